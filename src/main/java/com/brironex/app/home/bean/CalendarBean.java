/*
 * Describes one calendar event: title, description, start and end strings, alarm settings and a
 * repeat rule. The two getters turn the stored time strings into epoch milliseconds. ofActClockIn
 * builds a daily repeating event.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;

public class CalendarBean extends BaseBean {
    /**
     * 日历标题
     */
    public String title;
    /**
     * 日历描述
     */
    public String description;
    /**
     * 开始时间 格式yyyy-MM-dd HH:mm:ss
     */
    public String startTime;
    /**
     * 结束时间 格式yyyy-MM-dd HH:mm:ss
     */
    public String endTime;
    /**
     * 0-不设置提醒 1-设置提醒
     */
    public int hasAlarm = 1;
    /**
     * 日历提醒类型  -1 不提醒，  0 准时  >0 提前 分钟
     */
    public int previousMinutes;

    /**
     * rrule 重复规则
     * 格式
     * FREQ=DAILY;UNTIL=yyyyMMddTHHmmssZ  重复频律==每天 ;重复结束时间;
     */
    public String rrule;

    /**
     * Returns null for an empty startTime; otherwise it parses with the yyyy-MM-dd HH:mm:ss
     * pattern and returns getTime().
     */
    public Long getStartTimeLong() {
        if (StringUtils.isEmpty(startTime))
            return null;
        return DateUtil.stringToDate(startTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss).getTime();
    }

    /**
     * Same as getStartTimeLong but for endTime.
     */
    public Long getEndTimeLong() {
        if (StringUtils.isEmpty(endTime))
            return null;

        return DateUtil.stringToDate(endTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss).getTime();
    }

    /**
     * The event starts at 20:00:00 and ends at 20:10:00 on the date part of starttime, with the
     * alarm at the start time. rrule is split on its space into a date part and a time part, so a
     * value without a space makes rruleList[1] throw. For example, a time part of 12:30:00 becomes
     * 123000 in the UNTIL value.
     */
    public static CalendarBean ofActClockIn(String title, String desc, String starttime, String rrule) {

        String[] rruleList = rrule.replaceAll("-", "").replaceAll(":", "").split(" ");// 去掉 - 和 : 后拆分为日期和时间

        // The text before the first space is kept; a starttime with no space is used whole.
        String s2 = starttime.split(" ")[0];// 从开始打卡时间获取日期

        CalendarBean bean = new CalendarBean();

        bean.title = title;
        bean.description = desc;
        bean.startTime = s2 + " 20:00:00";
        bean.endTime = s2 + " 20:10:00";
        bean.previousMinutes = 0;
        //重复规则 每天 结束日期
        bean.rrule = String.format("FREQ=DAILY;UNTIL=%sT%sZ", rruleList[0], rruleList[1]);

        return bean;
    }
}
