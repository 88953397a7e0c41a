/*
 * Marker interface with no members. It bounds BasePresenter's view type.
 */
package com.brironex.app.common.base.presenter;

public interface BaseView {
    /**
     * 所有view的基础接口，抽象化每个view的common行为，后续可拓展，目前无用
     */
}
