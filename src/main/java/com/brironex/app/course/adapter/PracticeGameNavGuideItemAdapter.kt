/*
 * Binds the course items of the guide page: a title, a study button styled by completion, and a
 * divider under every row except the last.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.course.bean.CourseItemVo

import java.util.ArrayList

/**
 * 训练营详情导览页-音频、直播
 */
class PracticeGameNavGuideItemAdapter : BaseQuickAdapter<CourseItemVo, BaseViewHolder>(R.layout.item_practice_game_nav_guide_item, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: CourseItemVo) {
        // Compares against the last data index. With 4 items, only the row at position 3 hides its
        // divider. The divider becomes invisible, not gone, so its space is kept.
        holder.setVisible(com.brironex.prod.app.R.id.view_line, holder.adapterPosition != data.size - 1)
        holder.setText(com.brironex.prod.app.R.id.tv_title, item.courseItemTitle)
        // Only 1 counts as completed. Any other value shows the orange go-study button.
        if (item.isCompleted == 1) {
            holder.setText(R.id.tv_study, "已完成")
            holder.setTextColorRes(R.id.tv_study, R.color.color_ff6c00)
            holder.setBackgroundResource(R.id.tv_study, R.drawable.shape_solid_white_stroke_ff9600_corner_25px_width_1dp)
        } else {
            holder.setText(R.id.tv_study, "去学习")
            holder.setTextColorRes(R.id.tv_study, R.color.white)
            holder.setBackgroundResource(R.id.tv_study, R.drawable.shape_ff6c00_and_bottom_ff6c0088_width_2dp_corner_14dp)
        }

    }
}
