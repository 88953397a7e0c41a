/*
 * Shows the 双低 convertible-bond table as two side-by-side lists, rv_left and rv_right. Each list
 * has its own adapter with a header. Both lists are filled from one list of InvestmentTestDebtVo,
 * so the left and right columns come from the same rows. The hint tap opens a dialog titled like
 * the card.
 */
package com.brironex.app.course.view.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.course.adapter.InvestmentTestLeftAdapter
import com.brironex.app.course.adapter.InvestmentTestRightAdapter
import com.brironex.app.course.bean.InvestmentTestDebtVo
import com.brironex.app.course.dialog.InvestmentHintDialog

/**
 * 双低策略可转债
 */
class InvestmentTestConvertibleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * These are val fields assigned in init, so each view keeps one left and one right adapter for
     * its whole life.
     */
    private val mLeftAdapter: InvestmentTestLeftAdapter
    private val mRightAdapter: InvestmentTestRightAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_investment_test, this)
        findViewById<TextView>(R.id.tv_title).text = "双低策略可转债"
        findViewById<TextView>(R.id.tv_hint).setOnClickListener {
            InvestmentHintDialog(context).build().setTitle("双低策略可转债").show()
        }

        mLeftAdapter = InvestmentTestLeftAdapter()
        // The header is set up before the adapter is attached to its RecyclerView; the right
        // adapter repeats the same order.
        mLeftAdapter.initHeader(context)
        findViewById<RecyclerView>(R.id.rv_left).adapter = mLeftAdapter

        mRightAdapter = InvestmentTestRightAdapter()
        mRightAdapter.initHeader(context)
        findViewById<RecyclerView>(R.id.rv_right).adapter = mRightAdapter
    }

    /**
     * The same list instance goes to both adapters, so anything that changes it later is seen by
     * both sides.
     */
    fun setData(list: MutableList<InvestmentTestDebtVo>) {
        mLeftAdapter.setNewData(list)
        mRightAdapter.setNewData(list)
    }
}
