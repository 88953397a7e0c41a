/*
 * Renders the live-task rows of a level. Their buttons depend on live status and times shared by
 * all rows, not only on each item. setLiveTime stores the status code, the live time and the
 * current time. convert reads these fields on every bind, so setLiveTime has to run before the
 * rows are drawn or refreshed. Two task type codes are handled, each with its own priority order
 * of button states. Rows with other codes return before anything is set.
 */
package com.brironex.app.course.adapter

import android.text.Html

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.PracticeGameLevelTaskVo

import java.util.ArrayList
import java.util.Calendar

/**
 * 训练营详情直播课
 */
class PracticeGameLevelLiveItemAdapter : BaseQuickAdapter<PracticeGameLevelTaskVo, BaseViewHolder>(R.layout.item_practice_game_level_live_item, ArrayList()) {
    /**
     * Compared in convert against codes 1056003 and 1056004. It stays empty until setLiveTime
     * gives a non-null value.
     */
    private var mLiveStatus = ""
    /**
     * When this is blank, both time checks return false, so every row not yet completed counts as
     * locked.
     */
    private var mLiveTime = ""
    /**
     * The reference time for the lock checks and countdowns. It is always parsed with the full
     * date-time pattern.
     */
    private var mCurrTime = ""

    /**
     * A null argument keeps the previous value, so this method cannot reset a field to empty.
     */
    fun setLiveTime(liveStatus: String?, liveTime: String?, currTime: String?) {
        if (liveStatus != null) {
            mLiveStatus = liveStatus
        }
        if (liveTime != null) {
            mLiveTime = liveTime
        }
        if (currTime != null) {
            mCurrTime = currTime
        }
    }

    /**
     * Locked unless the time condition for the type has passed. For 1084004 that is the live date,
     * and for 1084005 the live date-time. Any other type is always locked.
     */
    fun getIsLock(taskType: String): Boolean {
        if (StringUtils.isNotBlank(taskType) && taskType == "1084004") {
            return !isLiveToday
        } else if (StringUtils.isNotBlank(taskType) && taskType == "1084005") {
            return !isLiveStart
        }
        return true
    }

