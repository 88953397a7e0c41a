/*
 * Draws the activity map, where each row uses the left or the right layout depending on whether
 * the item's type is 0 or 1. The connecting dot is hidden on the last row. setSelect marks one row
 * by position, with -1 marking none, and rebinds every row so the previous mark is cleared.
 */
package com.brironex.app.note.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.note.bean.ActivityTaskMapVo

class ActivityMapQuickAdapter : BaseMultiItemQuickAdapter<ActivityTaskMapVo, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(0, R.layout.item_activity_map_left)
        addItemType(1, R.layout.item_activity_map_right)
    }

    private var select = -1

    override fun convert(helper: BaseViewHolder, item: ActivityTaskMapVo) {
        helper.setText(R.id.tv_title, item.levelTitle)
        helper.setImageResource(R.id.img_logo, item.logoIcon)
        helper.setImageResource(R.id.img_dot, item.dotIcon)
        //处理最后一个的点
        helper.setGone(R.id.img_dot, helper.layoutPosition == data.size - 1)
        //处理选择图标
        helper.setGone(R.id.img_select, helper.layoutPosition != select)
    }

    //设置选择
    fun setSelect(pos: Int) {
        this.select = pos
        notifyDataSetChanged()
    }
}
