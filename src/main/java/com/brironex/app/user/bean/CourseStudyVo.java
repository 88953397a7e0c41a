/*
 * One course entry in the user's study lists, which CourseStudyPackVo groups into studying, ready
 * and finished lists. It has no methods and, unlike most beans here, does not extend BaseBean.
 */
package com.brironex.app.user.bean;

/**
 * 我的课程-学习课程集合对象
 */
public class CourseStudyVo {

    /**
     * 学习状态 NOT_STARTED:未开始,IN_STUDY:学习中,FINISHED:已结束
     */
    public String studyStatus;

    /**
     * Plain string, not read by any method here.
     */
    public String specificCourse;

    /**
     * 时间
     */
    public String studyTime;
    /**
     * 课程编号
     */
    public String courseCode;
    /**
     * courseId and courseItemId are boxed Longs that can be null, while the int flags below read 0
     * when absent.
     */
    public Long courseId;
    public String courseItemCode;
    public Long courseItemId;
    /**
     * 上次学习的节次
     */
    public String courseItemName;
    public String courseStartTime;
    /**
     * courseTitle and courseItemName are separate strings, one for the course and one for the
     * lesson.
     */
    public String courseTitle;
    /**
     * 课程类型 MEDIA:音视频,TEXT,:图文,URL:外链
     */
    public String courseType;
    public String createTime;
    /**
     * 课程简介
     */
    public String introduction;
    /**
     * 是否锁定 1是
     */
    public int isLock;
    /**
     * 是否有未观看 1是
     */
    public int isNew;
    public String listImage;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * phaseStatus is free text, with no values checked here.
     */
    public String phaseStatus;
    /**
     * ORDINARY_COURSE:普通课程,PHASE_COURSE:分期课程,DIRECT_SEEDING:直播,VIDEO_COURSE:视频课,TEXT_COURSE:图文课
     */
    public String productType;
    /**
     * 浏览量
     */
    public int readCount;
    /**
     * 总集数
     */
    public int itemCount;

    /**
     * Int flag kept beside isNew; it defaults to 0 when unset.
     */
    public int hasNewItem;

}
