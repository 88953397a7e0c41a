/*
 * Inflates the balance layout into this view and, in setData, fills it from a WealthReportBean:
 * two text lines show liquid assets and total debt, and two pie charts get their slices from the
 * same bean. The constructors only inflate, so nothing is shown until setData is called. Debt and
 * asset strings are turned into BigDecimal only when StringUtils.isMoney accepts them, and become
 * zero otherwise.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.produce.bean.WealthPieChartBean
import com.brironex.app.produce.bean.WealthReportBean
import kotlinx.android.synthetic.main.layout_wealth_report_balance.view.*
import java.math.BigDecimal

class WealthBalanceView : RelativeLayout {

    constructor(context: Context): this(context, null)

    /**
     * The one-argument constructor delegates here with null attrs. Inflating with this as root
     * adds the layout's children to this RelativeLayout, so the synthetic view references work
     * from then on.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_balance, this)
    }

    fun setData(bean: WealthReportBean) {

        tv_balance_total.text = "${"流动资产(元)："}${StringUtils.formatQfw(bean.flowAmount)}"
        tv_balance_interest.text = "${"总负债(元)："}${StringUtils.formatQfw(if (StringUtils.isMoney(bean.debtAmount)) BigDecimal(bean.debtAmount) else BigDecimal.ZERO)}"

        var debtAmount = if (StringUtils.isMoney(bean.debtAmount)) BigDecimal(bean.debtAmount) else BigDecimal.ZERO
        var chartData = ArrayList<WealthPieChartBean>()
        // The first chart sets flowAmount, labelled as total assets, against the debt. Colors are
        // passed as resource IDs.
        chartData.add(WealthPieChartBean("总资产", R.color.color_ef4c4c, bean.flowAmount))
        chartData.add(WealthPieChartBean("总负债", R.color.color_4796f8, debtAmount))
        view_pie_1.setData(chartData)

        // The second chart splits assets into three pools. Only assetAmount goes through the money
        // check; goalAmount and gooseAmount are passed as the bean holds them.
        var saveAmount = if (StringUtils.isMoney(bean.assetAmount)) BigDecimal(bean.assetAmount) else BigDecimal.ZERO
        // A new list is built rather than clearing the old one, so the list already handed to
        // view_pie_1 is left unchanged.
        chartData = ArrayList()
        chartData.add(WealthPieChartBean("现金池", R.color.color_ffb86a, saveAmount))
        chartData.add(WealthPieChartBean("目标池", R.color.color_8ec2ff, bean.goalAmount))
        chartData.add(WealthPieChartBean("金鹅池", R.color.color_ff8c8f, bean.gooseAmount))
        view_pie_2.setData(chartData)

    }
}
