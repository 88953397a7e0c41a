/*
 * Renders seven value columns for each InvestmentTestDebtVo. initHeader builds a caption row from
 * the same row layout, so the captions line up with the values, and shrinks its text to 12sp.
 * convert sets each column's color and then its text. premiumRate and preTaxEarn get a percent
 * sign and a color chosen by their sign, while the other columns use one fixed color.
 */
package com.brironex.app.course.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.course.bean.InvestmentTestDebtVo

import java.math.BigDecimal

class InvestmentTestRightAdapter : BaseQuickAdapter<InvestmentTestDebtVo, BaseViewHolder>(R.layout.item_investment_test_right) {

    fun initHeader(context: Context) {
        headerWithEmptyEnable = true
        val header = LayoutInflater.from(context).inflate(R.layout.item_investment_test_right, null)
        // Header height is fixed at 40dp and its divider hidden. The header stays visible when the
        // list is empty because of the flag set above.
        header.findViewById<LinearLayout>(R.id.ll_layout).layoutParams.height = DensityUtils.dip2px(context, 40f)
        header.findViewById<View>(R.id.view_line).visibility = View.GONE
        header.findViewById<TextView>(R.id.tv_1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_2).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_3).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_4).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_5).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_6).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.findViewById<TextView>(R.id.tv_7).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Captions go in tv_1..tv_7 in the same order convert fills those views: price, premium
        // rate, low price, rating, stock name, transfer value, pre-tax earnings.
        header.findViewById<TextView>(R.id.tv_1).setText("现价")
        header.findViewById<TextView>(R.id.tv_2).setText("溢价率")
        header.findViewById<TextView>(R.id.tv_3).setText("双低")
        header.findViewById<TextView>(R.id.tv_4).setText("评级")
        header.findViewById<TextView>(R.id.tv_5).setText("正股名称")
        header.findViewById<TextView>(R.id.tv_6).setText("转股价值")
        header.findViewById<TextView>(R.id.tv_7).setText("到期收益率")
        setHeaderView(header)
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentTestDebtVo) {
        helper.setTextColorRes(R.id.tv_1, R.color.color_060a14)
        // Only the two rate columns change color. Every row sets every color so that recycled
        // views never keep another row's color.
        helper.setTextColorRes(R.id.tv_2, getRateColor(item.premiumRate))
        helper.setTextColorRes(R.id.tv_3, R.color.color_060a14)
        helper.setTextColorRes(R.id.tv_4, R.color.color_060a14)
        helper.setTextColorRes(R.id.tv_5, R.color.color_060a14)
        helper.setTextColorRes(R.id.tv_6, R.color.color_060a14)
        helper.setTextColorRes(R.id.tv_7, getRateColor(item.preTaxEarn))

        // Numeric fields are converted with toString, and the rate fields are suffixed with "%".
        // For example, premiumRate 12.5 shows as "12.5%".
        helper.setText(R.id.tv_1, item.presentPrice.toString())
        helper.setText(R.id.tv_2, "${item.premiumRate}%")
        helper.setText(R.id.tv_3, item.lowPrice.toString())
        helper.setText(R.id.tv_4, item.bondRating)
        helper.setText(R.id.tv_5, item.stockName)
        helper.setText(R.id.tv_6, item.transferPrice.toString())
        helper.setText(R.id.tv_7, "${item.preTaxEarn}%")
    }

    // 价格增长变化
    private fun getRateColor(rate: BigDecimal): Int {
        // compareTo returns -1 only for negative values. So -0.3 gets color_239b26, while 0 and
        // positive values get color_ee4034.
        val result = rate.compareTo(BigDecimal.ZERO)
        return if (result == -1) R.color.color_239b26
        else R.color.color_ee4034
    }

}
