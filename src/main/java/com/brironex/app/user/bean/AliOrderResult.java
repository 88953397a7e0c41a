/*
 * Order result carrying formStr, an order number, a status and a ProductVo; its toString reports
 * only formStr, so the order number, status and product never appear in that text.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 阿里-按月
 */
public class AliOrderResult extends BaseBean {
    public String formStr;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 商品信息
     */
    public ProductVo product;

    /**
     * Only formStr is printed; with formStr "x" the output is AliOrderResult{formStr='x'}.
     */
    @Override
    public String toString() {
        return "AliOrderResult{" +
                "formStr='" + formStr + '\'' +
                '}';
    }
}
