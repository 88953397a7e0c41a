package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 配置相关产品
 */
public class CommonProductCodeVo extends BaseBean {
    //实战派产品code
    public String practicalCode;

    //基金产品code
    public String fundCode;

    //股票产品code
    public String stockCode;

    //股票三日课code
    public String stockThreeDayCode;

    //金融产品code
    public String financialCode;

    //VIP使用手册code
    public String vipUseManualCode;
}
