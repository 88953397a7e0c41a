/*
 * Binds each daily sign entry to a row showing its display time, words, source with a leading
 * dash, and image. Every hyphen in viewTime becomes a slash, so a yyyy-MM-dd value shows as
 * yyyy/MM/dd.
 */
package com.brironex.app.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.user.bean.PointsDaySignVo

class DaySignListQuickAdapter: BaseQuickAdapter<PointsDaySignVo,BaseViewHolder>(R.layout.item_day_sign_list, mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: PointsDaySignVo) {
        helper.setText(R.id.tv_time,item.viewTime.replace("-","/"))

        helper.setText(R.id.tv_title,item.daySignWords)
        helper.setText(R.id.tv_author,"—${item.wordsSource}")

        IImageLoader.getInstance().loadImage(context, item.imageUrl, helper.getView(R.id.img_logo), 0)
    }
}
