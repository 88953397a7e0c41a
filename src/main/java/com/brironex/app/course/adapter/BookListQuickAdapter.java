/*
 * Binds CourseVo entries to item_home_book rows, showing the cover image, the course title and the
 * lecturer name. Tapping a row opens the course screen for that entry's productCode through
 * GotoUtil.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.home.util.GotoUtil;

//课程列表适配器
public class BookListQuickAdapter extends BaseQuickAdapter<CourseVo, BaseViewHolder> {

    public BookListQuickAdapter() {
        super(R.layout.item_home_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CourseVo vo) {
        IImageLoader.getInstance().loadImage(getContext(), vo.listImage, (ImageView) holder.getView(R.id.img_logo), 0);
        holder.setText(R.id.tv_title, vo.courseTitle);
        holder.setText(R.id.tv_desc, vo.lecturerName);
        // The listener is reattached on every bind, so a recycled row always opens its current
        // entry's course.
        holder.itemView.setOnClickListener(view -> GotoUtil.gotoCourseActivity(getContext(), vo.productCode));
    }
}
