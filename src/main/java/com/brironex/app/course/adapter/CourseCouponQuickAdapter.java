/*
 * Binds coupons to a short list that shows each coupon title, with the logo view shown only on the
 * row at layout position 0.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.course.bean.CouponVo;

import java.util.ArrayList;

/**
 * 功能描述： 优惠券列表Adapter
 */
public class CourseCouponQuickAdapter extends BaseQuickAdapter<CouponVo, BaseViewHolder> {

    public CourseCouponQuickAdapter() {
        super(R.layout.item_course_coupon, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponVo vo) {
        // Visibility is recomputed on every bind because rows are recycled, so a row that moves
        // away from position 0 hides its logo again.
        holder.setVisible(com.brironex.prod.app.R.id.img_logo, holder.getLayoutPosition() == 0);
        holder.setText(com.brironex.prod.app.R.id.tv_title, vo.couponTitle);
    }
}
