/*
 * Holds payment parameters: nonce, partner id, prepay id, timestamp and signature. packageValue
 * keeps its preset string unless overwritten.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class WxPayBean extends BaseBean {

    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String timeStamp;
    public String sign;
    public String packageValue= "Sign=WXPay";
}
