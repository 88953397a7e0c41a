/*
 * One system message with its text, image, link target, type and read state. SystemNoticeTypeVo
 * holds one of these as the last message of a type.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 *
 * 系统消息Vo
 *
 */
public class SystemNoticeVo extends BaseBean {

    public Long id ;

    /**
     * 用户编码
     */
    public String userCode ;

    /**
     * 消息标题
     */
    public String title ;

    /**
     * 消息内容
     */
    public String content ;

    /**
     * 消息图片
     */
    public String imageUrl ;

    /**
     * 创建时间
     */
    public String createTime ;

    /**
     * 内容链接类型
     */
    public String targetType ;

    /**
     * 内容链接编码
     */
    public String targetCode ;

    /**
     * 系统消息类型
     */
    public String messageType ;

    /**
     * 系统消息类型子类型
     */
    public String subType ;

    /**
     * 是否已读：0：否，1：是
     */
    public int isRead ;

    /**
     * 是否重要消息：0：否，1：是
     */
    public int isHigh ;

    /**
     * Like createTime, this is a plain string, and the class does no date parsing.
     */
    public String updateTime ;
}
