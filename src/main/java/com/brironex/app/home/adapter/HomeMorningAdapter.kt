/*
 * Binds ranked rows from a list of HomeRelationExtraInfo, showing a one-based rank, the title, and
 * the tag prefixed with "#".
 */
package com.brironex.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.home.bean.HomeRelationExtraInfo

class HomeMorningAdapter(var beans: List<HomeRelationExtraInfo>) : BaseQuickAdapter<HomeRelationExtraInfo, BaseViewHolder>(R.layout.item_home_morning, beans.toMutableList()) {
    /**
     * The rank comes from the row's layout position, not from the item, so the first row shows
     * "1".
     */
    override fun convert(helper: BaseViewHolder, item: HomeRelationExtraInfo) {

        //排名
        helper.setText(com.brironex.prod.app.R.id.tv_index, (helper.layoutPosition + 1).toString())

        //标题
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.title)
        //标签
        helper.setText(R.id.tv_tag, "#${item.tag}")
    }
}
