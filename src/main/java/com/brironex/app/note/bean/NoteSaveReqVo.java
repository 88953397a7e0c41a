/*
 * Request body for saving a note, with one factory for each way of saving: a normal post, a post
 * made while taking part in an activity, and a forward. Each factory serializes the NoteTextVo
 * into description with BeanUtil.beanToString. Fields a factory does not set keep Java defaults,
 * null or 0.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.DateUtil;

import java.util.List;

public class NoteSaveReqVo extends BaseBean {

    /**
     * 编码(修改时，必传)
     */
    public String noteCode ;

    /**
     * 描述
     */
    public String description ;

    /**
     * 是否公开：0：不公开，1：公开
     */
    public int isPublic ;

    /**
     * 是否是快速回复：0：否，1：是
     */
    public int isQuick ;

    /**
     * 关联的产品编码
     */
    public String relationProductCode ;

    /**
     * 引用内容
     */
    public String quoteText ;

    /**
     * 转发改内容的笔记id
     */
    public Long forwardId ;

    /**
     * 类型
     */
    public String type ;

    /**
     * 是否同步到群组：0：否，1：是
     */
    public int isShare;

    /**
     * 关联活动的编码
     */
    public String relationActivityCode ;

    /**
     * 关联的话题名称
     */
    public String relationActivityTopic;

    /**
     * 关联活动的打卡日期
     */
    public String relationActivityDate ;

    /**
     * 关联活动的打卡天数
     */
    public int relationActivityDays ;

    /**
     * 话题
     */
    public List<NoteTopicVo> topicList;

    /**
     * 图片集合
     */
    public List<String> picList ;


    /**
     * 获取笔记实体
     */
    public NoteTextVo getTextVo(){
        // Rebuilds the NoteTextVo that the factories serialized into description, parsing the
        // string again on every call.
        return BeanUtil.stringToBean(description, NoteTextVo.class);
    }


    /**
     * 公开的发布
     */
    public static NoteSaveReqVo ofPublic(String noteCode, NoteTextVo text, List<NoteTopicVo> topicList, int isPublic, String quoteText ,String relationProductCode ,List<String> picList){
        // isQuick is fixed at 0 and type at the same code as ofActivity. forwardId and every
        // relationActivity field keep their defaults: null, or 0 for relationActivityDays.
        NoteSaveReqVo noteSaveReqVo = new NoteSaveReqVo();
        noteSaveReqVo.noteCode = noteCode ;
        noteSaveReqVo.description = BeanUtil.beanToString(text) ;
        noteSaveReqVo.isPublic = isPublic ;
        noteSaveReqVo.isQuick = 0 ;
        noteSaveReqVo.picList = picList ;
        noteSaveReqVo.topicList = topicList ;
        noteSaveReqVo.quoteText = quoteText ;
        noteSaveReqVo.relationProductCode = relationProductCode ;
        noteSaveReqVo.type = "1045001" ;
        return noteSaveReqVo ;
    }


    /**
     * 活动参与的时候的转发
     */
    public static NoteSaveReqVo ofActivity(String noteCode, NoteTextVo text, List<String> picList, boolean isShare, String relationActivityCode, int relationActivityDays, String relationActivityTopic){
        // The note is always public and never quick, and the boolean isShare becomes 1 or 0.
        // topicList, quoteText and relationProductCode stay null, and type matches ofPublic.
        NoteSaveReqVo noteSaveReqVo = new NoteSaveReqVo();
        noteSaveReqVo.noteCode = noteCode ;
        noteSaveReqVo.description = BeanUtil.beanToString(text) ;
        noteSaveReqVo.isPublic = 1 ;
        noteSaveReqVo.isQuick = 0 ;
        noteSaveReqVo.isShare = isShare ? 1 : 0 ;
        noteSaveReqVo.picList = picList ;
        noteSaveReqVo.relationActivityCode = relationActivityCode ;
        // Set once, when the object is built, from DateUtil.getNowDate with the yyyy_MM_dd
        // pattern; the value is not refreshed later.
        noteSaveReqVo.relationActivityDate = DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd) ;
        noteSaveReqVo.relationActivityDays = relationActivityDays ;
        noteSaveReqVo.relationActivityTopic = relationActivityTopic ;
        noteSaveReqVo.type = "1045001" ;
        return noteSaveReqVo ;
    }


    /**
     * 转发的保存
     */
    public static NoteSaveReqVo ofForward(Long forwardId, NoteTextVo text, int isPublic, int isQuick) {
        // A forward sets no noteCode, pictures or topics. forwardId identifies the forwarded note,
        // and type takes the code 1045002 instead of the post code.
        NoteSaveReqVo noteSaveReqVo = new NoteSaveReqVo();
        noteSaveReqVo.description = BeanUtil.beanToString(text) ;
        noteSaveReqVo.forwardId = forwardId ;
        noteSaveReqVo.isPublic = isPublic ;
        noteSaveReqVo.isQuick = isQuick ;
        noteSaveReqVo.type = "1045002" ;
        return noteSaveReqVo ;
    }

}
