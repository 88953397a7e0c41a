package com.brironex.app.user.bean;

import java.util.List;

/**
 * 我的课程-课程包VO
 */
public class CourseStudyPackVo {
    /**
     * 用户编号
     */
    public String userCode;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 完成数
     */
    public int finishCount;
    /**
     * 课程总数
     */
    public int courseCount;
    /**
     * 学习中
     */
    public List<CourseStudyVo> studyingList;
    /**
     * 准备
     */
    public List<CourseStudyVo> readyList;
    /**
     * 完成
     */
    public List<CourseStudyVo> finishList;

}
