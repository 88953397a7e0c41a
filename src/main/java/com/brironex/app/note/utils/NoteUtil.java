/*
 * Formats note timestamps against the device clock and finds every start index of a substring.
 * formatNoteTime picks the coarsest label that differs from now: full date for another year, month
 * and day for another day, today's clock time after an hour, otherwise minutes ago or just now.
 * indexOf seeds an empty list and lets readWord fill it by recursion.
 */
package com.brironex.app.note.utils;

import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * <b>类名称：</b> NoteUtil<br>
 * <p>
 * <b>类描述：</b>笔记信息工具类<br>
 */

public class NoteUtil {
    public static String formatNoteTime(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        Calendar sysCalendar = Calendar.getInstance();
        int sysYear = sysCalendar.get(Calendar.YEAR);
        int sysMonth = sysCalendar.get(Calendar.MONTH) + 1;
        int sysDay = sysCalendar.get(Calendar.DAY_OF_MONTH);
        int sysMinute = sysCalendar.get(Calendar.MINUTE);
        long sysTime = sysCalendar.getTimeInMillis();

        // A string that does not parse with this pattern yields an empty label, the same as an
        // empty input.
        if (DateUtil.stringToDate(time, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss) == null) {
            return "";
        }
        // Every field for now was read above, before this reuses the same Calendar for the note
        // time.
        sysCalendar.setTime(DateUtil.stringToDate(time, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        int year = sysCalendar.get(Calendar.YEAR);
        int month = sysCalendar.get(Calendar.MONTH) + 1;
        int day = sysCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = sysCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = sysCalendar.get(Calendar.MINUTE);
        long date = sysCalendar.getTimeInMillis();

        if (sysYear != year) {
            return String.format("%s年%s月%s日 %s:%s", year, DateUtil.unitFormat(month), DateUtil.unitFormat(day), DateUtil.unitFormat(hour), DateUtil.unitFormat(minute));
        } else if (sysMonth != month || sysDay != day) {
            return String.format("%s月%s日 %s:%s", DateUtil.unitFormat(month), DateUtil.unitFormat(day), DateUtil.unitFormat(hour), DateUtil.unitFormat(minute));
        } else {
            // Whole hours elapsed, truncated; e.g. 59 minutes gives 0 and falls through to the
            // minute branch.
            long hours = (sysTime - date) / 1000 / 60 / 60;
            if (hours >= 1) {
                return String.format("今天 %s:%s", DateUtil.unitFormat(hour), DateUtil.unitFormat(minute));
            } else {
                // Minute difference wrapped by 60 so crossing an hour works: now 10:05 and note
                // 09:58 give (5 + 2) % 60 = 7, shown as 7分钟前.
                int interval = (sysMinute + (60 - minute)) % 60;
                if (interval >= 1) {
                    return String.format("%s分钟前", interval);
                } else {
                    return "刚刚";
                }
            }
        }
    }

    public static List<Integer> indexOf(String str, String key) {
        List<Integer> total = new ArrayList<Integer>();
        //调用readWord读取关键字的索引值
        readWord(str, key, 0, total);
        return total;
    }

    /**
     * The search resumes one past each hit, so overlapping matches count: key aa in aaa gives [0,
     * 1]; each hit adds one recursion level and prints a line.
     */
    private static void readWord(String str, String key, int start,
                                 List<Integer> total) {
        //创建一个整数记录key在str中位置
        int index = str.indexOf(key, start);
        //判断index值，如果为-1，则退出方法，反之继续查找
        if (index == -1) {
            System.out.println(key + " total:" + total);
            return;
        } else {
            System.out.println(key + " index: " + index);
            //把索引值添加到泛型集合
            total.add(index);
            //递归循环查找关键字并记录索引值
            readWord(str, key, ++index, total);
        }
    }


}
