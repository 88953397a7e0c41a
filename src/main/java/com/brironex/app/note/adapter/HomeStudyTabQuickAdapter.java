/*
 * Draws the home study tab strip. The tab at the stored index is bold, uses the accent color and
 * shows its underline. Every other tab is normal weight, with a muted color chosen by
 * DarkUtils.isDarkMode. setTabIndex rebinds all rows so both the old and the new tab update.
 */
package com.brironex.app.note.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;

public class HomeStudyTabQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mTabIndex = 0;

    public HomeStudyTabQuickAdapter() {
        super(R.layout.item_home_study_tab);
    }

    public void setTabIndex(int index) {
        this.mTabIndex = index;
        notifyDataSetChanged();
    }

    public int getTabIndex() {
        return mTabIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        boolean isSelect = mTabIndex == helper.getAdapterPosition();
        TextView textView = helper.getView(R.id.tv_tab);
        textView.setText(item);
        textView.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        int color;
        if(isSelect)
            color = R.color.color_ff6e28;
        else color = DarkUtils.isDarkMode(R.color.color_060a14_30,R.color.ee_30);

        textView.setTextColor(getContext().getResources().getColor(color));
        // setVisible hides the underline without releasing its space, so switching tabs does not
        // shift the labels.
        helper.setVisible(com.brironex.prod.app.R.id.view_line, isSelect);
    }
}
