/*
 * Draws the horizontal tabs above the evening list and highlights the one whose position equals
 * select.
 */
package com.brironex.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DarkUtils
import com.brironex.app.produce.bean.ProductHomeTypeBean

class HomeNightHeadAdapter(var beans: List<ProductHomeTypeBean>) : BaseQuickAdapter<ProductHomeTypeBean, BaseViewHolder>(R.layout.item_home_listen_night_head, beans.toMutableList()) {

    /**
     * Adapter position of the highlighted tab. Changing it does not refresh the list by itself.
     */
    var select: Int = 0

    override fun convert(helper: BaseViewHolder, item: ProductHomeTypeBean) {
        helper.setText(R.id.tv_name, item.productName)
        helper.setTextColorRes(R.id.tv_name,DarkUtils.isDarkMode(R.color.color_3240a2, R.color.color_21232a))
        // Unselected styling is applied first on every bind so that a recycled view that was
        // selected is reset before the check below.
        helper.setBackgroundResource(R.id.tv_name,R.drawable.home_night_head_unselect)
        if (select == helper.layoutPosition) {
            helper.setTextColorRes(R.id.tv_name,R.color.white)
            helper.setBackgroundResource(R.id.tv_name,DarkUtils.isDarkMode(R.drawable.home_night_head_select, R.drawable.home_night_head_select_dark))
        }
        // view_line is gone for every row except position 0.
        helper.setGone(R.id.view_line,helper.layoutPosition != 0)
    }
}
