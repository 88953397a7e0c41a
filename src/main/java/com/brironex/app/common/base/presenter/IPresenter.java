/*
 * Lifecycle contract for a presenter and its view. BasePresenter implements it raw, so attachV
 * receives Object.
 */
package com.brironex.app.common.base.presenter;

public interface IPresenter<V> {
    /**
     * 一些初始化的行为暂时可以自定义，先不要求必须实现
     */
    void start();

    void attachV(V v);

    void detachV();
    /**
     * 返回presenter是否持有view的实例
     *
     * @return true：表示view层注册了presenter，false：表示view层没有注册presenter
     */
    boolean hasV();

    void onDestroy();
}
