/*
 * Binds the cards of a goal list, at most three, each with a title, target amount, finish date and
 * a nested list of goal items. Edits and picks go back into the bean at the card's current
 * position. Adding or removing cards and items changes the data lists and then refreshes rows, so
 * each delete icon's visibility matches the new size. Every bind builds a fresh nested adapter and
 * hands it optionsUtil, so optionsUtil must be set before cards are bound.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.produce.bean.WealthTargetBean
import com.brironex.app.produce.bean.WealthTargetItemBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthEditText2
import com.brironex.app.produce.view.wealthEntry.WealthTextView2

import java.util.Calendar
import java.util.Date

class WealthTargetQuickAdapter : BaseQuickAdapter<WealthTargetBean, BaseViewHolder>(R.layout.item_wealth_module_target) {
    var optionsUtil: OptionsPickerUtil? = null
    override fun convert(helper: BaseViewHolder, item: WealthTargetBean) {
        // Each card is the window width minus 50dp. For example, a 1080px window at density 3
        // gives 1080 − 150 = 930px.
        helper.itemView.layoutParams.width =
                (DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 50f))

        helper.getView<WealthEditText2>(R.id.et_target_name).apply {
            setText(item.goalTitle)
            setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener {
                override fun onTextChanged(s: String) {
                    // Subtracting headerLayoutCount turns the holder's adapter position into an
                    // index into data. Without it, a header would shift every write onto the wrong
                    // bean.
                    data[helper.layoutPosition - headerLayoutCount].goalTitle = s
                }
            })
        }
        helper.getView<WealthEditText2>(R.id.et_target_amt).apply {
            setText(item.amount)
            setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener {
                override fun onTextChanged(s: String) {
                    data[helper.layoutPosition - headerLayoutCount].amount = s
                }
            })
        }

        helper.getView<WealthTextView2>(R.id.tv_target_time).apply {
            setText(item.finishTime)
            setOnClickListener {
                //开始时间
                val startDate = Calendar.getInstance()
                //结束时间
                val endDate = Calendar.getInstance()
                //当前时间
                val currDate = Calendar.getInstance()
                //从下个月开始滚动
                startDate.add(Calendar.MONTH, 1)
                //滚动到30年后
                endDate.add(Calendar.YEAR, 30)

                // A stored date is parsed with the same yyyy_MM_dd pattern used to write it. An
                // empty date starts the picker at next month.
                if (item.finishTime.isNotEmpty()) {
                    val parse: Date =
                            DateUtil.stringToDate(item.finishTime, DateUtil.DatePattern.yyyy_MM_dd)
                    currDate.setTime(parse)
                } else {
                    currDate.setTime(startDate.time)
                }
                // The list holds the range start, range end and initially shown date, in that
                // order.
                val list = mutableListOf(startDate, endDate, currDate)
                // Tapping does nothing while optionsUtil is null.
                optionsUtil?.showPickerTime(title, list, object : OptionsPickerUtil.OnSelectTimeListener {
                    override fun onSelect(date: Date) {
                        data[helper.layoutPosition - headerLayoutCount].finishTime =
                                DateUtil.dateToString(date, DateUtil.DatePattern.yyyy_MM_dd)
                        setText(data[helper.layoutPosition - headerLayoutCount].finishTime)
                    }
                })
            }
        }

        // The nested adapter is recreated on every bind. Its optionsUtil is copied now, so a value
        // set on this adapter later reaches it only after the card is bound again.
        val adapter1 = WealthTargetItemQuickAdapter(item.goalItemList)
        adapter1.optionsUtil = optionsUtil
        helper.getView<RecyclerView>(com.brironex.prod.app.R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@WealthTargetQuickAdapter.context)
            adapter = adapter1
        }


        // With a single card the delete icon is hidden, so at least one card always remains.
        helper.setVisible(R.id.img_sub, data.size > 1)
        helper.getView<ImageView>(R.id.img_sub).setOnClickListener {
            remove(helper.layoutPosition - headerLayoutCount)
            // Rebinds the first data card so its delete icon is hidden again when only one card is
            // left.
            notifyItemChanged(headerLayoutCount)
        }

        helper.getView<ImageView>(R.id.img_add).setOnClickListener {
            // The cap is checked before adding. With three cards, a hint is shown and nothing is
            // added.
            if (data.size >= 3) {
                ToastUtil.getInstance().showHintDialog("目标池最多只允许3条")
                return@setOnClickListener
            }
            val bean = WealthTargetBean()
            // A new card starts with one blank goal item, so its nested list is never empty.
            bean.goalItemList.add(WealthTargetItemBean() )
            addData(bean)
            // A full refresh rebinds every card, so each one shows its delete icon now that there
            // is more than one.
            notifyDataSetChanged()
            //滚动到当前数据
            val layoutManager: RecyclerView.LayoutManager? = recyclerViewOrNull?.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(data.size, 0)

        }


        helper.getView<TextView>(com.brironex.prod.app.R.id.tv_item_add).setOnClickListener {
            adapter1.run {
                addData(WealthTargetItemBean())
                // Rebinds the first nested row so its delete icon appears now that the list has
                // more than one item.
                notifyItemChanged(0)
            }
        }

        adapter1.run {
            addChildClickViewIds(R.id.img_sub)
            setOnItemChildClickListener { adapter, view, position ->
                adapter1.remove(position)
                //刷新整列
                this@WealthTargetQuickAdapter.notifyDataSetChanged()

            }
        }

    }


}
