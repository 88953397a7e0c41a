/*
 * Binds feedback entries to cards showing time, status text and colour, content and reply, and
 * opens FeedbackInfoActivity for the tapped entry.
 */
package com.brironex.app.user.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.user.activity.FeedbackInfoActivity
import com.brironex.app.user.bean.FeedBackVo

class FeedBackListQuickAdapter: BaseQuickAdapter<FeedBackVo,BaseViewHolder>(R.layout.item_feedback_list, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: FeedBackVo) {
        helper.setText(R.id.tv_time,item.timeStr)
        helper.setText(R.id.tv_status,item.statusStr)
        helper.setTextColorRes(R.id.tv_status,item.statusColor)
        helper.setText(R.id.tv_desc,item.feedContent)
        helper.setText(R.id.tv_replay,item.remarkStr)

        // The card's listener is replaced on every bind, so a recycled card opens the entry it
        // currently shows.
        helper.getView<View>(R.id.cardview).setOnClickListener {
            FeedbackInfoActivity.launch(context,item)
        }
    }
}
