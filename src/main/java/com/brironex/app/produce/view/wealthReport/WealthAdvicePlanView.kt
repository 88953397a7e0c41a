/*
 * Shows a retirement-reserve advice block: init inflates the layout, bolds the opening words of
 * two fixed descriptions and makes the rl_1v1 row post a subscribe event. setData turns the raw
 * Float figures into BigDecimal and writes a description in which the planned-pension sentence is
 * colored through HTML. It then hands the rates and amounts to the nested
 * WealthAdviceTablePlanView, which derives the table amounts, and shows the plan name only when
 * planOptions is non-null.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.produce.bean.WealthPlanOptionsBean

import java.math.BigDecimal
import java.math.RoundingMode

class WealthAdvicePlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_plan, this)

        // 加粗部分文字
        SpannableString(findViewById<TextView>(R.id.tv_desc1).text).apply {
            // Bolds characters 0 to 3, so the layout text must be at least four characters long or
            // setSpan throws; assigning the SpannableString back to the TextView is what makes the
            // span visible.
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_desc1).text = this
        }
        SpannableString(findViewById<TextView>(R.id.tv_desc2).text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_desc2).text = this
        }

        findViewById<RelativeLayout>(R.id.rl_1v1).setOnClickListener {
            EventBusUtil.postEvent(EventCode.WEALTH_BTN_SUBSCRIBE_1V1,
                Bundle().apply {
                    // Receivers of WEALTH_BTN_SUBSCRIBE_1V1 get the value 2 under the key "type"
                    // in the Bundle.
                    putInt("type", 2)
                })
        }
    }

    fun setData(
        age: Int,
        pensionGap: Float,
        plannedPension: Float,
        highAssetsRate: Float,
        lowAssetsRate: Float,
        monthAutomaticInvestment: Float,
        planOptions: WealthPlanOptionsBean?
    ) {
        // Rates get no setScale; they are built from the Float's decimal text, so they keep the
        // given digits, and a whole rate stays whole (40 shows as 40). Only the amounts derived
        // from them in the table are rounded.
        val bdHighAssetsRate = BigDecimal(highAssetsRate.toString().removeSuffix(".0"))
        val bdLowAssetsRate = BigDecimal(lowAssetsRate.toString().removeSuffix(".0"))
        // BigDecimal(double) keeps the Float's binary value, e.g. 0.1f becomes
        // 0.100000001490116..., so setScale(2, HALF_UP) is needed to bring it back to 0.10 before
        // formatting.
        val bdPensionGap = BigDecimal(pensionGap.toDouble()).setScale(2, RoundingMode.HALF_UP)
        val bdPlannedPension =
            BigDecimal(plannedPension.toDouble()).setScale(2, RoundingMode.HALF_UP)
        val bdAutomaticInvestment =
            BigDecimal(monthAutomaticInvestment.toDouble()).setScale(2, RoundingMode.HALF_UP)

        val desc = "退休后，在仅领取养老金的情况下，根据您的月支出估算，每年的养老缺口为" + StringUtils.formatQfw(
            bdPensionGap
        ) + "元/年。" +
                "<font color='#D60000'>退休时需准备${StringUtils.formatQfw(bdPlannedPension)}元资金</font>，才能补这个缺口。"
        // Html.fromHtml parses the font tag, so the planned-pension sentence renders in the given
        // color instead of showing raw markup.
        findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(desc)

        findViewById<WealthAdviceTablePlanView>(R.id.view_advice_plan).setData(
            age,
            bdHighAssetsRate,
            bdLowAssetsRate,
            bdPlannedPension,
            bdAutomaticInvestment
        )

        //建议方案
        planOptions?.let {
            //养老预留建议方案
            findViewById<TextView>(R.id.tv_1v1_name).text = it.advicePlanName
        }
    }
}
