/*
 * Binds one chapter row of an activity map, with a stage header shown only on rows whose taskIndex
 * is 0. That header carries the stage title and its lesson count. Signed chapters use the full
 * text colour and the others the faded one.
 */
package com.brironex.app.note.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.note.bean.ActivityTaskMapVo

class ActivityMapCategoryQuickAdapter : BaseQuickAdapter<ActivityTaskMapVo, BaseViewHolder>(R.layout.item_act_map_category, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ActivityTaskMapVo) {
        //阶段标题
        helper.setGone(R.id.cons_title, item.taskIndex != 0)
        //阶段名称
        helper.setText(R.id.tv_title, item.checkpointWord)
        //阶段篇数
        helper.setText(R.id.tv_count, "（共${item.taskCount}讲）")
        //篇章名称
        helper.setText(R.id.tv_name, item.taskTopic)
        //篇章状态
        helper.setTextColorRes(R.id.tv_name, if (item.haveSign) R.color.color_060a14 else R.color.color_060a14_50)
    }
}
