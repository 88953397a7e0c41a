/*
 * Shows an activity check-in calendar as a month view and a week view that the user swaps between.
 * It also holds a notification-reminder switch and a button that opens the apply screen. The host
 * passes the activity period through setCalendarCycle and the checked-in notes through
 * setScreenDate, and each call stores its part and then calls setInit. setInit does nothing until
 * the period and status are present; after that it limits both views to the activity range and
 * marks days with start, error or success schemes. Only today and check-in days can be selected,
 * and a user click on one of them is passed to onSelectedListener.
 */
package com.brironex.app.common.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.Trace
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.note.activity.ActivityApplyActivity
import com.brironex.app.note.bean.NoteVo
import java.util.Date

/**
 * 活动日历
 */
class ActCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val TAG = javaClass.name

    /**
     * Kotlin runs this block before the field initializers declared below it, so the listeners
     * wired here can rely on those fields only after construction has finished.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_act_calendar, this, true)
        setBtnListener()
        // Both views scroll to today so they start on the same day, and the header shows the
        // current year and month as "year年month月".
        findViewById<CalendarView>(R.id.view_calendar).scrollToCurrent()
        findViewById<CalendarView>(R.id.view_calendar_week).scrollToCurrent()
        findViewById<TextView>(R.id.tv_date).text =
            findViewById<CalendarView>(R.id.view_calendar).curYear.toString() + "年" + findViewById<CalendarView>(R.id.view_calendar).curMonth + "月"
    }

    /**
     * True means the month layout is shown and the week layout is hidden; the expand button flips
     * it.
     */
    private var isExpand = true
    /**
     * These three dates are day-precision library Calendars set only by a successful
     * setCalendarCycle, and they stay null until then.
     */
    private var actStartDate: Calendar? = null
    private var actEndDate: Calendar? = null
    private var applyDate: Calendar? = null
    /**
     * The value 2 makes setInit add a "start" mark, and null keeps setInit inert.
     */
    private var timeStatus: Int? = null
    private var mActivityCode: String? = null
    /**
     * Keys are Calendar.toString() of each check-in day. Both the intercept listener and setInit
     * read it, and setInit merges it over the error marks.
     */
    private val successMap = HashMap<String, Calendar>()

    private fun setBtnListener() {
        //日历
        val intercept = object : CalendarView.OnCalendarInterceptListener {
            // Returning true blocks the day. Today is always allowed, and any other day is allowed
            // only if its key is in successMap. The same instance is shared by both views.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                if (calendar?.isCurrentDay!!) {
                    return false
                }
                return !successMap.containsKey(calendar.toString())
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        }
        findViewById<CalendarView>(R.id.view_calendar).setOnCalendarInterceptListener(intercept)
        findViewById<CalendarView>(R.id.view_calendar_week).setOnCalendarInterceptListener(intercept)
        //日期改变
        val change = CalendarView.OnMonthChangeListener { year, month ->
            findViewById<TextView>(R.id.tv_date).text = year.toString() + "年" + month + "月"
            Trace.i(TAG, "onMonthChange:$year $month")
        }
        findViewById<CalendarView>(R.id.view_calendar).setOnMonthChangeListener(change)
        findViewById<CalendarView>(R.id.view_calendar_week).setOnMonthChangeListener(change)
        //日历点击
        val listener = object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // The header follows the selected day. Only user clicks reach onSelectedListener, not
            // selections caused by scrolling.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                findViewById<TextView>(R.id.tv_date).text = calendar!!.year.toString() + "年" + calendar.month + "月"
                Trace.i(TAG, "onCalendarSelect:$calendar $isClick")
                if (isClick) {
                    onSelectedListener?.onCalendarSelect(calendar)
                }
            }
        }
        findViewById<CalendarView>(R.id.view_calendar).setOnCalendarSelectListener(listener)
        findViewById<CalendarView>(R.id.view_calendar_week).setOnCalendarSelectListener(listener)
        //展开
        findViewById<RelativeLayout>(R.id.rl_expend).setOnClickListener {
            this.isExpand = !this.isExpand
            // The pivot is set to the arrow's centre so it turns in place, 0° when expanded and
            // 180° when collapsed.
            findViewById<ImageView>(R.id.img_expend).pivotX = (findViewById<ImageView>(R.id.img_expend).width / 2).toFloat()
            findViewById<ImageView>(R.id.img_expend).pivotY = (findViewById<ImageView>(R.id.img_expend).height / 2).toFloat()
            findViewById<ImageView>(R.id.img_expend).rotation = if (isExpand) 0f else 180f
            findViewById<CalendarLayout>(R.id.layout_calendar).visibility =
                if (isExpand) View.VISIBLE else View.GONE
            findViewById<CalendarLayout>(R.id.layout_calendar_week).visibility =
                if (isExpand) View.GONE else View.VISIBLE
            // The selection is read from the view that was visible before the toggle, and then
            // both views scroll to that day so the newly shown view keeps it.
            val calendar = (findViewById<CalendarView>(if (isExpand) R.id.view_calendar_week else R.id.view_calendar)).selectedCalendar
            Trace.i(TAG, "isExpand:$isExpand $calendar")
            findViewById<CalendarView>(R.id.view_calendar).scrollToCalendar(
                calendar.year,
                calendar.month,
                calendar.day
            )
            findViewById<CalendarView>(R.id.view_calendar_week).scrollToCalendar(
                calendar.year,
                calendar.month,
                calendar.day
            )
        }
        //通知提醒
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setIsChecked(false)
        findViewById<DefaultSwitchRound>(R.id.switch_remind)
            .setSwitchDefBg(R.drawable.shape_solid_gray_f5_corner_12dp)
        findViewById<DefaultSwitchRound>(R.id.switch_remind)
            .setSwitchSelectBg(R.drawable.shape_solid_f97e24_corners_12dp)
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setSwitchClickListener(object :
            DefaultSwitchRound.DefaultSwitchClickListener {
            override fun onClick(isSelect: Boolean) {
                // Both runnables are queued on this thread's looper, so the permission prompt is
                // shown first. The save event is posted whatever the permission state is.
                Handler().post {
                    if (!NotificationUtils.isSystemNotifyEnabled(context)) {
                        PromptMsgDialog.createBuilder(context).setTitle("开启通知权限")
                            .setListener(object :
                                PromptMsgDialog.OnClickPromptListener {
                                override fun onPositiveClick() {
                                    NotificationUtils.requestOpenSystemNotifyPermission(context)
                                }

                                override fun onNegtiveClick() {
                                    ToastUtil.getInstance().showHintDialog("需求开启App通知才能接受提醒哦")
                                }
                            }).show()
                    }
                }
                Handler().post {
                    val bundle = Bundle()
                    // The fixed remind type and a status of 1 for on or 0 for off travel as the
                    // API event's bundle.
                    bundle.putString("remindType", "2010013")
                    bundle.putInt("status", if (isSelect) 1 else 0)
                    EventBusUtil.postApiEvent(EventCode.API_REQ_REMIND_SWITCH_SAVE, bundle)
                }
            }
        })
        //去打卡
        findViewById<TextView>(R.id.tv_go_act).setOnClickListener {
            // If setActivityCode was never called, mActivityCode is null here.
            ActivityApplyActivity.launch(context, mActivityCode)
        }
    }

    fun setActivityCode(mActivityCode: String?) {
        this.mActivityCode = mActivityCode
    }

    fun setIsChecked(isChecked: Boolean) {
        // The switch shows as on only when the caller asks for it and system notifications are
        // enabled, so a revoked permission shows as off.
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setIsChecked(isChecked && NotificationUtils.isSystemNotifyEnabled(context))
    }

    /**
     * 设置活动日历
     */
    fun setCalendarCycle(mActStartDate: String?, mActEndDate: String?, mApplyDate: String?, mTimeStatus: Int?) {
        // The start is parsed as a date only, while the end and apply dates include time. Any
        // failed parse returns silently and keeps the earlier state.
        val actStartDate = DateUtil.stringToDate(mActStartDate, DateUtil.DatePattern.yyyy_MM_dd)
        val actEndDate = DateUtil.stringToDate(mActEndDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        val applyDate = DateUtil.stringToDate(mApplyDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        if (actStartDate == null || actEndDate == null || applyDate == null) {
            return
        }
        // An inverted range shows a hint and leaves the stored dates unchanged.
        if (actStartDate.after(actEndDate)) {
            ToastUtil.getInstance().showHintDialog("活动时间异常", false)
            return
        }
        // ofCalendar drops the time of day, so later comparisons work on whole days.
        this.actStartDate = actStartDate.ofCalendar()
        this.actEndDate = actEndDate.ofCalendar()
        this.applyDate = applyDate.ofCalendar()
        this.timeStatus = mTimeStatus
        Trace.i(
            TAG,
            "setCalendarCycle 活动时间:" + this.actStartDate + " " + this.actEndDate + " 报名时间:" + this.applyDate + " 活动状态:" + this.timeStatus
        )
        setInit()
    }

    /**
     * 已打卡的列表
     */
    fun setScreenDate(noteList: List<NoteVo>) {
        // The whole set is replaced on each call, and notes with a blank date are skipped.
        successMap.clear()
        for (vo in noteList) {
            if (StringUtils.isBlank(vo.relationActivityDate)) {
                continue
            }
            val date = DateUtil.stringToDate(vo.relationActivityDate, DateUtil.DatePattern.yyyy_MM_dd)
            // Scheme type 0 marks the day as a success, and type 1 carries the day count as text.
            val scheme = Calendar.Scheme(0, 0, "success")
            val scheme1 = Calendar.Scheme(1, 0, vo.relationActivityDays.toString())
            val calendar = date.ofCalendar(scheme, scheme1)
            successMap[calendar.toString()] = calendar
        }
        Trace.i(TAG, "setScreenDate 打卡列表:${successMap.keys}")
        setInit()
    }

    /**
     * 日历状态限制
     */
    fun setInit() {
        // Only setCalendarCycle sets these fields, so scheme marking waits for it, while
        // successMap may still be empty.
        if (actStartDate == null || actEndDate == null || applyDate == null || timeStatus == null) {
            return
        }
        //不能滚动超出活动范围
        findViewById<CalendarView>(R.id.view_calendar)
            .setRange(
                actStartDate!!.year, actStartDate!!.month,
                actStartDate!!.day, actEndDate!!.year, actEndDate!!.month, actEndDate!!.day
            )
        findViewById<CalendarView>(R.id.view_calendar_week)
            .setRange(
                actStartDate!!.year, actStartDate!!.month,
                actStartDate!!.day, actEndDate!!.year, actEndDate!!.month, actEndDate!!.day
            )
        val today = Date().ofCalendar()
        // checkStart is the later of the activity start and the apply date, and checkEnd is the
        // earlier of today and the activity end. For example, with a start on 3/1, an apply date
        // of 3/2, an end on 3/10 and today 3/5, this gives 3/2 to 3/5.
        val checkStart = if (actStartDate!!.compareTo(applyDate) > 0) actStartDate else applyDate
        val checkEnd = if (today.compareTo(actEndDate) > 0) actEndDate else today
        Trace.i(TAG, "setInit 打卡时间:${checkStart} ${checkEnd}")
        //打卡日期
        if (checkStart != null && checkEnd != null && checkStart <= checkEnd) {
            val map = HashMap<String, Calendar>()
            var differ = checkEnd.differ(checkStart)
            // The start is parsed back from its string key with the yyyyMMdd pattern, which gives
            // a mutable Date for stepping day by day.
            val checkDate = DateUtil.stringToDate(checkStart.toString(), DateUtil.DatePattern.yyyyMMdd)
            // If today has no check-in, the loop stops one day early. In the example, differ is 3
            // and falls to 2, so 3/2 to 3/4 are marked error and 3/5 is left unmarked.
            if (!successMap.containsKey(today.toString())) {
                differ--
            }
            //活动状态为2时标记起始日期
            if (timeStatus == 2) {
                val start = checkDate.ofCalendar(Calendar.Scheme(0, 0, "start"))
                map[start.toString()] = start
            }
            //中间已过的日期
            if (differ >= 0) {
                // This marks differ+1 consecutive days from checkStart as error, moving forward by
                // 24 hours of milliseconds each time.
                for (i in 0..differ) {
                    val calendar = checkDate.ofCalendar(Calendar.Scheme(0, 0, "error"))
                    map[calendar.toString()] = calendar
                    checkDate.time = checkDate.time + 24 * 60 * 60 * 1000
                }
            }
            //加上成功的日期
            map.putAll(successMap)
            findViewById<CalendarView>(R.id.view_calendar).setSchemeDate(map)
            findViewById<CalendarView>(R.id.view_calendar_week).setSchemeDate(map)
            Trace.i(TAG, "日历打卡列表 map:${map.keys}")
        }
    }

    /**
     * The conversion uses the default time zone, adds 1 because java.util.Calendar months start at
     * 0, and attaches any given schemes.
     */
    private fun Date.ofCalendar(vararg mSchemes: Calendar.Scheme): Calendar {
        val cal = java.util.Calendar.getInstance()
        cal.time = this
        val calendar = Calendar()
        calendar.year = cal.get(java.util.Calendar.YEAR)
        calendar.month = cal.get(java.util.Calendar.MONTH) + 1
        calendar.day = cal.get(java.util.Calendar.DAY_OF_MONTH)
        calendar.schemes = mSchemes.toMutableList()
        return calendar
    }

    /**
     * This receives only days that the user clicked and the intercept listener allowed.
     */
    var onSelectedListener: OnCalendarSelectListener? = null

    interface OnCalendarSelectListener {
        fun onCalendarSelect(calendar: Calendar)
    }
}
