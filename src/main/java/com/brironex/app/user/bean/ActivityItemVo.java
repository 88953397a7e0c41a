/*
 * Plain data holder for one entry in the user's activity list, with no logic of its own. Callers
 * read its public fields directly. Sign-up counts, check-in days and check-in rate are kept as
 * strings, not numbers. MyActivityListVo holds these entries in its activityList.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 福利社-我的-我的活动列表item对象
 */
public class ActivityItemVo extends BaseBean {
    /**
     * Boxed Long, so it is null when absent, unlike the int status fields that read 0.
     */
    public Long id;
    public String activityWishes;
    /**
     * 报名状态
     */
    public int applyStatus;
    /**
     * 报名开始时间
     */
    public String applyStartTime;
    /**
     * 活动状态
     */
    public String status;
    /**
     * 报名结束时间
     */
    public String applyEndTime;
    /**
     * 活动开始时间
     */
    public String activityStartTime;
    /**
     * 活动结束时间
     */
    public String activityEndTime;
    /**
     * 报名人数
     */
    public String applyCount;
    /**
     * 打卡天数
     */
    public String taskDayCount;
    /**
     * 打卡率
     */
    public String taskDayPer;
    /**
     * 课程名称
     */
    public String productName;
    public String listImage;
    public String imageUrl;
    public String shareImage;
    public String taskType;
    public String activityCode;
    // 0未开始，1进行中，2已结束
    public int timeStatus;
    /**
     * Primitive int, so it reads 0 when never assigned, the same as an explicit 0.
     */
    public int isApply;
}
