/*
 * Lists coupons to choose one for payment, checking the row whose id equals couponId. setCouponId
 * stores the choice and refreshes every row, so the check moves to the newly chosen coupon. A null
 * couponId leaves all rows unchecked, because Long.equals(null) is false.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.bean.CouponUserRelationVo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MyCouponUseQuickAdapter extends BaseQuickAdapter<CouponUserRelationVo, BaseViewHolder> implements LoadMoreModule {

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
        notifyDataSetChanged();
    }

    private Long couponId;

    public MyCouponUseQuickAdapter() {
        super(R.layout.item_coupon_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUserRelationVo item) {
        // The amount is divided by 100 and kept at two decimals with half-up rounding, so 1250
        // shows as 12.50.
        helper.setText(R.id.tv_amt,item.couponAmount.divide(new BigDecimal(100)).setScale(2,RoundingMode.HALF_UP).toString());
        if (item.validityStartTime != null && item.validityEndTime != null) {
            // Only the date part before the first space is shown, and only when both times are
            // present.
            helper.setText(R.id.tv_time,"限" + item.validityStartTime.split(" ")[0]+"\n~"+ item.validityEndTime.split(" ")[0]+"使用");
        }
        helper.setText(R.id.tv_title,item.couponTitle);
        helper.setText(R.id.tv_desc,item.introduction);
        //优惠券信息id 与选中后的id 相同时显示选中
        helper.setImageResource(R.id.img_logo,item.id.equals(couponId) ? R.mipmap.ic_homework_text_checked
                : DarkUtils.isDarkMode( R.mipmap.ic_homework_text_check,R.mipmap.ic_pay_check_dark));
    }
}
