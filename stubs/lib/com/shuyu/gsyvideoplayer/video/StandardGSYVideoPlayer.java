/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the standard player. On top of the
 * controls it shows a cover (setThumbImageView, put into the layout's view thumb) until the video
 * plays, a loading view (loading) while the video prepares or buffers, switches the start button
 * between its play and pause looks, and asks before playing over a mobile network.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Abstract in this stub, so a subclass has to give getLayoutId; the library's
 * StandardGSYVideoPlayer is a concrete class that brings its own layout.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    // Set in init, which runs inside the base constructor, so they have no initializer.
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mThumbImageViewLayout = (ViewGroup) findViewByName("thumb");
        mLoadingProgressBar = findViewByName("loading");
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        }
    }

    /**
     * The cover shown before the video plays.
     */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mThumbImageViewLayout != null) {
            boolean showThumb = state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE;
            mThumbImageViewLayout.setVisibility(showThumb ? VISIBLE : INVISIBLE);
        }
        showLoading(state == CURRENT_STATE_PREPAREING);
        if (mStartButton instanceof ENPlayView) {
            if (state == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
    }

    @Override
    protected void onBufferingChanged(boolean buffering) {
        showLoading(buffering);
    }

    private void showLoading(boolean show) {
        if (mLoadingProgressBar == null) {
            return;
        }
        mLoadingProgressBar.setVisibility(show ? VISIBLE : INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (show) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    @Override
    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("您当前正在使用移动网络，继续播放将消耗流量")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("停止播放", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
