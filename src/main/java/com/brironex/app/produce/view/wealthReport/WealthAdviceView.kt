/*
 * Assembles the advice section of a wealth report: init inflates a layout holding five child
 * views, and setData passes fields of one WealthReportBean to each child's setData in turn.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.produce.bean.WealthReportBean

class WealthAdviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice, this)
    }

    /**
     * highAssetsRate and lowAssetsRate go to both the goose view and the plan view, and
     * planOptions goes to both the insure view and the plan view, so a change to any of these
     * fields shows in two sections.
     */
    fun setData(bean: WealthReportBean) {
        //设置现金流
        findViewById<WealthAdviceCashView>(R.id.view_cash).setData(bean.assetMonthlyExpenseRate)

        //设置保障池
        findViewById<WealthAdviceInsureView>(R.id.view_insure).setData(
            bean.familyStatus,
            bean.insureCountRate,
            bean.insureFeeRate,
            bean.insureList,
            bean.planOptions
        )

        //设置目标池
        findViewById<WealthAdviceTargetView>(R.id.view_target).setData(
            bean.targetRate,
            bean.goalList
        )

        //设置鹅卵石
        findViewById<WealthAdviceGooseView>(R.id.view_goose).setData(
            bean.subjectiveScore,
            bean.objectiveScore,
            bean.riskAssetsRate,
            bean.highAssetsRate,
            bean.lowAssetsRate,
            bean.highRiskAssetsRate,
            bean.lowRiskAssetsRate,
            bean.stockFundRate,
            bean.gooseList
        )

        //设置养老预留方案
        findViewById<WealthAdvicePlanView>(R.id.view_plan).setData(
            bean.age,
            bean.pensionGap,
            bean.plannedPension,
            bean.highAssetsRate,
            bean.lowAssetsRate,
            bean.monthAutomaticInvestment,
            bean.planOptions
        )
    }
}
