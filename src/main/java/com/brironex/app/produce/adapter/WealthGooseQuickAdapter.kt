/*
 * Edits a list of entries that each have a product type and an amount, with every row sized to the
 * window width minus 50dp. Picker selections and typed amounts are written back into data at
 * layoutPosition minus headerLayoutCount, so header rows never shift the index. The plus button
 * appends an empty bean, rebinds every row and scrolls to the end. The minus button removes its
 * own row.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.produce.bean.ChannelCodeBean
import com.brironex.app.produce.bean.WealthGooseBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthEditText2
import com.brironex.app.produce.view.wealthEntry.WealthTextView2

class WealthGooseQuickAdapter : BaseQuickAdapter<WealthGooseBean, BaseViewHolder>(R.layout.item_wealth_module_goose) {

    /**
     * Must be assigned by the owner before type taps do anything; while it is null, the safe call
     * ignores the tap.
     */
    var optionsUtil : OptionsPickerUtil ?= null

    override fun convert(helper: BaseViewHolder, item: WealthGooseBean) {
        // For example, a 1080px window at density 3 gives 1080 − 150 = 930px.
        val width = DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context,50f)
        helper.itemView.layoutParams.width = width

        //产品类型
        val tvGooseType = helper.getView<WealthTextView2>(R.id.tv_goose_type)
        tvGooseType.setText(item.gooseTypeName)
        tvGooseType.setOnClickListener {
            // Passes the option key together with the field's current title and text; on
            // selection, the code and the display value are both stored.
            optionsUtil?.showPicker("financial_report_product_type", tvGooseType.title, tvGooseType.text, object : OptionsPickerUtil.OnSelectListener{
                override fun onSelect(bean: ChannelCodeBean) {
                    data[helper.layoutPosition-headerLayoutCount].gooseType = bean.code
                    data[helper.layoutPosition-headerLayoutCount].gooseTypeName = bean.value
                    tvGooseType.setText(bean.value)
                }
            })
        }

        //金额
        val etInsureFee = helper.getView<WealthEditText2>(R.id.et_goose_amt)
        etInsureFee.setText(item.gooseAmount)
        etInsureFee.setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener{
            override fun onTextChanged(text:String){
                data[helper.layoutPosition-headerLayoutCount].gooseAmount = text
            }
        })

        //减号
        helper.setVisible(R.id.img_sub, data.size > 1)
        helper.getView<ImageView>(R.id.img_sub).setOnClickListener {
            // remove takes a data index, hence the header subtraction. Refreshing adapter position
            // headerLayoutCount rebinds the first data row, which hides its minus button once it
            // is the only row left.
            remove(helper.layoutPosition - headerLayoutCount)
            notifyItemChanged(headerLayoutCount)
        }
        //加号
        helper.getView<ImageView>(R.id.img_add).setOnClickListener {
            // A full notifyDataSetChanged rebinds every row, so each row's minus button becomes
            // visible once the list size exceeds one.
            addData(WealthGooseBean())
            notifyDataSetChanged()

            //滚动到最后
            val manager = recyclerViewOrNull?.layoutManager
            (manager as LinearLayoutManager).scrollToPositionWithOffset(data.size, 0)
        }

    }
}
