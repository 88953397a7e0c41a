package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Coupon definition. canVip and canActivity are nullable Integers here, unlike the int fields in
 * CouponUserRelationVo, so a missing value is null rather than 0. couponAmount and discount are
 * BigDecimal, so compare them with compareTo.
 */
public class CouponVo extends BaseBean {

    /**
     * 主键id
     */
    public Long id;

    /**
     * 优惠券名称
     */
    public String couponTitle;

    /**
     * 备注
     */
    public String remark;


    /**
     * 优惠券简介
     */
    public String introduction;


    /**
     * 发放数量
     */
    public Integer couponNumber;


    /**
     * 优惠券code
     */
    public String couponCode;

    /**
     * 领取用户数
     */
    public Integer userNumber;


    /**
     * 优惠金额
     */
    public BigDecimal couponAmount;

    /**
     * 折扣比例
     */
    public BigDecimal discount;

    /**
     * 满减   抵扣类型时使用
     */
    public Integer needAmount;

    /**
     * 满减金额   抵扣类型时使用
     */
    public Integer deductedAmount;

    /**
     * 满减金额   抵扣类型时使用
     */
    public String deductedAmountStr;

    /**
     * 优惠券类型
     */
    public Integer couponType   ;

    /**
     * 是否限制数量
     */
    public Integer isNumberLimit;

    /**
     * vip是否可以用  0 否 1是'
     */
    public Integer canVip;

    /**
     * 参加活动是否可以用'  0 否 1是'
     */
    public Integer canActivity;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 更新人
     */
    public String updateBy;


    /**
     * 生效开始时间
     */
    public String validityStartTime;

    /**
     * 生效结束时间
     */
    public String validityEndTime;


    /**
     * 领取开始时间
     */
    public String receiveStartTime;

    /**
     * 领取结束时间
     */
    public String receiveEndTime;

    /**
     * 状态 (0:草稿 1:发布 2:下架)
     */
    public Integer status;


    /**
     * 优惠券出现的范围(0:专属优惠);1:(通用优惠)
     */
    public int scopeType;


    /**
     * 已领取数量
     */
    public int receiveNum;


    /**
     * 已使用数量
     */
    public int usedNum;


    /**
     * 用户领取优惠券数量
     */
    public Integer userReceivedNumber  ;

    /**
     * Products this coupon applies to. It stays null when absent, because no default list is
     * created.
     */
    public List<CouponScopeVo> scopeList;


    /**
     * 是否可以领取'0:否;1:是'
     */
    public Integer canReceive;

    /**
     * 是否已领取优惠券'0:否;1:是'
     */
    public int hasCoupon;


}
