/*
 * Draws a fixed grid of placeholder dots and highlights each dot whose index appears in a
 * comma-separated gesture string.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 我的手势记录
 */
public class UserGestureRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mGesturePwd = new ArrayList<>();

    public UserGestureRecordAdapter() {
        super(R.layout.item_user_gesture_record);
        // Each addAll doubles the list (1, 2, 4, 8) and the last add makes nine items; only the
        // count matters, because convert ignores the item text.
        List<String> list = new ArrayList<>();
        list.add("");
        list.addAll(list);
        list.addAll(list);
        list.addAll(list);
        list.add("");
        setNewData(list);
    }

    public void setGesturePwd(String gesture) {
        mGesturePwd.clear();
        if (StringUtils.isNotBlank(gesture)) {
            // For example, "0,4,8" becomes the entries "0", "4" and "8"; a blank string leaves the
            // set empty, so no dot is highlighted.
            String[] strings = gesture.split(",");
            for (String item : strings) {
                mGesturePwd.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int position = holder.getAdapterPosition();
        // Matching is by string, so position 4 matches the entry "4" but not " 4".
        if (!StringUtils.isEmpty(mGesturePwd) && mGesturePwd.contains(position + "")) {
            holder.setBackgroundResource(R.id.img_record, R.drawable.shape_oval_ff6c00);
        } else {
            holder.setBackgroundResource(R.id.img_record, R.drawable.shape_oval_d8d8d8);
        }
    }
}
