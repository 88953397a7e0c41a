/*
 * Shows the goal pool: a status icon chosen from targetRate and the goal count, and a RecyclerView
 * list of WealthTargetBean rows fed through WealthAdviceTargetQuickAdapter. init builds the
 * adapter once and gives it an empty view; setData only swaps the icon and the adapter's data.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.produce.adapter.WealthAdviceTargetQuickAdapter
import com.brironex.app.produce.bean.WealthTargetBean

class WealthAdviceTargetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Created once in init; every setData call replaces its data instead of creating a new
     * adapter.
     */
    private val adapter: WealthAdviceTargetQuickAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_target, this)

        adapter = WealthAdviceTargetQuickAdapter()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter

        //空view
        LayoutInflater.from(context)
            .inflate(R.layout.item_wealth_report_advice_target, null).apply {
                // The empty view reuses the list item layout, inflated without a parent, with its
                // title hidden and its description replaced by a prompt text.
                findViewById<TextView>(com.brironex.prod.app.R.id.tv_title).visibility = GONE
                findViewById<TextView>(com.brironex.prod.app.R.id.tv_desc).text =
                    "你的目标池空空如也，建议你可以借这个契机好好梳理下你的财富目标。这背后，不是一个冷冰冰的数值，而是更具体地思考你希望的幸福生活，到底有什么需求或条件，对应的是怎样的财务支持。\n有了明确的目标，人生的每一步才能走得更加坚定，加油~"
                adapter.setEmptyView(this)
            }
    }

    fun setData(
        targetRate: Float,
        list: MutableList<WealthTargetBean>
    ) {
        when {
            // The red case is tested first, so an empty list is red whatever the rate; otherwise a
            // rate of 4 or less is green and a rate above 4 up to 7 is yellow, e.g. 5.5 gives
            // yellow.
            targetRate > 7 || list.size <= 0 -> {
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_red)
            }
            targetRate <= 4 -> {
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_green)
            }
            else -> {
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_yellow)
            }
        }

        adapter.setNewData(list)
    }
}
