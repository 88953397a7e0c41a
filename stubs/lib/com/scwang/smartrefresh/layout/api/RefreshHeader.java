/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): a view that shows the
 * pull-to-refresh state above the content. A child view of SmartRefreshLayout that implements
 * it is used as the header.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
