/*
 * Lists related topics: each row shows a fixed play icon, the product name and a "人看过" view count,
 * and row taps go to mListenter. The listener is read when the tap happens, so it can be set after
 * binding; with none set, taps do nothing.
 */
package com.brironex.app.home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.course.bean.TopicRelationVo

class TopicAdapter : BaseQuickAdapter<TopicRelationVo, BaseViewHolder>(R.layout.item_dialog_topic, ArrayList()) {
    var mListenter: OnItemClickListenter? = null

    override fun convert(viewHolder: BaseViewHolder, item: TopicRelationVo) {
        viewHolder.setImageResource(R.id.img_play,R.mipmap.ic_home_broadcast_normall)
        viewHolder.getView<TextView>(R.id.topic_title).text = item.productName
        viewHolder.getView<TextView>(R.id.visit_count).text = item.visitCount.toString() + "人看过"
        viewHolder.itemView.setOnClickListener {
            mListenter?.onItemClick(item)
        }
    }


    interface OnItemClickListenter{
        fun onItemClick(item: TopicRelationVo)
    }
}
