/*
 * Lists a course's sections on the notes screen as selectable chips. The chip at the select
 * position gets an orange text colour and an outlined background; the rest get a plain style. Each
 * chip is labelled with its section title. Every colour and background comes from
 * DarkUtils.isDarkMode, which is given two resources per call and returns one of them.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.bean.CourseSectionVo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 笔记课节数适配器
 */
public class NoteCourseSectionQuickAdapter extends BaseQuickAdapter<CourseSectionVo, BaseViewHolder> {

    /**
     * Compared with the holder's layout position; 0 highlights the first section until a caller
     * changes it.
     */
    private int select = 0;

    public NoteCourseSectionQuickAdapter() {
        super(R.layout.item_course_section, new ArrayList<>());
    }

    public int getSelect() {
        return select;
    }

    /**
     * Only stores the index. Callers must refresh the old and new rows, or the highlight will not
     * move.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseSectionVo item) {
        int pos = holder.getLayoutPosition();

        // Both views are restyled in each branch, so a recycled holder never keeps the selected
        // look from a different position.
        if (select == pos) {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.color.color_f97e24, R.color.color_ff9600));
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.drawable.shape_solid_1aff9600_stroke_f97e24_corner_3dp_width_1px, R.drawable.shape_solid_1aff9600_stroke_ff9600_corner_3dp_width_1dp));
        } else {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.color.color_121c32, R.color.color_ee));
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.drawable.shape_solid_f5f5f6_corner_3dp, R.drawable.shape_solid_ee_30_corner_3dp));
        }
        holder.setText(com.brironex.prod.app.R.id.tv_title, item.sectionTitle);
    }
}
