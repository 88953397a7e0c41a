/*
 * Renders VIP handbook entries, choosing the poster, a source label and the tap destination from
 * productType and subType. convert first loads the remote listImage. A when over productType then
 * writes the label and, for some article subtypes, replaces the poster with a bundled mipmap. The
 * click handler routes on the same productType codes and then reports the click to GIOUtil,
 * reading the label back from tv_from, so the label text set during binding is also the analytics
 * value.
 */
package com.brironex.app.course.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.home.bean.VipGuideHandBookDaysBean
import com.brironex.app.home.constant.CourseTypeEnum
import com.brironex.app.home.util.GotoUtil

class VipHandBookAdapter : BaseQuickAdapter<VipGuideHandBookDaysBean, BaseViewHolder>(R.layout.item_guide_hand_book) {

    override fun convert(helper: BaseViewHolder, item: VipGuideHandBookDaysBean) {
        // The remote poster is skipped only for a 1012008 item whose subType is DAILY; every other
        // combination loads listImage first.
        if (item.productType != "1012008" || item.subType != ArticleSubTypeEnum.DAILY.code) {
            IImageLoader.getInstance().loadImage(context, item.listImage, helper.getView<ImageView>(R.id.image_poster), 0)
        }
        helper.setText(R.id.tv_title, item.productName)
        when (item.productType) {
            "1012006" -> {
                if (item.subType == CourseTypeEnum.room.key) {
                    helper.setText(R.id.tv_from, "实操讲堂")
                } else {
                    helper.setText(R.id.tv_from, "晚上聊财经")
                }
            }
            "1012007" -> helper.setText(R.id.tv_from, "大咖讲座")
            "1012008" -> {
                // WEEKLY items, and any 1012008 subtype other than WEEKLY or TEST, get the bundled
                // daily mipmap as poster; TEST keeps the loaded listImage.
                if (item.subType == ArticleSubTypeEnum.WEEKLY.code) {
                    helper.setText(R.id.tv_from, "周报")
                    helper.setImageResource(R.id.image_poster, R.mipmap.ic_vip_hand_book_daily)
                } else if (item.subType == ArticleSubTypeEnum.TEST.code) {
                    helper.setText(R.id.tv_from, "产品测评")
                } else {
                    helper.setText(R.id.tv_from, "早晨看日报")
                    helper.setImageResource(R.id.image_poster, R.mipmap.ic_vip_hand_book_daily)
                }
            }
            else -> {
                helper.setText(R.id.tv_from, "听林风说理财")
            }
        }

        helper.itemView.setOnClickListener {
            when (item.productType) {
                "1012006" -> GotoUtil.gotoCourseItemActivity(context, item.productCode)
                "1012007" -> LectureInfoActivity.launch(context, item.productCode)
                "1012008" -> ArticleInfoActivity.launch(context, item.productCode)
                else -> ToastUtil.getInstance().showHintDialog("该文章已下架", false)
            }
            // Runs after the navigation branch, including the hint dialog for unknown types, so
            // every tap is tracked with the product name and the label currently shown in tv_from.
            GIOUtil.clickContent("内容点击", "手册页", item.productName, helper.getView<TextView>(R.id.tv_from).text.toString())
        }
    }
}
