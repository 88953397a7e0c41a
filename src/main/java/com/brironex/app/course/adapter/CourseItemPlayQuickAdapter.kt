/*
 * Lists the playable items of a course, each with a media-type icon, its title and its duration,
 * and highlights the row whose productCode matches courseItemCode.
 */
package com.brironex.app.course.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.course.bean.CoursePlayVo

class CourseItemPlayQuickAdapter :
    BaseQuickAdapter<CoursePlayVo, BaseViewHolder>(
        R.layout.item_course_item_play,
        arrayListOf()
    ) {

    /**
     * The owner sets this to the current item's code; rows already bound keep their old title
     * color until they are rebound.
     */
    var courseItemCode: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CoursePlayVo) {
        helper.setImageResource(
            com.brironex.prod.app.R.id.img_logo,
            when (item.mediaType) {
                // Types 1 to 3 choose an icon; any other value passes resource 0, which leaves the
                // ImageView without a drawable.
                1 -> R.mipmap.ic_course_item_audio
                2 -> R.mipmap.ic_course_item_video
                3 -> R.mipmap.ic_course_item_text
                else -> 0
            }
        )
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.productName)
        helper.setTextColorRes(
            com.brironex.prod.app.R.id.tv_title,
            if (item.productCode == courseItemCode) R.color.color_ff8600 else R.color.color_text
        )
        // A zero duration hides the time view, though the text below is still set.
        helper.setGone(com.brironex.prod.app.R.id.tv_time, item.duration == 0)
        helper.setText(com.brironex.prod.app.R.id.tv_time, DateUtil.secToTime(item.duration))

    }
}
