/*
 * Shows feedback types as checkboxes and records the labels of the ones the user ticks. getTypes
 * later joins those labels into one comma-separated string, in the order they were ticked.
 */
package com.brironex.app.user.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.FeedBackTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypeQuickAdapter extends BaseQuickAdapter<FeedBackTypeBean, BaseViewHolder> {

    /**
     * Holds checkbox labels, not beans, and the listener keeps each label in it at most once.
     */
    private List<String> mChecked = new ArrayList<>();

    public FeedBackTypeQuickAdapter() {
        super(R.layout.item_feed_back_type, new ArrayList<FeedBackTypeBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean item) {
        CheckBox checkBox = helper.getView(com.brironex.prod.app.R.id.tv_title);
        checkBox.setText(item.value);
        // A label is added on check only if not already present, and removed on uncheck.
        checkBox.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked && !mChecked.contains(v.getText().toString())) {
                mChecked.add(v.getText().toString());
            } else if (!isChecked) {
                mChecked.remove(v.getText().toString());
            }

        });
    }

    /**
     * Example: ticking "A" then "B" returns "A,B"; with nothing ticked it returns the empty
     * string.
     */
    public String getTypes() {
        String ret = "";
        for (String i : mChecked) {
            if (StringUtils.isNotBlank(ret)) {
                ret += ",";
            }
            ret += i;
        }
        return ret;
    }
}
