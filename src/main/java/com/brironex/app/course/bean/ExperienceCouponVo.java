/*
 * Holds an experience coupon for a product: name, on/off status and gifted days. It also holds a
 * receive window as two strings, a per-user limit, the target audience and whether the current
 * user has received it.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ExperienceCouponVo extends BaseBean {

    /**
     * 体验券id
     */
    public Long id;
    /**
     * 产品code
     */
    public String productCode;
    /**
     * 体验券名称
     */
    public String name;
    public int receivedNum;
    /**
     * 赠课状态（1-上架，2-下架）
     */
    public int status;
    /**
     * 赠课天数
     */
    public int presentDays;
    /**
     * 领取起止时间
     */
    public String receiveStartTime;
    public String receiveEndTime;
    /**
     * 限领次数
     */
    public int limitNum;
    /**
     * 限领对象（0-不限，1-新用户）
     */
    public int limitProduct;
    /**
     * 是否已领取
     */
    public int isReceived;

}
