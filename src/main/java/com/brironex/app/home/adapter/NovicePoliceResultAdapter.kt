/*
 * Shows recommended courses as cards with a cover image, title, introduction and a line giving the
 * lesson and learner counts. Tapping a card opens a screen for that course. The screen depends on
 * courseType: one code opens the VIP handbook screen, another opens the practice camp screen with
 * the course code, and every other value opens the general course screen.
 */
package com.brironex.app.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.CourseActivity
import com.brironex.app.course.activity.OneYuanPracticeCampActivity
import com.brironex.app.home.activity.VipHandBookActivity
import com.brironex.app.user.bean.CourseStudyVo

class NovicePoliceResultAdapter :
    BaseQuickAdapter<CourseStudyVo, BaseViewHolder>(R.layout.item_novice_police_result_course, null) {

    override fun convert(helper: BaseViewHolder, item: CourseStudyVo) {
        IImageLoader.getInstance().loadImage(
            context, item.listImage, helper.getView<ImageView>(R.id.img_logo),
            0
        )
        helper.setText(R.id.tv_title, StringUtils.ofEmpty(item.courseTitle))
        helper.setText(R.id.tv_desc, StringUtils.ofEmpty(item.introduction))
        // With itemCount 12 and readCount 300, for example, the line reads "共12课    300人已学过".
        helper.setText(R.id.tv_count, "共" + item.itemCount + "课" + "    " + item.readCount + "人已学过")

        helper.getView<View>(R.id.const_layout).setOnClickListener {
            val courseType = item.courseType
            // These are string equality checks, so a null courseType falls through to the general
            // course screen.
            if (courseType == "1012004") {
                VipHandBookActivity.launch(context)
            } else if (courseType == "1039011") {
                OneYuanPracticeCampActivity.launch(context, item.courseCode)
            } else {
                CourseActivity.launch(context, item.courseCode)
            }
        }
    }

}
