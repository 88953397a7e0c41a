/*
 * Binds home lecture rows: each row shows the lecturer's image, name and intro, the product name,
 * and a date line. The date is made by parsing postTime with a date-time pattern and reformatting
 * it as a date only. A live-status code maps to an optional action label, and tapping a row opens
 * the lecture by productCode only for a logged-in user.
 */
package com.brironex.app.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

/**
 * The adapter holds a new mutable copy of beans, so later changes to the caller's list do not
 * reach it.
 */
class HomeLectureAdapter(beans: List<HomeRelation>) : BaseQuickAdapter<HomeRelation, BaseViewHolder>(R.layout.item_home_lecture, beans.toMutableList()) {

    /**
     * Called for each visible row; every view is set on every call, so recycled rows never keep
     * stale values.
     */
    override fun convert(helper: BaseViewHolder, item: HomeRelation) {

        // logo
        IImageLoader.getInstance().loadImage(context, item.lecturerImage, helper.getView<ImageView>(com.brironex.prod.app.R.id.img_logo), 0)

        //姓名
        helper.setText(com.brironex.prod.app.R.id.tv_name, item.lecturerName)

        //主播标签
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.lecturerIntro)

        //标题
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.productName)

        //时间
        helper.setText(com.brironex.prod.app.R.id.tv_time, "直播时间：${DateUtil.dateToString(
            DateUtil.stringToDate(
                item.postTime,
                DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss
            ), DateUtil.DatePattern.yyyy__MM__dd
        )}")

        //buff字样
        var goto = when (item.liveStatus) {
            "1056001" -> {
                "可预约"
            }
            "1056003" -> {
                "直播中"
            }
            "1056004" -> {
                "看回放"
            }
            else -> {
                ""
            }
        }

        // Only three status codes produce a label. Any other status gives an empty string, which
        // hides the label view.
        helper.setVisible(com.brironex.prod.app.R.id.tv_goto,(goto != ""))
        helper.setText(com.brironex.prod.app.R.id.tv_goto, goto)


        //跳转事件
        helper.itemView.setOnClickListener {
            // A tap from a user who is not logged in opens login instead of the lecture; the user
            // must tap again after logging in.
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(context)
                return@setOnClickListener
            }

            LectureInfoActivity.launch(context, item.productCode)
        }
    }
}
