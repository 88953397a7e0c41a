package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * One coupon held by a user. couponStatus runs 1 to 4: unused, not yet valid, used, expired.
 * couponAmount and discount are BigDecimal, so compare them with compareTo, since equals also
 * checks scale. canVip and canActivity are ints here, so absent means 0.
 */
public class CouponUserRelationVo extends BaseBean {

    /**
     * 主键id
     */
    public Long id;
    /**
     * 优惠券ID
     */
    public Long couponId;

    /**
     * 用户唯一标识
     */
    public String userCode;

    /**
     * 优惠券代码
     */
    public String couponCode;

    /**
     * 商品代码
     */
    public String productCode;

    /**
     * 兑换码
     */
    public String convertCode;

    /**
     * 优惠券名称
     */
    public String couponTitle;

    /**
     * 优惠券简介
     */
    public String introduction;

    /**
     * 备注
     */
    public  String remark;
    /**
     * 优惠金额
     */
    public BigDecimal couponAmount;

    /**
     * 折扣比例
     */
    public BigDecimal discount;


    /**
     * 优惠券类型
     */
    public Integer couponType   ;

    /**
     * 状态 (0:草稿 1:发布 2:下架)
     */
    public Integer status;

    /**
     * 使用类型(0:通用券 1:专属)
     */
    public  Integer statusType;

    /**
     * 优惠券出现的范围(0:专属优惠);1:(通用优惠)
     */
    public Integer scopeType;

    /**
     * 券状态1:未使用;2:未生效;3:已使用;4:已失效
     */
    public Integer couponStatus;


    /**
     * 是否已使用
     */
    public Integer isUsed;


    /**
     * 是否查看券
     */
    public Integer hasShow;


    /**
     * vip是否可以用  0 否 1是'
     */
    public  int canVip;

    /**
     * 参加活动是否可以用'  0 否 1是'
     */
    public  int canActivity;

    /**
     * 使用时间
     * */
    public String usedTime;




    /**
     * 有效开始时间
     */
    public String validityStartTime;


    /**
     * 有效结束时间
     */
    public String validityEndTime;


}
