package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * Progress of one user on one course item. All flags are nullable Integers.
 */
public class CourseProgressVo extends BaseBean {
    public Long id;
    //课程ID
    public Long courseId;
    //课期ID
    public Long courseItemId;
    //用户编号
    public String userCode;
    //0:学习中 1:已结束
    public Integer status;
    //学习时间
    public String studyTime;
    //是否学习 0:否 1:是
    public Integer isCompleted;
    //是否是最近播放的 0:否 1:是
    public Integer isLatest;
    //子项标签，多个分割 SQL拼接
    public String sectionItemType;
}
