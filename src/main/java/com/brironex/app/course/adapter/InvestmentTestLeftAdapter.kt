/*
 * Renders the name column for InvestmentTestDebtVo items, the same item type
 * InvestmentTestRightAdapter binds. Each row shows the name with its stockDebtCode on a second
 * line in smaller grey text. initHeader builds a caption row from the same row layout and keeps it
 * visible even when the list is empty.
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
import com.brironex.app.course.bean.InvestmentTestDebtVo

class InvestmentTestLeftAdapter : BaseQuickAdapter<InvestmentTestDebtVo, BaseViewHolder>(R.layout.item_investment_test_left) {

    fun initHeader(context: Context) {
        // Set before the header is added so the caption row is shown even with no data.
        headerWithEmptyEnable = true
        val header = LayoutInflater.from(context).inflate(R.layout.item_investment_test_left, null)
        // Header height is forced to 40dp and its divider is hidden, which sets it apart from data
        // rows.
        header.findViewById<LinearLayout>(R.id.ll_layout).layoutParams.height = DensityUtils.dip2px(context, 40f)
        header.findViewById<View>(R.id.view_line).visibility = View.GONE
        header.findViewById<TextView>(R.id.tv_left).setText("财富水池")
        header.findViewById<TextView>(R.id.tv_left).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setHeaderView(header)
    }

    override fun convert(helper: BaseViewHolder, item: InvestmentTestDebtVo) {
        // 名字加行票码
        val s = SpannableString(item.name + "\n" + item.stockDebtCode)
        val length = item.name.length
        val span = ForegroundColorSpan(context.resources.getColor(R.color.color_060a14_40))
        val sizeSpan = AbsoluteSizeSpan(11, true)
        s.setSpan(span, length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(sizeSpan, length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tv_left, s)
        helper.setTextColorRes(R.id.tv_left, R.color.color_060a14)
    }

}
