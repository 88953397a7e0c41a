package com.brironex.app.note.interfaces;

/**
 * <p>
 * <b>类名称：</b> StatusType<br>
 * <p>
 * <b>类描述：</b> item的状态<br>
 */
public enum StatusType {
    STATUS_EXPAND,   // 展开
    STATUS_CONTRACT  // 收缩
}
