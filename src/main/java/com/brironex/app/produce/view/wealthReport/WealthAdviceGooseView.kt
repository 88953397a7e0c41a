/*
 * Fills the long-term investment advice card from precomputed scores and rates. setData writes, in
 * order, a title built from the two risk scores and the suggested rates, a pool paragraph chosen
 * by list size and riskAssetsRate, an optional fund and stock paragraph, and a low versus mid-high
 * risk pie chart. getName and getRate only format values for the title.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.produce.bean.WealthGooseBean
import com.brironex.app.produce.bean.WealthPieChartBean
import com.brironex.app.produce.view.PieChartView
import java.math.BigDecimal

class WealthAdviceGooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_goose, this)
    }

    fun setData(
        subjectiveScore: Float,
        objectiveScore: Float,
        riskAssetsRate: Float,
        highAssetsRate: Float,
        lowAssetsRate: Float,
        highRiskAssetsRate: Float,
        lowRiskAssetsRate: Float,
        stockFundRate: Float,
        gooseList: MutableList<WealthGooseBean>
    ) {
        // Both scores go through getName's bands; highAssetsRate and lowAssetsRate appear only
        // here as text, while the pie uses the separate risk asset rates.
        findViewById<TextView>(R.id.tv_title).text =
            "你的风险测评结果为" + getName(subjectiveScore) + "承受态度，" + getName(objectiveScore) + "承受能力，" +
                    "建议中高风险资产占比${getRate(highAssetsRate)}，低风险资产占比${getRate(lowAssetsRate)}。"

        //金鹅池
        if (gooseList.size <= 0) {
            // An empty list takes priority over riskAssetsRate; this branch sets no icon, so
            // img_logo keeps its earlier or layout image.
            findViewById<TextView>(R.id.tv_desc1).text = "你的金鹅池空空如也，建议在配置好前三个水池后，每月留出一定的资金进行长期储蓄，这笔钱一旦放进去，并不是要把它们马上花掉，而是希望它们作为本金，能产生更多投资收益，也就是形象地“金鹅下金蛋”。"
        } else if (riskAssetsRate <= 100) {
            // A rate up to 100 shows green with advice to add riskier assets; above 100 shows red
            // with advice to cut them.
            findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_green)
            findViewById<TextView>(R.id.tv_desc1).text = "可以适当增加中高风险资产占比，比如基金、股票的投资，以获得更好的投资回报。\n" +
                    "如果你还是投资新手，可以拿少量资金先试试水，感受市场的波动。随着理论知识的储备和投资经验的丰富，逐步增加投资金额。"
        } else {
            findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_red)
            findViewById<TextView>(R.id.tv_desc1).text = "建议降低中高风险资产占比，适当增加低风险资产比例，让投资更加安心，拿得住才能赚取长期收益。"
        }

        //基金股票
        if (stockFundRate <= 0) {
            // A rate of zero or below hides the whole second paragraph block; 0 to 100 and above
            // 100 each show it with their own text.
            findViewById<RelativeLayout>(R.id.rl_desc2).visibility = View.GONE
        } else if (stockFundRate <= 100) {
            findViewById<RelativeLayout>(R.id.rl_desc2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_desc2).text = "你的基金和股票投资比例比较适合，建议投资基金时注意经理风格，投资标的分散。"
        } else {
            findViewById<RelativeLayout>(R.id.rl_desc2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_desc2).text = "股票具备高波动的特性，对个人专业能力高，需要投入较多时间和精力研究，且买入单一公司有无法获得该行业平均收益的风险，建议可考虑配置行业基金。"
        }

        //低风险与中高风险占比
        val list = mutableListOf<WealthPieChartBean>()
        // Rates pass through Float.toString into BigDecimal, so 12.3f becomes 12.3 rather than its
        // binary expansion; a NaN or infinite rate would make this constructor throw.
        list.add(
            WealthPieChartBean(
                "低风险",
                R.color.color_ffbcbd,
                BigDecimal(lowRiskAssetsRate.toString())
            )
        )
        list.add(
            WealthPieChartBean(
                "中高风险",
                R.color.color_fd7477,
                BigDecimal(highRiskAssetsRate.toString())
            )
        )
        findViewById<PieChartView>(R.id.view_pie).setData(list)
        // sumZero is read only after the list has been handed to the chart, and when set the whole
        // pie row is hidden.
        findViewById<LinearLayout>(R.id.ll_pie).visibility =
            if (findViewById<PieChartView>(R.id.view_pie).sumZero) View.GONE else View.VISIBLE
    }

    private fun getRate(rate: Float): String {
        return "${StringUtils.ofEmpty(rate)}%"
    }

    private fun getName(grade: Float): String {
        return when {
            // Bands step every 20 points with exclusive upper bounds: 45 gives the middle label,
            // and 80 or more gives the highest.
            grade < 20 -> "低风险"
            grade < 40 -> "中低风险"
            grade < 60 -> "中等风险"
            grade < 80 -> "中高风险"
            else -> "高风险"
        }
    }
}
