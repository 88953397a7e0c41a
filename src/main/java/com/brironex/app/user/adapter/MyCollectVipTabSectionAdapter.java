/*
 * Renders a row of category tabs, highlighting the one whose position equals select. Since
 * setSelect only stores the index, the caller has to refresh the adapter for the highlight to
 * move.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.user.bean.UserCollectVo;

import java.util.ArrayList;

public class MyCollectVipTabSectionAdapter extends BaseQuickAdapter<UserCollectVo,BaseViewHolder> {

    /**
     * Index of the highlighted tab, starting on the first one.
     */
    private int select = 0;

    public MyCollectVipTabSectionAdapter() {
        super(R.layout.item_collect_vip_tab_section,new ArrayList<>());
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }



    @Override
    protected void convert(BaseViewHolder helper, UserCollectVo item) {
        // The layout position is compared with select, so select 2 highlights the third tab, and
        // an index outside the list highlights none.
        int pos = helper.getLayoutPosition();
        if (this.select == pos) {
            helper.setTextColorRes(R.id.tv_title,R.color.color_f97e24);
            helper.setBackgroundResource(R.id.tv_title,
                    R.drawable.shape_solid_1aff9600_stroke_f97e24_corner_3dp_width_1px);
        } else {
            // Unselected tabs choose both text color and background through DarkUtils.isDarkMode,
            // while the selected style is the same in both themes.
            helper.setTextColorRes(R.id.tv_title,DarkUtils.isDarkMode( R.color.color_121c32,R.color.ee_50));
            helper.setBackgroundResource(R.id.tv_title,
                    DarkUtils.isDarkMode(R.drawable.shape_solid_f5f5f6_corner_3dp,R.drawable.shape_solid_21232a_corner_3dp));
        }
        helper.setText(R.id.tv_title,item.categoryName);
    }
}
