/*
 * Binds the editable rows of one goal's item list, each with a type picked from an options picker
 * and a typed amount. Picks and keystrokes are written straight back into the bean at the row's
 * current position, so the list itself holds the user's input. optionsUtil must be set before rows
 * bind, because while it is null, taps on the type field do nothing.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.ChannelCodeBean
import com.brironex.app.produce.bean.WealthTargetItemBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthEditText2
import com.brironex.app.produce.view.wealthEntry.WealthTextView2

class WealthTargetItemQuickAdapter(list: MutableList<WealthTargetItemBean>) :
    BaseQuickAdapter<WealthTargetItemBean, BaseViewHolder>(R.layout.item_wealth_module_target_item, list) {
    var optionsUtil: OptionsPickerUtil? = null
    override fun convert(helper: BaseViewHolder, item: WealthTargetItemBean) {
        // The delete icon is hidden while only one item exists, so the last item cannot be removed
        // through it.
        helper.setVisible(R.id.img_sub, data.size > 1)

        helper.getView<WealthTextView2>(R.id.tv_invest_type).apply {
            setText(item.goalTypeName)
            setOnClickListener {
                optionsUtil?.showPicker(
                    "financial_report_product_type",
                    title,
                    text,
                    object : OptionsPickerUtil.OnSelectListener {
                        override fun onSelect(bean: ChannelCodeBean) {
                            // The bean is looked up by the row's position when the pick happens
                            // rather than taken from the captured item, because a recycled holder
                            // can be rebound to a different item in the meantime. Both the code
                            // and its display value are stored.
                            data[helper.layoutPosition].apply {
                                goalType=bean.code
                                goalTypeName=bean.value
                            }
                            setText(bean.value)
                        }
                    }
                )
            }
        }

        helper.getView<WealthEditText2>(R.id.et_invest_amt).apply {
            setText(item.investAmount)
            setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener {
                override fun onTextChanged(s: String) {
                    // Each keystroke overwrites investAmount, so the bean always holds the field's
                    // latest text.
                    data[helper.layoutPosition].investAmount = s
                }

            })
        }
    }
}
