/*
 * Draws a month grid with a weekday bar, highlights today and one selected day number, and marks
 * check-in results for days between a start and end moment with icons. onDraw rebuilds its paints
 * from the CalendarIntence singleton, then either draws the shown month or, during a drag, renders
 * the previous and next months into offscreen bitmaps and slides all three together. The three
 * calendars (calendar, calendarNext, calendarLast) are shifted together by each navigation path,
 * so the neighbours stay one month either side. InitDate must run on a month before Draw, because
 * the recursive row drawers read the firstDayWeek, lastDay and FirstLineNum values it sets and
 * share currentColumn, Linenum and drawLastDay as a cursor. Touches become month switches once a
 * drag passes a quarter of the view width, or day taps that reach the listener.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.bean.CalendarIntence;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description:自定义日历
 */
public class CalendarView extends View {
    // 年、月画笔
    private Paint paintYear, paintMonth;
    // 日画笔
    private Paint paintDay;
    // 选中日期的背景、文字
    private Paint paintSelectBg, paintSelectContent;
    // 内容画笔
    private Paint paintContent;
    // 周、今日画笔
    private Paint paintWeek,paintToday;
    /**
     * Fills the circle behind today's date; like every paint here it is rebuilt in InitPaint on
     * each draw.
     */
    private Paint  paintTodayBg;
    private Paint paintWeekBg;

    /**
     * Gray text paint for the next-month numbers that DrawContentMiddle prints after the current
     * month's last day.
     */
    private Paint paintNextDay;

    /**
     * Receives day taps through onDayClick and month switches from swipes or from taps on another
     * month's cell through onPageClick.
     */
    private onClickListener listener;
    /**
     * Notified from Draw for every month drawn, including the neighbour months rendered offscreen
     * during a drag.
     */
    private onDateChangeListener listenerMonth;

    /**
     * InitLayout sets this to 0, so the weekday bar starts at the top edge, though every vertical
     * position still adds it.
     */
    private float mTitleHeight;
    // 星期栏高度
    private float mWeekHeight;
    /**
     * Set by setCalendarCycle; when it equals 2, each row drawer adds a logo bitmap on the cycle's
     * start day.
     */
    private int mTimeStatus;

    // 宽度、高度
    private int mWidth, mHeight;
    /**
     * When not blank, drawn in place of the selected day's number, shifted 10 px to the right.
     */
    private String mSelectTxt;
    // 用户打卡日期
    private List<Date> mUserScreenFinish = new ArrayList<>();
    // 星期标题
    private String[] listWeek = {"日", "一", "二", "三", "四", "五", "六",};
    // 行数
    private int DataLineNum = 5;
    /**
     * Row cursor shared by the recursive row drawers: DrawContentOne moves it to 2, each
     * DrawContentMiddle pass adds one, and DrawContentLast puts it back to 1 when it finishes a
     * row.
     */
    private int Linenum = 1;//计数第几行
    // 第一天星期几
    private int firstDayWeek;
    // 每列宽、每行高
    private int columnWidth;
    /**
     * Total height of the day rows; the row drawers divide it by the current DataLineNum at draw
     * time, so row height follows the month being drawn.
     */
    private float contentHeight;
    /**
     * Row height fixed at layout time from the DataLineNum then in force; onMeasure multiplies it
     * by the contracted row count.
     */
    private float dContentHeight;
    /**
     * Equal to columnWidth; onClick divides the tap x by it to find the column.
     */
    private float dContentWidth;
    //点击日期，年月内容的文本区域
    private float dTitleWidth;
    /**
     * With dTitleWidth, holds the bounds and origin of the title text as DrawTitle last drew it;
     * only DrawTitle writes these fields.
     */
    private float dTitleHeight;
    private float dTitlex;
    private float dTitley;
    // 当前日期
    private Calendar currentDate;
    // 日历Calendar
    private Calendar calendar;
    /**
     * One month after calendar; drawn into bitmapNext during a drag.
     */
    private Calendar calendarNext;
    /**
     * One month before calendar; drawn into bitmapPrevious during a drag, and its month length
     * feeds lastDayLast.
     */
    private Calendar calendarLast;
    // 区间开始，结束Calendar
    private Calendar calendarStart;
    /**
     * With calendarStart, bounds the check-in cycle: drags stop at their months, and only cells
     * strictly between the two moments get result icons. Both hold the construction time until
     * setCalendarCycle sets them.
     */
    private Calendar calendarEnd;
    /**
     * Column cursor 0 to 6 for the recursive row drawers; reaching 7 ends a row.
     */
    private int currentColumn = 0;
    /**
     * Reused for each tap point passed to onClick.
     */
    private PointF pointF = new PointF();
    // 滑动缓存图Bitmap
    private Bitmap bitmapNext;
    /**
     * Offscreen pages the size of the view, allocated in InitLayout and replaced by
     * PageSwitchAnimation after each frame.
     */
    private Bitmap bitmapPrevious;
    // 滑动缓存图Canvas
    private Canvas canvasNext;
    /**
     * Each canvas wraps one bitmap above and has to be recreated whenever that bitmap is replaced.
     */
    private Canvas canvasPrevious;
    /**
     * Down position from ACTION_DOWN and up position from ACTION_UP; any difference between them
     * makes ACTION_UP treat the gesture as a possible swipe.
     */
    private float downx = 0;
    private float downy = 0;
    private float upx = 0;
    private float upy = 0;
    // 滑动状态
    private static final int DownState = 1;
    private static final int Upstate = 2;
    private static final int LeftState = 3;
    private static final int RightState = 4;
    private static final int SelectState = 5;
    /**
     * 0 runs InitDate then draws the month; the four drag states draw the sliding three-month
     * view; SelectState redraws without InitDate, reusing the values from the last InitDate.
     */
    private int State = 0;
    // 滑动距离
    private int change = 0;
    /**
     * Swipe threshold in pixels, a quarter of the view width: on a 1080 px wide view a drag must
     * exceed 270 px to switch months. Vertical swipes use the same width-based value.
     */
    private int changeMin = 0;
    // 滑动类型
    private int changeCalendar = 1;
    /**
     * Last ACTION_MOVE position; ACTION_UP compares it with the down point to accept a tap, so it
     * still holds the previous gesture's value when no move event arrived.
     */
    private float movex;
    private float movey;
    /**
     * Signed drag distance, down minus move; positive means the finger went left or up, which
     * leads to the next month. Reset on ACTION_DOWN and when a drag is blocked at the cycle
     * bounds.
     */
    private int scro;
    /**
     * Day count of calendarLast's month; DrawContentOne and onClick use it to number the leading
     * cells that belong to the previous month.
     */
    private int lastDayLast;
    // 匹配1号星期几的变量
    private int FirstLineNum;//第一行有几天
    // 是否选中当前日期
    private int isSelectDay = 0;
    /**
     * Text width and height of the chosen day, written by SelectDraw before it draws.
     */
    private float contentWidth1 = 0;
    private float contentHeight1 = 0;
    // 点击判定最大时长
    private long clickMinDuration = 300;
    // 最近点击时间
    private long clickFirst = 0;
    // 是否收缩
    private boolean mEnableContract = false;
    // 收缩最小行数
    private int mContractMinLins = 1;
    //实际最大行数
    private int mContractMaxLins = 6;
    // 是否为周期等级打卡
    private boolean mIsLevelClockFinish = false;
    // 当前月最大天数
    private int lastDay;
    /**
     * Day number the next row starts with, stored by a row drawer when its row ends; DrawContent
     * passes it to the following row drawer.
     */
    private int drawLastDay;

