/*
 * One market index snapshot: name, rise or fall type, current index, change points and change
 * rate, all kept as strings.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class MarkerReviewVo extends BaseBean {

    /**
     * 指数名称
     */
    public String indexName;

    /**
     * 变动类型 1:上涨 2：下跌
     */
    public String changeType;

    /**
     * 当前指数
     */
    public String currentIndex;
    /**
     * 涨跌点数
     */
    public String changeValue;
    /**
     * 变化率
     */
    public String changeRate;
}
