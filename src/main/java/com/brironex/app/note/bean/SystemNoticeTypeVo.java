package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * Describe: 系统通知类型使用vo
 */
public class SystemNoticeTypeVo extends BaseBean {

    /**
     * 角标数字
     */
    public int unreadCount ;

    /**
     * 消息类型
     */
    public String  messageType;

    /**
     * 最后一次消息
     */
    public SystemNoticeVo lastMessageVo ;
}
