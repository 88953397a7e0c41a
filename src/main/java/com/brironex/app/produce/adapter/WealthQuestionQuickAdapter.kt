/*
 * Binds each question row: the title shows the question name, and the answer slot shows the chosen
 * option's picker text, or a prompt while nothing is chosen.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.WealthQuestionItemBean

class WealthQuestionQuickAdapter : BaseQuickAdapter<WealthQuestionItemBean, BaseViewHolder>(R.layout.item_wealth_module_question) {
    override fun convert(helper: BaseViewHolder, item: WealthQuestionItemBean) {
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.questionName)
        // A null userOptions means the question is unanswered, so the slot gets the placeholder
        // prompt and a different color resource from the answered state.
        if (item.userOptions == null) {
            helper.setText(com.brironex.prod.app.R.id.tv_name, "请选择")
            helper.setTextColorRes(com.brironex.prod.app.R.id.tv_name, R.color.color_060a14_30)
        } else {
            helper.setText(com.brironex.prod.app.R.id.tv_name, item.userOptions!!.pickerViewText)
            helper.setTextColorRes(com.brironex.prod.app.R.id.tv_name, R.color.color_060a14)
        }
    }
}
