/*
 * Binds ProductVo items into rows of the item_pop_course layout, showing each product's list
 * image, name and introduction text.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ProductVo;

public class PopCourseAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {
    public PopCourseAdapter() {
        super(R.layout.item_pop_course);
    }

    /**
     * Runs for each bound row. Holders are recycled, so all three views are rewritten every time
     * and no earlier item's content stays behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductVo item) {
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.introduction);
    }
}
