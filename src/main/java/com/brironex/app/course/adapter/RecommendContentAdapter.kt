/*
 * Binds each CourseItemVo into an item_recommend_content row with a title, an optional "#category"
 * tag, an optional duration, an optional view time and a dashed divider. Every optional view is
 * explicitly shown or hidden on each bind, because recycled holders keep the visibility left by
 * the previous item. Tapping a row launches CourseItemActivity with that item's itemCode.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.bean.CourseItemVo

class RecommendContentAdapter : BaseQuickAdapter<CourseItemVo, BaseViewHolder>(R.layout.item_recommend_content, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: CourseItemVo) {
        holder.setText(R.id.tv_title, item.courseItemTitle)
        // The && short-circuits, so productCategory[0] is read only after the emptiness check
        // passes; a blank first category also hides the tag.
        if (!StringUtils.isEmpty(item.productCategory)
            && StringUtils.isNotBlank(item.productCategory[0])
        ) {
            // The first category gets a hash prefix, e.g. "Funds" becomes "#Funds".
            val s = String.format("#%s", item.productCategory[0])
            holder.setText(R.id.tv_type, s)
            holder.setVisible(R.id.tv_type, true)
        } else {
            holder.setGone(R.id.tv_type, true)
        }
        // A null or zero duration hides the time view instead of formatting a zero length.
        if (item.duration != null && item.duration != 0) {
            holder.setVisible(R.id.tv_time, true)
            holder.setText(R.id.tv_time, DateUtil.secToTime(item.duration))
        } else {
            holder.setGone(R.id.tv_time, true)
        }
        if (!StringUtils.isEmpty(item.viewTime)) {
            holder.setVisible(R.id.tv_desc, true)
            holder.setText(R.id.tv_desc, DateUtil.format(item.viewTime))
        } else {
            holder.setGone(R.id.tv_desc, true)
        }
        // Only the row at the last data index hides the dashed divider; e.g. with 5 items,
        // position 4 hides it and positions 0 to 3 show it.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_line_dash, true)
        } else {
            holder.setVisible(R.id.view_line_dash, true)
        }
        holder.itemView.setOnClickListener { CourseItemActivity.launch(context, item.itemCode) }
    }
}
