/*
 * Binds and handles taps for the extension rows that sit under a chapter row in the course chapter
 * list, which is view type 2 of CourseChapterNodeAdapter. Each row shows a media-type label and
 * icon and a duration. It also shows a status chosen from the CourseVo given through setCourseVo:
 * a completed mark, a lock, or the trial label. The highlighted row is the adapter's shared
 * selectId, which this provider and the chapter-row provider both read and write, so a tap here
 * recolors titles in both kinds of row after notifyDataSetChanged. A tap passes login and purchase
 * gates before the course item or article screen opens.
 */
package com.brironex.app.course.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.ExtendContentBean;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

public class CourseChapterItemNodeProvider extends BaseNodeProvider {

    /**
     * Null until setCourseVo is called; while it is null, convert draws only the title, media type
     * and duration, and onClick stops with a hint dialog.
     */
    private CourseVo courseVo = null;

    public CourseChapterItemNodeProvider() {

    }

    /**
     * Also moves the selection to the item recorded in the course progress, but only when the
     * progress and its item id are present; otherwise the current selectId is kept.
     */
    public void setCourseVo(CourseVo courseVo) {
        this.courseVo = courseVo;
        if (courseVo != null && courseVo.courseProgress != null && courseVo.courseProgress.courseItemId != null) {
            setSelectId(courseVo.courseProgress.courseItemId);
        }
    }

    /**
     * The selection lives on the adapter, not here, so both node providers see one value; returns
     * null while the provider has no adapter.
     */
    public Long getSelectId() {
        if (getAdapter() != null) {
            return ((CourseChapterNodeAdapter) getAdapter()).selectId;
        }
        return null;
    }

    /**
     * Does nothing when no adapter is attached, so a selection set before attachment is not stored
     * anywhere.
     */
    public void setSelectId(Long selectId) {
        if (getAdapter() != null) {
            ((CourseChapterNodeAdapter) getAdapter()).selectId = selectId;
        }
    }

