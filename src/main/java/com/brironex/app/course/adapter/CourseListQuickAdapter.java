/*
 * Binds CourseVo items to course list rows: the list and corner images through IImageLoader, the
 * title, introduction and lesson count, and a tap that opens CourseActivity with the course code.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.bean.CourseVo;

/**
 * 功能描述： 课程列表Adapter
 */
public class CourseListQuickAdapter extends BaseQuickAdapter<CourseVo, BaseViewHolder> {
    public CourseListQuickAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseVo vo) {
        IImageLoader.getInstance()
                .loadImage(getContext(), vo.listImage, holder.getView(com.brironex.prod.app.R.id.img_logo), 0);
        IImageLoader.getInstance()
                .loadImage(getContext(), vo.cornerImageUrl, holder.getView(R.id.img_corner), 0);
        holder.setText(com.brironex.prod.app.R.id.tv_title, vo.courseTitle);
        holder.setText(com.brironex.prod.app.R.id.tv_desc, vo.introduction);
        // The count is itemCount followed by the lesson suffix, so 12 gives "12课节".
        holder.setText(com.brironex.prod.app.R.id.tv_count, vo.itemCount + "课节");
        //详情
        holder.itemView.setOnClickListener(view -> {
            // The listener is replaced on each bind, so a recycled row opens the course it
            // currently shows.
            CourseActivity.launch(getContext(), vo.courseCode);
        });
    }
}
