/*
 * Pins down DateUtil's parsing, formatting, same-day, countdown and number-naming rules and
 * StringUtils' empty checks, using fixed inputs and expected outputs. The tests run under
 * Robolectric. The at helper turns a full date-time string into epoch milliseconds for the day
 * comparisons.
 */
package com.brironex.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DateUtil.DatePattern;
import com.brironex.app.common.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** DateUtil's formats and day arithmetic and StringUtils' empty/blank rules, as their comments state. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Parses with the full seconds pattern and returns epoch milliseconds. An unparsable string
     * makes stringToDate return null, as the blank and "soon" cases below show, and getTime then
     * throws.
     */
    private static long at(String dateTime) {
        return DateUtil.stringToDate(dateTime, DatePattern.yyyy_MM_dd_HH_mm_ss).getTime();
    }

    @Test
    public void datesRoundTripAndReadOnlyTheLeadingMatch() {
        // d is the reference instant. Both formats below must reproduce its fields with zero
        // padding, so month 3 prints as 03.
        Date d = DateUtil.stringToDate("2021-03-05 10:07:09", DatePattern.yyyy_MM_dd_HH_mm_ss);
        assertEquals("2021-03-05 10:07:09", DateUtil.dateToString(d, DatePattern.yyyy_MM_dd_HH_mm_ss));
        assertEquals("2021年03月05日", DateUtil.dateToString(d, DatePattern.yyyy年MM月dd日));
        assertEquals(3, DateUtil.getNowMonth(d));
        assertEquals(5, DateUtil.getNowDay(d));
        // trailing text is ignored: midnight of the day
        assertEquals(at("2021-03-05 00:00:00"),
                DateUtil.stringToDate("2021-03-05 10:00:00", DatePattern.yyyy_MM_dd).getTime());
        // Blank or unparsable input yields null rather than an exception.
        assertNull(DateUtil.stringToDate("  ", DatePattern.yyyy_MM_dd));
        assertNull(DateUtil.stringToDate("soon", DatePattern.yyyy_MM_dd));
        // With one argument, format keeps only the date part of a date-time string; passing false
        // drops the year as well.
        assertEquals("2020-03-05", DateUtil.format("2020-03-05 08:00:00"));
        assertEquals("03-05", DateUtil.format("2020-03-05", false));
        assertEquals("星期五", DateUtil.getWeekOfDate(d));
        assertEquals("星期日", DateUtil.getWeekOfDate(DateUtil.stringToDate("2021-03-07", DatePattern.yyyy_MM_dd)));
    }

    @Test
    public void dayArithmeticAcrossMonthEnd() {
        assertTrue(DateUtil.isSameDay(at("2021-03-05 00:00:01"), at("2021-03-05 23:59:59")));
        // a seconds timestamp compares with a milliseconds one
        assertTrue(DateUtil.isSameDay(at("2021-03-05 08:00:00") / 1000, at("2021-03-05 20:00:00")));
        // The two times are one second apart but straddle a month end, so the check must compare
        // calendar days, not a 24-hour span.
        assertFalse(DateUtil.isSameDay(at("2021-03-31 23:59:59"), at("2021-04-01 00:00:00")));
        assertTrue(DateUtil.isSameDay("2021-03-05 08:00:00", "2021-03-05 23:00:00"));
        // isLastDay holds when the second time falls on the day before the first, even if only two
        // hours earlier. With the later time second, across a month end, it is false.
        assertTrue(DateUtil.isLastDay(at("2021-03-06 01:00:00"), at("2021-03-05 23:00:00")));
        assertFalse(DateUtil.isLastDay(at("2021-03-31 12:00:00"), at("2021-04-01 12:00:00")));
        // 26 h 30 min -> "1天2小时", 50 min -> "50分钟", 30 s -> "30秒", past -> ""
        assertEquals("1天2小时", DateUtil.formatTimeDown("2021-04-01 02:30:00", "2021-03-31 00:00:00",
                DatePattern.yyyy_MM_dd_HH_mm_ss));
        assertEquals("50分钟", DateUtil.formatTimeDown("2021-03-31 00:50:00", "2021-03-31 00:00:00",
                DatePattern.yyyy_MM_dd_HH_mm_ss));
        assertEquals("30秒", DateUtil.formatTimeDown("2021-03-31 00:00:30", "2021-03-31 00:00:00",
                DatePattern.yyyy_MM_dd_HH_mm_ss));
        // The target parses to midnight a day before the reference time, so the negative span
        // gives the empty string.
        assertEquals("", DateUtil.formatTimeDown("2021-03-30", "2021-03-31 00:00:00", DatePattern.yyyy_MM_dd));
        // secToTime pads each field to two digits and adds an hours field only from 3600 s up: 125
        // s is 2 min 5 s, and 3725 s is 1 h 2 min 5 s.
        assertEquals("02:05", DateUtil.secToTime(125));
        assertEquals("01:02:05", DateUtil.secToTime(3725));
        // 360000 s is 100 h, yet the result is capped at 99:59:59.
        assertEquals("99:59:59", DateUtil.secToTime(360000));
        // 999 ms is under one second, so msecToTime truncates it to 00:00.
        assertEquals("00:00", DateUtil.msecToTime(999));
    }

    @Test
    public void chineseNumbersKeepInnerZeroAndTenThousand() {
        // 105 needs 零 for its empty tens place. 100000 is read as ten 万 and keeps the leading 一.
        assertEquals("一百零五", DateUtil.numberToChinese(105));
        assertEquals("一十万", DateUtil.numberToChinese(100000));
    }

    @Test
    public void emptyAndBlankRules() {
        // The cast picks the CharSequence overload. isEmpty is false for whitespace, which only
        // isBlank counts as empty.
        assertTrue(StringUtils.isEmpty((CharSequence) null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty("  "));
        assertTrue(StringUtils.isBlank("  \t\n"));
        assertFalse(StringUtils.isBlank(" a "));
        // The Object overload treats an empty collection, array or map as empty but a boxed 0 as
        // not empty, so zero is never taken for missing.
        assertTrue(StringUtils.isEmpty(Collections.emptyList()));
        assertFalse(StringUtils.isEmpty((Object) Arrays.asList(1)));
        assertTrue(StringUtils.isEmpty((Object) new String[0]));
        assertTrue(StringUtils.isEmpty((Object) Collections.emptyMap()));
        assertFalse(StringUtils.isEmpty((Object) 0));
        // ofEmpty turns null into the empty string and any other value into its string form.
        assertEquals("", StringUtils.ofEmpty(null));
        assertEquals("7", StringUtils.ofEmpty(7));
    }
}
