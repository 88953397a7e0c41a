/*
 * Renders lesson rows (CourseItemVo) in the course item dialog's node tree and handles taps on
 * them. The owning adapter passes in the current course through setCourseVo. That shared CourseVo
 * and the row's own fields decide the media label and icon, the status icon, the trial label and
 * the title colour during binding. Taps follow the same course rules: picture items open the
 * article page, and other rows either show a hint or post a COURSE_ITEM_REFRESH event carrying the
 * item code. With no course set, binding stops after the basic fields and taps only show a hint.
 */
package com.brironex.app.course.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constant.ProductTypeEnum;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.prod.app.R;

/**
 * 功能描述： CourseItemDialogItemNodeProvider
 */
public class CourseItemDialogItemNodeProvider extends BaseNodeProvider {

    /**
     * Course the rows belong to, supplied by the adapter. It is null until set, and setting it
     * does not redraw rows already bound.
     */
    private CourseVo courseVo;

    public void setCourseVo(CourseVo courseVo) {
        this.courseVo = courseVo;
    }

    @Override
    public int getItemViewType() {
        // Must match the type the owning adapter's getItemType returns for CourseItemVo nodes, or
        // lesson rows would not be routed to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_course_detail_item;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        CourseItemVo vo = (CourseItemVo) data;
        holder.setText(R.id.tv_title, vo.courseItemTitle);
        // mediaType 1 gives the audio label and icon, 2 gives the video ones, and any other value
        // gives the text ones. Each icon is one of a pair chosen by DarkUtils.isDarkMode.
        if (vo.mediaType == 1) {
            holder.setText(com.brironex.app.R.id.tv_try, "可试听");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_course_item_audio,
                    com.brironex.app.R.mipmap.ic_course_item_audio_dark));
        } else if (vo.mediaType == 2) {
            holder.setText(com.brironex.app.R.id.tv_try, "可试播");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_course_item_video,
                    com.brironex.app.R.mipmap.ic_course_item_video_dark));
        } else {
            holder.setText(com.brironex.app.R.id.tv_try, "可试读");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_course_item_text,
                    com.brironex.app.R.mipmap.ic_course_item_text_dark));
        }

        //时长
        if (vo.duration == null || vo.duration == 0) {
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_time, DateUtil.secToTime(vo.duration));
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }

        //是否为chair类型
        boolean isChair = vo != null && CourseTypeEnum.chair.getKey().equals(vo.courseType);
        if (!isChair) {
            isChair = courseVo != null && CourseTypeEnum.chair.getKey().equals(courseVo.courseType + "");
        }
        // Chair rows hide the status icon and trial label here. The trial branch and the
        // special-type lock branch below can still set those views again, while the plain lock
        // branch skips chair rows.
        if (isChair) {
            holder.setGone(com.brironex.app.R.id.img_icon, true);
            holder.setGone(com.brironex.app.R.id.ll_try, true);
        }

        // Without a course there is no purchase state to check, so the status icon, trial label
        // and title colour are left as they are.
        if (courseVo == null) {
            return;
        }

        //特定课程类型（1039007、1039010、1039011）
        boolean isNeedLearn = courseVo.courseType == 1039007
                || courseVo.courseType == 1039010 || courseVo.courseType == 1039011;

        // isNeedLearn marks the three course type codes listed above, which also use per-lesson
        // locks and recruit status. A trial row is one whose lesson allows sampling in a course
        // not yet bought.
        if (vo.canListen == 1 && courseVo.isBuy == 0) {//试听、试播、试读
            // A trial with a nonzero isCompleted shows a status icon instead of the trial label.
            // Pending homework (hasHomework 1 and isHomework 0) shows the study icon; otherwise
            // isCompleted 1 shows the success icon.
            if (vo.isCompleted != 0) {
                if (vo.isCompleted == 0) {
                    holder.setImageDrawable(com.brironex.app.R.id.img_icon, null);
                } else if (vo.hasHomework == 1 && vo.isHomework == 0) {
                    holder.setImageResource(com.brironex.app.R.id.img_icon, com.brironex.app.R.mipmap.ic_course_item_study);
                } else if (vo.isCompleted == 1 && (vo.hasHomework != 1 || vo.isHomework != 0)) {
                    holder.setImageResource(com.brironex.app.R.id.img_icon, com.brironex.app.R.mipmap.ic_course_item_success);
                }
                holder.setVisible(com.brironex.app.R.id.img_icon, true);
                holder.setGone(com.brironex.app.R.id.ll_try, true);
            } else {
                // Here isCompleted is 0, so setGone hides the preset success icon and shows the
                // trial label.
                holder.setImageResource(com.brironex.app.R.id.img_icon, com.brironex.app.R.mipmap.ic_course_item_success);
                holder.setGone(com.brironex.app.R.id.img_icon, vo.isCompleted != 1);
                holder.setGone(com.brironex.app.R.id.ll_try, vo.isCompleted == 1);
            }
        } else if (isNeedLearn == false && courseVo.isFree == 0 && courseVo.isBuy == 0 && isChair == false) {//未购买
            // Ordinary paid courses that are neither bought nor chair show the lock icon on every
            // lesson and hide the trial label.
            holder.setImageResource(com.brironex.app.R.id.img_icon, DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_course_item_lock,
                    com.brironex.app.R.mipmap.ic_course_item_lock_dark));
            holder.setVisible(com.brironex.app.R.id.img_icon, true);
            holder.setGone(com.brironex.app.R.id.ll_try, true);
        } else if (isNeedLearn == true && (vo.isLock == 1
                || (courseVo.isFree == 0 && courseVo.isBuy == 0)
                || (courseVo.recruitStatus == 1 && courseVo.isBuy == 0))) {//特定课程类型，课节锁定
            // For the three special types, the lock shows when the lesson itself is locked, when a
            // paid course is not bought, or when recruitStatus is 1 and the course is not bought.
            holder.setImageResource(com.brironex.app.R.id.img_icon, DarkUtils.isDarkMode(com.brironex.app.R.mipmap.ic_course_item_lock,
                    com.brironex.app.R.mipmap.ic_course_item_lock_dark));
            holder.setVisible(com.brironex.app.R.id.img_icon, true);
            holder.setGone(com.brironex.app.R.id.ll_try, true);
        } else {
            // Any other row clears the status icon image but leaves its visibility and the trial
            // label as they were.
            holder.setImageDrawable(com.brironex.app.R.id.img_icon, null);
        }

        // Selected rows take the orange colour, read rows (isRead 1) a dimmed pair and all others
        // the normal pair; selection wins over read.
        if (vo.isSelect) {
            holder.setTextColorRes(R.id.tv_title, com.brironex.app.R.color.color_ff8600);
        } else if (vo.isRead == 1) {
            holder.setTextColorRes(R.id.tv_title, DarkUtils.isDarkMode(com.brironex.app.R.color.color_text_50, com.brironex.app.R.color.ee_50));
        } else {
            holder.setTextColorRes(R.id.tv_title, DarkUtils.isDarkMode(com.brironex.app.R.color.color_text, com.brironex.app.R.color.color_ee));
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        CourseItemVo vo = (CourseItemVo) data;
        //图文跳转文章详情
        if (ProductTypeEnum.TypePic.getCode().equals(vo.productType)) {
            // Picture items go straight to the article page by itemCode, before any chair, course
            // or purchase check.
            ArticleInfoActivity.launch(getContext(), vo.itemCode);
            return;
        }
        //是否为chair类型
        boolean isChair = CourseTypeEnum.chair.getKey().equals(vo.courseType);
        // This is the same chair test as in convert. Chair rows post the refresh event with no
        // purchase or lock check.
        if (!isChair) {
            isChair = courseVo != null && CourseTypeEnum.chair.getKey().equals(courseVo.courseType + "");
        }
        if (isChair) {
            Bundle bundle = new Bundle();
            bundle.putString("event_msg_course_item_refresh_code", vo.itemCode);
            EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
            return;
        }

        // With no course set there is no purchase state, so the tap only shows the join hint.
        if (courseVo == null) {
            ToastUtil.getInstance().showHintDialog("加入学习后才能进课堂哦", false);
            return;
        }

        // Trial rows in an unbought course skip the checks below and post the event directly.
        // Special types are checked in order: not bought, then recruitStatus 1 and unbought, then
        // lesson lock, and each failed check shows its hint and stops. Other types only need the
        // course to be bought or free.
        if (vo.canListen != 1 || courseVo.isBuy != 0) {//非试听、试播、试读
            //特定课程类型（1039007、1039010、1039011）
            boolean isNeedLearn = courseVo.courseType == 1039007 || courseVo.courseType == 1039010
                    || courseVo.courseType == 1039011;
            if (isNeedLearn) {
                //是否购买
                if (courseVo.isFree == 0 && courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("您尚未购买该课程", false);
                    return;
                }
                if (courseVo.recruitStatus == 1 && courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                    return;
                }
                if (vo.isLock == 1) {
                    ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                    return;
                }
            } else {
                if (courseVo.isBuy == 0 && courseVo.isFree == 0) {
                    ToastUtil.getInstance().showHintDialog("加入学习后才能进课堂哦", false);
                    return;
                }
            }
        }
        // Subscribers read the lesson code from the event_msg_course_item_refresh_code key of the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("event_msg_course_item_refresh_code", vo.itemCode);
        EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
    }

}
