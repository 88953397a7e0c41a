/*
 * Shows the reward a user earned for studying, in one of three panels (product, VIP trial or
 * coupon) chosen by the reward's rewardType. createBuilder keeps one shared instance per Context,
 * and the dismiss listener set in onCreate clears it. onCreate inflates the layout, then setView
 * binds the views, calls setData to fill them and wires the clicks. The product panel opens a
 * course item, lecture or article screen by the product's type code, and the coupon panel opens
 * the coupon details. The study button dismisses the dialog and forwards to whichever of those
 * panels has data, trying the product first.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.user.activity.CouponInfoActivity;
import com.brironex.app.user.util.UserUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

public class CourseStudyRewardReceiveDialog extends BaseDialog {

    private Context context;
    private TextView mTvTitle; // 标题
    private LinearLayout mLlProduct; // 商品
    private ImageView mIvProductPoster;
    private TextView mTvProductTitle;
    private TextView mTvProductDesc;
    private LinearLayout mLlExperience; // vip 体验
    private TextView mTvExperienceTitle;
    private TextView mTvExperienceTime;
    private ConstraintLayout mLlCoupon; // 优惠券
    private TextView mTvCouponAmt;
    private TextView mTvCouponTime;
    private TextView mTvCouponTitle;
    private TextView mTvCouponDesc;
    private TextView mTvToStudy; // 去学习
    private TextView mTvHint;

    /**
     * Reward given to the constructor; setData reads it once, and the click handlers read it again
     * at click time, so both see the same object.
     */
    private TrainStudyRewardVo mStudyRewardVo;

    /**
     * Shared instance handed out by createBuilder; reset to null when the dialog is dismissed.
     */
    private static CourseStudyRewardReceiveDialog studyRewardReceiveDialog;

    /**
     * Reuses the cached dialog only while its Context has the same hashCode as the one passed in;
     * otherwise builds a new dialog. On reuse the rewardVo argument is ignored and the earlier
     * reward stays shown.
     */
    public static CourseStudyRewardReceiveDialog createBuilder(Context context, TrainStudyRewardVo rewardVo) {
        if (studyRewardReceiveDialog == null || studyRewardReceiveDialog.context == null
                || context.hashCode() != studyRewardReceiveDialog.context.hashCode()) {
            studyRewardReceiveDialog = new CourseStudyRewardReceiveDialog(context, rewardVo);
        }
        return studyRewardReceiveDialog;
    }


    public CourseStudyRewardReceiveDialog(Context context, TrainStudyRewardVo rewardVo) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.mStudyRewardVo = rewardVo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before setView runs, because every findViewById there looks
        // inside this content view.
        setContentView(View.inflate(context, R.layout.dialog_course_study_reward_recevie, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Clearing the shared reference means the next createBuilder call builds a fresh dialog
        // instead of returning this dismissed one.
        setOnDismissListener(dialog -> {
            studyRewardReceiveDialog = null;
        });
        setView();
    }

    private void setView() {
        findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(view -> dismiss());
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mLlProduct = findViewById(com.brironex.prod.app.R.id.ll_product);
        mIvProductPoster = findViewById(R.id.iv_product);
        mTvProductTitle = findViewById(com.brironex.prod.app.R.id.tv_product_title);
        mTvProductDesc = findViewById(R.id.tv_product_desc);
        mLlExperience = findViewById(R.id.ll_experience);
        mTvExperienceTitle = findViewById(R.id.tv_experience_title);
        mTvExperienceTime = findViewById(R.id.tv_experience_time);
        mLlCoupon = findViewById(com.brironex.prod.app.R.id.ll_coupon);
        mTvCouponAmt = findViewById(R.id.tv_coupon_amt);
        mTvCouponTime = findViewById(R.id.tv_coupon_time);
        mTvCouponTitle = findViewById(R.id.tv_coupon_title);
        mTvCouponDesc = findViewById(R.id.tv_coupon_desc);
        mTvToStudy = findViewById(R.id.tv_study);
        mTvHint = findViewById(com.brironex.prod.app.R.id.tv_hint);

        // Called only after every view above is bound, since setData writes into them; a null
        // reward makes it dismiss at once.
        setData(mStudyRewardVo);

        // 商品点击
        mLlProduct.setOnClickListener(view -> {
            if (mStudyRewardVo != null && mStudyRewardVo.product != null) {
                // Only the three type codes below lead anywhere; any other product type makes the
                // tap do nothing.
                if (mStudyRewardVo.product.type.equals("1012006")) {
                    CourseItemActivity.launch(mContext, mStudyRewardVo.product.code);
                } else if (mStudyRewardVo.product.type.equals("1012007")) {
                    LectureInfoActivity.launch(mContext, mStudyRewardVo.product.code);
                } else if (mStudyRewardVo.product.type.equals("1012008")) {
                    ArticleInfoActivity.launch(mContext, mStudyRewardVo.product.code);
                }
            }
        });
        // 优惠券信息
        mLlCoupon.setOnClickListener(view -> {
            if (mStudyRewardVo != null && mStudyRewardVo.coupon != null) {
                CouponInfoActivity.launch(mContext, mStudyRewardVo.coupon.couponCode);
            }
        });
        // 去学习
        mTvToStudy.setOnClickListener(view -> {
            // Dismisses first, then reuses the panel click handlers through callOnClick; when both
            // a product and a coupon exist, only the product screen opens.
            dismiss();
            if (mStudyRewardVo != null && mStudyRewardVo.product != null) {
                mLlProduct.callOnClick();
            } else if (mStudyRewardVo != null && mStudyRewardVo.coupon != null) {
                mLlCoupon.callOnClick();
            }
        });
    }

    private void setData(TrainStudyRewardVo rewardVo) {
        // With no reward there is nothing to show, so the dialog closes and no view is filled.
        if (rewardVo == null) { dismiss(); return; }
        mTvTitle.setText(rewardVo.rewardIntroduction);
        // Unknown rewardType values fall to default and leave every panel as the layout declares
        // it.
        switch (rewardVo.rewardType) {
            case 1061001: // 商品
                mLlProduct.setVisibility(View.GONE);
                mLlExperience.setVisibility(View.GONE);
                // The product panel appears only when a product exists, but the hint stays visible
                // in this case even without one.
                mLlProduct.setVisibility(rewardVo.product != null ? View.VISIBLE : View.GONE);
                mTvHint.setVisibility(View.VISIBLE);
                if (rewardVo.product != null) {
                    IImageLoader.getInstance().loadImage(getContext(), rewardVo.product.listImage, mIvProductPoster, 0);
                    mTvProductTitle.setText(rewardVo.product.name);
                    mTvProductDesc.setText(rewardVo.product.introduction);
                    // Hides the description row when the introduction is blank, so no empty line
                    // is left under the title.
                    mTvProductDesc.setVisibility(StringUtils.isBlank(rewardVo.product.introduction) ? View.GONE : View.VISIBLE);
                }
                break;
            case 1061002: // vip 体验
                mLlProduct.setVisibility(View.GONE);
                // The trial panel appears only when a vipPresentRule exists; the product, coupon
                // and hint views are hidden.
                mLlExperience.setVisibility(rewardVo.vipPresentRule != null ? View.VISIBLE : View.GONE);
                mLlCoupon.setVisibility(View.GONE);
                mTvHint.setVisibility(View.GONE);
                if (rewardVo.vipPresentRule != null) {
                    mTvExperienceTitle.setText(String.format("简七VIP %s天体验劵", rewardVo.vipPresentRule.presentDays));
                    // 开始结束时间
                    Date startDate = DateUtil.stringToDate(UserUtils.getUser().vipEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
                    // The trial starts from the user's current vipEndTime parsed as date and time;
                    // when parsing gives null, it starts from now.
                    if (startDate == null) {
                        startDate = new Date();
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    // Adds presentDays to the day of the year, and the lenient Calendar rolls past
                    // the year end: day 360 of a 365-day year plus 7 gives day 2 of the next year.
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + rewardVo.vipPresentRule.presentDays);
                    String endTime = DateUtil.dateToString(calendar.getTime(), DateUtil.DatePattern.yyyy年MM月dd日);
                    // isVip equal to 1 shows the extended-membership wording; any other value
                    // shows the plain valid-until wording with the same end date.
                    if (UserUtils.getUser().isVip == 1) {
                        mTvExperienceTime.setText(String.format("会员期延长至：%s", endTime));
                    } else {
                        mTvExperienceTime.setText(String.format("有效期至：%s", endTime));
                    }
                }
                break;
            case 1061003: // 优惠券
                mLlProduct.setVisibility(View.GONE);
                mLlExperience.setVisibility(View.GONE);
                // The coupon panel appears only when a coupon exists; with no coupon, none of the
                // coupon texts below are set.
                mLlCoupon.setVisibility(rewardVo.coupon != null ? View.VISIBLE : View.GONE);
                mTvHint.setVisibility(View.GONE);
                if (rewardVo.coupon != null) {
                    if (rewardVo.coupon.deductedAmount != null) {
                        // intValue drops any fraction, the amount is divided by 100, and the
                        // result is rounded half up to a whole number: 1250 gives 12.5 and shows
                        // "13", 999 gives 9.99 and shows "10". With a null amount, the text keeps
                        // the layout's value.
                        BigDecimal deductedAmount = BigDecimal.valueOf(rewardVo.coupon.deductedAmount.intValue()).divide(new BigDecimal(100));
                        mTvCouponAmt.setText(deductedAmount.setScale(0, RoundingMode.HALF_UP).toString());
                    }

                    // Both ends are needed. Each value keeps only the part before its first space,
                    // so a start of "S 00:00:00" and an end of "E 23:59:59" show "限S", a line
                    // break, then "~E使用".
                    if (rewardVo.coupon.validityStartTime != null && rewardVo.coupon.validityEndTime != null) {
                        // 只显示日期部分，开始和结束日期分两行
                        String couponTime = "限" + rewardVo.coupon.validityStartTime.split(" ")[0] + "\n" +
                                "~" + rewardVo.coupon.validityEndTime.split(" ")[0] + "使用";
                        mTvCouponTime.setText(couponTime);
                    }
                    mTvCouponTitle.setText(rewardVo.coupon.couponTitle);
                    mTvCouponDesc.setText(rewardVo.coupon.introduction);
                }

                break;
            default:
                break;
        }
    }
}
