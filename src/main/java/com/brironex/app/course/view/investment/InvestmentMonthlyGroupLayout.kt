/*
 * Shows the monthly-return card for the 简慢 portfolio and reuses the layout and flow of the fund
 * card. It sets the title, gives the hint tap a dialog with that title, and fills the list through
 * an InvestmentMonthlyGroupAdapter. setData replaces the rows, and setTimeFilter hands a position
 * to the adapter's filter layout.
 */
package com.brironex.app.course.view.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.course.adapter.InvestmentMonthlyGroupAdapter
import com.brironex.app.course.bean.InvestmentMonthlyItemVo
import com.brironex.app.course.dialog.InvestmentHintDialog

/**
 * 简慢组合收益率月报
 */
class InvestmentMonthlyGroupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Set once in init, which runs before any public method, so a lateinit access error cannot
     * occur here.
     */
    private lateinit var mAdapter: InvestmentMonthlyGroupAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_investment_monthly, this)
        findViewById<TextView>(R.id.tv_title).text = "简慢组合收益率月报"
        findViewById<TextView>(R.id.tv_hint).setOnClickListener {
            InvestmentHintDialog(context).build().setTitle("简慢组合收益率月报").show()
        }
        mAdapter = InvestmentMonthlyGroupAdapter()
        // Initialized with the context, then attached to the rv list.
        mAdapter.init(context)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    fun setData(list: MutableList<InvestmentMonthlyItemVo>) {
        mAdapter.setNewData(list)
    }

    /**
     * The filter layout is read as a property here and can be null; in that case nothing is
     * selected.
     */
    fun setTimeFilter(pos: Int) {
        mAdapter.timeFilterLayout?.setTimeFilter(pos)
    }
}
