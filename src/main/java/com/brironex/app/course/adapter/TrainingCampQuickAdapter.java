/*
 * Binds each CourseVo to one training-camp row: a promotion badge, cover image, title, VIP
 * discount label, current and original price, and introduction. The BaseQuickAdapter calls convert
 * for each row it shows, and rows are reused by the RecyclerView. For that reason each branch sets
 * visibility or text explicitly, so a row never keeps the previous item's badge, label or prices.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.bean.CourseVo;

/**
 * desc : 训练营adapter
 */
public class TrainingCampQuickAdapter extends BaseQuickAdapter<CourseVo, BaseViewHolder> {

    /**
     * Passes the single row layout to the base adapter; every item uses item_training_camp.
     */
    public TrainingCampQuickAdapter() {
        super(R.layout.item_training_camp);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVo item) {
        // A badge needs a promotion price and a promotion activity, and only an item whose isBuy
        // is 0 gets one, so bought items never show a badge.
        if (item.promotionPrice == null || item.promotionActivity == null || item.isBuy != 0) {
            helper.setVisible(R.id.img_sale, false);
        } else {
            // Only the two type codes compared here select a badge image; any other activity type
            // hides the badge.
            if (item.promotionActivity.type.equals("1034001")) {
                helper.setVisible(R.id.img_sale, true);
                helper.setBackgroundResource(R.id.img_sale, R.mipmap.ic_course_trainning_sale);
            } else if (item.promotionActivity.type.equals("1034002")) {
                helper.setVisible(R.id.img_sale, true);
                helper.setBackgroundResource(R.id.img_sale, R.mipmap.ic_course_trainning_quota);
            } else {
                helper.setVisible(R.id.img_sale, false);
            }
        }

        IImageLoader.getInstance().loadImage(getContext(), item.coverImage, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.courseTitle);
        // The VIP label shows only for unbought items, but the setGone below still hides it
        // whenever memberDiscount is null, whatever isBuy is.
        helper.setVisible(R.id.tv_vip, item.isBuy == 0);
        if (item.memberDiscount != null) {
            // memberDiscount is divided by 10 as a float. For example, 85 gives 8.5 and the text
            // "VIP 8.5折", and 80 gives 8.0 and "VIP 8.0折". A value of 0 takes the free-claim text
            // instead.
            float discount = (float) item.memberDiscount / 10;
            String text;
            if (item.memberDiscount == 0) {
                text = "VIP 免费领取";
            } else {
                text = String.format("VIP %s折", discount);
            }
            helper.setText(R.id.tv_vip, text);
        } else {
            helper.setGone(R.id.tv_vip, true);
        }
        String amt = null;
        String amtOld = null;
        // isFree == 1 takes priority over any promotion, so a free item shows the free text and no
        // original price.
        if (item.isFree == 1) {
            amt = "免费";
        } else {
            if (item.promotionPrice != null && item.promotionActivity != null) {
                amt = CommonUtils.getInstance().formatAmt(item.promotionPrice, 2);
                String oldAmt = CommonUtils.getInstance().formatAmt(item.salesPrice, 2);
                // When formatAmt returns null for salesPrice, the original price falls back to
                // ¥0.00 before the 原价 prefix is added.
                if (oldAmt == null) {
                    oldAmt = "¥0.00";
                }
                amtOld = "原价"+oldAmt;
            } else {
                // Without a promotion, amtOld stays null, so the original-price view gets null
                // text.
                amt = CommonUtils.getInstance().formatAmt(item.salesPrice, 2);
            }
        }
        helper.setText(R.id.tv_amt, amt);
        helper.setText(R.id.tv_amt_old, amtOld);
        helper.setText(com.brironex.prod.app.R.id.tv_desc,item.introduction);
        // Bought items hide both price views.
        helper.setGone(R.id.tv_amt, item.isBuy == 1);
        helper.setGone(R.id.tv_amt_old, item.isBuy == 1);
    }

}
