/*
 * Course detail header showing the cover, title, price, activity tag, promotion rule text, VIP
 * discount row, start time and coupon list. setModuleData stores the course and status, then runs
 * the price, activity, rule, VIP and start-time steps in that order. setCourseCouponList reads the
 * stored course and shows nothing until setModuleData has set one. For the bought-detail status
 * these sections are hidden and the steps are skipped. Back, share and coupon-claim actions are
 * posted as EventBus events, and setViewDestroy releases the activity view and the coupon dialog.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.adapter.CourseCouponQuickAdapter;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constant.CourseDetailTypeEnum;
import com.brironex.app.course.dialog.CourseCouponDialog;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.user.util.UserUtils;

import java.util.Date;
import java.util.List;

public class ActivityHeaderCommonView extends LinearLayout{
    ImageView imgLogo;
    TextView tvTitle;
    TextView tvDesc;
    LinearLayout llCourseModule;
    LinearLayout mLlTime;
    TextView mTvStartTime;
    LinearLayout mLlPrice;
    TextView tvAmtOld,
    tvAmt;
    LinearLayout mLlFunc;
    CourseActivityView viewActivity;
    private CourseCouponQuickAdapter courseCouponQuickAdapter;
    //优惠券列表
    RecyclerView rvCoupon;
    //满减
    TextView tvCouponMj;

    LinearLayout llVipCoupon;
    TextView tvVipCoupon;
    ImageView ivVipCoupon;
    LinearLayout mLlCoupon;
    LinearLayout mLlBack,mLlShare;

    private Context mContext;

    /**
     * Starts as LOADING until setModuleData supplies a status; each section compares it against
     * ISBUYDETAIL.
     */
    private int mCourseStatus = CourseDetailTypeEnum.LOADING.getStatus();
    /**
     * Created lazily by setCourseCouponList and reused. Until then it is null, so coupon item
     * clicks do nothing.
     */
    private CourseCouponDialog courseCouponDialog;

    private boolean showMemberPrice = false;
    private boolean showSalesPrice = false;
    private boolean showPromotionPrice = false;
    /**
     * Set by the show steps in setModuleData to decide whether the function row stays visible. It
     * is reset to false at the end of each call, so the next call starts clean.
     */
    private boolean isShowFunc = false;

    /**
     * setPrice and the show steps read this field, so they need an earlier setModuleData call with
     * a non-null course.
     */
    private CourseVo courseVo;


    public ActivityHeaderCommonView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ActivityHeaderCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public ActivityHeaderCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_activity_header_common, this);
        mLlBack = findViewById(R.id.ll_back);
        mLlShare = findViewById(R.id.ll_share);
        imgLogo = findViewById(R.id.img_logo);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        mLlTime = findViewById(R.id.ll_phase);
        mTvStartTime = findViewById(R.id.tv_start_time);
        tvAmt = findViewById(R.id.tv_amt);
        tvAmtOld = findViewById(R.id.tv_amt_old);
        mLlPrice = findViewById(R.id.ll_price);
        mLlFunc = findViewById(R.id.ll_func);
        llCourseModule = findViewById(R.id.ll_course_module);
        viewActivity = findViewById(R.id.view_course_activity);
        mLlCoupon = findViewById(R.id.ll_coupon);
        rvCoupon = findViewById(R.id.rv_coupon);
        tvCouponMj = findViewById(R.id.tv_coupon_mj);
        llVipCoupon = findViewById(R.id.ll_vip_coupon);
        tvVipCoupon = findViewById(R.id.tv_vip_coupon);
        ivVipCoupon = findViewById(R.id.iv_vip_next);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setNestedScrollingEnabled(false);
        courseCouponQuickAdapter = new CourseCouponQuickAdapter();
        // Clicking any coupon opens the shared dialog holding the whole list passed to
        // setCourseCouponList.
        courseCouponQuickAdapter.setOnItemClickListener((adapter1, view, position) -> {
           //点击弹出优惠券列表
            if(courseCouponDialog != null && !courseCouponDialog.isShowing()){
                courseCouponDialog.show();
            }

        });
        rvCoupon.setAdapter(courseCouponQuickAdapter);


        // Back and share are only posted as events, so the hosting screen must handle
        // EventCode.COURSE_DETAIL_EXIT and COURSE_DETAIL_SHARE for them to have any effect.
        mLlBack.setOnClickListener(v ->  EventBusUtil.postEvent(EventCode.COURSE_DETAIL_EXIT));
        mLlShare.setOnClickListener(v -> EventBusUtil.postEvent(EventCode.COURSE_DETAIL_SHARE));

    }

    public void setModuleData(CourseVo vo, int courseStatus) {
        // A null course leaves the status and every view unchanged.
        if(vo == null){
            return;
        }

        mCourseStatus = courseStatus;
        courseVo = vo;
        //课程图片
        IImageLoader.getInstance().loadImage(mContext, vo.coverImage, imgLogo, 0);
        tvTitle.setText(vo.courseTitle);
        tvDesc.setText(vo.introduction);


        // Price and function rows are hidden before returning for a bought course, so prices shown
        // by an earlier call do not stay visible.
        mLlPrice.setVisibility(courseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus() ? View.GONE : View.VISIBLE);
        mLlFunc.setVisibility(courseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus() ? View.GONE : View.VISIBLE);



        if(courseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus()){
            return;
        }

        //设置价格显示
        setPrice();
        //是否需要显示活动标
        showActiv();
        //是否需要显示满减
        showMj();

        //设置vip优惠券内容
        showVipCoupon();
        //其他显示（开课时间）
        showRecruit();

        // When no step set isShowFunc, the function row is hidden; setCourseCouponList can make it
        // visible again.
        if(!isShowFunc){
            mLlFunc.setVisibility(GONE);
        }
        isShowFunc = false;

    }

    public void setPrice(){

        mLlPrice.setVisibility(mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus() ? View.GONE : View.VISIBLE);

        if(mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus()){
            return;
        }


        // Member pricing needs a non-null user with both isVip and isPurchaseVip equal to 1.
        boolean isMember = UserUtils.getUser() != null && UserUtils.getUser().isVip == 1 && UserUtils.getUser().isPurchaseVip == 1;

        //有其他价格不显示销售价格
        showSalesPrice = courseVo.promotionPrice == null && courseVo.memberPrice == null;

        //会员价
        showMemberPrice = isMember && !showSalesPrice && courseVo.memberPrice != null && (courseVo.promotionPrice == null || courseVo.promotionPrice.intValue() > courseVo.memberPrice.intValue());

        //是否显示活动价
        showPromotionPrice = !showSalesPrice && !showMemberPrice && courseVo.promotionActivity != null && (courseVo.promotionActivity.type.equals("1034001") || courseVo.promotionActivity.type.equals("1034002"));
        // Exactly one of the three flags ends true, with the sales price as the fallback. For
        // example, for a member with promotion 80 and member price 60, the member price 60 shows
        // over the struck-through sales price. With promotion 50 and member price 60 the member
        // price is skipped, because 50 is not above 60. Prices are compared by intValue, so
        // fractions are dropped.
        showSalesPrice = !showMemberPrice && !showPromotionPrice;

        //销售价
        tvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (showSalesPrice) {
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
        }
        //显示会员价
        if (showMemberPrice){
            Drawable memberDrawable = getContext().getResources().getDrawable(R.mipmap.ic_course_price_member);
            // A drawable needs bounds before setCompoundDrawables, or it draws at zero size.
            memberDrawable.setBounds(0,0,memberDrawable.getMinimumWidth(),memberDrawable.getMinimumHeight());
            tvAmt.setCompoundDrawables(memberDrawable,null,null,null);
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.memberPrice, 2));
            tvAmtOld.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
        }
        if (showPromotionPrice ) {
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.promotionPrice, 2));
            tvAmtOld.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
        }

        //免费
        if(courseVo.isFree == 1){
            // This runs last, so a free course shows 免费 in place of whichever price was chosen
            // above.
            tvAmt.setText("免费");
        }
    }


    private void showActiv(){
        // 活动标签
        boolean isActiv = courseVo.promotionActivity != null && mCourseStatus != CourseDetailTypeEnum.ISBUYDETAIL.getStatus();
        if (isActiv) {
            viewActivity.setVisibility(View.VISIBLE);
            viewActivity.setData(courseVo);
        } else {
            viewActivity.setVisibility(View.GONE);
        }

        // A promotion activity both shows the tag and counts toward keeping the function row
        // visible.
        isShowFunc = isActiv;
    }

    private void showMj(){
        // Rule titles show only when there is no promotion activity and the course is not bought,
        // so the tag and the rule text never appear together.
        boolean isMJ = courseVo.promotionActivity == null && courseVo.promotionRuleTitles != null && courseVo.isBuy == 0 && mCourseStatus != CourseDetailTypeEnum.ISBUYDETAIL.getStatus();
        // 满减规则
        if(isMJ){
            tvCouponMj.setText(courseVo.promotionRuleTitles);
            tvCouponMj.setVisibility(View.VISIBLE);
        }else{
            tvCouponMj.setVisibility(View.GONE);
        }

        isShowFunc = isMJ;
    }

    //设置vip显示信息
    private void showVipCoupon(){
        // Starts true and is cleared by any failing condition: bought-detail status, a bought
        // course, no member discount, or no login.
        boolean showVip = true;

        if(mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus()){
            showVip = false;
        }

        if(courseVo == null){
            showVip = false;
        }

        if(courseVo.isBuy == 1){
            showVip = false;
        }

        if(courseVo.memberDiscount == null){
            showVip = false;
        }

        if(!UserUtils.isLogin()){
            showVip = false;
        }


        llVipCoupon.setVisibility(showVip ? View.VISIBLE : View.GONE);

        if(!showVip ){
            return;
        }

        // The discount is divided by 10 for display, and %s prints the float as it is: 85 gives
        // 8.5 and 80 gives 8.0.
        float memberDiscount = courseVo.memberDiscount.intValue() / 10.0F;
        //不是会员 显示vip折扣券
        if (UserUtils.getUser().isVip == 0 || UserUtils.getUser().isVipExperience == 1) {

            // Non-VIP users and users with isVipExperience set get a clickable row that opens the
            // Jane7Url.vip page, plus the arrow icon.
            llVipCoupon.setOnClickListener(v -> WebActivity.launchJane7(mContext, Jane7Url.vip, null));
            tvVipCoupon.setText(String.format("成为VIP，享%s折优惠",memberDiscount));

            ivVipCoupon.setVisibility(VISIBLE);
        } else {
            tvVipCoupon.setText(String.format("VIP专享%s折优惠",memberDiscount));
            ivVipCoupon.setVisibility(GONE);
        }

        // This line is reached only when the row is shown, so here isShowFunc is only ever set to
        // true.
        isShowFunc = showVip;
    }


    //开课时间
    private void showRecruit(){
        // The start time shows only for train-type courses outside the bought-detail status.
        boolean showTime = mCourseStatus != CourseDetailTypeEnum.ISBUYDETAIL.getStatus();

        if (!CourseTypeEnum.isTrain(""+courseVo.courseType)) {
            showTime = false;
        }

        mLlTime.setVisibility(showTime ? View.VISIBLE : View.GONE);

        if(!showTime){
            return;
        }

        // Statuses 2 and 3 show the parsed start date, or 暂未开课 when the date does not parse.
        // Statuses 4 and 1 depend on isBuy. Any other combination keeps the previous text.
        if (courseVo.recruitStatus == 2 || courseVo.recruitStatus == 3) {
            Date date = DateUtil.stringToDate(courseVo.courseStartTime, DateUtil.DatePattern.yyyy_MM_dd);
            if (date != null) {
                mTvStartTime.setText("预计开课时间：" + DateUtil.dateToString(date, DateUtil.DatePattern.yyyy_MM_dd));
            } else {
                mTvStartTime.setText("暂未开课");
            }
        } else if (courseVo.recruitStatus == 4 && courseVo.isBuy == 1) {
            mTvStartTime.setText("已开课");
        } else if (courseVo.recruitStatus == 1 && courseVo.isBuy == 0) {
            mTvStartTime.setText("本期名额已满");
        }
    }



    public void setCourseCouponList(List<CouponVo> data) {
        if(mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus()){
            return;
        }

        // Coupons are hidden when the list is empty, no course is set, a promotion activity or
        // rule titles exist, or the course is bought. So they never show alongside the activity
        // tag or the rule text.
        if (data.size() <= 0 || courseVo == null || courseVo.promotionActivity != null || courseVo.promotionRuleTitles != null || courseVo.isBuy != 0){
            mLlCoupon.setVisibility(GONE);
            return;
        }

        // Showing coupons forces the function row visible even when setModuleData hid it.
        mLlFunc.setVisibility(VISIBLE);
        mLlCoupon.setVisibility(VISIBLE);
        courseCouponQuickAdapter.setNewData(data);
        // The dialog is built once and later calls only refresh its data, so the claim callback is
        // always the one created first.
        if (courseCouponDialog == null) {
            courseCouponDialog = new CourseCouponDialog(mContext, vo -> {
                Bundle bundle = new Bundle();
                // The claim is posted as COURSE_RECEIVE_COUPON with the coupon code under
                // event_course_coupon_code; the host performs the claim itself.
                bundle.putString("event_course_coupon_code", vo.couponCode);
                //领取优惠券
                EventBusUtil.postEvent(EventCode.COURSE_RECEIVE_COUPON, bundle);
            });
        }

        courseCouponDialog.setData(data);
    }


    public void setViewDestroy() {
        // Clears the activity view, then cancels and drops the dialog. After this, coupon clicks
        // do nothing until setCourseCouponList builds a new dialog.
        if(viewActivity != null){
            viewActivity.clear();
        }

        if (courseCouponDialog != null){
            courseCouponDialog.cancel();
            courseCouponDialog = null;
        }

    }

}
