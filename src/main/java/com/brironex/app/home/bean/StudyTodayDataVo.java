/*
 * Describes one item studied today: course and product fields, duration, and int flags for
 * homework, finish and completion, which read 0 when unset.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class StudyTodayDataVo extends BaseBean {

    public String courseTitle;
    public String productName;
    public String productCode;
    public String productImage;
    public int duration;
    public String productUrl;
    public String productType;
    public String subType;
    public String introduction;
    public int hasHomework;
    public int isFinish;// 学习时间是否完成
    public int isCompleted;//是否标记已学
    public String viewTime;
    public int isHomework;

}
