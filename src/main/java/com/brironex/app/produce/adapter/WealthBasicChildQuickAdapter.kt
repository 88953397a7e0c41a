/*
 * Edits the list of children's ages, with one row per WealthAgeBean. Each row titles its field
 * with its 1-based position and shows a remove button only while more than one child exists. Text
 * typed into a field is written straight back into the backing data.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.produce.bean.WealthAgeBean
import com.brironex.app.produce.view.wealthEntry.WealthEditText2

class WealthBasicChildQuickAdapter : BaseQuickAdapter<WealthAgeBean, BaseViewHolder>(R.layout.item_wealth_module_basic_child) {
    override fun convert(helper: BaseViewHolder, item: WealthAgeBean) {
        helper.setVisible(R.id.img_sub, data.size > 1)
        helper.getView<ImageView>(R.id.img_sub).setOnClickListener {
            // layoutPosition is used directly as the data index, so this matches only while no
            // header rows precede the list.
            remove(helper.layoutPosition)
            notifyItemChanged(headerViewPosition)
        }

        val etChild = helper.getView<WealthEditText2>(R.id.et_child_age)
        etChild.setTitle("子女年龄${helper.layoutPosition + 1}")
        etChild.setText(item.age)
        etChild.setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener {
            override fun onTextChanged(text: String) {
                // The index is read when the text changes rather than captured at bind time, so
                // edits still reach the right bean after earlier rows are removed.
                data[helper.layoutPosition].age = text
            }
        })
    }
}
