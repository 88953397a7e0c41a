/*
 * Shows a score report built from one WealthReportBean in three parts. A radar chart plots six
 * composite scores around a total, a one-column list shows the same six scores in a different
 * order, and a two-column grid shows eight ratio indicators. The constructor inflates the layout
 * and attaches two adapters, created once, to rv_1 and rv_2. Each setData call rebuilds all three
 * data sets from the bean and hands the lists to the chart and to those same adapters.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brironex.app.R
import com.brironex.app.produce.adapter.WealthPhysical1QuickAdapter
import com.brironex.app.produce.adapter.WealthPhysical2QuickAdapter
import com.brironex.app.produce.bean.WealthChartBean
import com.brironex.app.produce.bean.WealthPhysical1Bean
import com.brironex.app.produce.bean.WealthPhysical2Bean
import com.brironex.app.produce.bean.WealthReportBean
import kotlinx.android.synthetic.main.layout_wealth_report_physical.view.*

class WealthPhysicalView : RelativeLayout {

    // Both adapters are vals with no initializer, so every constructor must assign them. The
    // one-argument constructor meets this by delegating to the two-argument one.
    private val adapter1: WealthPhysical1QuickAdapter
    private val adapter2: WealthPhysical2QuickAdapter

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_physical, this)

        adapter1 = WealthPhysical1QuickAdapter()
        // The linear manager gives one row per score in rv_1.
        rv_1.layoutManager = LinearLayoutManager(context)
        rv_1.adapter = adapter1

        adapter2 = WealthPhysical2QuickAdapter()
        // A span count of 2 lays the eight indicators out as four rows of two.
        rv_2.layoutManager = GridLayoutManager(context, 2)
        rv_2.adapter = adapter2

    }

    fun setData(bean: WealthReportBean) {

        // 雷达分数图
        val chartData = ArrayList<WealthChartBean>()
        // The radar axes run income, protection, goal, goose, savings and expense. Each axis takes
        // the bean's matching composite score directly.
        chartData.add(WealthChartBean("收入", bean.incomeCompositeScores))
        chartData.add(WealthChartBean("保障", bean.insureCompositeScores))
        chartData.add(WealthChartBean("目标", bean.goalCompositeScores))
        chartData.add(WealthChartBean("金鹅", bean.gooseCompositeScores))
        chartData.add(WealthChartBean("储蓄", bean.saveCompositeScores))
        chartData.add(WealthChartBean("支出", bean.expenseCompositeScores))
        // The total score is passed separately from the six axis values.
        view_radar.setData(bean.totalCompositeScores, chartData)

        // The list uses its own order: income, expense, savings, goose, goal, protection.
        val list1 = ArrayList<WealthPhysical1Bean>()
        list1.add(WealthPhysical1Bean("收入", bean.incomeCompositeScores))
        list1.add(WealthPhysical1Bean("支出", bean.expenseCompositeScores))
        list1.add(WealthPhysical1Bean("储蓄", bean.saveCompositeScores))
        // When gooseList is empty (and goalList on the next line), the list gets -1 in place of
        // the score. The radar still plots the raw score. For example, with an empty goalList the
        // list row for goal receives -1 while the radar's goal axis uses goalCompositeScores.
        list1.add(WealthPhysical1Bean("金鹅", if (bean.gooseList.size > 0) bean.gooseCompositeScores else -1))
        list1.add(WealthPhysical1Bean("目标", if (bean.goalList.size > 0) bean.goalCompositeScores else -1))
        list1.add(WealthPhysical1Bean("保障", bean.insureCompositeScores))
        // Each setData call passes a newly built list to adapter1.
        adapter1.setNewData(list1)

        val list2 = ArrayList<WealthPhysical2Bean>()
        // The eight indicators are passed straight from the bean, with no -1 substitution.
        list2.add(WealthPhysical2Bean("日常开销比例", bean.dailySpend))
        list2.add(WealthPhysical2Bean("储蓄率", bean.workSaveRate))
        list2.add(WealthPhysical2Bean("应急能力", bean.emergencyAbility))
        list2.add(WealthPhysical2Bean("保障普及度", bean.insureCountRate))
        list2.add(WealthPhysical2Bean("目标达成收益率", bean.targetRate))
        list2.add(WealthPhysical2Bean("养老目标达成率", bean.endowmentGoalRate))
        list2.add(WealthPhysical2Bean("财务自由度", bean.financialFreedom))
        list2.add(WealthPhysical2Bean("主动收入比例", bean.activeIncome))
        adapter2.setNewData(list2)
    }
}
