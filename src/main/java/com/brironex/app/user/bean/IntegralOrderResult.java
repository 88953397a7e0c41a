/*
 * Points-exchange order result carrying formStr, an order number, a ProductVo and a status; its
 * fields match AliOrderResult one for one.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-按月
 */
public class IntegralOrderResult extends BaseBean{
    /**商品订单实体
     */
    public String formStr;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 商品信息
     */
    public ProductVo product;
    /**
     * 积分商品状态 NOT_REDEEMED:未兑换 REDEEMED:已兑换  REDEMPTION_FAILED:兑换失败
     */
    public String orderStatus;

    /**
     * Like AliOrderResult, it prints only formStr, so the order number, status and product do not
     * appear in this text.
     */
    @Override
    public String toString() {
        return "IntegralOrderResult{" +
                "formStr='" + formStr + '\'' +
                '}';
    }
}
