/*
 * Holds a one-yuan practice camp page: title, intro, chat group image, start time, certificate
 * flag and type, and a per-item reward list. It also holds read and full course item lists and the
 * linked course. certType is a String here, while CourseVo has an int field of that name.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class OneYuanPracticeCampDetailVo extends BaseBean {
    /**
     * 训练营标题
     */
    public String courseTitle;
    /**
     * 训练营简介
     */
    public String introduction;
    /**
     * 聊天群二维码
     */
    public String contactImage;
    /**
     * 训练营开课时间
     */
    public String courseStartTime;
    public int recruitStatus;
    /**
     * 是否可以领取证书 0-否 1-是
     */
    public int isReceiveCert;
    /**
     * 训练营课程小节对应的证书列表
     */
    public List<PracticeCampRewardVo> courseItemRewardList;
    /**
     * 训练营已读课程列表
     */
    public List<CourseItemVo> beforeReadCourseItemList;
    /**
     * 训练营课程列表
     */
    public List<CourseItemVo> courseItemList;
    /**
     * 领券课程详情
     */
    public CourseVo beforeReadCourse;
    /**
     * 是否已经完成当前营课程所有小节，0-否 其他-是
     */
    public int isAllFinish;
    /**
     * 用户证书类型
     */
    public String certType;

    public String bgColor;
}
