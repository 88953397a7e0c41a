/*
 * Fills a five-cell table from values prepared by WealthAdvicePlanView: the two rates shown as
 * percentages, the share of the planned pension that each rate gives, and the monthly investment,
 * which is shown only below age 60.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils

import java.math.BigDecimal
import java.math.RoundingMode

class WealthAdviceTablePlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_table_plan, this)
    }

    fun setData(
        age: Int,
        highAssetsRate: BigDecimal,
        lowAssetsRate: BigDecimal,
        plannedPension: BigDecimal,
        monthAutomaticInvestment: BigDecimal
    ) {
        findViewById<TextView>(R.id.tv_name_1).text = lowAssetsRate.toString() + "%"
        findViewById<TextView>(R.id.tv_name_3).text = highAssetsRate.toString() + "%"

        // Rate times pension divided by 100, rounded half-up to two places: 40 and 1,000,000.00
        // give 400000.00.
        val bdLowRate = lowAssetsRate.multiply(plannedPension)
            .divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val bdHighRate = highAssetsRate.multiply(plannedPension)
            .divide(BigDecimal(100), 2, RoundingMode.HALF_UP)

        findViewById<TextView>(R.id.tv_name_2).text = StringUtils.formatQfw(bdLowRate)
        findViewById<TextView>(R.id.tv_name_4).text = StringUtils.formatQfw(bdHighRate)
        // At age 60 or above, the cell shows "/" in place of an amount.
        findViewById<TextView>(R.id.tv_name_5).text =
            if (age < 60) StringUtils.formatQfw(monthAutomaticInvestment) else "/"
    }
}
