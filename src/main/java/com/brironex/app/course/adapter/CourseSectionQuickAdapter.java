/*
 * Shows chapter titles as selectable tabs and highlights the row whose layout position equals
 * select. select starts at 0, so the first chapter is highlighted until setSelect is called.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.bean.CourseChapterVo;

import java.util.ArrayList;

/**
 * 功能描述： 章节列表Adapter
 */
public class CourseSectionQuickAdapter extends BaseQuickAdapter<CourseChapterVo, BaseViewHolder> {

    private int select = 0;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        // The whole list is redrawn so that both the old and the new highlighted rows rebind.
        notifyDataSetChanged();
    }

    public CourseSectionQuickAdapter() {
        super(R.layout.item_course_section, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseChapterVo vo) {
        int position = holder.getLayoutPosition();
        // Both text colour and background are set in each branch because a recycled row may carry
        // the other state. The unselected pair is chosen by DarkUtils.isDarkMode.
        if (select == position) {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, R.color.color_ff6c00);
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, R.drawable.shape_solid_ff6c00_10_corner_3dp);
        } else {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.color.color_text_30,
                    R.color.ee_50));
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.drawable.shape_solid_f5f5f6_corner_3dp,
                    R.drawable.shape_solid_2b2f38_corner_3dp));
        }
        holder.setText(com.brironex.prod.app.R.id.tv_title, vo.chapterTitle);
    }

}
