/*
 * Stand-in for CalendarView (com.haibin.calendarview): the container of a CalendarView. It stacks
 * its children vertically; the app switches between month and week calendars by showing one
 * layout or the other.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's layout, this one never folds month into week.
        setOrientation(VERTICAL);
    }
}
