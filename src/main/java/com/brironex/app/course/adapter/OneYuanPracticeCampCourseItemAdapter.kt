/*
 * Binds the steps of a practice-camp course to timeline rows. A tab flag sets the layout, and the
 * lock, completion and homework flags set the action label. setCurrentTab only changes a field
 * read during bind, so the caller must refresh the adapter afterwards for rows already shown to
 * change.
 */
package com.brironex.app.course.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.course.bean.CourseItemVo

class OneYuanPracticeCampCourseItemAdapter :
    BaseQuickAdapter<CourseItemVo, BaseViewHolder>(
        R.layout.item_one_yuan_practice_camp_course_item,
        mutableListOf()
    ) {

    /**
     * True for the before-study tab. It hides the line and title blocks and uses the narrower 30px
     * left padding instead of 60px.
     */
    private var mIsShowBeforeStudy: Boolean = true

    fun setCurrentTab(isBeforeStudy: Boolean) {
        mIsShowBeforeStudy = isBeforeStudy
    }

    override fun convert(holder: BaseViewHolder, item: CourseItemVo) {
        holder.setGone(R.id.ll_line, mIsShowBeforeStudy)
        holder.setGone(R.id.ll_title, mIsShowBeforeStudy)
        val p = if (mIsShowBeforeStudy) {
            context.resources.getDimension(R.dimen.dimen_30px)
        } else {
            context.resources.getDimension(R.dimen.dimen_60px)
        }
        holder.getView<LinearLayout>(R.id.ll_content).setPadding(p.toInt(), 0, 0, 0)
        // The timeline connectors use INVISIBLE rather than GONE, so the end rows keep their
        // spacing: row 0 has no top line and row data.size - 1 has no bottom line.
        holder.setVisible(R.id.view_line_top, holder.adapterPosition != 0)
        holder.setVisible(R.id.view_line_bottom, holder.adapterPosition != data.size - 1)

        holder.setText(R.id.tv_index, String.format("STEP %s", item.stepIndex))
        holder.setText(R.id.tv_title, item.courseItemTitle)

        // A null or zero duration hides both the audio icon and its time.
        if (item.duration != null && item.duration != 0) {
            holder.setVisible(R.id.iv_audio, true)
            holder.setVisible(R.id.tv_audio_time, true)
            holder.setText(R.id.tv_audio_time, DateUtil.secToTime(item.duration))
        } else {
            holder.setGone(R.id.iv_audio, true)
            holder.setGone(R.id.tv_audio_time, true)
        }
        holder.setGone(R.id.tv_practice_status, item.hasHomework == 0)
        if (item.hasHomework == 1 && item.isHomework == 0) {
            holder.setText(R.id.tv_practice_status, "需完成作业")
        } else {
            holder.setText(R.id.tv_practice_status, "已完成作业")
        }
        // Locked rows always show the study label on the _35_ background. Unlocked rows choose by
        // completion first, then homework. For example, isLock 0, isCompleted 1, hasHomework 1 and
        // isHomework 0 give the practice label, while the same flags with isHomework 1 give the
        // completed label on the c4 background.
        if (item.isLock == 1) {
            holder.setGone(R.id.iv_lock, false)
            holder.setText(R.id.tv_practice_next, "去学习")
            holder.setBackgroundResource(
                R.id.tv_practice_next,
                R.drawable.shape_solid_f97e24_35_corner_11dp
            )
        } else {
            holder.setGone(R.id.iv_lock, true)
            if (item.isCompleted == 0) {
                holder.setText(R.id.tv_practice_next, "去学习")
                holder.setBackgroundResource(
                    R.id.tv_practice_next,
                    R.drawable.shape_solid_f97e24_corner_11dp
                )
            } else if (item.hasHomework == 1 && item.isHomework == 0) {
                holder.setText(R.id.tv_practice_next, "去实操")
                holder.setBackgroundResource(
                    R.id.tv_practice_next,
                    R.drawable.shape_solid_f97e24_corner_11dp
                )
            } else {
                holder.setText(R.id.tv_practice_next, "已完成")
                holder.setBackgroundResource(
                    R.id.tv_practice_next,
                    R.drawable.shape_solid_c4_corner_11dp
                )
            }
        }
    }
}
