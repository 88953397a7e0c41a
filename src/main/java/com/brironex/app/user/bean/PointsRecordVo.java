/*
 * One entry in the points history, with a date, boxed changeType and pointsValue that are null
 * when absent, and display names for the type and action.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-积分记录对象
 */

public class PointsRecordVo extends BaseBean {
    /**
     * 日期
     */
    public String recordDate;
    /**
     * 积分变化类型 0:获得积分，1：使用积分
     */
    public Integer changeType;
    /**
     * 积分值
     */
    public Integer pointsValue;

    /**
     * createTime is a string kept apart from recordDate; neither is parsed here.
     */
    public String createTime;
    /**
     * 积分类型名称
     */
    public String name;
    /**
     * 活动名称
     */
    public String actionName;

    /**
     * Kept as text and not linked to any order object here.
     */
    public String orderCode;
}
