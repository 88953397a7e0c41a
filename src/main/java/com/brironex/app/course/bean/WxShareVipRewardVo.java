/*
 * Holds the result of a share-for-VIP reward: the days granted and held before sharing as floats,
 * the days exchanged, and a finish flag.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class WxShareVipRewardVo extends BaseBean {

    public float rewardVipDays;
    public float beforeShareVipDays;
    public int successExchangeVipDays;
    public int isFinish;

}
