/*
 * Binds product cards showing an image, title, introduction, purchase count, VIP discount label,
 * price and promotion badge. It starts from an empty list, and LoadMoreModule lets pages be
 * appended as the list scrolls.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.bean.GoodsVo;

import java.util.ArrayList;

/**
 * 课程列表适配器
 */
public class GoodsListQuickAdapter extends BaseQuickAdapter<GoodsVo, BaseViewHolder> implements LoadMoreModule {

    public GoodsListQuickAdapter() {
        super(R.layout.item_goods, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVo item) {
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.introduction);
        // orderCount has to be non-null here, because intValue is called on it directly.
        helper.setText(com.brironex.prod.app.R.id.tv_count, item.orderCount.intValue() + "已购");
        //vip
        if (item.memberDiscount != null) {
            helper.setGone(R.id.tv_vip, false);
            // The discount is divided by 10: 85 becomes 8.5, shown as the VIP 8.5 label. A value
            // of 0 shows the free-for-VIP text instead.
            float discont = item.memberDiscount.intValue() / 10F;
            helper.setText(R.id.tv_vip, item.memberDiscount.intValue() == 0 ? "VIP 免费领取" : String.format("VIP %s折", discont));
        } else {
            helper.setGone(R.id.tv_vip, true);
        }
        String price;
        if (item.isFree == 1) {
            price = "免费";
        } else {
            // The price is formatted to 2 decimal places. A null result falls back to the fixed
            // zero-price string.
            price = CommonUtils.getInstance().formatAmt(item.salesPrice, 2);
            if (price == null) {
                price = "¥0.00";
            }
        }
        helper.setText(R.id.tv_amt, price);
        // The badge appears only when a promotion price and an activity both exist and isBuy is 0.
        if (item.promotionPrice != null && item.promotionActivity != null && item.isBuy == 0) {
            // type is compared as a string, so the two recognised codes each pick their own badge
            // image and any other code hides the badge.
            if (item.promotionActivity.type.equals("1034001")) {
                helper.setVisible(R.id.img_sale, true);
                helper.setBackgroundResource(R.id.img_sale, R.mipmap.ic_course_trainning_sale);
            } else if (item.promotionActivity.type.equals("1034002")) {
                helper.setVisible(R.id.img_sale, true);
                helper.setBackgroundResource(R.id.img_sale, R.mipmap.ic_course_trainning_quota);
            } else {
                helper.setVisible(R.id.img_sale, false);
            }
        } else {
            // setVisible(false) makes the view invisible while keeping its space, unlike setGone
            // used for the VIP label.
            helper.setVisible(R.id.img_sale, false);
        }
    }
}
