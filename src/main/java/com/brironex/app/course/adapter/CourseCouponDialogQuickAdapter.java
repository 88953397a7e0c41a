/*
 * Binds each CouponVo to a row in the course coupon dialog. The row shows how many claims remain
 * and how many were made, and a marker image and button label that both follow the claim count. It
 * also shows the deduction amount as a two-decimal figure, the validity range and the coupon text.
 * Everything comes from the bound CouponVo, so each bind rewrites every view it touches.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.course.bean.CouponVo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 功能描述： 优惠券列表Adapter
 */
public class CourseCouponDialogQuickAdapter extends BaseQuickAdapter<CouponVo, BaseViewHolder> {

    public CourseCouponDialogQuickAdapter() {
        super(R.layout.item_course_dialog_coupon, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponVo vo) {
        // Remaining claims are userNumber minus userReceivedNumber; for example, 3 allowed and 1
        // received shows 2.
        holder.setText(R.id.tv_user_get, String.valueOf(vo.userNumber - vo.userReceivedNumber));
        holder.setText(R.id.tv_user_num, "已领取：" + vo.userReceivedNumber);
        if (vo.userReceivedNumber > 0 && vo.userReceivedNumber < vo.userNumber) {
            //点击过，未领取完，选中状态
            holder.setImageResource(com.brironex.prod.app.R.id.img_logo, R.mipmap.ic_course_coupon_num_selected);
        } else if (vo.userReceivedNumber.equals(vo.userNumber)) {
            //领完
            holder.setImageResource(com.brironex.prod.app.R.id.img_logo, R.mipmap.ic_course_coupon_num_end);
        } else {
            //可点击
            holder.setImageDrawable(com.brironex.prod.app.R.id.img_logo, null);
        }
        // deductedAmount is divided by 100 and fixed at two places with half-up rounding, so 1999
        // becomes 19.99 and 500 becomes 5.00. Dividing by 100 always terminates, so divide needs
        // no rounding mode here.
        holder.setText(R.id.tv_amt,
                new BigDecimal(vo.deductedAmount.intValue()).divide(new BigDecimal(100)).setScale(2,
                        RoundingMode.HALF_UP).toString());

        // Only the text before the first space of the start and end strings is kept, and the end
        // goes on a second line.
        holder.setText(com.brironex.prod.app.R.id.tv_time, "限" + vo.validityStartTime.split(" ")[0] + "\n~"
                + vo.validityEndTime.split(" ")[0] + "使用");

        holder.setText(com.brironex.prod.app.R.id.tv_title, vo.couponTitle);
        holder.setText(com.brironex.prod.app.R.id.tv_desc, vo.introduction);

        // The label follows the same counts as the marker: nothing received, some but fewer than
        // allowed, or any other case, which includes received reaching or passing the allowance.
        if (vo.userReceivedNumber == 0) {
            //可点击
            holder.setText(com.brironex.prod.app.R.id.tv_submit, "立即领取");
        } else if (vo.userReceivedNumber > 0 && vo.userReceivedNumber < vo.userNumber) {
            //未领完
            holder.setText(com.brironex.prod.app.R.id.tv_submit, "继续领取");
        } else {
            //领完
            holder.setText(com.brironex.prod.app.R.id.tv_submit, "已领完");
        }
    }

}
