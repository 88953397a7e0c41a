package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.course.bean.CouponUserRelationVo;

import java.util.List;

/**
 * The amount fields (totalFee, discountAmount, cashFee, vipDiscountAmt, couponDiscount,
 * promotionAmt, unitPrice) are ints and read 0 when unset, so "absent" and "zero" look alike.
 */
public class OrderVo extends BaseBean {
    /**
     * 用户编号
     */
    public String userCode;
    /**
     * 订单号
     */
    public String orderNo;
    public String createTime;
    public String payTime;

    public String payStartTime;
    public String payEndTime;
    /**
     * 商品编码
     */
    public String productCode;
    /**
     *两种商品类型
     * ORDINARY_COURSE:普通课程,PHASE_COURSE:分期课程,VIRTUAL_PRODUCT:虚拟商品"
     */
    public String type;
    /**
     * 订单状态  NOT_PAID:待支付,PAID:已支付,PAYING、支付中，PAY_FAILED 支付失败，待查询；TIME_FAILED 超时订单
     * 	CANCELED:已取消,REFUNDED:已退款
     */
    public String status;
    /**
     * 一期Id编号
     */
    public Long phaseId;

    /**
     * 优惠卷名称
     */
    public String promotionTitle;
    /**
     * 优惠卷编号
     */
    public String promotionCode;

    /**
     * An int here, but ProductVo holds productLine as a String, so the two cannot be compared
     * directly.
     */
    public int productLine;
    // 总额
    public int totalFee;
    // 领取微信群id
    public Long groupQrCodeId;
    // 折扣金额
    public int discountAmount;

    // 活动id
    public Long allocationId;
    // 结算金额
    public int cashFee;
    // 是否支付
    public int isPay;
    //微信支付orderNo（主订单号）
    public String otherOrderCode;

    // 券信息 [VO]
    public CouponUserRelationVo couponInfo;

    // 快递
    public int isExpress;

    // 快递公司编码
    public String expressCompany;

    public String expressCompanyCode;

    // 快递公司名称
    public String expressCompanyName;

    // 快递单号
    public String expressNo;

    // 收货人地址id
    public Long addressId;
    /**
     * 是否是引导支付订单
     *
     * 0:否，1:是
     */
    public int isGuide;

    public int vipDiscount;
    public int vipDiscountAmt;
    /**
     * 优惠券折扣
     */

    public int couponDiscount;
    /**
     * 活动优惠金额
     */
    public int promotionAmt;
    /**
     * 单价
     */
    public int unitPrice;
    /**
     * 来源
     */
    public String source;
    /**
     * 费用类型
     */
    public String feeType;

    public String associateOrderNo;

    public String expressTime;

    // 收货人地址信息
    public AddressVo address;

    public BaseClassVo classDetail;

    // 赠品
    public List<ProductVo> presents;

    // 商品信息 [VO]
    public ProductVo product;

    //微信支付 应用id
    public String appid;
    //微信支付 外部订单号（子订单号）
    public String outTradeNo;
    //微信支付 通过的ip
    public String spbillCreateIp;
    //微信支付 渠道
    public String channel;
    //微信支付 通知类型
    public int notifyType;
    //微信支付 用户unionId
    public String unionId;
    // 备注
    public String remark;

    public String supplier;

    public int isSplit;

    public PromotionInfoVo promotionInfo;

    /**
     * 优惠券个数
     */
    public int couponCount;

    /**
     * A single coupon code, held beside codeList and couponInfo; nothing in this class keeps them
     * in step.
     */
    public String couponCode;

    /**
     * 订单属性
     * RESELL 转售，LIMITED 限时购...
     */
    public String promotionType;

    public List<String> codeList;

    public int isPresent;

    /**
     * An int, so an order with no quantity set reads 0 rather than 1.
     */
    public int quantity;
}
