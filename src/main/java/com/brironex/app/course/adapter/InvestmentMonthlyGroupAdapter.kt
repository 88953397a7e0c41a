/*
 * Shows funds in three columns, with the right column holding a rate that depends on a time
 * filter. init inflates the row layout a second time as a caption header and adds an
 * InvestmentTimeFilterLayout as the footer. Picking a filter entry stores its position in index,
 * writes the chosen time into the header's right caption and redraws every row. convert then reads
 * item.getRateValue(index) for each row, so until a selection is made every row uses position 0.
 */
package com.brironex.app.course.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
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

class InvestmentMonthlyGroupAdapter : BaseQuickAdapter<InvestmentMonthlyItemVo, BaseViewHolder>(R.layout.item_investment_monthly) {

    // 尾部布局
    var timeFilterLayout: InvestmentTimeFilterLayout? = null

    // 时间
    private var index = 0

    fun init(context: Context) {
        // The header reuses the row layout so its captions line up with the row columns. It is
        // then shrunk to 40dp and its divider is hidden.
        val header = LayoutInflater.from(context).inflate(R.layout.item_investment_monthly, null)
        header.findViewById<LinearLayout>(R.id.ll_layout).layoutParams.height = DensityUtils.dip2px(context, 40f)
        header.findViewById<View>(R.id.view_line).visibility = View.GONE
        header.findViewById<TextView>(R.id.tv_left).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_middle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_right).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_left).setText("基金类型")
        header.findViewById<TextView>(R.id.tv_middle).setText("基金名称")
        // Kept so the listener can replace the right caption with the selected time. No text is
        // set for it here.
        val tvRate = header.findViewById<TextView>(R.id.tv_right)
        setHeaderView(header)
        headerWithEmptyEnable = true
        timeFilterLayout = InvestmentTimeFilterLayout(context)
        timeFilterLayout!!.onSelectListener = object : InvestmentTimeFilterLayout.OnSelectListener {
            override fun onSelect(position: Int, time: String) {
                index = position
                tvRate.text = time
                // A full refresh is needed because the new index changes the rate shown in every
                // row.
                notifyDataSetChanged()
            }
        }
        setFooterView(timeFilterLayout!!)
        footerWithEmptyEnable = true
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentMonthlyItemVo) {
        helper.setText(R.id.tv_left, item.typeName)
        helper.setTextColorRes(R.id.tv_left, R.color.color_060a14)
        // 名字加行
        val s = SpannableString(item.name + "\n" + item.code)
        val length = item.name.length
        val span = ForegroundColorSpan(context.resources.getColor(R.color.color_060a14_40))
        val sizeSpan = AbsoluteSizeSpan(11, true)
        s.setSpan(span, length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(sizeSpan, length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tv_middle, s)
        helper.setTextColorRes(R.id.tv_middle, R.color.color_060a14)
        val rateValue = item.getRateValue(index)
        val rate = "$rateValue%"
        helper.setText(R.id.tv_right, rate)
        helper.setTextColorRes(R.id.tv_right, getRateColor(rateValue))
    }

    // 价格增长变化
    private fun getRateColor(rate: BigDecimal): Int {
        // compareTo gives -1 only for negative rates. For example, -0.5 gets color_239b26, while 0
        // and 1.2 both get color_ee4034.
        val result = rate.compareTo(BigDecimal.ZERO)
        return if (result == -1) R.color.color_239b26
        else R.color.color_ee4034
    }

}
