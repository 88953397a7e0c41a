/*
 * Inflates the income layout and, in setData, fills it from a WealthReportBean. It shows monthly
 * salary and monthly balance as formatted text, a pie of three monthly income sources, total
 * expense text, and a pie of loan repayment against daily expense. Salary, repayment and
 * daily-expense strings are parsed only when StringUtils.isMoney accepts them, and count as zero
 * otherwise. The other amounts are passed to the formatter or chart unchanged.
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
import kotlinx.android.synthetic.main.layout_wealth_report_income.view.*
import java.math.BigDecimal
import java.text.NumberFormat

class WealthIncomeView : RelativeLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_income, this)
        NumberFormat.getNumberInstance()

    }

    fun setData(bean: WealthReportBean) {

        tv_month_income.text = "${"月工资收入(元)："}${StringUtils.formatQfw(if (StringUtils.isMoney(bean.monthIncome)) BigDecimal(bean.monthIncome) else BigDecimal.ZERO)}"
        tv_month_remain.text = "${"月结余(元)："}${StringUtils.formatQfw(bean.monthlyBalance)}"

        var inComeTotal = if (StringUtils.isMoney(bean.monthIncome)) BigDecimal(bean.monthIncome) else BigDecimal.ZERO
        var chartData = ArrayList<WealthPieChartBean>()
        chartData.add(WealthPieChartBean("工资收入(月)", R.color.color_ef3c3c, inComeTotal))
        // Bonus and other income are passed as the bean holds them, with no money check.
        chartData.add(WealthPieChartBean("奖金收入(月)", R.color.color_ff7373, bean.monthYearEndBonus))
        chartData.add(WealthPieChartBean("其他收入(月)", R.color.color_ffd0d0, bean.monthOtherIncome))
        view_pie_1.setData(chartData)

        // The total shown here comes from totalMonthlyExpense and is not summed from the two
        // slices below. If the bean's fields disagree, the text and the chart can differ.
        tv_month_expense.text = "${"总支出(元)："}${StringUtils.formatQfw(bean.totalMonthlyExpense)}"

        // Go by the fields, not the variable names: expenseTotal comes from monthlyExpenseRepay
        // and feeds the loan-repayment slice, while rateTotal comes from monthlyExpense and feeds
        // the daily-expense slice.
        var expenseTotal = if (StringUtils.isMoney(bean.monthlyExpenseRepay)) BigDecimal(bean.monthlyExpenseRepay) else BigDecimal.ZERO
        var rateTotal = if (StringUtils.isMoney(bean.monthlyExpense)) BigDecimal(bean.monthlyExpense) else BigDecimal.ZERO
        chartData = ArrayList<WealthPieChartBean>()
        chartData.add(WealthPieChartBean("还贷支出(月)", R.color.color_2279e4, expenseTotal))
        chartData.add(WealthPieChartBean("日常支出(月)", R.color.color_d0def0, rateTotal))
        view_pie_2.setData(chartData)
    }
}
