/*
 * Renders tab entries as a row of chips and highlights the one whose layout position equals the
 * stored selection index; setSelect re-binds every item so the previously selected chip is
 * restyled too.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.brironex.app.R;

import java.util.ArrayList;

public class HandsLectureSectionTbAdapter extends BaseQuickAdapter<CustomTabEntity, BaseViewHolder> {

    /**
     * Compared with the holder's layout position rather than an item index; the default 0
     * highlights the first chip.
     */
    private int select = 0;

    public HandsLectureSectionTbAdapter() {
        super(R.layout.item_hands_lecture_tab_section, new ArrayList<>());
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomTabEntity customTabEntity) {
        int position = holder.getLayoutPosition();
        if (select == position) {
            holder.setTextColorRes(R.id.tv_title, R.color.color_c3922f);
            holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_solid_c3922f_10_stroke_c3922f_50_corner_5dp_width_1px);

        } else {
            holder.setTextColorRes(R.id.tv_title, R.color.color_text_60);
            holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_solid_f5f6f9_corner_5dp);
        }
        // The "全部" (all) entry shows its title as is; every other title gets a "#" prefix, e.g.
        // "Tips" becomes "#Tips".
        if ("全部".equals(customTabEntity.getTabTitle())) {
            holder.setText(R.id.tv_title, customTabEntity.getTabTitle());
        } else {
            holder.setText(R.id.tv_title, String.format("#%s", customTabEntity.getTabTitle()));
        }
    }
}
