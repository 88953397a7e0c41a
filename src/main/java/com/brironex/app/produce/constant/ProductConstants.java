/*
 * Defines three string constants, one each for the time, the list and the home-page entry
 * described beside them.
 */
package com.brironex.app.produce.constant;

public class ProductConstants {
    // 招经时间
    public static final String CONSTANTS_FINANCE_CANBUY_TIME = "constants_finance_canbuy_time";
    // 招经列表
    public static final String CONSTANTS_FINANCE_CANBUY_LIST = "constants_finance_canbuy_list";
    // 首页招经
    public static final String CONSTANTS_FINANCE_CANBUY_HOME = "constants_finance_canbuy_home";
}
