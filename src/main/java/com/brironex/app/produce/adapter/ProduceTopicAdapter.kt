/*
 * Binds HomeBanner items to a row layout chosen by the caller, loads each cover image into the
 * poster view and shows the divider only on the first row.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.home.bean.HomeBanner

class ProduceTopicAdapter(var beans : MutableList<HomeBanner>, var resId : Int) :
    BaseQuickAdapter<HomeBanner, BaseViewHolder>(resId,beans) {
    override fun convert(helper: BaseViewHolder, item: HomeBanner) {
        IImageLoader.getInstance().loadImage(context, item.coverImage, helper.getView<ImageView>(R.id.item_product_poster), 0)
        // The else branch hides the divider on purpose, because a recycled holder may still be
        // visible from position zero.
        if(helper.layoutPosition==0){
            helper.setVisible(R.id.view_line,true)
        }else{
            helper.setGone(R.id.view_line, true)
        }
    }
}
