/*
 * Formats, parses and compares dates and durations for display, using the SimpleDateFormat
 * patterns in DatePattern and Calendar fields in the default time zone. Parsing goes through
 * stringToDate, which turns blank or unparseable text into null. Its callers map that null to
 * false, 0 or an empty string rather than throwing. Several methods measure against the current
 * clock, so their results depend on when they run. Every method that parses or formats builds its
 * own SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.brironex.app.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 *
 * 
 */
public class DateUtil {
    /**
     * 日期格式
     */
    public enum DatePattern {
        yyyy_MM_dd_HH_mm_ss {
            @Override
            public String getValue() {
                return "yyyy-MM-dd HH:mm:ss";
            }
        },
        yyyy_MM_dd_HH_mm {
            @Override
            public String getValue() {
                return "yyyy-MM-dd HH:mm";
            }
        },
        yyyy_MM_dd {
            @Override
            public String getValue() {
                return "yyyy-MM-dd";
            }
        },
        yyyy年MM月dd日{
            @Override
            public String getValue() {
                return "yyyy年MM月dd日";
            }
        },
        MM月dd日{
            @Override
            public String getValue() {
                return "MM月dd日";
            }
        },
        yyyy_MM {
            @Override
            public String getValue() {
                return "yyyy-MM";
            }
        },
        yyyyMMdd {
            @Override
            public String getValue() {
                return "yyyyMMdd";
            }
        },
        yyyy__MM__dd {
            @Override
            public String getValue() {
                return "yyyy.MM.dd";
            }
        },
        MMddHHmmss {
            @Override
            public String getValue() {
                return "MMddHHmmss";
            }
        },
        MM_dd {
            @Override
            public String getValue() {
                return "MM-dd";
            }
        },
        HH_mm {
            @Override
            public String getValue() {
                return "HH:mm";
            }
        },
        ;
        /**
         * Each constant returns its SimpleDateFormat pattern string. The constant names are only
         * labels and can differ from the pattern, as yyyy__MM__dd yields dots.
         */
        public abstract String getValue();
    }

