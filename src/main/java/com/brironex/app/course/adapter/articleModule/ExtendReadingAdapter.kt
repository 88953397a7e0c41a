/*
 * Binds extended-reading recommendations into rows with a title, a summary and a logo, using empty
 * strings for null fields. On tap, a row opens a chapter or an article depending on productType.
 */
package com.brironex.app.course.adapter.articleModule

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.bean.ExtendContentBean
import com.brironex.app.course.constant.ProductTypeEnum

class ExtendReadingAdapter : BaseQuickAdapter<ExtendContentBean, BaseViewHolder>(R.layout.item_extend_reading, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: ExtendContentBean) {
        // The separator is visible only on the row at position 0; setGone with true hides it on
        // every later row.
        holder.setGone(R.id.line, holder.adapterPosition != 0)
        holder.setText(R.id.tv_title, item.productName?:"")
        holder.setText(R.id.tv_desc, item.recommendContent?:"")
        IImageLoader.getInstance().loadImage(context, item.listImage?:"", holder.getView<ImageView>(R.id.img_logo), 0)

        holder.itemView.setOnClickListener {
            // Only the TypeChapter and TypePic codes navigate; any other productType makes the tap
            // do nothing.
            when(item.productType){
                ProductTypeEnum.TypeChapter.code -> CourseItemActivity.launch(context, item.productCode)
                ProductTypeEnum.TypePic.code -> ArticleInfoActivity.launch(context, item.productCode)
            }
        }
    }
}
