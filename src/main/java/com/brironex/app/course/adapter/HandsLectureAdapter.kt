/*
 * Binds lesson cards for the home hands-on section from a list that the caller passes to the
 * constructor. On every bind, each optional element (tag, view time, duration and visit count) is
 * explicitly shown or hidden, so reused rows carry nothing over. The title color marks items
 * already read.
 */
package com.brironex.app.course.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.CourseItemVo

/**
 * 首页-手把手讲
 */
public class HandsLectureAdapter(beans: MutableList<CourseItemVo>) : BaseQuickAdapter<CourseItemVo, BaseViewHolder>(
    R.layout.item_home_hands_lecture,
    beans
) {

    override fun convert(helper: BaseViewHolder, item: CourseItemVo) {
        IImageLoader.getInstance().loadImage(context, item.coverImage, helper.getView<ImageView>(R.id.hands_lecture_image), 0)
        val tv = helper.getView<TextView>(R.id.hands_lecture_title)
        tv.text = item.courseItemTitle
        // The short-circuit keeps categoryList[0] from being read when the list is empty. Only the
        // first category becomes the tag, prefixed with #.
        if (!StringUtils.isEmpty(item.categoryList) && StringUtils.isNotBlank(item.categoryList[0].categoryName)) {
            val s = String.format("#%s", item.categoryList[0].categoryName)
            helper.setText(R.id.hands_lecture_tag, s)
            helper.setVisible(R.id.hands_lecture_tag, true)
        } else {
            helper.setGone(R.id.hands_lecture_tag, true)
        }
        if (TextUtils.isEmpty(item.viewTime)) {
            helper.setGone(R.id.hands_lecture_time, true)
        } else {
            helper.setText(R.id.hands_lecture_time, DateUtil.format(item.viewTime))
            helper.setVisible(R.id.hands_lecture_time, true)
        }
        // A null or non-positive duration hides both the duration text and its surrounding layout
        // together.
        if (item.duration != null && item.duration > 0) {
            val duration = item.duration
            helper.setText(R.id.video_duraion, DateUtil.secToTime(duration))
            helper.setVisible(R.id.video_duraion, true)
            helper.setVisible(R.id.hans_lectures_layout, true)
        } else {
            helper.setGone(R.id.video_duraion, true)
            helper.setGone(R.id.hans_lectures_layout, true)
        }

        if (item.visitCount > 0) {
            helper.setText(R.id.hands_lecture_see, item.visitCount.toString() + "人看过")
            helper.setVisible(R.id.hands_lecture_see, true)
        } else {
            // Unlike the other optional views, a zero count makes this one invisible rather than
            // gone, so it still takes up its space.
            helper.setVisible(R.id.hands_lecture_see, false)
        }

        // An isRead value of 1 selects the faded title color; any other value selects the full
        // one.
        if(item.isRead == 1)
            helper.setTextColorRes(R.id.hands_lecture_title,R.color.color_060a14_50)
        else
            helper.setTextColorRes(R.id.hands_lecture_title,R.color.color_060a14)
        helper.setVisible(com.brironex.prod.app.R.id.view_line, true)
    }
}
