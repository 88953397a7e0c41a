/*
 * Fills item_pop_vip rows from ProductVo items, with the list image as the logo and the product
 * name as the title.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ProductVo;

/**
 * 关联VIP
 */
public class PopVipAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {

    public PopVipAdapter() {
        super(R.layout.item_pop_vip);
    }

    /**
     * Runs for each bound row. Both views are rewritten, so a recycled holder shows the current
     * product.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductVo item) {

        IImageLoader.getInstance().loadImage(getContext(), item.listImage, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);
    }
}