    @Override
    public int getItemViewType() {
        // Must match the 2 that CourseChapterNodeAdapter.getItemType returns for ExtendContentBean
        // nodes, or these rows are not routed to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        ExtendContentBean data = (ExtendContentBean) item;
        if (data == null) {
            return;
        }

        holder.setText(R.id.tv_title_item, data.productName);
        // mediaType 1 and 2 pick the audio and video label and icon; any other value, including 0,
        // falls through to the article style.
        if (data.mediaType == 1) {   //音频
            holder.setText(R.id.tv_try, "可试听");
            // The time text is cleared because the holder may be recycled from a row that showed
            // text here.
            holder.setText(R.id.tv_time, "");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_audio, R.mipmap.ic_course_item_audio_dark));
        } else if (data.mediaType == 2) { //视频
            holder.setText(R.id.tv_try, "可试播");
            holder.setText(R.id.tv_time, "");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_video, R.mipmap.ic_course_item_video_dark));
        } else {
            holder.setText(R.id.tv_try, "可试读");
            holder.setText(R.id.tv_time, "文章");
            holder.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_text, R.mipmap.ic_course_item_text_dark));
        }
        // A nonzero duration replaces the time text set above with the seconds formatted by
        // DateUtil, so even an article row shows a time instead of its label.
        if (data.duration != 0) {
            holder.setText(R.id.tv_time, DateUtil.secToTime(data.duration));
        }
        if (courseVo == null) {
            return;
        }
        // These three course type codes get their own lock rules in the last branch below; onClick
        // repeats the same test.
        boolean isSpecialCourse = courseVo.courseType == 1039007 || courseVo.courseType == 1039010 || courseVo.courseType == 1039011;
        // A trial item in a course that is neither bought nor free shows either the completed mark
        // or the trial label in its status column.
        if (data.canListen == 1 && courseVo.isBuy == 0 && courseVo.isFree == 0) {
            if (data.isCompleted != 0 && data.isFinish != 0) {
                if (data.isCompleted == 0) {
                    holder.setImageDrawable(R.id.img_icon, null);
                } else {
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }

                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                // isCompleted 1 shows the success icon and hides the trial label; any other value
                // hides the icon and shows the label, so isCompleted 0 shows only the trial label.
                holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                holder.setGone(R.id.img_icon, !(data.isCompleted == 1));
                holder.setGone(R.id.ll_try, data.isCompleted == 1);
            }
        } else if (!isSpecialCourse) {
            // 未购买且课程不免费
            if (courseVo.isFree == 0 && courseVo.isBuy == 0) {
                // Every row of an unbought paid course gets the lock, and its trial label is
                // hidden.
                holder.setImageResource(R.id.img_icon, DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                // For a bought or free course there is no icon until the item is completed, then
                // the success mark; the trial label stays hidden in every case here.
                if (data.isCompleted == 0) {
                    holder.setImageDrawable(R.id.img_icon, null);
                } else {
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }

                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            }
        } else {
            // 课节锁住或尚未购买时显示锁
            if (data.isLock == 1
                    || (courseVo.isFree == 0 && courseVo.isBuy == 0)
                    || (courseVo.recruitStatus == 1 && courseVo.isBuy == 0)) {
                // Because of the recruitStatus test, a free course with recruitStatus 1 still
                // locks its rows until it is bought.
                holder.setImageResource(R.id.img_icon, DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                if (data.isCompleted == 0) {
                    holder.setImageDrawable(R.id.img_icon, null);
                } else {
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            }
        }
        // The comparison uses equals on the item id, so an item with a null id is never
        // highlighted.
        if (data.id != null && data.id.equals(getSelectId())) {
            holder.setTextColorRes(R.id.tv_title_item, R.color.color_ff8600);
        } else {
            holder.setTextColorRes(R.id.tv_title_item, DarkUtils.isDarkMode(R.color.color_text_50, R.color.ee_50));
        }

        // 最后一个扩展项使用底部圆角背景
        holder.setBackgroundResource(R.id.rl_layout, holder.getAdapterPosition() + 1 >= getAdapter().getData().size() || !(getAdapter().getItem(holder.getAdapterPosition() + 1) instanceof ExtendContentBean) ? DarkUtils.isDarkMode(R.drawable.shape_solid_f8f8f8_corner_bottom_10dp, R.drawable.shape_solid_2b2f38_corner_bottom_10dp) : DarkUtils.isDarkMode(R.color.color_f8f8f8, R.color.color_2b2f38));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
        // The login check comes first, so a logged-out user is sent to login even for trial items.
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(getContext());
            return;
        }
        ExtendContentBean extendContentBean = (ExtendContentBean) data;
        // Without a course, none of the gates below can run, so the tap is refused with a hint.
        if (courseVo == null || extendContentBean == null) {
            ToastUtil.getInstance().showHintDialog("加入学习后才能进课堂哦", false);
            return;
        }

        // A trial item of an unbought course skips every gate below and goes straight on to
        // opening; this test does not look at isFree.
        if (extendContentBean.canListen == 1 && courseVo.isBuy == 0) {
            //可试听的课程

        } else {
            // Special courses are checked in this order: an unbought paid course, then recruiting
            // without purchase, then the item's own lock. The first match shows its hint and stops
            // the tap.
            boolean isSpecialCourse = courseVo.courseType == 1039007 || courseVo.courseType == 1039010 || courseVo.courseType == 1039011;
            if (isSpecialCourse) {
                if (courseVo.isFree == 0 && courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("您尚未购买该课程", false);
                    return;
                }
                if (courseVo.recruitStatus == 1 && courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                    return;
                }
                if (extendContentBean.isLock == 1) {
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

        // isNew is cleared, the selection moved and every row refreshed before navigation. A full
        // notifyDataSetChanged is used because the row highlighted before may be a chapter row or
        // an extension row anywhere in the list.
        extendContentBean.isNew = 0;
        setSelectId(extendContentBean.id);
        getAdapter().notifyDataSetChanged();
        // With a blank product type the selection still moves, but nothing is opened.
        if (StringUtils.isBlank(extendContentBean.productType)) {
            return;
        }
        // Only these two product type codes navigate: one opens the course item screen and the
        // other the article screen, both keyed by productCode. Any other code leaves the tap as a
        // selection change only.
        if (extendContentBean.productType.equals("1012006")) {
            GotoUtil.gotoCourseItemActivity(getContext(), extendContentBean.productCode);
        } else if (extendContentBean.productType.equals("1012008")) {
            ArticleInfoActivity.launch(getContext(), extendContentBean.productCode);
        }
    }
}
