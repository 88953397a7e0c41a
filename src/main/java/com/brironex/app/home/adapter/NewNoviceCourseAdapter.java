/*
 * Binds a novice course card with a label, title, introduction, poster and a combined line of
 * lesson count and learner count.
 */
package com.brironex.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.CourseStudyVo;

import java.util.ArrayList;

/**
 * @desc 新手课程
 */
public class NewNoviceCourseAdapter extends BaseQuickAdapter<CourseStudyVo, BaseViewHolder> {

    public NewNoviceCourseAdapter() {
        super(R.layout.item_novice_course, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStudyVo item) {
        // A missing specificCourse shows as an empty label.
        helper.setText(R.id.tv_title, StringUtils.isEmpty(item.specificCourse) ? "" : item.specificCourse);
        helper.setText(R.id.tv_course_title, item.courseTitle);
        helper.setText(R.id.tv_course_desc, item.introduction);
        // Zero counts are dropped from the line. For example itemCount 12 and readCount 0 give
        // "共12课  ", and both zero give an empty line.
        String tmpCount = item.itemCount == 0 ? "" : String.format("共%s课  ", item.itemCount);
        String tmpPerson = item.readCount == 0 ? "" : String.format("%s人已学过", item.readCount);
        helper.setText(R.id.tv_course_count, String.format("%s%s", tmpCount, tmpPerson));

        IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) helper.getView(R.id.iv_courser_poster), 0);
    }
}
