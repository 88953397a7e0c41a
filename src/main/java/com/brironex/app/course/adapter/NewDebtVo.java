/*
 * Plain data holder for a newly issued bond's subscription details, inheriting from BaseBean. All
 * value fields are public Strings, so numbers, rates and dates are kept unparsed and callers must
 * convert them.
 */
package com.brironex.app.course.adapter;

import com.brironex.app.common.base.bean.BaseBean;

public class NewDebtVo extends BaseBean {

    /**
     * 债券代码
     */
    public String stockDebtCode;

    /**
     * 债券名称
     */
    public String name;

    public String purchaseCode;
    /**
     * 申购日期
     */
    public String purchaseDate;
    /**
     * 申购截止日期
     */
    public String purchaseDateEnd;

    /**
     * 签单率
     */
    public String signRate;

    /**
     * 预测签单率
     */
    public String forecastSignRate;

    /**
     * 签单数(万张)
     */
    public String signCount;

    /**
     * 签单金额(亿元)
     */
    public String signMoney;

    /**
     * 单台融资成本(元)
     */
    public String paymentPrice;

    /**
     * 转最股
     */
    public String evaluationContent;

    /**
     * 一级申购建议
     */
    public String advice;

    /**
     * 申购提醒
     */
    public String remindStatus;

    public String price;

    /**
     * 二级突售出建议
     */
    public String advancedSellAdvice;

    /**
     * Unlike the other fields it is a boolean, not a String, and it defaults to false.
     */
    public boolean show;

}
