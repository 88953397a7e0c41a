/*
 * Binds the child rows of the chapter tree (view type 2). Each course item shows its title, an
 * icon chosen by media type and dark mode, and a formatted duration. A tap from a signed-out user
 * opens the login screen. Otherwise the item goes to the listener set through setOnChapterClick,
 * which the node adapter fills in to relay it outward.
 */
package com.brironex.app.note.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 课程子节点
 */
public class NoteCourseChapterItemNodeProvider extends BaseNodeProvider {

    private OnChapterClick mOnChapterClick;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_note_course_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast relies on the node adapter mapping CourseItemVo nodes to type 2, the type this
        // provider returns.
        CourseItemVo node = (CourseItemVo) baseNode;
        baseViewHolder.setText(R.id.tv_title_item, node.courseItemTitle);

        // Media type 1 picks the audio icon and 2 the video icon. Any other value falls back to
        // the text icon.
        if (node.mediaType == 1) {
            baseViewHolder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_audio, R.mipmap.ic_course_item_audio_dark));
        } else if (node.mediaType == 2) {
            baseViewHolder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_video, R.mipmap.ic_course_item_video_dark));
        } else {
            baseViewHolder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_text, R.mipmap.ic_course_item_text_dark));
        }

        // A null or zero duration hides the time label. The else branch must make it visible
        // again, because a recycled row may have hidden it.
        if (node.duration == null || node.duration == 0) {
            baseViewHolder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(com.brironex.prod.app.R.id.tv_time, DateUtil.secToTime(node.duration));
            baseViewHolder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, View view, BaseNode data, int position) {
        // The login check runs before the cast and the listener call, so signed-out taps never
        // reach the listener.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(getContext());
            return;
        }

        CourseItemVo item = (CourseItemVo) data;

        // With no listener set, a signed-in tap does nothing.
        if (mOnChapterClick != null) {
            mOnChapterClick.onItem(item);
        }
    }


    public interface OnChapterClick {
        void onItem(CourseItemVo item);
    }

    public void setOnChapterClick(OnChapterClick onChapterClick) {
        mOnChapterClick = onChapterClick;
    }
}
