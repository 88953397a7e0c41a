/*
 * Shows ProductVo items as rows of the item_pop_goods layout with only the list image and the
 * product name; the introduction is not bound.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ProductVo;

public class PopGoodsAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {
    public PopGoodsAdapter() {
        super(R.layout.item_pop_goods);
    }

    /**
     * Each call overwrites both views of the recycled holder with the current item's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductVo item) {
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);
    }
}
