/*
 * Single-method callback that a caller invokes to retry or refresh.
 */
package com.brironex.app.common.interfaces;

public interface OnClickRefreshListener {
    //点击重试调用接口
    void onRefresh();

}
