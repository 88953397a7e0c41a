/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): called when a refresh
 * starts. The layout shows the header until finishRefresh is called.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
