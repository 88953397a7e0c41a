package com.brironex.app.common.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.brironex.app.home.bean.CalendarBean;

import java.util.TimeZone;

/**
 * 系统日历提醒：在本应用的本地日历账户下写入事件和提醒（需要日历读写权限）。
 */
public class CalendarReminderUtils {

    private static final String ACCOUNT_NAME = "app_calendar";

    /**
     * Adds the event to this app's local calendar, creating that calendar on first use. A
     * repeating event (rrule set) is stored with a duration instead of an end time, as the
     * provider requires. With hasAlarm 1 and previousMinutes >= 0 an alert is added that many
     * minutes before the start. False when the start time is missing or the provider refuses.
     */
    public static boolean addCalendarEvent(Context context, CalendarBean bean) {
        if (context == null || bean == null) {
            return false;
        }
        Long start = bean.getStartTimeLong();
        if (start == null) {
            return false;
        }
        Long end = bean.getEndTimeLong();
        if (end == null || end < start) {
            end = start;
        }
        try {
            long calendarId = checkAndAddCalendarAccount(context);
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, bean.title);
            event.put(CalendarContract.Events.DESCRIPTION, bean.description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, start);
            if (StringUtils.isNotBlank(bean.rrule)) {
                event.put(CalendarContract.Events.RRULE, bean.rrule);
                event.put(CalendarContract.Events.DURATION, "PT" + Math.max(1, (end - start) / 60000) + "M");
            } else {
                event.put(CalendarContract.Events.DTEND, end);
            }
            event.put(CalendarContract.Events.HAS_ALARM, bean.hasAlarm);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            if (bean.hasAlarm == 1 && bean.previousMinutes >= 0) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
                reminder.put(CalendarContract.Reminders.MINUTES, bean.previousMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
                return reminderUri != null;
            }
            return true;
        } catch (Exception e) {
            Trace.i("CalendarReminderUtils", "addCalendarEvent: " + e.getMessage());
            return false;
        }
    }

    /**
     * The id of this app's local calendar, created when missing; -1 when it cannot be had.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long id = findCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long findCalendarAccount(Context context) {
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?";
        String[] args = {ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL};
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        String displayName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
