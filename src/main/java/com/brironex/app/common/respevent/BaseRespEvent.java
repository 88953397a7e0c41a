package com.brironex.app.common.respevent;

/**
 * @className: BaseRespEvent
 * @decription : TODO(响应接口基类)
 */
public class BaseRespEvent {
    /**
     * Stays -1 until a response assigns a code.
     */
    public int code = -1;// 响应码
    public String message = ""; // 响应描述
}
