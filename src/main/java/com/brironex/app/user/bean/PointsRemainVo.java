/*
 * Current points balance and consecutive sign-in days as ints defaulting to 0, plus an
 * expirationDate string.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-剩余积分vo
 */

public class PointsRemainVo extends BaseBean {

    /**
     * 最新剩余积分
     */
    public int pointsValue;
    /**
     * 连续签到天数
     */
    public int continueSignCount;

    public String expirationDate;
}
