/*
 * Collects membership report values: counts and days as ints, minutes and ranges as strings,
 * inviter and user details, and purchase and coupon details. Unset ints read 0 and unset strings
 * read null.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class VipReportBean extends BaseBean {

    public String subscribeTime;
    public int shareCount;
    public int castLiveCount;
    public int morningArticleCount;
    public int totalUserCount;
    public String inviterHeadImage;
    public String nightItemCategory;
    public int isStart;
    public int shareReceiveVipDays;
    public String inviterNickName;
    public int nightItemCount;
    public String nickName;

    public int vipDays;
    public String userCode;
    public String createTime;
    public int isPurchase;
    public String couponCode;
    public String purchaseOrderNo;
    public String couponReceiveTime;// 优惠券领取时间



    public String totalReadMinutes;
    public String nightItemRange;
    public String castLiveMinutes;
    public String morningArticleRange;

    public int invitationUsersCount;




}
