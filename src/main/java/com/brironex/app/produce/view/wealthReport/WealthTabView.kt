/*
 * A three-tab header: clicks on the three tab containers report indices 0, 1 and 2 to a single
 * listener. switchTab restyles the tabs by bolding the chosen label and showing only its indicator
 * image. A click does not change the selection by itself; the look changes only when switchTab is
 * called.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brironex.app.R
import kotlinx.android.synthetic.main.layout_wealth_report_tab.view.*

class WealthTabView : RelativeLayout {

    // tab starts at 0, so calling switchTab(0) first returns early without styling. Until another
    // tab is chosen, the layout's own initial state decides what tab 0 looks like.
    var tab = 0

    // Only one listener is held, and setting a new one replaces it. While it is null, clicks are
    // ignored.
    private var onTabClickListener: OnTabClickListener? = null
    fun setOnTabClickListener(l: OnTabClickListener) { onTabClickListener = l }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_tab, this)

        ll_current.setOnClickListener { onTabClickListener?.onTabClick(0) }

        ll_analysis.setOnClickListener { onTabClickListener?.onTabClick(1) }

        ll_advice.setOnClickListener { onTabClickListener?.onTabClick(2) }

    }

    fun switchTab(mTab: Int) {
        // Repeating the current index does nothing.
        if (tab == mTab) return
        tab = mTab

        // All three tabs are reset before one is highlighted, so at most one tab is bold and shows
        // its image.
        tv_current.paint.isFakeBoldText = false
        tv_analysis.paint.isFakeBoldText = false
        tv_advice.paint.isFakeBoldText = false

        img_current.visibility = View.INVISIBLE
        img_analysis.visibility = View.INVISIBLE
        img_advice.visibility = View.INVISIBLE

        // An index outside 0..2 is still stored in tab but leaves every tab unhighlighted.
        when(mTab) {

            0 -> {
                tv_current.paint.isFakeBoldText = true
                img_current.visibility = View.VISIBLE
            }

            1 ->{
                tv_analysis.paint.isFakeBoldText = true
                img_analysis.visibility = View.VISIBLE
            }

            2 ->{
                tv_advice.paint.isFakeBoldText = true
                img_advice.visibility = View.VISIBLE
            }

        }

    }

    // onTabClick receives 0 for the current tab, 1 for analysis and 2 for advice, matching the
    // indices switchTab accepts.
    interface OnTabClickListener {
        fun onTabClick(mTab: Int)
    }
}
