/*
 * Renders ProductVo items in the item_pop_course layout, filling the logo image from listImage and
 * the title and description text from name and introduction.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ProductVo;

public class PopCourseItemAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {
    public PopCourseItemAdapter() {
        super(R.layout.item_pop_course);
    }

    /**
     * Called by the base adapter for each row with the item at that position. Every bound view is
     * reset on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductVo item) {
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.introduction);
    }
}