    /**
     * 按指定格式返回当前日期
     */
    public static String getNowDate(DatePattern pattern) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Locale.CHINA fixes the formatter's locale, so the output does not follow the device
        // setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern.getValue(), Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 按指定格式将字符串转换为日期
     */
    public static Date stringToDate(String dateStr, DatePattern pattern) {
        if (StringUtils.isBlank(dateStr)) {
            return null;
        }
        // DateFormat.parse reads from the start of the text and does not need to consume all of
        // it, so characters left over after a match are ignored.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern.getValue(), Locale.CHINA);
        Date date = null;
        try {
            // On a ParseException the stack trace is printed and null is returned, so every caller
            // must check for null.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化日期
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String dateToString(Date date, DatePattern pattern) {
        // date must be non-null, because it is formatted directly without a check.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern.getValue(), Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 方法用途: 判断两个日期是否在同一天<br>
     * 实现步骤: <br>
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(long date1, long date2) {
        // 秒级时间戳转换为毫秒
        if (date1 < 0xd4a51000L) {
            // Each value is scaled on its own, so a seconds value can be compared with a
            // milliseconds value.
            date1 = date1 * 1000;
        }
        if (date2 < 0xd4a51000L) {
            date2 = date2 * 1000;
        }
        // 声明Date对象
        Date d1 = new Date();
        // 将毫秒数传入Date中
        d1.setTime(date1);
        // 声明另一个Date
        Date d2 = new Date();
        // 将毫秒数传入
        d2.setTime(date2);
        // 获取日期对应的日历
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        // Year, month and day of month are read in the default time zone, so the answer depends on
        // that zone.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
                && (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH))
                && (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 比较当前日期是否和指定日期同天
     *
     * @param comparedDayStr
     * @return
     */
    public static boolean isSameDay(String comparedDayStr) {
        if (StringUtils.isEmpty(comparedDayStr)) {
            return false;
        }

        // A null second argument leaves the Calendar at the current time, so this compares the
        // given date with today.
        return isSameDay(comparedDayStr, null);
    }

    /**
     * 比较两个日期是否同天
     *
     * @param dayStrBase    yyyy-MM-dd HH:mm:ss格式数据
     * @param comparedDayStr
     * @return
     */
    public static boolean isSameDay(String dayStrBase, String comparedDayStr) {
        if (StringUtils.isEmpty(dayStrBase)) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        // The calendar starts at the current time and moves only when a non-blank comparison
        // string is given. An unparseable comparison string returns false instead of falling back
        // to now.
        if (StringUtils.isNotBlank(comparedDayStr)) {
            Date comparedDay = stringToDate(comparedDayStr, DatePattern.yyyy_MM_dd_HH_mm_ss);
            if (comparedDay == null) {
                return false;
            }
            cal.setTime(comparedDay);
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        // dayStrBase needs the full date-and-time form. A date-only string fails to parse against
        // this pattern and gives false.
        if (DateUtil.stringToDate(dayStrBase, DatePattern.yyyy_MM_dd_HH_mm_ss) == null) {
            return false;
        }
        cal.setTime(DateUtil.stringToDate(dayStrBase, DatePattern.yyyy_MM_dd_HH_mm_ss));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return (year == yearNow) && (month == monthNow) && (day == dayNow);
    }

    /**
     * 方法用途: 判断两个日期是否在同年同月内相差一天<br>
     * 实现步骤: <br>
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isLastDay(long date1, long date2) {
        // 秒级时间戳转换为毫秒
        if (date1 < 0xd4a51000L) {
            date1 = date1 * 1000;
        }
        if (date2 < 0xd4a51000L) {
            date2 = date2 * 1000;
        }
        // 声明Date对象
        Date d1 = new Date();
        // 将毫秒数传入Date中
        d1.setTime(date1);
        // 声明另一个Date
        Date d2 = new Date();
        // 将毫秒数传入
        d2.setTime(date2);
        // 获取日期对应的日历
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        // True only when both dates share year and month and their days of month differ by exactly
        // one, in either order. Day 10 against day 11 passes. Two adjacent days across a month
        // boundary do not, because their months differ.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
                && (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH))
                && ((cal1.get(Calendar.DAY_OF_MONTH) - 1 == cal2.get(Calendar.DAY_OF_MONTH))
                || (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) - 1));
    }

    /**
     * 返回指定日期的月份
     */
    public static int getNowMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 返回指定日期是当月的第几天
     */
    public static int getNowDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 秒换算为：时:分:秒
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative input both give "00:00".
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            // Under one hour the output is mm:ss. For example, 125 gives 2 minutes and 5 seconds,
            // "02:05".
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // From one hour on the output is HH:mm:ss. For 3725, minute is 62, hour is 1,
                // minute becomes 2 and second is 3725 - 3600 - 120 = 5, giving "01:02:05". Input
                // of 360000 seconds or more makes hour exceed 99 and is capped at "99:59:59".
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * 毫秒换算为： 时:分:秒
     *
     * @param time
     * @return
     */
    public static String msecToTime(int time) {
        // Integer division drops the sub-second part, so 1999 ms shows as "00:01".
        return secToTime(time / 1000);
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero. Values of 10 and above, and negative values, come back
        // as plain decimal text.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 根据时间获得相差的天数
     *
     * @param time
     * @return
     */
    public static int formatPeriod(String time) {
        return formatPeriod(time, DatePattern.yyyy_MM_dd_HH_mm_ss);
    }

    public static int formatPeriod(String time, DatePattern pattern) {
        // Empty or unparseable input also returns 0, the same value as a zero difference.
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        Date date1 = stringToDate(time, pattern);
        Date date2 = new Date();
        if (date1 == null) {
            return 0;
        }

        // The millisecond gap is turned into days in float arithmetic, made absolute and rounded
        // up. A time 1.2 days in the past or the future both give 2, and even a one-millisecond
        // gap counts as a full day.
        double period = Math.abs((double) ((date1.getTime() - date2.getTime()) / 1000F / 60F / 60F / 24F));
        return (int) Math.ceil(period);
    }

    /**
     * 根据时间获得相差的天数,向下取整
     *
     * @param time
     * @return
     */
    public static int formatPeriodFloor(String time) {
        return formatPeriodFloor(time, DatePattern.yyyy_MM_dd_HH_mm_ss);
    }

    /**
     * 根据时间获得相差的天数,向下取整
     */
    public static int formatPeriodFloor(String time, DatePattern pattern) {
        // The literal "0" is treated like an empty value and returns 0.
        if (StringUtils.isEmpty(time) || time.equals("0")) {
            return 0;
        }
        Date futureDate = stringToDate(time, pattern);
        Date nowDate = new Date();
        if (futureDate == null) {
            return 0;
        }

        long period = futureDate.getTime() - nowDate.getTime();
        // Integer division truncates toward zero. 36 hours ahead gives 1, and 36 hours back gives
        // -1.
        int days = (int) (period / 1000 / 60 / 60 / 24);
        // A past time less than a day back would truncate to 0, so it is reported as -1. That
        // keeps it apart from a future time within the next day, which stays 0.
        if (period < 0 && Math.abs(days) == 0) {
            return -1;
        }
        return (int) Math.floor(days);
    }

    /**
     * 获取相差天数，向上取整
     *
     * @param time
     * @return
     */
    public static int formatPeriodCeil(String time) {
        if (StringUtils.isEmpty(time) || time.equals("0")) {
            return 0;
        }
        Date futureDate = stringToDate(time, DatePattern.yyyy_MM_dd_HH_mm_ss);
        Date nowDate = new Date();
        if (futureDate == null) {
            return 0;
        }

        long period = futureDate.getTime() - nowDate.getTime();
        float days = period / 1000F / 60F / 60F / 24F;
        // Any past time returns -1, however far back it is. A future time rounds up: one minute
        // ahead gives 1, and exactly now gives 0.
        if (period < 0) {
            return -1;
        }
        return (int) Math.ceil(days);
    }


    /**
     * 格式化返回日期
     * @param date
     * @return
     */
    public static String format(String date) {
        // Delegates with show set, so dates from earlier years include the year.
        return format(date,true);
    }

    /**
     * 格式化返回日期
     * @param date
     * @param show
     * @return
     */
    public static String format(String date,boolean show) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);

        // Parsing with yyyy-MM-dd also accepts a full timestamp, because the trailing time part is
        // left unread.
        if (stringToDate(date, DatePattern.yyyy_MM_dd) == null) {
            return "";
        }
        calendar.setTime(stringToDate(date, DatePattern.yyyy_MM_dd));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String timeFormat = "";
        // The year is shown only when the date is in an earlier year than now and show is true.
        // Otherwise only month and day appear, such as "03-07".
        if (year < cyear && show) {
            timeFormat = String.format("%s-%s-%s", year, unitFormat(month), unitFormat(day));
        } else {
            timeFormat = String.format("%s-%s", unitFormat(month), unitFormat(day));
        }

        return timeFormat;
    }

    /**
     * 格式化返回时间
     *
     * @param date
     * @return
     */
    public static String formatHour(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);

        if (stringToDate(date, DatePattern.yyyy_MM_dd_HH_mm_ss) == null) {
            return "";
        }

        calendar.setTime(stringToDate(date, DatePattern.yyyy_MM_dd_HH_mm_ss));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String timeFormat = "";
        // An earlier year gives yyyy-MM-dd HH:mm. The current or a later year gives MM-dd HH:mm.
        if (year < cyear) {
            timeFormat = String.format("%s-%s-%s %s:%s", year, unitFormat(month), unitFormat(day), unitFormat(hour), unitFormat(minute));
        } else {
            timeFormat = String.format("%s-%s %s:%s", unitFormat(month), unitFormat(day), unitFormat(hour), unitFormat(minute));
        }

        return timeFormat;
    }

    /**
     * 数字转汉字
     *
     * @param num
     * @return
     */
    public static String numberToChinese(int num) {
        // cn maps digits to numerals. unit holds the place name for each position counted from the
        // right, with ten entries for the ten digits an int can have.
        String[] cn = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};
        String str = "";
        // A negative number gets a 负 prefix and is then converted from its negated value.
        if (num < 0) {
            str += "负";
            num = -num;
        }
        StringBuilder sb = new StringBuilder(str);
        String temp = String.valueOf(num);
        int len = temp.length();
        char c[] = temp.toCharArray();
        for (int i = 0; i < len; i++) {
            int value = c[i] - '0';
            // m is the position counted from the right, 1 for the ones digit, so unit[m - 1] names
            // that place.
            int m = len - i;

            if (value != 0) {
                sb.append(cn[value]);
                sb.append(unit[m - 1]);
            } else {//当前位是“零”
                // At the ones, 万 and 亿 positions, a zero removes any pending 零 and writes the
                // group unit instead, except directly after 亿. So 100000000 yields "一亿" rather
                // than "一亿万".
                if (m % 4 == 1) {//当前位是“万”、“亿”或个位
                    if (sb.toString().endsWith(cn[0])) {
                        sb.deleteCharAt(sb.length() - 1);//删除“零”
                    }
                    if (!sb.toString().endsWith(unit[8])) {
                        sb.append(unit[m - 1]);//将“零”转成“万”或“亿”
                    }
                } else if (!sb.toString().endsWith(cn[0])) {
                    // At other positions a run of zeros collapses to one 零, so 10010 becomes
                    // "一万零一十".
                    sb.append(cn[0]);
                }
            }
        }

        return sb.toString();
    }

    /**
     *
     * 日期格式化，由数字转中文
     *
     * @param num
     * @return
     */
    public static String numberToDate(int num) {
        String[] cn = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};
        String str = "";
        if (num < 0) {
            str += "负";
            num = -num;
        }
        StringBuilder sb = new StringBuilder(str);
        String temp = String.valueOf(num);
        int len = temp.length();
        char c[] = temp.toCharArray();
        //判断位数，只有一位只输出数字，位数多输出单位
        for (int i = 0; i < len; i++) {
            int value = c[i] - '0';
            int m = len - i;
            // Only the ones digit is written as a numeral. Higher non-zero digits add just their
            // place unit, and zeros add nothing. So 12 gives "十二", 10 gives "十" and 0 gives an
            // empty string.
            if(m==1 && value!=0){
                sb.append(cn[value]);
            }else{
                if (value != 0) {
                    sb.append(unit[m - 1]);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 格式化时间显示：一小时内显示几分钟前，今天内显示具体时间，早于今天显示月日，早于今年显示年月日
     * @param created
     * @return
     */
    public static String formatNoteTime(String created) {
        if (StringUtils.isEmpty(created)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int createYear,createMonth,createDay,createHour,createMinute,minuteCeil;
        // The current hour, minute and millis are read before the calendar is reused for the
        // parsed time.
        int todayHour = calendar.get(Calendar.HOUR_OF_DAY);
        int todayMinute = calendar.get(Calendar.MINUTE);

        long todayLong = calendar.getTimeInMillis();
        long createLong;

        if (stringToDate(created, DatePattern.yyyy_MM_dd_HH_mm_ss) == null) {
            return "";
        }
        calendar.setTime(stringToDate(created, DatePattern.yyyy_MM_dd_HH_mm_ss));
        createYear = calendar.get(Calendar.YEAR);
        createMonth = calendar.get(Calendar.MONTH) + 1;
        createDay = calendar.get(Calendar.DAY_OF_MONTH);
        createHour = calendar.get(Calendar.HOUR_OF_DAY);
        createMinute = calendar.get(Calendar.MINUTE);
        createLong = calendar.getTimeInMillis();

        String timeFormat = "";
        // A time from an earlier year shows year, month and day.
        if (createYear < todayYear) {
            timeFormat = String.format("%s年%s月%s日", createYear,unitFormat(createMonth),unitFormat(createDay),unitFormat(createHour), unitFormat(createMinute));
        } else {
            //计算并拼接时间
            long differenceHour = (todayLong - createLong) / 1000 / 60 / 60;

            // differenceHour is whole hours elapsed. When it exceeds the current hour of day,
            // month and day are shown. At 09:30, a time 11 hours back shows month and day, while
            // 07:00 today (2 hours back) falls through to "今天 07:00".
            if (differenceHour > todayHour) {
                timeFormat = String.format("%s月%s日", unitFormat(createMonth),unitFormat(createDay),unitFormat(createHour), unitFormat(createMinute));
            }else if (differenceHour < 1) {
                // Under an hour, only the minute-of-hour fields are used. At 14:05, a time from
                // 13:50 gives 60 - 50 + 5 = 15 minutes ago, and the same minute gives 刚刚.
                if (todayMinute > createMinute) {
                    timeFormat = String.format("%s分钟前", todayMinute - createMinute);
                }else if (todayMinute == createMinute) {
                    timeFormat = String.format("刚刚");
                }else {
                    minuteCeil = 60 - createMinute + todayMinute;
                    timeFormat = String.format("%s分钟前", minuteCeil);
                }
            } else {
                timeFormat = String.format("今天 %s:%s", unitFormat(createHour),unitFormat(createMinute));
            }
        }

        return timeFormat;
    }

    public static String formatDays(String created) {
        if (StringUtils.isEmpty(created)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int createYear,createMonth,createDay;

        if (stringToDate(created, DatePattern.yyyy_MM_dd_HH_mm_ss) == null) {
            return "";
        }
        calendar.setTime(stringToDate(created, DatePattern.yyyy_MM_dd_HH_mm_ss));
        createYear = calendar.get(Calendar.YEAR);
        createMonth = calendar.get(Calendar.MONTH) + 1;
        createDay = calendar.get(Calendar.DAY_OF_MONTH);

        String timeFormat = "";
        // An earlier year adds the year. The current or a later year shows only month and day.
        if (createYear < todayYear) {
            timeFormat = String.format("%s年%s月%s日", createYear,unitFormat(createMonth),unitFormat(createDay));
        } else {
            timeFormat = String.format("%s月%s日", unitFormat(createMonth),unitFormat(createDay));
        }

        return timeFormat;
    }

    /**
     * 根据当前时间格式化时间结果 -> 3天 or 12小时 or 50分钟 or 30秒
     * @param time2 目标时间
     * @param pattern
     * @return
     */
    public static String formatTimeDown(String time2,DatePattern pattern) {
        // The current time is passed as a yyyy-MM-dd HH:mm:ss string, so now is cut to whole
        // seconds before the comparison.
        return formatTimeDown(time2, dateToString(new Date(), DatePattern.yyyy_MM_dd_HH_mm_ss),pattern);
    }

    /**
     * 根据外部时间格式化时间结果 -> 3天 or 12小时 or 50分钟 or 30秒
     * @param time2 目标时间
     * @return
     */
    public static String formatTimeDown(String time2,String time1,DatePattern pattern) {
        if (StringUtils.isEmpty(time2)) {
            return "";
        }
        long timeDown;

        Calendar calendar = Calendar.getInstance();
        // time1 is always parsed with yyyy-MM-dd HH:mm:ss whatever pattern is given, and only
        // time2 uses pattern. If time1 does not parse, the null Date makes setTime throw.
        calendar.setTime(stringToDate(time1, DatePattern.yyyy_MM_dd_HH_mm_ss));
        long time1Long = calendar.getTimeInMillis();

        if (stringToDate(time2, pattern) == null) {
            return "";
        }
        calendar.setTime(stringToDate(time2, pattern));
        timeDown = (calendar.getTimeInMillis() - time1Long);
        // A target at or before time1 gives an empty string.
        if (timeDown <= 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // second, minute, hour and day are each totals of the whole difference, not remainders.
        // The checks below get remainders by subtraction.
        long second = timeDown / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        // Days appear whenever there is at least one. Hours appear when the leftover is at least
        // one hour. Minutes appear only under a day, and seconds only under a minute. So 26 h 30
        // min gives "1天2小时", 2 h 5 min 10 s gives "2小时5分钟", 45 s gives "45秒", and under one second
        // gives an empty string.
        if (day >= 1) {
            sb.append(String.format("%s天", day));
        }
        if (hour >= (24 * day + 1)) {
            sb.append(String.format("%s小时", hour - (day * 24)));
        }
        if ((minute >= (60 * hour + 1)) && (day < 1)) {
            sb.append(String.format("%s分钟", minute - hour * 60 - day * 60 * 24));
        }
        if ((second >= (60 * minute + 1)) && (day < 1) && (hour < 1) && (minute < 1)) {
            sb.append(String.format("%s秒", second - minute * 60 - day * 60 * 24 * 60));
        }


        return sb.toString();
    }

    /**
     * 获取当前周
     *
     * @return
     */
    public static String getWeekOfDate() {
        // Passing null makes getWeekOfDate use the current date.
        return getWeekOfDate(null);
    }

    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekOfDays directly.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * The private constructor blocks instantiation from outside, as every member is static.
     */
    private DateUtil() {

    }


}
