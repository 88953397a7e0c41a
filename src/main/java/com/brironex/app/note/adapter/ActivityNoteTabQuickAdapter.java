/*
 * Renders a row of tab labels: the one at the stored index is drawn in the full color, the others
 * in the faded variant, and setTabIndex moves the selection and redraws every row.
 */
package com.brironex.app.note.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;

import java.util.List;

public class ActivityNoteTabQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mTabIndex = 0;

    public ActivityNoteTabQuickAdapter(List<String> data) {
        super(R.layout.item_activity_note_tab, data);
    }

    public void setTabIndex(int tabIndex) {
        this.mTabIndex = tabIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab, item);
        // The stored index is compared with the holder's adapter position, so callers must count
        // tabs the same way.
        helper.setTextColorRes(R.id.tv_tab, mTabIndex == helper.getAdapterPosition() ? R.color.color_121c32 : R.color.color_121c32_30);
    }
}
