/*
 * Carries who acted (actionedUserCode, nickName, headImage, fansNum), what was acted on (the
 * target fields and noteText) and when it was read. No method here interprets targetType or type,
 * so their codes matter only to code that reads this object.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 用户消息（点赞／评论／转发／关注）
 *
 */
public class UserNoticeVo extends BaseBean {

    /**
     * Identifiers use mixed types: id and messageId are Long, but targetId is Integer, so they are
     * not interchangeable without conversion.
     */
    public Long id ;

    /**
     * 目标id
     */
    public Integer targetId ;

    /**
     * 消息编码
     */
    public String targetCode ;

    /**
     * 消息类型： 1-笔记，2-直播，3-跟投，4-解决方案
     */
    public String targetType ;

    /**
     * 子类型：1-精选赞，2-评论，3-有好东西推荐，4-直播打赏
     */
    public String type ;

    /**
     * 内容链接
     */
    public String targetUrl ;

    /**
     * 默认用户都能看，非公开的话，可以传入userCode
     */
    public String userCode ;

    /**
     * 操作行为的所属用户
     */
    public String actionedUserCode ;

    /**
     * 是否已读
     */
    public int isRead ;

    /**
     * 消息时间
     */
    public String createTime ;

    /**
     * 阅读时间
     */
    public String readTime ;

    /**
     * 会话唯一标识（会话中任意一个用户都需要）
     */
    public Long messageId ;

    /**
     * 文本内容（例如：笔记内容、评论内容）
     */
    public String noteText ;

    /**
     * 操作行为的用户头像
     */
    public String headImage ;

    /**
     * 操作行为的用户昵称
     */
    public String nickName ;

    /**
     * 操作的目标信息文本（直播、跟投内容）
     */
    public String targetMessage ;

    /**
     * 目标的信息所属产品
     */
    public String targetMessageProduct;

    /**
     * 目标的信息所属产品的信息类型
     */
    public String targetMessageType ;

    /**
     * 粉丝数
     */
    public int fansNum ;

    /**
     * 备注内容
     */
    public String noteDesc;

    /**
     * 留言对应的信息回复
     */
    public String replyMessage;


}
