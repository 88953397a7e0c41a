/*
 * Renders the investment classroom's category tabs as chips. The chip at the selected position
 * gets the c3922f text colour and outlined background; the others get a muted style chosen by dark
 * mode. Each label is the category name, prefixed with '#' except for the "全部" entry. The
 * selection is only a stored index, so callers must set it and refresh the list themselves.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.course.bean.ProductCategoryVo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 投资课堂类目
 */

public class InvestmentClassTabSectionAdapter extends BaseQuickAdapter<ProductCategoryVo, BaseViewHolder> {

    /**
     * Compared with the holder's layout position, not with item identity. It starts at 0, so the
     * first tab is highlighted by default.
     */
    private int select = 0;

    public InvestmentClassTabSectionAdapter() {
        super(R.layout.item_investment_lecture_tab_section, new ArrayList<>());
    }

    public int getSelect() {
        return select;
    }

    /**
     * Does not notify the adapter; without a refresh of the old and new positions, the highlight
     * stays on the previous chip.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductCategoryVo item) {
        int pos = holder.getLayoutPosition();

        if (select == pos) {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, R.color.color_c3922f);
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, R.drawable.shape_solid_c3922f_10_stroke_c3922f_50_corner_5dp_width_1px);
        } else {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, CommonUtils.isDarkMode() ? R.color.ee_50 : R.color.color_text_40);
            holder.setBackgroundResource(com.brironex.prod.app.R.id.tv_title, CommonUtils.isDarkMode() ? R.drawable.shape_solid_2b2f38_corner_5dp : R.drawable.shape_solid_f5f6f9_corner_5dp);
        }
        // The label set here is replaced by one of the two branches below.
        holder.setText(com.brironex.prod.app.R.id.tv_title, item.categoryName);
        // A category named Funds shows as "#Funds", while "全部" shows as is.
        if ("全部".equals(item.categoryName)) {
            holder.setText(com.brironex.prod.app.R.id.tv_title, item.categoryName);
        } else {
            holder.setText(com.brironex.prod.app.R.id.tv_title, String.format("#%s", item.categoryName));
        }
    }
}
