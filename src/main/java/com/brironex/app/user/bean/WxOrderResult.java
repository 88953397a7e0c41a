/*
 * Holds an order's number and payment status together with the parameters returned for a WeChat
 * payment, plus the product bought. Every field is public and is read or set directly, with no
 * checks. Which of the signing fields are filled depends on the payment kind, as the field notes
 * say.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class WxOrderResult extends BaseBean {

    /**
     * 	订单编号
     */
    public String orderNo;
    /**
     * 支付状态： ALREADY_PAID已支付 FAILURE未支付
     */
    public String orderStatus;
    /**
     * 商户号
     */
    public String partnerId;
    /**
     * 预支付交易会话ID
     */
    public String prepayId;
    /**
     * 微信分配的appId
     */
    public String appId;
    /**
     * 时间戳 （只有jsapi、app支付时返回）
     */
    public String timeStamp;
    /**
     * 随机字符串
     */
    public String nonceStr;
    /**
     * 签名 （只有jsapi、app支付时返回）
     */
    public String paySign;
    /**
     * 签名 （只有jsapi、app支付时返回）
     */
    public String sign;
    /**
     * Android SDK package=Sign=WXPay,这里面同样带参数 （只有jsapi、app支付时返回）
     */
    public String packageValue;
    /**
     * 签名加密方式
     */
    public String signType;
    /**
     * h5支付
     */
    public String mwebUrl;

    /**
     * 商品信息
     */
    public ProductVo product;

    /**
     * Builds a readable string of every payment field in declaration order, each wrapped in single
     * quotes. The product field is left out, and a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "WxOrderResult{" +
                "orderNo='" + orderNo + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", appId='" + appId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", paySign='" + paySign + '\'' +
                ", sign='" + sign + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", signType='" + signType + '\'' +
                ", mwebUrl='" + mwebUrl + '\'' +
                '}';
    }
}
