/*
 * Shows each home page book entry with its list image, product name and lecturer name, and opens
 * the course screen for its productCode when the row is tapped.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.util.GotoUtil;

import java.util.List;

public class HomeBookQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {

    public HomeBookQuickAdapter(List<PageModuleRelationVo> data) {
        super(R.layout.item_home_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo item) {
        IImageLoader.getInstance().loadImage(getContext(),item.listImage,helper.getView(R.id.img_logo),0);
        helper.setText(R.id.tv_title,item.productName);
        helper.setText(R.id.tv_desc,item.lecturerName);
        // The click listener is set on every bind so a recycled row always opens the course of the
        // item it currently shows.
        helper.itemView.setOnClickListener(view -> {
            GotoUtil.gotoCourseActivity(getContext(),item.productCode);
        });
    }
}
