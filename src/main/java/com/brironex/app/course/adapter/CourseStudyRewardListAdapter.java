/*
 * Renders one row per lesson reward, titled with its 1-based adapter position. convert sends rows
 * with receivedFlag 0 to the -1 layout case, which shows how many lessons remain. Every other row
 * is sent to the case for its rewardType: a gifted product, a VIP trial, or a coupon.
 * setLayoutType then sets the visibility of all five blocks in every branch, so a recycled holder
 * keeps nothing from a different reward type. The VIP case reads the current user through
 * UserUtils to work out the end date it displays.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.user.util.UserUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

public class CourseStudyRewardListAdapter extends BaseQuickAdapter<TrainStudyRewardVo, BaseViewHolder> {


    public CourseStudyRewardListAdapter() {
        super(R.layout.item_course_study_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainStudyRewardVo item) {
        if (item == null) return;
        // Position 0 is shown as lesson 1, position 1 as lesson 2, and so on.
        helper.setText(com.brironex.prod.app.R.id.tv_title, String.format("第%s课奖励", helper.getAdapterPosition() + 1));
        // receivedFlag 0 forces case -1 whatever the rewardType is; any other flag value uses
        // rewardType.
        setLayoutType(item.receivedFlag == 0 ? -1 : item.rewardType, helper, item);
        helper.setVisible(R.id.view_line_top, helper.getAdapterPosition() != 0);
        // With three rows, only position 2 equals size - 1, so only the last row hides its bottom
        // connector.
        helper.setVisible(R.id.view_line_bottom, helper.getAdapterPosition() != getData().size() - 1);
    }

    private void setLayoutType(int type, BaseViewHolder helper, TrainStudyRewardVo model) {
        switch (type) {
            case 1061001://课程赠送
                helper.setGone(com.brironex.prod.app.R.id.ll_product, false);
                helper.setGone(R.id.ll_experience, model.product != null);
                helper.setGone(R.id.ll_coupon_bg, true);
                helper.setGone(R.id.ll_receive, true);
                helper.setGone(R.id.iv_receive, true);
                if (model.product != null) {
                    IImageLoader.getInstance().loadImage(getContext(), model.product.listImage, (ImageView) helper.getView(R.id.iv_product), 0);
                    helper.setText(com.brironex.prod.app.R.id.tv_product_title, model.product.name);
                    helper.setText(R.id.tv_product_desc, model.product.introduction);
                    helper.setGone(R.id.tv_product_desc, StringUtils.isBlank(model.product.introduction));
                }
                break;
            case 1061002://VIP体验
                helper.setGone(com.brironex.prod.app.R.id.ll_product, true);
                helper.setGone(R.id.ll_experience, false);
                helper.setGone(R.id.ll_coupon_bg, true);
                helper.setGone(R.id.ll_receive, true);
                // The received stamp is visible only when receivedFlag is 2.
                helper.setGone(R.id.iv_receive, model.receivedFlag != 2);
                if (model.vipPresentRule != null) {
                    helper.setText(R.id.tv_experience_title, String.format("简七VIP %s天体验劵", model.vipPresentRule.presentDays));
                    DateUtil.getNowDate(DateUtil.DatePattern.yyyy年MM月dd日);
                    // For a current member, the trial days are added to the existing VIP end time
                    // rather than to today.
                    if (model.receivedFlag != 2 && UserUtils.getUser().isVip == 1) {
                        Date vipTime = DateUtil.stringToDate(UserUtils.getUser().vipEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
                        // A null or unparsable end time falls back to the current moment.
                        if (vipTime == null) vipTime = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(vipTime);
                        // Calendar is lenient by default, so an overflowing day of year rolls into
                        // the next year: day 360 plus 7 days is 367, which in a 365-day year
                        // becomes the 2nd of January of the next year.
                        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + model.vipPresentRule.presentDays);
                        helper.setText(R.id.tv_experience_time, String.format("会员期延长至：%s", DateUtil.dateToString(calendar.getTime(), DateUtil.DatePattern.yyyy年MM月dd日)));
                    } else if (model.receivedFlag != 2 && UserUtils.getUser().isVip != 1) {
                        Calendar calendar = Calendar.getInstance();
                        // For a non-member, the days are counted from today. When receivedFlag is
                        // 2, neither branch runs and tv_experience_time is left as it was.
                        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + model.vipPresentRule.presentDays);
                        helper.setText(R.id.tv_experience_time, String.format("有效期至：%s", DateUtil.dateToString(calendar.getTime(), DateUtil.DatePattern.yyyy年MM月dd日)));
                    }
                }
                break;
            case 1061003://优惠券
                helper.setGone(com.brironex.prod.app.R.id.ll_product, true);
                helper.setGone(R.id.ll_experience, true);
                helper.setGone(R.id.ll_coupon_bg, false);
                helper.setGone(R.id.ll_receive, true);
                // As in the VIP case, the stamp is shown only when receivedFlag is 2.
                helper.setGone(R.id.iv_receive, model.receivedFlag == 2 ? false : true);
                if (model.coupon != null) {
                    if (model.coupon.deductedAmount != null) {
                        // The amount is divided by 100 and rounded half-up to a whole number: 1550
                        // gives 15.5, which becomes 16. Dividing by 100 always terminates, so
                        // divide without a scale cannot throw here.
                        helper.setText(R.id.tv_coupon_amt, BigDecimal.valueOf(model.coupon.deductedAmount.intValue())
                                .divide(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString());
                    }
                    if (model.coupon.validityStartTime != null && model.coupon.validityEndTime != null) {
                        // Only the text before the first space of each timestamp is kept, so a
                        // date-time string shows just its date part. The two dates are split
                        // across two lines.
                        helper.setText(R.id.tv_coupon_time, "限" + model.coupon.validityStartTime.split(" ")[0] + "\n~" + model.coupon.validityEndTime.split(" ")[0] + "使用");
                    }
                    helper.setText(R.id.tv_coupon_title, model.coupon.couponTitle);
                    helper.setText(R.id.tv_coupon_desc, model.coupon.introduction);
                }
                break;
            case -1:
                helper.setGone(com.brironex.prod.app.R.id.ll_product, true);
                helper.setGone(R.id.ll_experience, true);
                helper.setGone(R.id.ll_coupon_bg, true);
                helper.setGone(R.id.ll_receive, false);
                helper.setGone(R.id.iv_receive, true);

                helper.setText(R.id.tv_receive_title, String.format("再学习 %s 节课，即可领取", model.conditionValue));
                // Because receivedFlag 0 is routed to this case, those rows keep the study button
                // hidden. It shows only when receivedFlag is 1.
                helper.setGone(R.id.tv_receive_study, !(model.receivedFlag == 1));
                break;
            // An unknown rewardType hides all five blocks, leaving only the title and connector
            // lines.
            default:
                helper.setGone(com.brironex.prod.app.R.id.ll_product, true);
                helper.setGone(R.id.ll_experience, true);
                helper.setGone(R.id.ll_coupon_bg, true);
                helper.setGone(R.id.ll_receive, true);
                helper.setGone(R.id.iv_receive, true);
                break;
        }
    }
}
