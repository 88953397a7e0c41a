/*
 * Renders one physical-report card per bean, with header texts, a three-level scale and a
 * background icon.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.WealthPhysical2Bean

/**
 * 体检报告 2 适配器
 */
class WealthPhysical2QuickAdapter() : BaseQuickAdapter<WealthPhysical2Bean, BaseViewHolder>(R.layout.item_wealth_report_physical2) {

    override fun convert(helper: BaseViewHolder, item: WealthPhysical2Bean) {
        // Expects array to hold at least two entries, and getLevels to return at least three.
        val array: Array<String> = item.array
        // 最顶部
        helper.setText(R.id.tv_top_title, array[0])
        helper.setText(R.id.tv_desc, array[1])
        helper.setText(R.id.tv_title, item.titleStr)

        val levelArray: Array<String> = item.getLevels()
        helper.setText(R.id.tv_left, levelArray[0])
        helper.setText(R.id.tv_center, levelArray[1])
        helper.setText(R.id.tv_right, levelArray[2])

        helper.setImageResource(R.id.img_bg, item.icon)

        // Exactly one marker shows for level 0, 1 or 2; any other level hides all three.
        helper.setVisible(R.id.img_left, item.getLevel() == 0)
        helper.setVisible(R.id.img_top, item.getLevel() == 1)
        helper.setVisible(R.id.img_right, item.getLevel() == 2)
    }

}
