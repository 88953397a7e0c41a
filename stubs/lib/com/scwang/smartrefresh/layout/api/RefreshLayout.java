/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the refresh layout as its
 * listeners see it. The setters and finish calls return the layout itself.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Starts a refresh as if the user had pulled the header down. Returns false when a refresh
     * or load is already running or refreshing is disabled.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /**
     * Finishes the load after delayed milliseconds.
     */
    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMoreWithNoMoreData();

    /**
     * While set, pulling up shows the footer's "no more data" look and starts no load.
     */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
