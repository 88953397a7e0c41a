/*
 * Lists the user's coupons, styling every row by the tab-wide type given to setType rather than by
 * any field of the coupon. In convert, each row gets its amount, validity range, title and intro,
 * then a background and badge views chosen for that type. Only type 0 rows open CouponInfoActivity
 * on click. setType does not refresh the list, so it has to be called before rows are bound or
 * followed by a refresh.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.user.activity.CouponInfoActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class MyCouponQuickAdapter extends BaseQuickAdapter<CouponUserRelationVo, BaseViewHolder> implements LoadMoreModule {

    private int type; //0:未使用 1:已使用 2:过期

    public void setType(int type) {
        this.type = type;
    }

    public MyCouponQuickAdapter() {
        super(R.layout.item_coupon_my, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUserRelationVo item) {
        // couponAmount is divided by 100 and rounded half-up to a whole number, so 1250 becomes
        // 12.5 and is shown as 13.
        helper.setText(R.id.tv_amt,item.couponAmount.divide(new BigDecimal(100)).setScale(0,RoundingMode.HALF_UP).toString());
        if (item.validityStartTime != null && item.validityEndTime != null) {
            // Only the text before the first space of each time is kept, so a date-time shows just
            // its date. If either time is null, tv_time is not set here.
            helper.setText(R.id.tv_time,"限" + item.validityStartTime.split(" ")[0]+"\n~"+ item.validityEndTime.split(" ")[0]+"使用");
        }
        helper.setText(R.id.tv_title,item.couponTitle);
        helper.setText(R.id.tv_desc,item.introduction);
        // A type outside 0 to 3 matches no case, so the background and views keep their earlier
        // state.
        switch (type){
            //未使用
            case 0:
                helper.setBackgroundResource(R.id.rl_coupon_bg,DarkUtils.isDarkMode( R.mipmap.ic_course_dialog_coupon_bg,R.mipmap.ic_course_dialog_coupon_bg_dark));
                helper.setVisible(R.id.tv_small_logo,true);
                helper.setVisible(R.id.img_unused,true);
                helper.setGone(R.id.img_logo,true);
                break;
            //已使用
            case 1:
            //已过期
            case 2:
                helper.setBackgroundResource(R.id.rl_coupon_bg,DarkUtils.isDarkMode(
                        R.mipmap.ic_course_dialog_coupon_bg_gray,R.mipmap.ic_course_dialog_coupon_bg_gray_dark));
                helper.setGone(R.id.tv_small_logo,true);
                helper.setGone(R.id.img_unused,true);
                helper.setVisible(R.id.img_logo,true);
                // Used and expired share one branch; the badge image is then chosen by type, with
                // 1 giving the used image and 2 the expired one.
                helper.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(
                        type==1?R.mipmap.ic_course_coupon_use:R.mipmap.ic_course_coupon_expired,
                        type==1?R.mipmap.ic_course_coupon_use_dark:R.mipmap.ic_course_coupon_expired_dark));
                break;
            // Type 3 uses the colored background like 0, but it hides the unused marker and shows
            // no badge.
            case 3:
                helper.setBackgroundResource(R.id.rl_coupon_bg,DarkUtils.isDarkMode(
                        R.mipmap.ic_course_dialog_coupon_bg, R.mipmap.ic_course_dialog_coupon_bg_dark));
                helper.setVisible(R.id.tv_small_logo,true);
                helper.setGone(R.id.img_unused,true);
                helper.setGone(R.id.img_logo, true);
                break;
        }
        // The listener is set on every row but acts only when type is 0.
        helper.itemView.setOnClickListener(view -> {
            if (type==0) {
                CouponInfoActivity.launch(getContext(),item.couponCode);
            }
        });
    }

}
