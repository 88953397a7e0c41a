/*
 * Carries the daily study report: a show flag, the check-in day number, and lists of past and
 * today's course items.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class CourseTodayStudyVo extends BaseBean {

    /**
     * 学习日报显示
     */
    public int isShow;

    /**
     * 打卡第几天
     */
    public int day;

    /**
     * 历史学习
     */
    public List<CourseItemVo> historyList;

    /**
     * 今天学习
     */
    public List<CourseItemVo> todayList;

}
