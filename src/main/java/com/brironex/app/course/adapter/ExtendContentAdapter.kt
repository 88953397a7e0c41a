/*
 * Shows extended-content entries with a name, recommendation text and icon, and on tap opens
 * either a lesson screen or an article screen, chosen by productType.
 */
package com.brironex.app.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.bean.ExtendContentBean

// 课程延展内容adapter

class ExtendContentAdapter :
    BaseQuickAdapter<ExtendContentBean, BaseViewHolder>(
        R.layout.item_extend_content,
        arrayListOf()
    ) {
    override fun convert(holder: BaseViewHolder, item: ExtendContentBean) {
        // Null fields become empty strings so that a recycled row never keeps the previous item's
        // text or image.
        holder.setText(R.id.itme_product_name,item.productName?:"")
        holder.setText(R.id.itme_product_desc,item.recommendContent?:"")
        IImageLoader.getInstance().loadImage(context,item.listImage?:"",holder.getView<ImageView>(R.id.item_product_icon),0)
        holder.itemView.setOnClickListener {
            // Only the two listed productType codes react, each passing productCode to its screen;
            // any other value makes the tap do nothing.
            when(item.productType){
                "1012006" -> { // 讲 课程讲
                    CourseItemActivity.launch(context,item.productCode)
                }
                "1012008" -> { // 文章
                    ArticleInfoActivity.launch(context,item.productCode)
                }
            }
        }
    }
}
