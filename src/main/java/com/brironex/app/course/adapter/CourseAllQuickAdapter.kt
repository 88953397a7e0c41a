/*
 * Binds one course entry per row: cover, title, description, lesson count and learner count, then
 * either a study button or a price block, depending on purchase state. Tapping a row opens
 * CourseActivity with the entry's productCode. Each bind first hides every state-dependent view
 * and then shows only the ones the current branch needs, so a recycled row never keeps another
 * item's labels.
 */
package com.brironex.app.course.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.CommonUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.CourseActivity
import com.brironex.app.course.bean.CourseCategoryRelationVo

class CourseAllQuickAdapter :
    BaseQuickAdapter<CourseCategoryRelationVo, BaseViewHolder>(
        R.layout.item_course_all,
        arrayListOf()
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseCategoryRelationVo) {
        holder.apply {
            //封面
            IImageLoader.getInstance().loadImage(context, item.relationListImage, getView<ImageView>(com.brironex.prod.app.R.id.img_logo), 0)
            //标题
            setText(com.brironex.prod.app.R.id.tv_title, item.productName)
            //描述
            setText(com.brironex.prod.app.R.id.tv_desc, item.introduction)
            //讲数
            setText(com.brironex.prod.app.R.id.tv_count, "${item.itemCount}讲")
            //学习人数
            setText(R.id.tv_study, Html.fromHtml("<font color='#FF5800'>${item.studyCount}人</font> 已学习"))
            //原价
            getView<TextView>(R.id.tv_amt_old).paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
            // These views are reset before branching because holders are reused, so anything a
            // previous item made visible must be hidden here first.
            setGone(com.brironex.prod.app.R.id.tv_goto, true)
            setGone(R.id.tv_sale, true)
            setGone(R.id.tv_amt, true)
            setGone(R.id.tv_amt_old, true)
            setGone(R.id.img_sale, true)
            when {
                // Purchase is checked before free, so an item with both isBuy and isFree equal to
                // 1 shows 去学习.
                item.isBuy == 1 -> {
                    setVisible(com.brironex.prod.app.R.id.tv_goto, true)
                    setText(com.brironex.prod.app.R.id.tv_goto, "去学习")
                }

                item.isFree == 1 -> {
                    setVisible(com.brironex.prod.app.R.id.tv_goto, true)
                    setText(com.brironex.prod.app.R.id.tv_goto, "免费学习")
                }

                else -> {
                    // With both prices present, promotionPrice fills the main amount and
                    // salesPrice the crossed-out one. With only salesPrice, that value becomes the
                    // main amount and no old price shows. If salesPrice is null, neither amount
                    // appears, even when promotionPrice is set.
                    var promotionPrice: Int? = null
                    var salesPrice: Int? = null
                    when {
                        item.promotionPrice != null && item.salesPrice != null -> {
                            promotionPrice = item.promotionPrice
                            salesPrice = item.salesPrice
                        }

                        item.salesPrice!= null -> {
                            promotionPrice = item.salesPrice
                        }
                    }
                    when {
                        promotionPrice != null -> {
                            setText(R.id.tv_amt, CommonUtils.getInstance().formatAmt0(promotionPrice, 2))
                            setVisible(R.id.tv_amt, true)
                        }


                    }
                    when {
                        salesPrice != null -> {
                            setText(R.id.tv_amt_old, "原价 ${CommonUtils.getInstance().formatAmt0(salesPrice, 2)}")
                            setVisible(R.id.tv_amt_old, true)
                        }
                    }

                    when {
                        // A discount of 0 shows the free-for-VIP text; any other value is divided
                        // by 10, so 85 becomes VIP 8.5折.
                        item.memberDiscount != null -> {
                            setText(
                                R.id.tv_sale, if (item.memberDiscount == 0) "VIP 免费领取" else "VIP ${item.memberDiscount!! / 10f}折"
                            )
                            setVisible(R.id.tv_sale, true)
                        }
                    }

                    when {
                        // The corner badge depends only on promotionPrice and promotionActivity,
                        // not on which prices were shown above.
                        item.promotionPrice != null && item.promotionActivity != null -> {
                            IImageLoader.getInstance().loadImage(context, item.cornerImageUrl, getView<ImageView>(R.id.img_sale), 0)
                            setVisible(R.id.img_sale, true)
                        }
                    }
                }
            }
            itemView.setOnClickListener {
                CourseActivity.launch(context, item.productCode)
            }
        }

    }
}
