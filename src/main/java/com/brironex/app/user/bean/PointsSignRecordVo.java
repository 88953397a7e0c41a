/*
 * Result of a sign-in: points awarded, a sign flag, the user code and the day number, with every
 * numeric field an int that defaults to 0.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-签到记录
 */

public class PointsSignRecordVo extends BaseBean {

    public int pointsValue;
    /**
     * 是否签到
     */
    public int isSign;
    /**
     * 用户编码
     */
    public String userCode;
    /**
     * 今天是第几次签到
     */
    public int signDay;

    /**
     * Int flag, 0 when not supplied.
     */
    public int isExtraPoints;
}
