/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): what the layout asks of
 * its header and footer. The layout moves them with the content and tells them how far they are
 * pulled, when the refresh or load starts and when it ends.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The library's interface also declares getSpinnerStyle, onReleased and more; this stub keeps only
 * these four.
 */
public interface RefreshInternal {

    /**
     * The view that the layout places above (header) or below (footer) its content.
     */
    View getView();

    /**
     * Called while the view is pulled or springs back. percent is offset / height, so 1 means
     * fully shown.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Called when the refresh or load starts and the view stays shown.
     */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Called when the refresh or load has finished. Returns how many milliseconds the view stays
     * shown before it closes.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
