/*
 * Gives a row of four time-range tabs, tv_1 to tv_4, with a 1-based index. A tap or an outside
 * call to setTimeFilter first resets every tab to the gray colour with no background. It then
 * highlights the chosen tab and reports the index and its label to the optional listener. The
 * listener fires on every setTimeFilter call, including calls made in code.
 */
package com.brironex.app.course.view.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R

/**
 * 时间筛选框
 */
class InvestmentTimeFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * When this is null, a selection only changes how the tabs look.
     */
    var onSelectListener:OnSelectListener?=null
    /**
     * Labels are in tab order, so index s maps to array[s - 1]; for example, 3 maps to "近半年".
     */
    private val array = arrayOf("近1月", "今年以来", "近半年", "近1年")


    /**
     * s is the 1-based tab index from 1 to 4, and name is its label from array.
     */
    interface OnSelectListener {
        fun onSelect(s: Int, name: String)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_investment_time_filter, this)
        // Each tab passes its fixed position, and the four clicks share one code path.
        findViewById<TextView>(R.id.tv_1).setOnClickListener { setTimeFilter(1) }
        findViewById<TextView>(R.id.tv_2).setOnClickListener { setTimeFilter(2) }
        findViewById<TextView>(R.id.tv_3).setOnClickListener { setTimeFilter(3) }
        findViewById<TextView>(R.id.tv_4).setOnClickListener { setTimeFilter(4) }
    }

    fun setTimeFilter(s: Int) {
        x
        var grayColor = resources.getColor(R.color.color_060a14_30)
        var redColor = resources.getColor(R.color.color_ff5200)
        // All tabs are reset before the branch below, so only one tab stays highlighted after each
        // call.
        findViewById<TextView>(R.id.tv_1).setTextColor(grayColor)
        findViewById<TextView>(R.id.tv_2).setTextColor(grayColor)
        findViewById<TextView>(R.id.tv_3).setTextColor(grayColor)
        findViewById<TextView>(R.id.tv_4).setTextColor(grayColor)
        // A resource id of 0 removes any background left from an earlier selection.
        findViewById<TextView>(R.id.tv_1).setBackgroundResource(0)
        findViewById<TextView>(R.id.tv_2).setBackgroundResource(0)
        findViewById<TextView>(R.id.tv_3).setBackgroundResource(0)
        findViewById<TextView>(R.id.tv_4).setBackgroundResource(0)
        // A value outside 1 to 4 matches no branch and leaves every tab gray.
        when (s) {
            1 -> {
                findViewById<TextView>(R.id.tv_1).setTextColor(redColor)
                findViewById<TextView>(R.id.tv_1).setBackgroundResource(R.drawable.investment_time_filter_bg)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_2).setTextColor(redColor)
                findViewById<TextView>(R.id.tv_2).setBackgroundResource(R.drawable.investment_time_filter_bg)
            }
            3 -> {
                findViewById<TextView>(R.id.tv_3).setTextColor(redColor)
                findViewById<TextView>(R.id.tv_3).setBackgroundResource(R.drawable.investment_time_filter_bg)
            }
            4 -> {
                findViewById<TextView>(R.id.tv_4).setTextColor(redColor)
                findViewById<TextView>(R.id.tv_4).setBackgroundResource(R.drawable.investment_time_filter_bg)
            }
        }

        // For example, setTimeFilter(2) reports (2, "今年以来"). Any s outside 1 to 4 makes array[s -
        // 1] throw ArrayIndexOutOfBoundsException before the listener runs.
        onSelectListener?.onSelect(s, array[s - 1])
    }
}
