/*
 * Shows help center entries as a two-level list of parent and child rows, each titled by docTitle,
 * where only child rows open HelpCenterInfoActivity.
 */
package com.brironex.app.user.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.user.activity.HelpCenterInfoActivity
import com.brironex.app.user.bean.HelpCenterVo

class HelpCenterQuickAdapter: BaseMultiItemQuickAdapter<HelpCenterVo,BaseViewHolder>() {

    init {
        // Items must report item type 1 or 2 to get the parent or child layout.
        addItemType(1, R.layout.item_help_center_parent)
        addItemType(2, R.layout.item_help_center_child)

    }

    override fun convert(helper: BaseViewHolder, item: HelpCenterVo) {
        helper.setText(R.id.tv_title,item.docTitle)

        // View type is fixed per holder, so parent rows never carry a click listener.
        if (helper.itemViewType==2){
            helper.itemView.setOnClickListener {
                HelpCenterInfoActivity.launch(context,item)
            }
        }
    }
}
