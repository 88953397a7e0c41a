/*
 * Fills the title and description views of each physical-report row straight from its
 * WealthPhysical1Bean, with no other logic or state.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.WealthPhysical1Bean

/**
 * 体检报告 1 适配器
 */
class WealthPhysical1QuickAdapter() : BaseQuickAdapter<WealthPhysical1Bean, BaseViewHolder>(R.layout.item_wealth_report_physical1) {

    override fun convert(helper: BaseViewHolder, item: WealthPhysical1Bean) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.desc)
    }

}
