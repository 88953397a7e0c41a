/*
 * Describes one study reward in a training course phase: its type and value, the condition value
 * it needs, its sort order, and the coupon, product or VIP voucher object behind it, plus how it
 * is received and whether it has been.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.ProductVo;

public class TrainStudyRewardVo extends BaseBean {

    public String id;
    public Long phaseId;
    public Long courseId;
    public int rewardType;
    public String rewardValue;
    public String rewardIntroduction;
    public int conditionValue;
    public int sortNumber;
    public CouponVo coupon;// 代金券
    public ProductVo product;// 商品
    public ExperienceCouponVo vipPresentRule; // VIP兑换券
    public int receiveType;
    public int receivedFlag;

}
