/*
 * Shows a sign-in points entry that opens the points center when tapped anywhere on it. setData
 * uses the current user to decide whether the entry is visible, then builds its title from the
 * sign-in data.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.user.activity.PointsCenterActivity
import com.brironex.app.user.bean.IntegralSignVo
import com.brironex.app.user.util.UserUtils

/**
 * Description: 签到积分入口
 */
class UserPointsSignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_user_top_sign, this)
        setOnClickListener { v: View? ->
            PointsCenterActivity.launch(
                context
            )
        }
    }

    /**
     * 设置签到数据
     */
    fun setData(mIntegralSignVo: IntegralSignVo?) {
        // Hiding first means the early return leaves the view GONE whenever the user's
        // isPointsShow is not 1.
        visibility = GONE
        if (1 != UserUtils.getUser().isPointsShow) {
            return
        }
        visibility = VISIBLE
        val sb = StringBuilder()
        // Null data or a sign-in already made today shows the calendar label without points.
        if (mIntegralSignVo == null || 1 == mIntegralSignVo.isTodaySign) {
            sb.append("签到日历")
        } else {
            if ("first_sign" == mIntegralSignVo.ruleCode) {
                sb.append("首签")
            } else {
                sb.append("签到")
            }
            // For example, ruleCode first_sign with pointsValue 5 gives 首签 +5, and another code
            // with 10 gives 签到 +10.
            sb.append(" +").append(mIntegralSignVo.pointsValue)
        }
        findViewById<TextView>(R.id.tv_title).text = sb.toString()
    }
}
