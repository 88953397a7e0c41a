/*
 * Binds camp course rows from CourseVo: the cover and title, then either a study button for bought
 * or free courses, or a single price with an optional VIP discount label. Tapping a row opens
 * CourseActivity with courseCode. Unlike the price views, the button is made invisible rather than
 * gone, so it keeps its space when hidden.
 */
package com.brironex.app.course.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.CommonUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.CourseActivity
import com.brironex.app.course.bean.CourseVo

class CourseJane7CampQuickAdapter :
    BaseQuickAdapter<CourseVo, BaseViewHolder>(
        R.layout.item_course_jane7_camp,
        arrayListOf()
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseVo) {
        holder.apply {
            //封面
            IImageLoader.getInstance().loadImage(context, item.coverImage, getView<ImageView>(com.brironex.prod.app.R.id.img_logo), 0)
            //标题
            setText(com.brironex.prod.app.R.id.tv_title, item.courseTitle)
            setVisible(com.brironex.prod.app.R.id.tv_goto, false)
            setGone(R.id.tv_sale, true)
            setGone(R.id.tv_amt, true)
            when {
                // Bought is checked before free, so an item flagged as both gets 去学习.
                item.isBuy == 1 -> {
                    setVisible(com.brironex.prod.app.R.id.tv_goto, true)
                    setText(com.brironex.prod.app.R.id.tv_goto, "去学习")
                }

                item.isFree == 1 -> {
                    setVisible(com.brironex.prod.app.R.id.tv_goto, true)
                    setText(com.brironex.prod.app.R.id.tv_goto, "免费学习")
                }

                else -> {
                    // The promotion price is used only while a promotionActivity is attached;
                    // otherwise salesPrice is used. A null result leaves tv_amt hidden, and no
                    // original price is struck through in this layout.
                    val salesPrice = if (item.promotionPrice != null && item.promotionActivity != null) {
                        item.promotionPrice
                    } else {
                        item.salesPrice
                    }
                    if (salesPrice != null) {
                        setText(R.id.tv_amt, CommonUtils.getInstance().formatAmt(salesPrice, 2))
                        setVisible(R.id.tv_amt, true)
                    }
                    // A discount of 0 becomes the free-for-VIP text; 75 becomes VIP 7.5折.
                    if (item.memberDiscount != null) {
                        setVisible(R.id.tv_sale, true)
                        setText(
                            R.id.tv_sale, if (item.memberDiscount == 0) "VIP 免费领取" else "VIP ${item.memberDiscount!! / 10f}折"
                        )
                    }
                }
            }
            itemView.setOnClickListener {
                CourseActivity.launch(context, item.courseCode)
            }
        }

    }
}
