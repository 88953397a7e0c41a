/*
 * Pull-to-refresh header for SmartRefreshLayout. It inflates its layout into itself and drives the
 * LoadingMoreView found there through the layout's callbacks. onMoving sizes the mark by drag
 * progress, and onStartAnimator sets it to full size and starts it. onFinish stops it and returns
 * how long the layout should wait before closing.
 */
package com.brironex.app.common.view.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brironex.app.R;
import com.brironex.app.common.view.LoadingMoreView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The pull-to-refresh header of MySmartRefreshLayout (layout refresh_head): its loading mark grows
 * in as the list is pulled, animates while the refresh runs and stops when it ends.
 */
public class MyRefreshHeadView extends RelativeLayout implements RefreshHeader {

    /**
     * Milliseconds returned from onFinish; the layout waits this long before collapsing the
     * header.
     */
    private static final int FINISH_DELAY = 300;

    private final LoadingMoreView mLoadingView;

    public MyRefreshHeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.refresh_head, this, true);
        // This may be null if the layout lacks the id; every callback checks for that.
        mLoadingView = findViewById(R.id.lottie_view);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only user drags change the mark, so the rebound after release does not shrink it.
        if (mLoadingView != null && isDragging) {
            // percent is clamped to the range 0 to 1: 0.4 gives 40% size and alpha, and 1.5 from
            // over-pulling gives full size.
            float scale = Math.max(0f, Math.min(1f, percent));
            mLoadingView.setAlpha(scale);
            mLoadingView.setScaleX(scale);
            mLoadingView.setScaleY(scale);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mLoadingView != null) {
            mLoadingView.setAlpha(1f);
            mLoadingView.setScaleX(1f);
            mLoadingView.setScaleY(1f);
            mLoadingView.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (mLoadingView != null) {
            mLoadingView.stop();
        }
        return FINISH_DELAY;
    }
}
