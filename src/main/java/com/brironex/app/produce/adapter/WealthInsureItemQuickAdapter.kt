/*
 * Edits the insurance entries passed in at construction, with one row per entry holding a type, a
 * premium and a coverage. The type comes from the "insurance_class_four" options through
 * optionsUtil. Each change is written back into data at the row's layoutPosition. Here the minus
 * button is only shown or hidden, visible while more than one entry exists.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.ChannelCodeBean
import com.brironex.app.produce.bean.WealthInsureItemBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthEditText2
import com.brironex.app.produce.view.wealthEntry.WealthTextView2

class WealthInsureItemQuickAdapter(list: MutableList<WealthInsureItemBean>) : BaseQuickAdapter<WealthInsureItemBean, BaseViewHolder>(R.layout.item_wealth_module_insure_item, list) {

    /**
     * Stays null until the owner sets it, and while it is null a tap on the type field does
     * nothing.
     */
    var optionsUtil : OptionsPickerUtil ?= null

    override fun convert(helper: BaseViewHolder, item: WealthInsureItemBean) {
        helper.setVisible(R.id.img_sub, data.size > 1)
        //保险险种
        val tvInsureType = helper.getView<WealthTextView2>(R.id.tv_insure_type)
        tvInsureType.setText(item.insureTypeName)
        tvInsureType.setOnClickListener {
            optionsUtil?.showPicker("insurance_class_four", tvInsureType.title, tvInsureType.text, object :OptionsPickerUtil.OnSelectListener{
                override fun onSelect(bean: ChannelCodeBean) {
                    // layoutPosition is used without a header offset, so this index is correct
                    // only while the adapter has no header rows.
                    data[helper.layoutPosition].insureType = bean.code
                    data[helper.layoutPosition].insureTypeName = bean.value
                    tvInsureType.setText(bean.value)
                }
            })
        }

        //保费
        val etInsureFee = helper.getView<WealthEditText2>(R.id.et_insure_fee)
        etInsureFee.setText(item.insureFee)
        etInsureFee.setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener{
            override fun onTextChanged(text:String){
                // The premium is kept as the raw text typed, with no parsing or validation here.
                data[helper.layoutPosition].insureFee = text
            }
        })

        //保额
        val etCoverage = helper.getView<WealthEditText2>(R.id.et_coverage)
        etCoverage.setText(item.coverage)
        etCoverage.setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener{
            override fun onTextChanged(text:String){
                // The coverage is likewise stored as raw text and is read again on rebind through
                // setText above.
                data[helper.layoutPosition].coverage = text
            }
        })

    }
}
