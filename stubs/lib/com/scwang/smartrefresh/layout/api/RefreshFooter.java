/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): a view that shows the
 * load-more state below the content. A child view of SmartRefreshLayout that implements it is
 * used as the footer.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Switches the footer to or from its "no more data" look. Returns whether it has one.
     */
    boolean setNoMoreData(boolean noMoreData);
}
