/*
 * Shows monthly fund rates as three-column rows: pool name, fund type and rate. A header row
 * reuses the item layout to show column titles, and a footer time filter picks which period's rate
 * is shown. init must run once before the list is shown, because it installs the header and
 * footer. Choosing a period in the footer stores its index, sets that month as the header's rate
 * title and redraws every row, so convert reads each rate for the chosen period.
 */
package com.brironex.app.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.course.bean.InvestmentMonthlyItemVo
import com.brironex.app.course.view.investment.InvestmentTimeFilterLayout

import java.math.BigDecimal

class InvestmentMonthlyFundAdapter: BaseQuickAdapter<InvestmentMonthlyItemVo, BaseViewHolder>(R.layout.item_investment_monthly,null) {

    /**
     * The period index last chosen in the footer filter. It starts at 0 and is passed to
     * getRateValue for every row.
     */
    private var index = 0

    private var timeFilterLayout:InvestmentTimeFilterLayout? = null

    fun getTimeFilterLayout(): InvestmentTimeFilterLayout? {
        return timeFilterLayout
    }

    fun setTimeFilterLayout(timeFilterLayout: InvestmentTimeFilterLayout?) {
        this.timeFilterLayout = timeFilterLayout
    }

    /**
     * Builds the header from the same item layout with a 40dp row, no divider and 12sp text, so it
     * lines up with the data columns.
     */
    fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_investment_monthly, null)

        (view.findViewById(R.id.ll_layout) as LinearLayout).layoutParams.height = DensityUtils.dip2px(context,40f)

        (view.findViewById(R.id.view_line) as View).visibility = View.GONE
        (view.findViewById(R.id.tv_left) as TextView).textSize = 12f
        (view.findViewById(R.id.tv_middle) as TextView ).textSize = 12f
        (view.findViewById(R.id.tv_right) as TextView).textSize = 12f

        (view.findViewById(R.id.tv_left) as TextView ).text = "财富水池"
        (view.findViewById(R.id.tv_middle)as TextView).text = "基金类型"
        // The header's right column is kept here so each filter selection can set it to the chosen
        // month.
        val tvRate = view.findViewById(R.id.tv_right) as TextView

        setHeaderView(view)
        // The header and footer stay visible even with no data, so the filter can still be used on
        // an empty list.
        headerWithEmptyEnable = true
        //底部
        timeFilterLayout = InvestmentTimeFilterLayout(context)
        timeFilterLayout!!.onSelectListener = object : InvestmentTimeFilterLayout.OnSelectListener{
            override fun onSelect(index: Int, month: String) {
                this@InvestmentMonthlyFundAdapter.index = index
                tvRate.text = month
                this@InvestmentMonthlyFundAdapter.notifyDataSetChanged()
            }
        }
        setFooterView(timeFilterLayout!!)
        footerWithEmptyEnable = true
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentMonthlyItemVo) {
        helper.setText(R.id.tv_left, item.name)
        helper.setTextColorRes(R.id.tv_left, R.color.color_060a14)
        helper.setBackgroundResource(R.id.tv_left, getBgColor(item.name))
        helper.setText(R.id.tv_middle, item.typeName)
        helper.setTextColorRes(R.id.tv_middle, R.color.color_060a14)
        // The rate drives both the text and the colour, so it is fetched once.
        val rateValue = item.getRateValue(index)
        helper.setText(R.id.tv_right, "$rateValue%")
        helper.setTextColorRes(R.id.tv_right, getRateColor(rateValue))
    }

    private fun getBgColor(name: String) : Int {
        // A pool name not listed here yields 0, and setBackgroundResource(0) clears any background
        // left from a recycled row.
        return when(name) {
            "现金池" -> R.drawable.investment_monthly_title_cash
            "目标池" -> R.drawable.investment_monthly_title_target
            "金鹅池" -> R.drawable.investment_monthly_title_goose
            else -> 0
        }
    }

    private fun getRateColor(rate: BigDecimal) : Int {
        // Only negative rates are green. Zero and positive rates are red, so for example -0.5 is
        // green and 0 is red.
        return if (rate < BigDecimal.ZERO) R.color.color_239b26 else R.color.color_ee4034
    }

}
