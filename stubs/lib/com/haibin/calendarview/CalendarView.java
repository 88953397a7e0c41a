/*
 * Stand-in for CalendarView (com.haibin.calendarview): a month calendar drawn as a grid (Sunday
 * first) on java.util.Calendar, or one week row when the layout gives it the plain attribute
 * calendar_show_mode with a value naming the week (e.g. "only_week_view"). A swipe turns to the
 * next or previous month (week) inside the range; a tap selects a day unless the intercept
 * listener blocks it. Days with schemes get a dot in the scheme's colour.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    /**
     * The week always starts on Sunday here, whereas the library lets the layout choose the first
     * day of the week.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_WEEK = 0xFF999999;
    private static final int COLOR_DISABLED = 0xFFCCCCCC;
    private static final int COLOR_ACCENT = 0xFFF97E24;

    private final boolean mWeekMode;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final int mHeaderHeight;
    private final int mRowHeight;

    /**
     * The first day shown: the 1st of the month, or the Sunday of the week.
     */
    private final java.util.Calendar mAnchor = java.util.Calendar.getInstance();
    private Calendar mSelected;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWeekMode = readWeekMode(attrs);
        mHeaderHeight = dp(30);
        mRowHeight = dp(44);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Pages turn here only on a fling once the finger lifts, whereas the library's
                // pager follows the finger while it drags.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        mSelected = today();
        showDay(mSelected);
    }

    private static boolean readWeekMode(AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("calendar_show_mode".equals(attrs.getAttributeName(i))) {
                String value = attrs.getAttributeValue(i);
                return value != null && value.contains("week");
            }
        }
        return false;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Calendar toCalendar(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static Calendar today() {
        return toCalendar(java.util.Calendar.getInstance());
    }

    private static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    // ------------------------------------------------------------------ what is shown

    /**
     * Moves the shown month (week) to the one holding day.
     */
    private void showDay(Calendar day) {
        mAnchor.clear();
        mAnchor.set(day.getYear(), day.getMonth() - 1, mWeekMode ? day.getDay() : 1);
        if (mWeekMode) {
            mAnchor.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - mAnchor.get(java.util.Calendar.DAY_OF_WEEK));
        }
        requestLayout();
        invalidate();
    }

    private int shownYear() {
        return mWeekMode ? weekMiddle().get(java.util.Calendar.YEAR) : mAnchor.get(java.util.Calendar.YEAR);
    }

    private int shownMonth() {
        return (mWeekMode ? weekMiddle().get(java.util.Calendar.MONTH) : mAnchor.get(java.util.Calendar.MONTH)) + 1;
    }

    private java.util.Calendar weekMiddle() {
        java.util.Calendar middle = (java.util.Calendar) mAnchor.clone();
        middle.add(java.util.Calendar.DAY_OF_MONTH, 3);
        return middle;
    }

    /**
     * The days of the grid, row by row; null for a cell outside the shown month.
     */
    private List<Calendar> cells() {
        List<Calendar> cells = new ArrayList<>();
        java.util.Calendar cursor = (java.util.Calendar) mAnchor.clone();
        if (mWeekMode) {
            for (int i = 0; i < 7; i++) {
                cells.add(withSchemes(toCalendar(cursor)));
                cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            return cells;
        }
        // Cells before the 1st and after the last day stay empty here, whereas the library by
        // default fills them with the neighbouring months' days.
        int leading = cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        for (int i = 0; i < leading; i++) {
            cells.add(null);
        }
        int days = cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            cells.add(withSchemes(toCalendar(cursor)));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        while (cells.size() % 7 != 0) {
            cells.add(null);
        }
        return cells;
    }

    private Calendar withSchemes(Calendar day) {
        Calendar marked = mSchemes.get(day.toString());
        if (marked != null && marked.getSchemes() != null) {
            day.setSchemes(marked.getSchemes());
        }
        return day;
    }

    private boolean inRange(Calendar day) {
        return (mMinDate == null || day.compareTo(mMinDate) >= 0) && (mMaxDate == null || day.compareTo(mMaxDate) <= 0);
    }

    private void turnPage(int direction) {
        java.util.Calendar next = (java.util.Calendar) mAnchor.clone();
        if (mWeekMode) {
            next.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
        } else {
            next.add(java.util.Calendar.MONTH, direction);
        }
        // The page must hold at least one day of the range.
        java.util.Calendar last = (java.util.Calendar) next.clone();
        if (mWeekMode) {
            last.add(java.util.Calendar.DAY_OF_MONTH, 6);
        } else {
            last.set(java.util.Calendar.DAY_OF_MONTH, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        }
        if ((mMaxDate != null && toCalendar(next).compareTo(mMaxDate) > 0)
                || (mMinDate != null && toCalendar(last).compareTo(mMinDate) < 0)) {
            return;
        }
        int oldYear = shownYear();
        int oldMonth = shownMonth();
        mAnchor.setTimeInMillis(next.getTimeInMillis());
        requestLayout();
        invalidate();
        notifyMonthChange(oldYear, oldMonth);
    }

    private void notifyMonthChange(int oldYear, int oldMonth) {
        if (mMonthChangeListener != null && (oldYear != shownYear() || oldMonth != shownMonth())) {
            mMonthChangeListener.onMonthChange(shownYear(), shownMonth());
        }
    }

    // ------------------------------------------------------------------ selecting

    private void onDayClick(Calendar day) {
        if (!inRange(day)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        mSelected = day;
        invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, true);
        }
    }

    private void select(Calendar day) {
        int oldYear = shownYear();
        int oldMonth = shownMonth();
        mSelected = withSchemes(day);
        showDay(day);
        notifyMonthChange(oldYear, oldMonth);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    public void scrollToCurrent() {
        select(today());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(of(year, month, day));
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * Limits paging and selecting to the days from the minimum to the maximum, both included.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinDate = of(minYear, minYearMonth, minYearDay);
        mMaxDate = of(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    /**
     * The marked days, keyed by Calendar.toString().
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes != null ? new HashMap<>(schemes) : new HashMap<>();
        if (mSelected != null) {
            mSelected = withSchemes(of(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay()));
        }
        invalidate();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    // ------------------------------------------------------------------ drawing and touch

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = cells().size() / 7;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mHeaderHeight + rows * mRowHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private Calendar dayAt(float x, float y) {
        if (y < mHeaderHeight || getWidth() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - mHeaderHeight) / mRowHeight);
        int index = row * 7 + Math.max(0, Math.min(6, column));
        List<Calendar> cells = cells();
        return index < cells.size() ? cells.get(index) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The look is fixed here, whereas the library draws the days with the month and week view
        // classes named in the layout's attributes.
        float cellWidth = getWidth() / 7f;
        mTextPaint.setTextSize(dp(12));
        mTextPaint.setColor(COLOR_WEEK);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), mHeaderHeight * 0.65f, mTextPaint);
        }
        mTextPaint.setTextSize(dp(15));
        List<Calendar> cells = cells();
        for (int i = 0; i < cells.size(); i++) {
            Calendar day = cells.get(i);
            if (day == null) {
                continue;
            }
            float cx = cellWidth * (i % 7 + 0.5f);
            float top = mHeaderHeight + (i / 7) * mRowHeight;
            float cy = top + mRowHeight * 0.45f;
            boolean selected = day.equals(mSelected);
            if (selected) {
                mFillPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, mRowHeight) * 0.36f, mFillPaint);
            }
            mTextPaint.setColor(selected ? 0xFFFFFFFF
                    : !inRange(day) ? COLOR_DISABLED
                    : day.isCurrentDay() ? COLOR_ACCENT : COLOR_TEXT);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            List<Calendar.Scheme> schemes = day.getSchemes();
            if (schemes != null && !schemes.isEmpty()) {
                Calendar.Scheme scheme = schemes.get(0);
                mFillPaint.setColor(scheme.getShcemeColor() != 0 ? scheme.getShcemeColor() : COLOR_ACCENT);
                canvas.drawCircle(cx, top + mRowHeight * 0.88f, dp(2.5f), mFillPaint);
            }
        }
    }

    public interface OnCalendarInterceptListener {
        /**
         * Returns true to block the day from being selected.
         */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
