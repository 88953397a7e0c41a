/*
 * Account closure summary: the scheduled execution time as a string, plus the remaining course
 * count and VIP days as ints that default to 0.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class UserAccountCloseInfoVo extends BaseBean {

    /**
     * 关闭用户执行时间
     */
    public String executeTime;
    /**
     * 剩余课程数
     */
    public int courseCount;
    /**
     * 剩余vip天数
     */
    public int vipDays;

}
