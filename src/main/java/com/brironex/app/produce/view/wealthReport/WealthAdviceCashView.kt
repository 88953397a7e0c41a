/*
 * Shows one of three cash pool verdicts, each made of a status icon, a title and a description,
 * chosen from assetMonthlyExpenseRate in setData; every call overwrites all three views.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R

class WealthAdviceCashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_cash, this)
    }

    fun setData(assetMonthlyExpenseRate: Float) {
        // Bands: above 6 gives the yellow "too much cash" advice, 3 or less gives the red "too
        // little" advice, and anything between is green; e.g. 6.0 falls to green and 6.01 to
        // yellow. A NaN rate fails both tests and also lands in the green branch.
        when {
            assetMonthlyExpenseRate > 6 -> {
                //注意，你的现金池可能过多！
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_yellow)
                findViewById<TextView>(R.id.tv_title).text = "注意，你的现金池可能过多！"
                findViewById<TextView>(R.id.tv_desc).text = "由于活期投资一般收益较低，过多的现金池，会导致财富增值缓慢。建议重视资金利用效率，挪出部分活钱，进行更多投资。"
            }
            assetMonthlyExpenseRate <= 3 -> {
                //注意啦！你的现金池过少。
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_red)
                findViewById<TextView>(R.id.tv_title).text = "注意啦！你的现金池过少。"
                findViewById<TextView>(R.id.tv_desc).text = "建议在现金池预留3-6个月的生活费，作为应急准备金，提升财务安全度。"
            }
            else -> {
                //你的现金池比较适中，点个赞！
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_green)
                findViewById<TextView>(R.id.tv_title).text = "你的现金池比较适中，点个赞！"
                findViewById<TextView>(R.id.tv_desc).text = "现金池在留足短期要支付的钱外，需准备3-6个月的日常生活费，作为应急准备金。"
            }
        }

    }

}
