package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-签到对象
 */
public class IntegralSignVo extends BaseBean {

    /**
     * 积分数
     */
    public int pointsValue;
    /**
     * 规则编码
     */
    public String ruleCode;
    /**
     * 是否签到
     * 0:未签到，1：签到
     */
    public int isTodaySign;


}