    override fun convert(holder: BaseViewHolder, item: PracticeGameLevelTaskVo) {
        // A completed task is never treated as locked, even when its time condition has not
        // passed.
        val isLock = getIsLock(item.taskType) && item.isComplete == 0
        // Both status flags are false while mLiveStatus is blank.
        val isLiveStatusEnd = StringUtils.isNotBlank(mLiveStatus) && mLiveStatus == "1056004"
        val isLiveStatusStart = StringUtils.isNotBlank(mLiveStatus) && mLiveStatus == "1056003"
        // Hides the reward and live-time views. The button then takes the first matching state:
        // locked countdown, watch now (start code), completed, ended, or else book now.
        if (StringUtils.isNotBlank(item.taskType) && item.taskType == "1084004") {
            holder.setText(com.brironex.prod.app.R.id.tv_title, item.taskTitle)
            holder.setGone(com.brironex.prod.app.R.id.ll_reward, true)
            holder.setGone(R.id.tv_live_time, true)
            val tvStr: String
            @ColorRes val resColor: Int
            @DrawableRes val resBackground: Int
            if (isLock) {
                // The countdown runs from the current time to the live time and uses the date-only
                // pattern.
                tvStr = String.format("%s后 开启预约", DateUtil.formatTimeDown(mLiveTime, mCurrTime, DateUtil.DatePattern.yyyy_MM_dd))
                resColor = R.color.color_ff6c00
                resBackground = R.drawable.shape_solid_white_stroke_ff6c00_corner_25px_width_1dp
            } else if (isLiveStatusStart) {
                tvStr = "立即观看"
                resColor = R.color.color_ff6c00
                resBackground = R.drawable.shape_solid_white_stroke_ff6c00_corner_25px_width_1dp
            } else if (item.isComplete == 1) {
                tvStr = "已完成"
                resColor = R.color.color_ff6c00
                resBackground = R.drawable.shape_solid_white_stroke_ff6c00_corner_25px_width_1dp
            } else if (isLiveStatusEnd) {
                tvStr = "已结束"
                resColor = R.color.color_3b1111_20
                resBackground = R.drawable.shape_solid_white_stroke_3b1111_20_corner_25px_width_1dp
            } else {
                tvStr = "立即预约"
                resColor = R.color.white
                resBackground = R.drawable.shape_solid_ff6c00_corner_25px
            }
            holder.setText(R.id.tv_study, tvStr)
            holder.setTextColorRes(R.id.tv_study, resColor)
            holder.setBackgroundResource(R.id.tv_study, resBackground)
        } else if (StringUtils.isNotBlank(item.taskType) && item.taskType == "1084005") {
            // The required minutes are highlighted in orange after the title. For example, a
            // taskCompleteParam of 30 shows "30分钟以上" in orange.
            holder.setText(com.brironex.prod.app.R.id.tv_title, Html.fromHtml(String.format("%s <font color='#FF6C00'>%s分钟以上</font>", item.taskTitle, item.taskCompleteParam)))
            // The reward block shows only once isLiveToday is true.
            holder.setGone(com.brironex.prod.app.R.id.ll_reward, !isLiveToday)
            // The countdown shows only after the live day has begun and while the status is
            // neither the start code nor the end code.
            holder.setGone(R.id.tv_live_time, !isLiveToday || isLiveStatusStart || isLiveStatusEnd)
            holder.setText(R.id.tv_live_time, String.format("%s后 开启", DateUtil.formatTimeDown(mLiveTime, mCurrTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)))
            holder.setText(R.id.tv_study, if (item.isComplete == 1) "已完成" else "立即观看")

            val tvStr: String
            @DrawableRes val resBackground: Int
            @ColorRes val resColor: Int
            // A locked row reads "not open yet". Otherwise completed wins over ended, and any
            // remaining row offers watch now.
            if (isLock) {
                tvStr = "暂未开启"
                resColor = R.color.color_3b1111_20
                resBackground = R.drawable.shape_solid_white_stroke_3b1111_20_corner_25px_width_1dp
            } else {
                if (item.isComplete == 1) {
                    tvStr = "已完成"
                    resColor = R.color.color_ff6c00
                    resBackground = R.drawable.shape_solid_white_stroke_ff6c00_corner_25px_width_1dp
                } else if (isLiveStatusEnd) {
                    tvStr = "已结束"
                    resColor = R.color.color_3b1111_20
                    resBackground = R.drawable.shape_solid_white_stroke_3b1111_20_corner_25px_width_1dp
                } else {
                    tvStr = "立即观看"
                    resColor = R.color.color_ff6c00
                    resBackground = R.drawable.shape_solid_white_stroke_ff6c00_corner_25px_width_1dp
                }
            }
            holder.setText(R.id.tv_study, tvStr)
            holder.setTextColorRes(R.id.tv_study, resColor)
            holder.setBackgroundResource(R.id.tv_study, resBackground)
        } else {
            // Leaves the row as it is, including the star count.
            return
        }

        // Set only for the two handled types. For example, 2 stars reads x2.
        holder.setText(R.id.tv_star_count, String.format("x%s", item.taskStarNum))
    }

    /**
     * Parses the live time with the date-only pattern, which gives the start of the live day. It
     * is true for any current time after that moment, so it stays true after the live day too. A
     * blank live time gives false.
     */
    private val isLiveToday: Boolean
        get() {
            if (StringUtils.isBlank(mLiveTime)) {
                return false
            }
            //直播课时间
            val liveDate = DateUtil.stringToDate(mLiveTime, DateUtil.DatePattern.yyyy_MM_dd)
            val liveCal = Calendar.getInstance()
            liveCal.time = liveDate

            //当前时间
            val currDate = DateUtil.stringToDate(mCurrTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
            val currCal = Calendar.getInstance()
            currCal.time = currDate
            return liveCal.before(currCal)
        }

    /**
     * Like isLiveToday, but it keeps the full live date-time. So it becomes true only once the
     * current time is past the exact start.
     */
    private val isLiveStart: Boolean
        get() {
            if (StringUtils.isBlank(mLiveTime)) {
                return false
            }
            //直播课时间
            val liveDate = DateUtil.stringToDate(mLiveTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
            val liveCal = Calendar.getInstance()
            liveCal.time = liveDate

            //当前时间
            val currDate = DateUtil.stringToDate(mCurrTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
            val currCal = Calendar.getInstance()
            currCal.time = currDate
            return liveCal.before(currCal)
        }
}
