/*
 * Lists the products a coupon applies to, each with image, name, intro, the discounted price and a
 * struck-through sales price. LoadMoreModule lets the list take further pages.
 */
package com.brironex.app.user.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CouponScopeVo;

import java.util.ArrayList;

public class MyCouponInfoQuickAdapter extends BaseQuickAdapter<CouponScopeVo, BaseViewHolder> implements LoadMoreModule {


    public MyCouponInfoQuickAdapter() {
        super(R.layout.item_coupon_product, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponScopeVo item) {
        IImageLoader.getInstance().loadImage(getContext(),item.productImage,(ImageView) helper.getView(R.id.img_logo),0);
        helper.setText(R.id.tv_title,item.productName);
        helper.setText(R.id.tv_desc,item.productIntro);
        // Both prices are formatted through StringUtils.processPrice with 2 and prefixed with ¥.
        helper.setText(R.id.dis_price,"¥"+ StringUtils.processPrice(item.discountPrice,2));

        TextView salesPrice = (TextView) helper.findView(R.id.sales_price);
        salesPrice.setText("¥"+StringUtils.processPrice(item.salesPrice,2));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing
        // rather than adding to the flags already there.
        salesPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
