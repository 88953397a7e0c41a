/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): called when the content
 * reaches its end and more should be loaded. The layout shows the footer until finishLoadMore is
 * called.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
