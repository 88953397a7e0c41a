/*
 * Holds one user's answer record for a course question. It carries the answer text and pictures,
 * the reply content and time, like counts and the current user's like flags, the teacher's reply
 * fields, and display and ordering flags. It also keeps question and answer JSON for each question
 * type. It is a plain public-field bean extending BaseBean, with no logic.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 课程试题实体类
 */

public class CourseQuestionRecordVo extends BaseBean {
    public Long id;
    public String userCode;
    public Long questionId;
    public List<String> picList;
    public String replyContent;
    public List<String> replyPicList;
    public String replyTime;
    public String accuracy;
    /**
     * 点赞数
     */
    public int likeCount;
    public Long itemId;
    public int isSelf;
    /**
     * 当前用户-是否点过赞（1-已赞，0-未赞）
     */
    public int isLiked;
    /**
     * 当前用户-评论是否点过赞（1-已赞，0-未赞）
     */
    public int isReplyLiked;
    /**
     * 1：匿名；2：实名
     */
    public int isAnonymous;
    /**
     * 昵称
     */
    public String nickName;
    public String headImage;
    public String createTimeStr;
    public String updateTimeStr;
    public String courseTitle;
    public String courseItemTitle;
    //老师回复的status
    public int checkStatus;
    //老师回复的文本内容
    public String replyAccount;
    //老师回复的点赞数
    public int replyLikeCount;
    /**
     * Boxed, so it can be null, unlike the int fields, which read 0 when unset.
     */
    public Integer updateVersion;
    public int isTop;
    public int questionType;
    public int displayType;
    //精选标识
    public int isSelected;
    /**
     * 题目json
     */
    public String formItemJson;
    /**
     * 做作业json
     */
    public String formSubmitJson;
    /**
     * Each question type pairs an item JSON with a submit JSON, both kept as unparsed strings.
     */
    public String textItemJson;
    public String textSubmitJson;
    public String multipleSubmitJson;
    public String multipleItemJson;
    public String practicalItemJson;
    public String practicalSubmitJson;

}
