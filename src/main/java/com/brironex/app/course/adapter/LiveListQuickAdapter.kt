/*
 * Binds each live replay to a list row with its cover, title, lecturer, time, duration and play
 * count, and sends a row tap to one of two detail screens depending on product type. Each bind
 * sets every setGone flag again, so a recycled row never keeps the visibility of an earlier item.
 */
package com.brironex.app.course.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.course.bean.LiveListVo

class LiveListQuickAdapter :
    BaseQuickAdapter<LiveListVo, BaseViewHolder>(R.layout.item_live_list, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: LiveListVo) {
        IImageLoader.getInstance()
            .loadImage(context, item.relationListImage, helper.getView<ImageView>(R.id.img_logo), 0)
        helper.setText(R.id.tv_title, item.productName)
        helper.setText(R.id.tv_desc, "讲师：${item.lecturerName}")
        // An empty lecturer name hides the whole label, so the prefix is never shown on its own.
        helper.setGone(R.id.tv_desc, item.lecturerName.isEmpty())
        helper.setText(R.id.tv_time, "直播时间：${item.postTime}")
        helper.setText(R.id.tv_duration, DateUtil.secToTime(item.duration))
        helper.setGone(R.id.tv_duration, item.duration <= 0)
        helper.setText(
            R.id.tv_count,
            Html.fromHtml("<font color='#FF5800'>${item.visitCount}人</font> 已播放")
        )
        helper.setText(R.id.tv_goto, "回放")
        // Only productType "1012006" and "1012007" open a screen, each given productCode; with any
        // other value the tap does nothing.
        helper.itemView.setOnClickListener {
            when (item.productType) {
                "1012006" -> CourseItemActivity.launch(context, item.productCode)
                "1012007" -> LectureInfoActivity.launch(
                    context,
                    item.productCode
                )
            }
        }
    }

}
