package com.brironex.app.home.constant;

/**
 * @desc 首页 - 常量
 */
public class HomeConstans {

    /**
     * 我的理个金眼睛
     */
    public static final String MY_AMT_BANK_EYE = "my_amt_eye";

}
