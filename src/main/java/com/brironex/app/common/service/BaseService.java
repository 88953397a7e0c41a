/*
 * Subclass instances hook themselves up through EventUtli when constructed. Each BaseReqEvent that
 * reaches onEvent is handed to afterEvent, and the link is only removed when destory is called.
 */
package com.brironex.app.common.service;

import com.brironex.app.common.event.BaseReqEvent;
import com.brironex.app.common.utils.EventUtli;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务基类,实现了eventbus接收请求的基本方法
 */
public abstract class BaseService {
    public BaseService() {
        EventUtli.Companion.register(this);
    }

    /**
     * 销毁,必须调用,用于取消注册
     */
    public void destory() {
        EventUtli.Companion.unRegister(this);
    }

    @Subscribe
    public void onEvent(BaseReqEvent event) {
        afterEvent(event);
    }

    /**
     * 用于处理events的抽象方法
     *
     * @param event
     */
    public abstract void afterEvent(BaseReqEvent event);
}
