/*
 * Shows the fund monthly-return card by inflating the shared monthly layout, setting its title and
 * giving the list to an InvestmentMonthlyFundAdapter. Tapping the hint opens an
 * InvestmentHintDialog with the same title. Later calls either replace the adapter's rows or
 * forward a time-filter position to the adapter's filter layout.
 */
package com.brironex.app.course.view.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.course.adapter.InvestmentMonthlyFundAdapter
import com.brironex.app.course.bean.InvestmentMonthlyItemVo
import com.brironex.app.course.dialog.InvestmentHintDialog

/**
 * 基金收益率月报
 */
class InvestmentMonthlyFundLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Assigned in init, so setData and setTimeFilter always see an initialized adapter.
     */
    private lateinit var mAdapter: InvestmentMonthlyFundAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_investment_monthly, this)
        findViewById<TextView>(R.id.tv_title).text = "基金收益率月报"
        findViewById<TextView>(R.id.tv_hint).setOnClickListener {
            InvestmentHintDialog(context).build().setTitle("基金收益率月报").show()
        }
        mAdapter = InvestmentMonthlyFundAdapter()
        // The context is passed to the adapter before it is attached to the RecyclerView.
        mAdapter.init(context)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    /**
     * The list is handed straight to the adapter's setNewData, with no copy made here.
     */
    fun setData(list: MutableList<InvestmentMonthlyItemVo>) {
        mAdapter.setNewData(list)
    }

    /**
     * When the adapter returns no filter layout, the ?. turns this into a no-op and the position
     * is dropped.
     */
    fun setTimeFilter(pos: Int) {
        mAdapter.getTimeFilterLayout()?.setTimeFilter(pos)
    }
}