    /**
     * Creates the calendars only; paint values come from whatever the CalendarIntence singleton
     * already holds.
     */
    public CalendarView(Context context) {
        super(context);
        initCalendars();
    }

    /**
     * Only this constructor reads the attributes. The other two create the calendars alone.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // currentDate marks today for the highlight and is the upper limit for check-in icons;
        // calendar is the month on screen.
        currentDate = Calendar.getInstance(Locale.CHINA);
        currentDate.setTime(new Date(System.currentTimeMillis()));

        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());

        calendarNext = Calendar.getInstance(Locale.CHINA);
        calendarNext.setTime(new Date());
        // calendarNext and calendarLast sit one month either side of calendar so a drag can show
        // both neighbours.
        monthChange(1, calendarNext);

        calendarLast = Calendar.getInstance(Locale.CHINA);
        calendarLast.setTime(new Date());
        monthChange(-1, calendarLast);

        calendarStart = Calendar.getInstance(Locale.CHINA);
        calendarEnd = Calendar.getInstance(Locale.CHINA);

        // Set here because DrawContentOne and onClick need it before any swipe or tap refreshes
        // it.
        lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.calendar, 0, 0);

        // CalendarIntence中保存属性
        // 年
        CalendarIntence.getInstance().YearTextSize = ta.getDimensionPixelSize(20, 18);
        // Every attribute is stored in the CalendarIntence singleton rather than in fields of this
        // view, and InitPaint and the touch and slide code read it back from there; the indices
        // are raw positions in the styleable array.
        CalendarIntence.getInstance().YearTextColor = ta.getColor(19, Color.BLACK);
        // 月
        CalendarIntence.getInstance().MonthTextSize = ta.getDimensionPixelSize(7, 18);
        CalendarIntence.getInstance().MonthTextColor = ta.getColor(6, Color.BLACK);
        // 日
        CalendarIntence.getInstance().DayTextSize = ta.getDimensionPixelSize(5, 16);
        CalendarIntence.getInstance().DayTextColor = ta.getColor(4, Color.BLACK);
        // 内容
        CalendarIntence.getInstance().ContentTextSize = ta.getDimensionPixelSize(1, 13);
        CalendarIntence.getInstance().ContentTextColor = ta.getColor(0, Color.BLACK);
        // 周
        CalendarIntence.getInstance().WeekTextSize = ta.getDimensionPixelSize(18, 12);
        CalendarIntence.getInstance().WeekTextColor = ta.getColor(17, Color.BLACK);

        // 今日文字颜色、背景色
        CalendarIntence.getInstance().TodayTextColor = ta.getColor(15, Color.BLACK);
        CalendarIntence.getInstance().TodayBackground = ta.getColor(14, Color.parseColor("#FF6C00"));

        // 周背景色
        CalendarIntence.getInstance().WeekBackground = ta.getColor(16, Color.WHITE);

        // 点击日期背景色
        CalendarIntence.getInstance().SelectContentBackground = ta.getColor(8, Color.parseColor("#FF6C00"));
        // 选中日,文字颜色
        CalendarIntence.getInstance().SelectContentTextColor = ta.getColor(9, Color.WHITE);
        // 选中日,文字大小
        CalendarIntence.getInstance().SelectContentTextSize = ta.getDimensionPixelSize(10, 13);
        // 点击模式
        CalendarIntence.getInstance().SelectMode = ta.getInt(11, 0);
        // 点击半径
        CalendarIntence.getInstance().SelectRadius = ta.getDimensionPixelSize(12, 10);
        // 滑动模式
        CalendarIntence.getInstance().SlideDirection = ta.getInt(13, 2);
        // 收缩模式
        CalendarIntence.getInstance().ContractEnable = ta.getBoolean(2, false);
        // 收缩展示行数
        CalendarIntence.getInstance().ContractMinLins = ta.getInt(3, 1);

        // The contract values read above go only into the singleton; mEnableContract and
        // mContractMinLins keep their field defaults until setEnableContract runs.
        ta.recycle();
    }

    /**
     * Creates the calendars only, like the one-argument constructor.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCalendars();
    }

    // 初始化日历字段
    private void initCalendars() {
        // These instances keep the moment getInstance returned, then calendarNext and calendarLast
        // are moved one month either way.
        currentDate = Calendar.getInstance(Locale.CHINA);
        calendar = Calendar.getInstance(Locale.CHINA);
        calendarNext = Calendar.getInstance(Locale.CHINA);
        monthChange(1, calendarNext);
        calendarLast = Calendar.getInstance(Locale.CHINA);
        monthChange(-1, calendarLast);
        calendarStart = Calendar.getInstance(Locale.CHINA);
        calendarEnd = Calendar.getInstance(Locale.CHINA);
        lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Outside contract mode the view takes half the offered height: a 1600 px spec gives 800.
        int h = (int) (MeasureSpec.getSize(heightMeasureSpec) * 0.5);
        // Contract mode sizes to mContractMinLins rows plus the title and weekday bars, all from
        // the last InitLayout; before the first layout those are 0, so the height is 0.
        if(mEnableContract){
            h = (int) (dContentHeight * mContractMinLins + mTitleHeight + mWeekHeight);
        }
        Trace.i("Calendar", "onMeasure："+"  mEnableContract："+ mEnableContract+"");
        Trace.i("Calendar", "onMeasure："+"  W："+ w+"   ====>>>> H："+ h +"");
        // The measured size is also published to the CalendarIntence singleton.
        CalendarIntence.getInstance().Width = w;
        CalendarIntence.getInstance().Height = h;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints are rebuilt on every frame, so values changed in the singleton show on the next
        // draw.
        InitPaint();
        switch (State) {
            case 0:
                // InitDate moves calendar to day 1 and recomputes the grid values that Draw reads;
                // SelectState skips this and reuses them.
                InitDate(calendar);
                // 绘制当前月份
                Draw(canvas, calendar);
                break;
            case Upstate:
                // 上下拖动
                PageSwitchAnimation(-change, canvas);
                break;
            case DownState:
                // 上下拖动
                PageSwitchAnimation(-change, canvas);
                break;
            case LeftState:
                // 左右拖动
                PageSwitchAnimation(-change, canvas);
                break;
            case RightState:
                // 左右拖动
                PageSwitchAnimation(-change, canvas);
                break;
            case SelectState:
                Draw(canvas, calendar);
                break;
            default:
                break;
        }
    }

    private void CanvasClear(Canvas canvas) {
        try {
            // CLEAR mode wipes every pixel to transparent before the caller paints white; any
            // exception is only logged.
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawPaint(paint);
        } catch (Exception e) {
            Log.e("eee", e.getMessage());
        }
    }


    // 绘制内容
    private void Draw(Canvas canvas, Calendar calendar) {

        // Runs on each Draw, so during a drag the listener hears the previous, the next and then
        // the current month on every frame.
        if (listenerMonth != null) {
            listenerMonth.onMonthChange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }

        // The WEEK_OF_MONTH maximum is the number of week rows the month spans under the
        // calendar's week rules.
        mContractMaxLins = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        // Contract mode keeps only mContractMinLins rows; otherwise every week row is drawn.
        DataLineNum = mEnableContract ? mContractMinLins : mContractMaxLins;
        DrawWeek(canvas, listWeek);
        DrawContent(canvas, calendar);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In contract mode every touch is consumed with no navigation or selection.
        if(mEnableContract){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Gesture start time; ACTION_UP uses it to tell a quick tap, under
                // clickMinDuration, from a long press.
                clickFirst = System.currentTimeMillis();
                scro = 0;
                downx = event.getX();
                downy = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                movex = event.getX();
                movey = event.getY();
                // SlideDirection 1 pages horizontally; any other value pages vertically.
                if (CalendarIntence.getInstance().SlideDirection == 1) {
                    scro = (int) (downx - movex);
                    if (change > mWidth) {
                        change = mWidth;
                    }
                    if (change < -mWidth) {
                        change = -mWidth;
                    }
                    change = scro;
                    // Blocks a drag toward the previous month when the shown month is at or before
                    // the start month, and toward the next month when it is at or after the end
                    // month; the early return leaves State and the drawing unchanged.
                    if (calendar != null && calendarStart != null && calendarEnd != null) {
                        int startYear = calendar.get(Calendar.YEAR);
                        int sYear = calendarStart.get(Calendar.YEAR);
                        int eYear = calendarEnd.get(Calendar.YEAR);
                        int startMonth = calendar.get(Calendar.MONTH);
                        int sMonth = calendarStart.get(Calendar.MONTH);
                        int eMonth = calendarEnd.get(Calendar.MONTH);
                        if ((startYear < sYear || (startYear == sYear && startMonth <= sMonth)) && change < 0) {
                            scro = 0;
                            return true;
                        }
                        if ((eYear < startYear||(eYear == startYear && eMonth <= startMonth)) && change > 0) {
                            scro = 0;
                            return true;
                        }
                    }
                    // Positive change, a finger moving left, brings the next month in from the
                    // right.
                    if (change > 0) {
                        State = LeftState;
                        invalidate();
                    } else {
                        State = RightState;
                        invalidate();
                    }
                } else {
                    scro = (int) (downy - movey);
                    change = scro;
                    // The vertical drag is clamped to one view height, the distance at which the
                    // offscreen page is drawn.
                    if (change > mHeight) {
                        change = mHeight;
                    }
                    if (change < -mHeight) {
                        change = -mHeight;
                    }
                    if (calendar != null && calendarStart != null && calendarEnd != null) {
                        int startYear = calendar.get(Calendar.YEAR);
                        int sYear = calendarStart.get(Calendar.YEAR);
                        int eYear = calendarEnd.get(Calendar.YEAR);
                        int startMonth = calendar.get(Calendar.MONTH);
                        int sMonth = calendarStart.get(Calendar.MONTH);
                        int eMonth = calendarEnd.get(Calendar.MONTH);
                        if ((startYear < sYear || (startYear == sYear && startMonth <= sMonth)) && change < 0) {
                            scro = 0;
                            return true;
                        }
                        if ((eYear < startYear||(eYear == startYear && eMonth <= startMonth)) && change > 0) {
                            scro = 0;
                            return true;
                        }
                    }
                    if (change > 0) {
                        State = Upstate;
                        invalidate();
                    } else {
                        State = DownState;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                upx = event.getX();
                upy = event.getY();
                long dur = System.currentTimeMillis() - clickFirst;
                // Any movement between down and up, or a press of 300 ms or more, is handled as a
                // possible swipe; a still, short press goes straight to onClick.
                if ((upx - downx) != 0 || (upy - downy) != 0 || dur >= clickMinDuration) {
                    State = 0;
                    changeCalendar = 1;
                    Trace.i("Calendar", "scro："+scro+"");
                    // Past changeMin the month switches: all three calendars shift together so the
                    // neighbours stay one month either side, lastDayLast is refreshed, and the
                    // listener gets the day number selected before the swipe.
                    if (scro > changeMin) {
                        Trace.i("Calendar", "下一月："+"  scro："+ scro+"");
                        monthChange(1, calendar);
                        monthChange(1, calendarNext);
                        monthChange(1, calendarLast);
                        lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
                        if (listener != null) {
                            listener.onPageClick(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, isSelectDay);
                        }
                    } else if (scro < -changeMin) {
                        Trace.i("Calendar", "上一月："+"  scro："+ scro+"");
                        monthChange(-1, calendar);
                        monthChange(-1, calendarNext);
                        monthChange(-1, calendarLast);

                        lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
                        if (listener != null) {
                            listener.onPageClick(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, isSelectDay);
                        }
                    } else if ((downx - movex) < 50 && (downx - movex) > -50 && (downy - movey) < 50 && (downy - movey) > -50 && dur < clickMinDuration) {
                        pointF.set(upx, upy);
                        // The tapped day becomes the selection; onClick returns 0 for taps outside
                        // the day rows, which clears it.
                        isSelectDay = onClick(pointF, true);
                    }
                    invalidate();
                } else {
                    pointF.set(upx, upy);
                    isSelectDay = onClick(pointF, true);
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are recomputed on each layout, and both offscreen bitmaps are allocated again.
        InitLayout();
    }

    // 初始化画笔，从CalendarIntence读取控件内容
    private void InitPaint() {
        // 年
        paintYear = new Paint();
        paintYear.setTextSize(CalendarIntence.getInstance().YearTextSize);
        paintYear.setColor(CalendarIntence.getInstance().YearTextColor);
        paintYear.setAntiAlias(true);
        // 月
        paintMonth = new Paint();
        paintMonth.setTextSize(CalendarIntence.getInstance().MonthTextSize);
        paintMonth.setColor(CalendarIntence.getInstance().MonthTextColor);
        paintMonth.setAntiAlias(true);
        // 日
        paintDay = new Paint();
        paintDay.setTextSize(CalendarIntence.getInstance().DayTextSize);
        paintDay.setColor(CalendarIntence.getInstance().DayTextColor);
        paintDay.setAntiAlias(true);

        // 今日文字颜色
        paintToday = new Paint();
        paintToday.setTextSize(CalendarIntence.getInstance().ContentTextSize);
        paintToday.setColor(CalendarIntence.getInstance().TodayTextColor);
        paintToday.setAntiAlias(true);

        // 今日背景
        paintTodayBg = new Paint();
        paintTodayBg.setColor(CalendarIntence.getInstance().TodayBackground);
        paintTodayBg.setAntiAlias(true);

        // 内容
        paintContent = new Paint();
        paintContent.setTextSize(CalendarIntence.getInstance().ContentTextSize);
        paintContent.setColor(CalendarIntence.getInstance().ContentTextColor);
        paintContent.setAntiAlias(true);
        // 周
        paintWeek = new Paint();
        paintWeek.setTextSize(CalendarIntence.getInstance().WeekTextSize);
        paintWeek.setColor(CalendarIntence.getInstance().WeekTextColor);
        paintWeek.setAntiAlias(true);
        // 周背景
        paintWeekBg = new Paint();
        paintWeekBg.setColor(CalendarIntence.getInstance().WeekBackground);
        // 选中日期
        // 内容
        paintSelectContent = new Paint();
        paintSelectContent.setColor(CalendarIntence.getInstance().SelectContentTextColor);
        paintSelectContent.setTextSize(CalendarIntence.getInstance().SelectContentTextSize);
        paintSelectContent.setAntiAlias(true);
        // 选中背景
        paintSelectBg = new Paint();
        paintSelectBg.setColor(CalendarIntence.getInstance().SelectContentBackground);
        paintSelectBg.setAntiAlias(true);

        // Unlike the other text paints, this one gets no antialiasing.
        paintNextDay = new Paint();
        paintNextDay.setTextSize(CalendarIntence.getInstance().ContentTextSize);
        paintNextDay.setColor(Color.GRAY);//不是当前月的文字颜色 灰色
    }

    // 初始化控件长度
    private void InitLayout() {
        mWidth = getWidth();
        mHeight = getHeight();
        changeMin = mWidth / 4;

        mTitleHeight = 0;
        //列宽
        columnWidth = getWidth() / 7;
        // Integer division runs before the 0.8 factor: a 600 px view with 5 rows gives 600 / 6 =
        // 100, so the weekday bar is 80 px.
        mWeekHeight = (float) (mHeight / (DataLineNum + 1) * 0.8);//星期栏高度
        // With those numbers the day rows share 520 px, and dContentHeight becomes 104 px.
        contentHeight = mHeight - mTitleHeight - mWeekHeight;
        dContentHeight = contentHeight / DataLineNum;
        dContentWidth = columnWidth;


        //缓存绘图
        bitmapPrevious = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        // The pages match the full view, so a neighbour month draws at the same coordinates as the
        // shown one.
        canvasPrevious = new Canvas(bitmapPrevious);
        bitmapNext = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        canvasNext = new Canvas(bitmapNext);
        Trace.i("Calendar", "InitLayout："+"  mWidth："+ mWidth+"   ====>>>> mHeight："+ mHeight+ "   ====>>>> contentHeight："+contentHeight +" \n\n");


    }

    // 初始化比较日期
    private void InitDate(Calendar calendar) {
        // 初始当前状态——如非本月，第一天为月初
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 获取第一天是星期几
        firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // 获取当前月最大天数
        lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 匹配1号星期几的变量
        FirstLineNum = (7 - firstDayWeek);
    }

    // 绘制标题
    private void DrawTitle(Canvas canvas, Calendar calendar) {
        // Builds the year and month title and appends the selected day number after it, measuring
        // the gap with paintMonth but drawing with paintYear.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");//日期格式
        String date = sdf.format(calendar.getTime());
        String time = date;

        int y = (int) (mTitleHeight / 3 * 2);

        float x = mWidth / 80 + columnWidth / 3;
        float y1 = y;
        canvas.drawText(time, x, y1, paintYear);  //年月
        float measureText = paintMonth.measureText(time + 1);

        canvas.drawText(String.valueOf(isSelectDay) + "日", (int) (measureText + x), y1, paintYear);//日期

        // 更新提示信息的高度
        dTitleHeight = this.mTitleHeight;
        dTitleWidth = paintYear.measureText(date)+paintYear.measureText(String.valueOf(isSelectDay) + "日");
        dTitlex = x;
        dTitley = y1;

    }

    // 绘制周
    private void DrawWeek(Canvas canvas, String[] listWeek) {

        //周背景
        RectF rectF = new RectF(0, mTitleHeight - mWeekHeight / 3, mWidth, mTitleHeight + mWeekHeight);
        // The bar's top starts a third of its height above mTitleHeight, above the view's top
        // while that is 0, so the fill begins at the top edge.
        canvas.drawRect(rectF, paintWeekBg);

        for (int i = 0; i < this.listWeek.length; i++) {
            String item = this.listWeek[i];
            // Each label starts a third of a column in, with its baseline at the bar's vertical
            // middle.
            canvas.drawText(item, columnWidth * i + columnWidth / 3, mTitleHeight + mWeekHeight / 2, paintWeek);
        }

    }

    // 绘制内容
    private void DrawContent(Canvas canvas, Calendar calendar) {

        // 绘制首行
        DrawContentOne(canvas, 1, calendar);
        // 绘制中间行内容
        if (DataLineNum > 2) {
            // Runs DataLineNum - 2 middle passes; each draws one full row and leaves Linenum and
            // drawLastDay for the next.
            for (int i = 0; i < DataLineNum - 2; i++) {
                if((mEnableContract&&(mContractMinLins-i)>2)||(!mEnableContract))
                DrawContentMiddle(canvas, drawLastDay, calendar);
            }
        }
        // 绘制最后行内容
        if (DataLineNum > 1 && (mEnableContract && (mContractMinLins > 1) || !mEnableContract)) {
            // The last row starts at drawLastDay: with 5 rows and firstDayWeek 3, row 1 holds days
            // 1 to 4, rows 2 to 4 hold 5 to 25, and the last row starts at 26.
            DrawContentLast(canvas, drawLastDay, calendar);

        }
    }

    /**
     * 打卡状态
     *
     * @return
     */
    private boolean isScreenDay(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            // TimeToData yields local midnight, and List.contains compares with Date.equals, so
            // only stored dates at exactly that midnight match.
            Date data = TimeToData(year, month, dayOfMonth);
            Trace.i("日历打卡", "是否打卡：" + mUserScreenFinish.contains(data) + String.format("      年：%s   月：%s   日：%s", year, month, dayOfMonth));
            return mUserScreenFinish.contains(data);
        } catch (ParseException e) {
            // A parse failure is logged and counted as not checked in.
            Trace.i("日历打卡", "是否打卡：" + "奔溃" + e.getMessage());
            e.printStackTrace();
        }
        Trace.i("日历打卡", "是否打卡：" + "否" + String.format("      年：%s   月：%s   日：%s", year, month, dayOfMonth));
        return false;
    }

    // 绘制首行内容
    private void DrawContentOne(Canvas canvas, int currentMonthDay, Calendar calendar1) {
        // A fresh instance for the cell's own date; set() keeps the current hour, minute and
        // second, so the after and before tests below compare at that time of day.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 获取首日
        calendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), currentMonthDay);

        // Leading cells belong to the previous month: with lastDayLast 30 and firstDayWeek 3,
        // column 0 gives 30 - (3 - 1 - 0) = 28, then the calendar steps back one month.
        if (currentColumn < firstDayWeek) {
            int nextMonthDay = lastDayLast - (firstDayWeek - 1 - currentColumn);
            calendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), nextMonthDay);
            monthChange(-1, calendar);
        }
        // 打卡情况，是否显示按钮
        boolean isShowFeedBack = !mIsLevelClockFinish || isScreenDay(calendar);
        // 打卡权限,选中时间段内并小于等于当前系统时间
        boolean isClock = calendarStart != null && calendarEnd != null
                && (calendar.get(Calendar.YEAR) >= calendarStart.get(Calendar.YEAR)&&calendar.get(Calendar.YEAR) <= calendarEnd.get(Calendar.YEAR))
                && (calendar.after(calendarStart) && calendar.before(calendarEnd))
                && ((calendar.before(currentDate) && isShowFeedBack) || (DateUtil.isSameDay(calendar.getTimeInMillis(), currentDate.getTimeInMillis()) && isScreenDay(calendar)));
        Trace.i("日历打卡", "打卡权限：" + isClock + String.format(" %s:月%s:日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)) + "   j：" + currentColumn + "   firstDayWeek：" + firstDayWeek + "   lastDayLast：" + lastDayLast);
        // Ascent plus descent is negative for usual fonts, so adding dayHeight lifts the baseline
        // above the bottom of row Linenum; circles add five thirds of it plus 5 px, which puts
        // them near the text's vertical middle.
        float dayHeight = paintContent.ascent() + paintContent.descent();
        // Only the first row is drawn here; once Linenum has moved past 1, the call only runs the
        // reset check at the end.
        if (Linenum == 1) {
            // Blank leading cell: the column advances and day 1 is tried again in the next column;
            // the previous-month date above serves only the log.
            if (currentColumn < firstDayWeek) {
                // 空行填充
                // O(∩_∩)O哈哈~注意指针变化===↓
                currentColumn++;
                DrawContentOne(canvas, currentMonthDay, calendar1);
            } else if (currentMonthDay <= FirstLineNum) {
                //圈出当天  日期颜色改变
                if (calendar1.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        calendar1.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                        currentMonthDay == currentDate.get(Calendar.DATE)) {
                    // Day 1 shows the month number followed by 月 instead of the digit, here and in
                    // the other styles unless mSelectTxt replaces it.
                    if (currentMonthDay == 1) {
                        float days = paintMonth.measureText((calendar1.get(Calendar.MONTH) + 1) + "月");
                        canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight +
                                contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5 + 5, columnWidth/4, paintTodayBg);
                        canvas.drawText((calendar1.get(Calendar.MONTH) + 1) + "月", columnWidth/2+columnWidth * currentColumn - days / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintToday);
                    } else {
                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                        canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight +
                                contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5+5 , columnWidth/4, paintTodayBg);
                        canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2+columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintToday);
                    }
                } else if (currentMonthDay == isSelectDay) {
                    if (currentMonthDay == 1) {
                        canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5 + 5
                                , columnWidth/4, paintSelectBg);

                        if (StringUtils.isNotBlank(mSelectTxt)) {
                            float days = paintMonth.measureText(mSelectTxt);
                            canvas.drawText(mSelectTxt, columnWidth/2+columnWidth * currentColumn - days / 2+10,
                                    mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                        } else {
                            float days = paintMonth.measureText(((calendar1.get(Calendar.MONTH) + 1) + "月"));
                            canvas.drawText(((calendar1.get(Calendar.MONTH) + 1) + "月"), columnWidth/2+columnWidth * currentColumn - days / 2,
                                    mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                        }
                        Trace.i("日历打卡", "打卡高度：" + (mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight));
                        Trace.i("日历打卡", "打卡高度>>> mWeekHeight:" + mWeekHeight+"    conte: "+contentHeight/DataLineNum*Linenum+"    dayHeight:" +dayHeight);
                        Trace.i("日历打卡", "打卡高度>>> contentHeight:" + contentHeight+"    DataLineNum:" +DataLineNum+"    Linenum: " +Linenum);
                    } else {
                        canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5 + 5
                                , columnWidth/4, paintSelectBg);
                        if (StringUtils.isNotBlank(mSelectTxt)) {
                            float contentWidth = paintContent.measureText(mSelectTxt);
                            canvas.drawText(mSelectTxt, columnWidth/2+columnWidth * currentColumn - contentWidth/2+10,
                                    mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                        } else {
                            float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                            canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                                    mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                        }
                    }
                } else {
                    if (currentMonthDay == 1) {
                        // 绘制 1月 替换1日
                        float days = paintMonth.measureText((calendar1.get(Calendar.MONTH) + 1) + "月");
                        canvas.drawText((calendar1.get(Calendar.MONTH) + 1) + "月", columnWidth/2 + columnWidth * currentColumn - days / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintMonth);
                    } else {
                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                        canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintContent);
                    }
                }
                // The result icon sits at the top of the cell's row: the success image if a record
                // exists for the day, otherwise the error image.
                if (isClock) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), isScreenDay(calendar) ? R.mipmap.ic_screen_success : R.mipmap.ic_screen_error);
                    canvas.drawBitmap(res, columnWidth/2 + columnWidth * currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }
                // The start-day logo needs mTimeStatus 2 and a shown year, month and day matching
                // calendarStart; it is placed 26 px into the column.
                if (mTimeStatus == 2 && calendar1.get(Calendar.YEAR) == calendarStart.get(Calendar.YEAR)
                        && calendar1.get(Calendar.MONTH) == calendarStart.get(Calendar.MONTH)
                        && currentMonthDay == calendarStart.get(Calendar.DAY_OF_MONTH)) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_act_clock_in_start_logo);
                    canvas.drawBitmap(res, columnWidth * currentColumn + 26, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }

                // Recursion moves one column right with the next day; a row takes at most eight
                // calls, seven cells and the one that ends it.
                currentColumn++;
                DrawContentOne(canvas, currentMonthDay + 1, calendar1);
            } else {
                // Row 1 ends when the day passes FirstLineNum: the cursor moves to column 0 of row
                // 2, and drawLastDay records row 2's first day.
                currentColumn = 0;
                Linenum++;
                drawLastDay = currentMonthDay;
            }
        }
        // With a single row nothing else resets the cursor, so it is reset here for the next draw;
        // the check runs again at each level as the recursion returns.
        if(DataLineNum ==1 ||(mEnableContract&&mContractMinLins==1)){
            Linenum = 1;
            currentColumn = 0;
        }
    }

    //月中
    private void DrawContentMiddle(Canvas canvas, int currentMonthDay, Calendar calendar1) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 首日
        calendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), currentMonthDay);
        // 打卡情况，是否显示按钮
        boolean isShowFeedBack = !mIsLevelClockFinish || isScreenDay(calendar);
        // 打卡权限 选中时间段内并小于等于当前系统时间
        boolean isClock = calendarStart != null && calendarEnd != null
                && (calendar.get(Calendar.YEAR) >= calendarStart.get(Calendar.YEAR)&&calendar.get(Calendar.YEAR) <= calendarEnd.get(Calendar.YEAR))
                && (calendar.after(calendarStart) && calendar.before(calendarEnd))
                && ((calendar.before(currentDate) && isShowFeedBack) || (DateUtil.isSameDay(calendar.getTimeInMillis(), currentDate.getTimeInMillis()) && isScreenDay(calendar)));
        float dayHeight = paintContent.ascent() + paintContent.descent();
        // Draws only while Linenum is strictly between the first and the last row.
        if (Linenum > 1 && Linenum < DataLineNum) {
            if (currentColumn < 7) {
                if (calendar1.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        calendar1.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                        currentMonthDay == currentDate.get(Calendar.DATE)) {

                    float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                    canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight +
                            contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5+5 , columnWidth/4, paintTodayBg);
                    canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2+columnWidth * currentColumn - contentWidth / 2,
                            mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight , paintToday);
                } else if (currentMonthDay == isSelectDay && currentMonthDay<=lastDay) {
                    canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5 + 5
                            , columnWidth/4 , paintSelectBg);
                    if (StringUtils.isNotBlank(mSelectTxt)) {
                        float contentWidth = paintContent.measureText(mSelectTxt);
                        canvas.drawText(mSelectTxt, columnWidth/2+columnWidth * currentColumn - contentWidth/2+10,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                    } else {
                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                        canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                    }

                } else {
                    // Numbers past lastDay belong to the next month and print gray minus lastDay:
                    // in a 30-day month, 31 shows as 1.
                    if(currentMonthDay<=lastDay){
                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                        canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2+columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintContent);

                    }else {

                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay-lastDay));
                        canvas.drawText(String.valueOf(currentMonthDay-lastDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintNextDay);
                    }
                }
                if (isClock) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), isScreenDay(calendar) ? R.mipmap.ic_screen_success : R.mipmap.ic_screen_error);
                    canvas.drawBitmap(res, columnWidth/2+ columnWidth * currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }
                if (mTimeStatus == 2 && calendar1.get(Calendar.YEAR) == calendarStart.get(Calendar.YEAR)
                        && calendar1.get(Calendar.MONTH) == calendarStart.get(Calendar.MONTH)
                        && currentMonthDay == calendarStart.get(Calendar.DAY_OF_MONTH)) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_act_clock_in_start_logo);
                    canvas.drawBitmap(res, columnWidth * currentColumn + 26, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }
                currentColumn++;
                DrawContentMiddle(canvas, currentMonthDay + 1, calendar1);
            } else {
                // Advances the shared cursor so the next DrawContentMiddle or DrawContentLast call
                // starts on the following row.
                currentColumn = 0;
                Linenum++;
                drawLastDay = currentMonthDay;
            }
        }
    }

    // 绘制最后行内容
    private void DrawContentLast(Canvas canvas, int currentMonthDay, Calendar calendar1) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 首日
        calendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), currentMonthDay);
        // 打卡情况，是否显示按钮
        boolean isShowFeedBack = !mIsLevelClockFinish || isScreenDay(calendar);
        boolean isClock = calendarStart != null && calendarEnd != null
                && (calendar1.get(Calendar.YEAR) >= calendarStart.get(Calendar.YEAR)&&calendar1.get(Calendar.YEAR) <= calendarEnd.get(Calendar.YEAR))
                && (calendar.after(calendarStart) && calendar.before(calendarEnd))
                && ((calendar.before(currentDate) && isShowFeedBack) || (DateUtil.isSameDay(calendar.getTimeInMillis(), currentDate.getTimeInMillis()) && isScreenDay(calendar)));
        float dayHeight = paintContent.ascent() + paintContent.descent();
        // Runs only on the final row: DataLineNum normally, mContractMinLins in contract mode.
        if ((!mEnableContract && Linenum == DataLineNum) || (mEnableContract && Linenum == mContractMinLins)) {
            if (currentColumn < 7) {
                if (calendar1.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        calendar1.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                        currentMonthDay == currentDate.get(Calendar.DATE)) {

                    float contentWidth =  paintContent.measureText(String.valueOf(currentMonthDay));
                    canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn, mTitleHeight + mWeekHeight +
                            contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5+5, columnWidth/4, paintTodayBg);
                    canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2+columnWidth * currentColumn - contentWidth / 2,
                            mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintToday);
                } else if (currentMonthDay == isSelectDay && currentMonthDay<=lastDay) {

                    canvas.drawCircle(columnWidth / 2+columnWidth*currentColumn,mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight / 3 * 5 + 5
                            , columnWidth/4, paintSelectBg);

                    if (StringUtils.isNotBlank(mSelectTxt)) {
                        float contentWidth = paintContent.measureText(mSelectTxt);
                        canvas.drawText(mSelectTxt, columnWidth / 2 + columnWidth * currentColumn - contentWidth / 2+10,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                    } else {
                        float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                        canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                                mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintSelectContent);
                    }

                } else {
                    // After the month's last day the remaining cells stay empty, and the cursor is
                    // reset to row 1, column 0 for the next draw.
                    if(currentMonthDay>lastDay){
                        currentColumn = 0;
                        Linenum = 1;
                        return;
                    }
                    float contentWidth = paintContent.measureText(String.valueOf(currentMonthDay));
                    canvas.drawText(String.valueOf(currentMonthDay), columnWidth/2 + columnWidth * currentColumn - contentWidth / 2,
                            mTitleHeight + mWeekHeight + contentHeight / DataLineNum * Linenum + dayHeight, paintContent);
                }
                if (isClock) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), isScreenDay(calendar) ? R.mipmap.ic_screen_success : R.mipmap.ic_screen_error);
                    canvas.drawBitmap(res, columnWidth/2+ columnWidth * currentColumn, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }
                if (mTimeStatus == 2 && calendar1.get(Calendar.YEAR) == calendarStart.get(Calendar.YEAR)
                        && calendar1.get(Calendar.MONTH) == calendarStart.get(Calendar.MONTH)
                        && currentMonthDay == calendarStart.get(Calendar.DAY_OF_MONTH)) {
                    Bitmap res = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_act_clock_in_start_logo);
                    canvas.drawBitmap(res, columnWidth * currentColumn + 26, mTitleHeight + mWeekHeight + contentHeight / DataLineNum * (Linenum - 1), paintContent);
                }

                currentColumn++;
                DrawContentLast(canvas, currentMonthDay + 1, calendar1);


            } else {
                // A full row also resets the cursor to row 1, column 0.
                Linenum = 1;
                currentColumn = 0;
            }
        }

    }

    /**
     * Calendar.add rolls the year when needed and pulls the day back to the new month's last day
     * if it would overflow, so day 31 plus one month can land on 30.
     */
    private void monthChange(int month, Calendar calendar) {
        calendar.add(Calendar.MONTH, month);
    }

    // 滑动效果
    private void PageSwitchAnimation(int distance, Canvas canvas) {
        // Horizontal mode shifts the canvas by distance, the negated drag, with the previous month
        // one width to the left and the next one width to the right: a 200 px drag to the left
        // gives -200, exposing the next month's left 200 px on the right.
        if (CalendarIntence.getInstance().SlideDirection == 1) {
            CanvasClear(canvas);
            canvas.drawColor(Color.WHITE);
            //移动画布的坐标系
            canvas.translate(distance, 0);
            // InitDate must run before each Draw because the row drawers read the grid values of
            // whichever month was initialised last.
            InitDate(calendarLast);
            lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 绘制上一月并贴到画布上
            Draw(canvasPrevious, calendarLast);
            canvas.drawBitmap(bitmapPrevious, -mWidth, 0, paintContent);
            // Each page is pasted, then recycled and replaced with an empty one, since its canvas
            // is never cleared and the next frame would draw over the old pixels.
            bitmapPrevious.recycle();
            bitmapPrevious = null;
            bitmapPrevious = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            canvasPrevious = new Canvas(bitmapPrevious);

            InitDate(calendarNext);
            Draw(canvasNext, calendarNext);
            canvas.drawBitmap(bitmapNext, mWidth, 0, paintContent);
            bitmapNext.recycle();
            bitmapNext = null;
            bitmapNext = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            canvasNext = new Canvas(bitmapNext);
            // 当前月
            InitDate(calendar);
            Draw(canvas, calendar);

            firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        } else {
            CanvasClear(canvas);
            canvas.drawColor(Color.WHITE);
            canvas.translate(0, distance);
            InitDate(calendarLast);
            lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
            Draw(canvasPrevious, calendarLast);
            canvas.drawBitmap(bitmapPrevious, 0, -mHeight, paintContent);
            bitmapPrevious.recycle();
            bitmapPrevious = null;
            bitmapPrevious = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            canvasPrevious = new Canvas(bitmapPrevious);

            InitDate(calendarNext);
            Draw(canvasNext, calendarNext);
            canvas.drawBitmap(bitmapNext, 0, mHeight, paintContent);
            bitmapNext.recycle();
            bitmapNext = null;
            bitmapNext = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            canvasNext = new Canvas(bitmapNext);

            InitDate(calendar);
            Draw(canvas, calendar);

            firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        }
    }

    // 先把点击区域转换为以1为单位区域，然后计算该点值落在哪个区域
    private int onClick(PointF point, boolean clear) {
        int chooseDay = 0;
        if (point.x > 0 && point.y > mTitleHeight + mWeekHeight) {
            //点击的列和行  （条状，以像素算应该要计算范围）
            //一个像素点  刚刚点击处于一个区域最小值刚过，转换的数值才为区域的值，所以需要+1
            int column = (int) (point.x / dContentWidth);
            int line = (int) ((point.y - mTitleHeight - mWeekHeight) / (contentHeight / DataLineNum));
            if (point.x / columnWidth - column > 0) {
                column += 1;
            }
            if (point.y / (contentHeight / DataLineNum) - line > 0) {
                line += 1;
            }
            // The column is clamped to the range 1 to 7.
            if (column <= 0) {
                column = 1;
            }
            if (column > 7) {
                column = 7;
            }
            //点击第一行 那么得到日期为小于当前月的某天  此时切换月份
            if (point.y < mTitleHeight + mWeekHeight + contentHeight / 6) {
                // In the first row the day is column minus firstDayWeek: with firstDayWeek 3,
                // column 5 is day 2.
                chooseDay = column - firstDayWeek;
                State = SelectState;
                int month = calendar.get(Calendar.MONTH) + 1;
                int year = calendar.get(Calendar.YEAR);
                // Taps from the first in-month cell rightwards pick a day of this month;
                // SelectState redraws without InitDate.
                if (point.x >= columnWidth * firstDayWeek) {
                    invalidate();
                    if (listener != null) {
                        listener.onDayClick(year, month, chooseDay);
                    }
                } else {
                    State = 0;
                    // Leading cells map into the previous month: with lastDayLast 30 and
                    // firstDayWeek 3, column 1 gives 28 and column 3 gives 30. All calendars step
                    // back one month, and State 0 makes the next draw rebuild the grid.
                    chooseDay = lastDayLast - (firstDayWeek - column);
                    monthChange(-1, calendar);
                    monthChange(-1, calendarNext);
                    monthChange(-1, calendarLast);
                    lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (listener != null) {
                        listener.onPageClick(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, chooseDay);
                    }
                    invalidate();
                }

                return chooseDay;
            } else {
                // Later rows count on from the first row's 7 - firstDayWeek days: with
                // firstDayWeek 3, row 2 column 1 is 4 + 0 + 1 = day 5.
                chooseDay = 7 - firstDayWeek + (line - 2) * 7 + column;
                State = SelectState;
                int month = calendar.get(Calendar.MONTH) + 1;
                int year = calendar.get(Calendar.YEAR);
                if (chooseDay <= lastDay) {
                    invalidate();
                    if (listener != null) {
                        listener.onDayClick(year, month, chooseDay);
                    }
                } else {
                    State = 0;
                    // Past the last day the tap picks the next month's day: 33 in a 31-day month
                    // becomes 2, and the calendars step forward one month.
                    chooseDay = chooseDay - lastDay;
                    monthChange(1, calendar);
                    monthChange(1, calendarNext);
                    monthChange(1, calendarLast);
                    lastDayLast = calendarLast.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (listener != null) {
                        listener.onPageClick(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, chooseDay);
                    }
                    invalidate();
                }
                return chooseDay;
            }

        }
        // Taps at x 0 or above the day rows select nothing.
        return 0;
    }

    // 日期点击事件接口
    public interface onClickListener {
        /**
         * Reports a tapped day in the shown month; month is 1-based.
         */
        void onDayClick(int year, int month, int Day);

        /**
         * Follows a month switch with the new month, 1-based, and a day number taken from the tap
         * or carried over from the previous selection.
         */
        void onPageClick(int year, int month, int day);

    }

    // 设置日期点击事件接口
    public void setOnClickListener(onClickListener onClickListener) {
        this.listener = onClickListener;
    }

    // 日历变化事件接口
    public interface onDateChangeListener {
        /**
         * Called from Draw with a 1-based month.
         */
        void onMonthChange(int year, int month);
    }

    // 设置日历变化事件接口
    public void setOnMonthChangeListener(onDateChangeListener ondateChangeListener) {
        this.listenerMonth = ondateChangeListener;
    }

    /**
     * 定位日期
     * 1.更新日历当前日期
     * 2.更新选中日期
     * 3.重绘日历内容
     *
     * @param year
     * @param month
     * @param day
     */
    public void jumpDate(int year, int month, int day) {
        Trace.i("日历", "定位：" + String.format("%s:%s-%s", year, month, day));
        try {
            // Month is 1-based; parsing is lenient by default, so out-of-range parts roll over
            // instead of failing, and next and last are then moved one month either way.
            calendar.setTime(TimeToData(year, month, day));
            calendarNext.setTime(TimeToData(year, month, day));
            calendarLast.setTime(TimeToData(year, month, day));
            CalendarView.this.monthChange(1, CalendarView.this.calendarNext);
            CalendarView.this.monthChange(-1, CalendarView.this.calendarLast);
            // The day becomes the selection, and State 0 makes onDraw run InitDate, which moves
            // calendar to day 1 of that month.
            isSelectDay = day;
            State = 0;
            invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * 绘制每日内容
     *
     * @param txt 今日内容
     */
    public void setSelectTxt(String txt) {
        // Takes effect on the next redraw; this setter does not invalidate.
        mSelectTxt = txt;
    }


    /**
     * 设置是否收缩
     *
     * @param enable
     */
    public void setEnableContract(boolean enable) {
        // After switching, the view jumps to the cycle's start month and selects its day;
        // calendarStart is the construction time if no cycle was set.
        setEnableContract(enable, mContractMinLins);
        jumpDate(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH) + 1, calendarStart.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取当前是否收缩
     *
     * @return
     */
    public boolean getEnableContract() {
        return mEnableContract;
    }

    /**
     * 设置合并模式
     *
     * @param enable
     * @param minLins
     */
    public void setEnableContract(boolean enable, int minLins) {
        // Non-positive row counts become 1.
        if (minLins <= 0) {
            minLins = 1;
        }
        this.mEnableContract = enable;
        this.mContractMinLins = minLins;
        CalendarIntence.getInstance().ContractEnable = enable;
        CalendarIntence.getInstance().ContractMinLins = minLins;
        // Draw sets DataLineNum again from the month on screen; requestLayout is needed because
        // onMeasure's height depends on the mode.
        this.DataLineNum = enable ? mContractMinLins : mContractMaxLins;
        Trace.i("日历打卡", "打卡高度>>> DataLineNum:" + DataLineNum);
        // 重绘
        requestLayout();
        invalidate();
    }

    /**
     * 时间格式化
     *
     * @param year
     * @param month
     * @param day
     * @return
     * @throws ParseException
     */
    private Date TimeToData(int year, int month, int day) throws ParseException {
        // Builds year-month-day without padding; the yyyy-MM-dd pattern still parses single-digit
        // parts.
        String time = String.valueOf(year);
        time += "-";
        time += String.valueOf(month);
        time += "-";
        time += String.valueOf(day);
        // The result is midnight in the default time zone, the form isScreenDay compares against
        // stored dates.
        Date data = new SimpleDateFormat("yyyy-MM-dd").parse(time);
        return data;
    }


    /**
     * 绘制时间周期
     *
     * @param startTime
     * @param endTime
     */
    public void setCalendarCycle(Date startTime, Date endTime, boolean isLevelClock, int timeStatus) {
        // A start after the end only shows a hint and keeps the previous cycle.
        if (startTime.after(endTime)) {
            ToastUtil.getInstance().showHintDialog("活动时间异常", false);
            return;
        }
        mIsLevelClockFinish = isLevelClock;
        mTimeStatus = timeStatus;
        // The times of day are kept, so cells are compared against the exact start and end
        // moments.
        calendarStart.setTime(startTime);
        calendarEnd.setTime(endTime);
        // The view jumps to the start month and selects the start day.
        jumpDate(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH) + 1, calendarStart.get(Calendar.DAY_OF_MONTH));
    }

    public void setScreenDate(List<Date> date) {
        // The old records are dropped even for empty input, but only non-empty input triggers a
        // redraw.
        mUserScreenFinish.clear();
        if (StringUtils.isEmpty(date)) {
            return;
        }
        mUserScreenFinish.addAll(date);
        invalidate();
    }


    /**
     * Draws a selection circle and text for a tap point, taking the row height as a sixth of
     * contentHeight; here the column stays 0-based and is clamped to 0 to 7.
     */
    private void SelectDraw(Canvas canvas, PointF point, int chooseDay) {
        contentWidth1 = paintContent.measureText(String.valueOf(chooseDay));
        contentHeight1 = paintContent.ascent() + paintContent.descent();
        if (point.x > 0 && point.y > mTitleHeight + mWeekHeight) {

            int column = (int) (point.x / dContentWidth);
            int line = (int) ((point.y - mTitleHeight - mWeekHeight) / dContentHeight);
            if (point.y / dContentHeight - line > 0) {
                line += 1;
            }
            if (column <= 0) {
                column = 0;
            }
            if (column > 7) {
                column = 7;
            }
            // Only day numbers from 1 to lastDay are drawn.
            if (chooseDay >= 1 && chooseDay <= lastDay) {
                canvas.drawCircle(columnWidth/2+columnWidth*column+4 , mTitleHeight + mWeekHeight + contentHeight * line / 6 + contentHeight1/2 - 3 + contentHeight1
                        , columnWidth/4, paintSelectBg);
                if (StringUtils.isNotBlank(mSelectTxt)) {
                    canvas.drawText(mSelectTxt, columnWidth/2+columnWidth * column - contentWidth1 /2,
                            mTitleHeight + mWeekHeight + line * contentHeight / 6 + contentHeight1
                            , paintSelectContent);
                } else {
                    canvas.drawText(String.valueOf(chooseDay), columnWidth/2+columnWidth * column - contentWidth1 / 2,
                            mTitleHeight + mWeekHeight + line * contentHeight / 6 + contentHeight1
                            , paintSelectContent);
                }

            }
        }

    }

}
