/*
 * Describes one course question tied to an item and a course. It holds question JSON per type, a
 * study introduction, the user's answer records, and int flags for records, rewards, medals and
 * viewed reviews. It is a plain bean with no logic.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 课程试题实体类
 */
public class CourseQuestionVo extends BaseBean {

    public Long id;
    public Long itemId;
    public String itemCode;
    public Long courseId;
    public Integer displayType;
    /**
     * 题目json
     */
    public String formItemJson;
    public String textItemJson;
    public String multipleItemJson;
    public String practicalItemJson;
    /**
     * 作业记录
     */
    public CourseQuestionRecordVo questionRecord;
    /**
     * Practical-type answer, held apart from questionRecord.
     */
    public CourseQuestionRecordVo questionRecordPractical;
    /**
     * 文字作业
     */
    public List<CourseQuestionRecordVo> questionRecordTextList;
    /**
     * 是否存在作答记录
     */
    public int hasRecord;
    public int hasPracticalRecord;
    /**
     * 学习导读富文本
     */
    public String introduction;
    public Integer updateVersion;
    public int hasReward;
    public int isReceiveReward;
    public int hasMedalWord;
    public int isReceiveMedal;
    public int hasTextRecord;
    /** 1:已点评查看 */
    public int viewCorrect;

}
