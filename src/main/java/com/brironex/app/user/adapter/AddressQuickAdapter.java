/*
 * Shows each AddressVo as an item_address row, filling three text views from its result info,
 * detail and title. The default marker is visible only when isDefault equals 1; the list starts
 * empty for callers to fill.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.user.bean.AddressVo;

import java.util.ArrayList;

public class AddressQuickAdapter extends BaseQuickAdapter<AddressVo, BaseViewHolder> {

    public AddressQuickAdapter() {
        super(R.layout.item_address, new ArrayList<AddressVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressVo item) {
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.getResultInfo());
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.detail);
        helper.setText(com.brironex.prod.app.R.id.tv_name, item.getTitle());
        // setVisible hides the marker without removing its space, so default and other rows keep
        // the same layout.
        helper.setVisible(R.id.img_default, item.isDefault == 1);
    }
}
