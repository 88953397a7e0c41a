/*
 * Renders leaf lesson rows (view type 2) of the trial-course tree. Each row shows a title, an icon
 * for its media type, its duration, a tick when the free lesson has been received, and a title
 * colour for its state. A tap posts a TryCourseClickEvent carrying the item to the default
 * EventBus, so any subscriber can react.
 */
package com.brironex.app.course.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.home.event.TryCourseClickEvent;
import com.brironex.prod.app.R;

import org.greenrobot.eventbus.EventBus;

public class CourseTryItemNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CourseItemVo entity = (CourseItemVo) data;
        helper.setText(R.id.tv_title, entity.courseItemTitle);
        // mediaType 1 and 2 get their own icons; any other value, including 0, gets the text icon.
        if (entity.mediaType == 1) {
            helper.setImageResource(R.id.img_logo, com.brironex.app.R.mipmap.ic_course_item_audio);
        } else if (entity.mediaType == 2) {
            helper.setImageResource(R.id.img_logo, com.brironex.app.R.mipmap.ic_course_item_video);
        } else {
            helper.setImageResource(R.id.img_logo, com.brironex.app.R.mipmap.ic_course_item_text);
        }
        // A null or zero duration hides the time label. Otherwise the value is passed to
        // DateUtil.secToTime as seconds.
        if (entity.duration == null || entity.duration.intValue() == 0) {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_time, DateUtil.secToTime(entity.duration.intValue()));
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }
        if (entity.isReceiveFree == 1) {
            helper.setImageResource(com.brironex.app.R.id.img_icon, com.brironex.app.R.mipmap.ic_course_item_success);
        } else {
            // Setting a null drawable clears the tick, so a recycled row does not keep it from an
            // earlier item.
            helper.setImageDrawable(com.brironex.app.R.id.img_icon, null);
        }
        // Selection takes precedence over read state: a selected item that was also read still
        // gets the highlight colour.
        if (entity.isSelect) {
            helper.setTextColorRes(R.id.tv_title, com.brironex.app.R.color.color_ff8600);
        } else if (entity.isRead == 1) {
            helper.setTextColorRes(R.id.tv_title, com.brironex.app.R.color.color_text_50);
        } else {
            helper.setTextColorRes(R.id.tv_title, com.brironex.app.R.color.color_text_80);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        CourseItemVo entity = (CourseItemVo) data;
        EventBus.getDefault().post(new TryCourseClickEvent(entity));
    }


    @Override
    public int getItemViewType() {
        // This must equal the 2 that CourseTryNodeAdapter.getItemType returns for CourseItemVo.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_course_try_item;
    }

}
