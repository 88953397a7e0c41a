/*
 * Binds each category name into a filter tab and marks as selected the row whose layout position
 * equals selectPosition.
 */
package com.brironex.app.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.course.bean.ProductCategoryVo

/**
 * 课程分类筛选适配器
 */
class PopupWindowAdapter : BaseQuickAdapter<ProductCategoryVo, BaseViewHolder>(R.layout.item_pop_filter_tab, mutableListOf()) {
    /**
     * Index of the highlighted tab, defaulting to the first row. Changing it only shows after the
     * adapter is notified and the rows rebind.
     */
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, item: ProductCategoryVo) {
        val position = helper.layoutPosition
        val tab = helper.getView<TextView>(com.brironex.prod.app.R.id.tab)
        tab.text = item.categoryName
        tab.isSelected = position == selectPosition
    }
}
