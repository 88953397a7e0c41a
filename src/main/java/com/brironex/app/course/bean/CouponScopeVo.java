/*
 * Describes one product a coupon applies to. It pairs coupon and product codes with the product's
 * name, type, image and introduction, and with status, purchase and claim counts, original and
 * discount prices, and the nested coupon details.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * description:优惠券适用商品实体类
 */
public class CouponScopeVo extends BaseBean {
    /**
     * 主键id
     */
    public Long id;

    /**
     * 优惠券id
     */
    public Long couponId;

    /**
     * 优惠券code
     */
    public String couponCode;

    /**
     * 用户code
     */
    public String userCode;

    /**
     * 商品code
     */
    public String productCode;

    /**
     * 卡券数量
     */
    public String couponSelCount;
    /**
     * 商品标题
     */
    public String productName;

    /**
     * 商品类型
     */
    public String productType;

    /**
     * 备注
     */
    public String remark;

    /**
     * courseType is a string code next to productType; this class gives no meaning to either
     * value.
     */
    public String courseType;

    /**
     * 商品封面
     */
    public String productImage;

    /**
     * 状态(1:正常;0:禁用)
     */
    public int status;
    /**
     * isBuy and the other int fields default to 0 when unset. The Integer prices below can be
     * null, so readers must check them before unboxing.
     */
    public int isBuy;

    /**
     * 用户领取数量
     */
    public int userReceivedNumber;
    /**
     * 商品状态
     * 0 草稿
     * 1发布
     * 2下架
     * */
    public int productStatus;

    /**
     *  折扣价格
     * */
    public Integer discountPrice;

    /**
     * 主题类型
     * */
    public String topicType;
    /**
     *  原价格
     * */
    public Integer salesPrice;

    /**
     * 商品简介
     * */
    public String productIntro;


    //优惠券信息
    public CouponVo couponInfo;


}
