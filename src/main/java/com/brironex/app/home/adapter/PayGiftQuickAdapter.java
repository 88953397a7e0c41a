/*
 * Binds each gift product in the caller-supplied list to a card, loading its listImage into the
 * logo and its name into the title. It sets no click handling of its own.
 */
package com.brironex.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ProductVo;

import java.util.List;

public class PayGiftQuickAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {

    public PayGiftQuickAdapter(List<ProductVo> list) {
        super(R.layout.item_pay_gift, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductVo vo) {
        IImageLoader.getInstance().loadImage(getContext(), vo.listImage, (ImageView) helper.getView(R.id.img_logo), 0);
        helper.setText(R.id.tv_title, vo.name);
    }
}
