/*
 * Pages through task cycles, and each page holds a horizontal nested list of that cycle's days
 * built with ActivityLevelQuickAdapter. The selected day lives in this adapter's selectTaskDay. A
 * tap on a day updates it, then rebinds every page so that convert copies the value into each
 * inner adapter, and finally notifies onSelectListener.
 */
package com.brironex.app.note.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.note.bean.ActivityTaskDto
import com.brironex.app.note.view.ActHeadView

//周期列表
class ActivityLevelVp2Adapter(list: MutableList<ActivityTaskDto>) : BaseQuickAdapter<ActivityTaskDto, BaseViewHolder>(R.layout.item_activity_level_vp, list) {

    var selectTaskDay = -1
    var onSelectListener: ActHeadView.OnSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each view holder gets its own inner adapter, created empty here and filled in convert.
        // The cast in convert depends on this adapter having been installed.
        val adapter = ActivityLevelQuickAdapter(ArrayList())
        adapter.addChildClickViewIds(R.id.rl_layout)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            //只有打卡或者可以打卡任务才可以点击
            if (1 == item.isTodayTask || 1 == item.isSign) {
                selectTaskDay = item.taskDay
                // Rebinds the outer pages, not just the inner list, so the new selectTaskDay
                // reaches every page's inner adapter through convert.
                notifyDataSetChanged()
                //点击某一张
                onSelectListener?.onSelect(item)
            }
        }
        //rv嵌rv
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getView<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@ActivityLevelVp2Adapter.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: ActivityTaskDto) {
        (helper.getView<RecyclerView>(R.id.rv).adapter as ActivityLevelQuickAdapter).apply {
            selectTaskDay = this@ActivityLevelVp2Adapter.selectTaskDay
            // Replaces the inner rows with this cycle's days, because a recycled holder may still
            // show another cycle.
            setNewData(item.activityTaskList)
            notifyDataSetChanged()
        }
    }
}
