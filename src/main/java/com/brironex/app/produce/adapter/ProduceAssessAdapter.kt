/*
 * Renders product rows with an icon and a name, but only when code equals the assess module key;
 * for any other code, convert leaves the row views untouched. A divider line is shown only under
 * the last row.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.home.constant.ProduceModuleTypeEnum

class ProduceAssessAdapter(var beans : MutableList<HomeRelation>,var resId:Int,var code:String) : BaseQuickAdapter<HomeRelation, BaseViewHolder>(resId,beans){
    override fun convert(helper: BaseViewHolder, item: HomeRelation) {
        if (code == ProduceModuleTypeEnum.assess.key) {
            IImageLoader.getInstance()
                .loadImage(context, item.listImage, helper.getView<ImageView>(R.id.item_product_icon), 0)
            helper.setText(R.id.itme_product_name,item.productName)
            //设置最后一个item的下划线
            if (helper.layoutPosition == itemCount - 1) {
                helper.setVisible(com.brironex.prod.app.R.id.view_line,true)
            } else {
                helper.setGone(com.brironex.prod.app.R.id.view_line, true)
            }
        }
    }



}
