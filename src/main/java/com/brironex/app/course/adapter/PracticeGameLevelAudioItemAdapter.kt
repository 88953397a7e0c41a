/*
 * Fills each task row of a level. The action button is faded when isLock is 1 and styled by
 * completion. The icon, title prefix, button label and reward hint are chosen by the task type
 * code, and a star block shows the reward count. Codes 1084002 and 1084003 render identically. A
 * row with any other code gets none of the type-specific texts or icon set.
 */
package com.brironex.app.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.PracticeGameLevelTaskVo

import java.util.ArrayList

/**
 * 训练营详情音频课
 */
class PracticeGameLevelAudioItemAdapter : BaseQuickAdapter<PracticeGameLevelTaskVo, BaseViewHolder>(R.layout.item_practice_game_level_audio_item, ArrayList()) {

    /**
     * Applies to every row. A value of 1 sets the button to 30% opacity, and any other value sets
     * full opacity.
     */
    var isLock: Int = 0

    override fun convert(holder: BaseViewHolder, item: PracticeGameLevelTaskVo) {
        holder.getView<TextView>(R.id.tv_study).alpha = if (isLock == 1) 0.3f else 1f
        // A completed task (isComplete 1) gets the outlined background with orange text. Any other
        // value gets the filled background with white text.
        holder.setBackgroundResource(R.id.tv_study, if (item.isComplete == 1)
            R.drawable.shape_solid_white_stroke_ff9600_corner_25px_width_1dp else
            R.drawable.shape_ff6c00_and_bottom_ff6c0088_width_2dp_corner_14dp)
        holder.setTextColorRes(R.id.tv_study, if (item.isComplete == 1) R.color.color_ff6c00 else R.color.white)
        // The type code picks the icon, the [Audio lesson] or [Homework] title prefix, the button
        // text and the hint.
        if (StringUtils.isNotBlank(item.taskType) && item.taskType == "1084001") {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_practice_task_course)
            holder.setText(com.brironex.prod.app.R.id.tv_title, String.format("%s%s", "【音频课】", item.taskTitle))
            holder.setText(R.id.tv_study, if (item.isComplete == 1) "已完成" else "去学习")
            holder.setText(R.id.tv_task_hint, "完成学习可得")
        } else if (StringUtils.isNotBlank(item.taskType) && item.taskType == "1084002") {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_practice_task_homework)
            holder.setText(com.brironex.prod.app.R.id.tv_title, String.format("%s%s", "【作业】", item.taskTitle))
            holder.setText(R.id.tv_study, if (item.isComplete == 1) "已完成" else "去完成")
            holder.setText(R.id.tv_task_hint, "完成作业可得")
        } else if (StringUtils.isNotBlank(item.taskType) && item.taskType == "1084003") {
            holder.setBackgroundResource(R.id.iv_icon, R.mipmap.ic_practice_task_homework)
            holder.setText(com.brironex.prod.app.R.id.tv_title, String.format("%s%s", "【作业】", item.taskTitle))
            holder.setText(R.id.tv_study, if (item.isComplete == 1) "已完成" else "去完成")
            holder.setText(R.id.tv_task_hint, "完成作业可得")
        }

        // Zero stars hides the star block. The count text is still set, so 3 stars shows as x3.
        holder.setGone(R.id.ll_star_count, item.taskStarNum == 0)
        holder.setText(R.id.tv_star_count, String.format("x%s", item.taskStarNum))
    }
}
