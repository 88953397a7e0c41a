/*
 * Builds the bottom action bar of a course detail screen, showing a price, a consult icon, a
 * try-lesson icon, a VIP entry and one buy/study/reserve/subscribe button chosen from the course
 * state. setData stores the course, presenter, tab and current user, then calls changeView, which
 * picks the price to show, decides which of the four layout sections is visible, and fills in the
 * price and button. setReceived, setItemFinish and setPlanInfo each store reward or plan progress
 * and re-run changeView; setBigHomeWork reads those values to pick the homework, certificate and
 * more-menu buttons. Button taps either hand off to the presenter (order, reservation,
 * subscription), post an event, or open an activity or web page, so setData must run before any
 * tap.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.CertificateActivity;
import com.brironex.app.course.activity.CourseTryActivity;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
import com.brironex.app.course.constant.CourseDetailTypeEnum;
import com.brironex.app.course.constant.CreateOrderTypeEnum;
import com.brironex.app.course.dialog.MorePopupWindow;
import com.brironex.app.course.presenter.CoursePresenter;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * RelativeLayout that inflates its own children and listens for clicks on the three fixed icons;
 * the buy button gets a fresh lambda each time setIcon runs instead.
 */
public class CourseBottomView extends RelativeLayout implements View.OnClickListener {
    TextView tvAmt;//价格
    TextView tvAmtOld;//原价价格
    /**
     * Resolved through a different package's R class in both initView and onClick, so both places
     * must keep using the same id constant.
     */
    ImageView imgZx;//咨询
    ImageView imgTry;//试看课节
    TextView tvBuy;//报名/购买
    TextView tvReward;//学习奖励
    private CourseVo courseVo;
    private CoursePresenter mPresenter;
    private UserInfoBean user;
    /**
     * The three price flags are set in changeView and read by setPrice and setIcon; nothing in
     * this class sets them back to false, so once one is true it stays true on later changeView
     * calls.
     */
    private boolean showMemberPrice = false;//显示会员价
    private boolean showSalesPrice = false;//显示专栏价
    private boolean showPromotionPrice = false;//显示优惠价
    private MorePopupWindow morePopupWindow;

    /**
     * Tab index from setData; setCurTab treats only the value 1 as the first tab.
     */
    private int curTab;
    /**
     * Boxed so that null means not yet reported; setBigHomeWork returns before choosing any button
     * while any of these three is null.
     */
    private Boolean isReceived;//是否领取学习奖励
    private Boolean isFinish;//当前课程项是否完成
    private Boolean allFinish;//是否全部完成任务
    /**
     * A null plan is read as status 0 by setBigHomeWork and leads to the start-plan page in
     * gotoH5BigHomeWork.
     */
    private TrainWealthPlanVo planInfo;//用户当前计划基本信息
    /**
     * Starts true and is only ever cleared by changeView; it gates the paid-course purchase button
     * in setIcon's last branch.
     */
    private boolean obtainedFlag = true;//是否可领取奖励

    /**
     * All three constructors end in initView, so the child views exist whether the bar is created
     * in code or from XML.
     */
    public CourseBottomView(Context context) {
        super(context);
        initView();
    }

    public CourseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout with this view as root, so the children are added directly to the bar,
     * and then caches them; every other method dereferences these fields, so this must run first.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_bottom, this);
        tvAmt = findViewById(R.id.tv_amt);
        tvAmtOld = findViewById(R.id.tv_amt_old);
        // Uses the id from the other R class, matching the case label in onClick.
        imgZx = findViewById(com.brironex.prod.app.R.id.img_zx);
        imgTry = findViewById(R.id.img_try);
        tvBuy = findViewById(R.id.tv_buy);
        tvReward = findViewById(R.id.tv_reward);
        imgZx.setOnClickListener(this);
        imgTry.setOnClickListener(this);
        findViewById(R.id.tv_vip).setOnClickListener(this);
    }

    /**
     * The user is read once here, so a later login or VIP change is only seen when setData is
     * called again.
     */
    public void setData(CourseVo courseVo, CoursePresenter presenter, int tab) {
        user = UserUtils.getUser();
        this.courseVo = courseVo;
        mPresenter = presenter;
        curTab = tab;
        Trace.i("学习奖励", "setData()");
        changeView();
    }

    /**
     * Recomputes the whole bar from the stored fields; each of setData and the three progress
     * setters calls it, so any one of them refreshes everything.
     */
    public void changeView() {
        Trace.i("学习奖励", "changeView()");
        // With no course yet, for example when a progress setter runs before setData, the bar is
        // hidden and nothing else is touched.
        if (courseVo == null) {
            setVisibility(GONE);
            return;
        }
        // VIP pricing needs both flags equal to 1; a missing user counts as non-VIP.
        boolean isVip = user != null && user.isVip == 1 && user.isPurchaseVip == 1;
        if (isVip) {
            if (courseVo.promotionPrice != null) {
                if (courseVo.memberPrice != null) {
                    // Prices are compared after intValue truncation, so member 30 against
                    // promotion 25 shows the promotion, while equal whole parts such as 19.9
                    // against 19.5 show the member price.
                    if (courseVo.memberPrice.intValue() > courseVo.promotionPrice.intValue()) {
                        showPromotionPrice = true;
                    } else {
                        showMemberPrice = true;
                    }
                } else
                    showPromotionPrice = true;
            } else if (courseVo.memberPrice != null)
                showMemberPrice = true;
            else
                showSalesPrice = true;
        } else {
            // Non-VIP users never get the member price: promotion price if present, otherwise the
            // sales price.
            if (courseVo.promotionPrice != null) {
                showPromotionPrice = true;
            } else
                showSalesPrice = true;
        }

        //课程类型 3 不可领取奖励
        if (courseVo.courseType == 3) {
            obtainedFlag = false;
        }

        //下架：未购买
        if (courseVo.isBuy == 0 && courseVo.status == 0) {
                // Runs on every changeView, so each progress setter call on a delisted unbought
                // course shows this dialog again.
                ToastUtil.getInstance().showHintDialog("亲，该课程下架啦，请查看其他课程哦", false);
                obtainedFlag = false;
        }

        //根据当前 tab 决定是否显示底部
        setCurTab(curTab);
        //展示 布局样式
        setVisibilityLayout(-1);
        // Order matters: setVisibilityLayout(-1) first hides all four sections, then the 0 or 1
        // call shows exactly one and makes the bar itself VISIBLE in both branches. A VIP-only
        // course viewed by a non-VIP shows only the VIP section and skips the price and button
        // updates.
        if (courseVo.vipExclusive == 1 && !isVip) {
            //vip专区布局
            setVisibilityLayout(0);
        } else {
            //普通布局
            setVisibilityLayout(1);
            // Runs before setIcon; both read showMemberPrice, but only setPrice writes the price
            // texts.
            setPrice();
            setIcon();

        }


    }

    /**
     * 根据不同的状态加载相应的布局
     *
     * @param status -1：隐藏；0:vip布局；1:普通布局；2:学习任务；3:领取奖励
     */
    public void setVisibilityLayout(int status) {
        // Each section is visible only when status equals its code, and -1 matches none and also
        // hides the bar; within this class only -1, 0 and 1 are passed.
        Trace.i("学习奖励", "setVisibilityLayout：" + status);
        //vip布局
        findViewById(R.id.rl_vip).setVisibility(0 == status ? VISIBLE : GONE);
        //普通布局
        findViewById(R.id.ll_common).setVisibility(1 == status ? VISIBLE : GONE);
        //学习任务布局
        findViewById(R.id.rl_big_homework).setVisibility(2 == status ? VISIBLE : GONE);
        //领取布局
        findViewById(R.id.rl_reward).setVisibility(3 == status ? VISIBLE : GONE);
        //展示 布局样式
        setVisibility(-1 == status ? GONE : VISIBLE);
    }

    /**
     * 设置价格
     */
    public void setPrice() {
        boolean isFree = courseVo.isBuy == 0 && courseVo.isFree == 1;
        // setFlags replaces the paint's flags with exactly strike-through plus anti-aliasing, so
        // the old price is always drawn crossed out.
        tvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Each block needs an unbought course, so a bought course keeps whatever price text was
        // there before. The blocks are independent ifs, so if several flags are true the later
        // block's text wins, promotion last.
        if (showSalesPrice && courseVo.isBuy == 0) {
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
        }
        if (showMemberPrice && courseVo.isBuy == 0) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_course_price_member);
            // setCompoundDrawables draws a drawable using its bounds, so they are set to its
            // natural size here; without bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAmt.setCompoundDrawables(drawable, null, null, null);
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.memberPrice, 2));
            tvAmtOld.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
        }
        if (showPromotionPrice && courseVo.isBuy == 0) {
            // The promotion price is only written for these two activity types; for any other
            // type, or no activity, neither price text changes.
            if (courseVo.promotionActivity != null && ("1034002".equals(courseVo.promotionActivity.type) || "1034001".equals(courseVo.promotionActivity.type))) {
                tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.promotionPrice, 2));
                tvAmtOld.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
            }
        }
    }

    /**
     * 设置咨询按钮和报名/购买按钮
     */
    public void setIcon() {
        // The consult icon is shown only before purchase; the buy button starts hidden so it stays
        // hidden unless one branch below reveals it.
        boolean isAttention = courseVo.isBuy == 0;
        imgZx.setVisibility(isAttention ? VISIBLE : GONE);
        tvBuy.setVisibility(GONE);

        /**
         * 预约类课程
         * 预约名额/已开通提醒，立即报名，立即学习
         */
        if (courseVo.courseType == 1039007
                || courseVo.courseType == 1039010) {
            //预约
            boolean data = courseVo.recruitStatus == 1
                    && courseVo.reservationStatus == 0
                    && courseVo.isBuy == 0;
            // The checks in this branch are mutually exclusive (recruitStatus 1 or 2,
            // reservationStatus 0 or 1, isBuy 0 or 1), so at most one sets the button;
            // recruitStatus 1 with isBuy 1 is caught by the bought check below.
            if (data) {
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("预约名额");
                tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                tvBuy.setOnClickListener((v) -> {
                    // reservation updates the local state and redraws the button before the
                    // presenter call, so the label flips immediately.
                    reservation(1);
                });
            }

            //取消预约
            data = courseVo.recruitStatus == 1
                    && courseVo.reservationStatus == 1
                    && courseVo.isBuy == 0;
            if (data) {
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("已开通提醒");
                // Chooses between the two given drawables depending on dark mode.
                tvBuy.setBackgroundResource(DarkUtils.isDarkMode(R.drawable.course_bottom_buy_grey, R.drawable.shape_solid_eeeeee_25_corner_6dp));
                tvBuy.setOnClickListener((v) -> {
                    reservation(0);
                });
            }

            //立即报名
            data = courseVo.recruitStatus == 2
                    && courseVo.isBuy == 0;
            if (data) {
                //如果有会员价，就显示会员价
                if (courseVo.memberDiscount != null && showMemberPrice) {
                    // The discount is a whole number read as tenths: 85 gives 8.5 and the text
                    // "VIP 8.5折购买", 80 gives "VIP 8.0折购买", and 0 gives the free-claim text
                    // instead.
                    float discount = courseVo.memberDiscount.intValue() / 10f;
                    tvBuy.setText(courseVo.memberDiscount.intValue() != 0 ? String.format("VIP %s折购买", discount) : "VIP 免费领取");
                    // The text colour is set in both branches because the button is reused across
                    // setIcon calls and would otherwise keep the colour of an earlier state.
                    tvBuy.setTextColor(getResources().getColor(R.color.color_4B3011));
                    tvBuy.setBackgroundResource(R.drawable.course_bottom_discount);
                } else {
                    tvBuy.setText("立即报名");
                    tvBuy.setTextColor(getResources().getColor(R.color.white));
                    tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                }
                tvBuy.setVisibility(VISIBLE);
                // Posted each time this branch runs, including every redraw triggered by
                // changeView.
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_COUPON);
                tvBuy.setOnClickListener((v) -> {
                    pay();
                });
            }

            //已购买
            if (courseVo.isBuy == 1) {
                // Studying is not started here; the tap posts a status event with the ISBUYSTUDY
                // code for the detail screen to handle.
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("立即学习");
                tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                tvBuy.setOnClickListener((v) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event_msg_course_detail_status", CourseDetailTypeEnum.ISBUYSTUDY.getStatus());
                    EventBusUtil.postEvent(EventCode.COURSE_DETAIL_STATUS, bundle);
                });
            }
        } else if (courseVo.courseType == 1039009) {//电台订阅
            /**
             * 《电台》
             * 显示为订阅电台/已订阅
             */
            if (courseVo.isSubscribe != 1) {
                // Any isSubscribe value other than 1 counts as not subscribed; in this branch the
                // button is always visible.
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("订阅电台");
                tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                tvBuy.setOnClickListener((v) -> {
                    subscribeTap(1);
                });
            } else {
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("已订阅");
                tvBuy.setBackgroundResource(DarkUtils.isDarkMode(R.drawable.course_bottom_buy_grey, R.drawable.shape_solid_eeeeee_25_corner_6dp));
                tvBuy.setOnClickListener((v) -> {
                    subscribeTap(0);
                });
            }
        } else {
            //其他课程
            boolean data = obtainedFlag && courseVo.isBuy == 0 && courseVo.isFree == 0;
            //立即购买
            if (data) {
                //如果有会员价，就显示会员价
                if (courseVo.memberDiscount != null && showMemberPrice) {
                    // Same tenths rule as the reservation branch: 75 gives "VIP 7.5折购买".
                    float discount = courseVo.memberDiscount.intValue() / 10f;
                    tvBuy.setText(courseVo.memberDiscount.intValue() != 0 ? String.format("VIP %s折购买", discount) : "VIP 免费领取");
                    tvBuy.setTextColor(getResources().getColor(R.color.color_4B3011));
                    tvBuy.setBackgroundResource(R.drawable.course_bottom_discount);
                } else {
                    tvBuy.setText("加入学习");
                    tvBuy.setTextColor(getResources().getColor(R.color.white));
                    tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                }
                tvBuy.setVisibility(VISIBLE);
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_COUPON);
                tvBuy.setOnClickListener((v) -> {
                    pay();
                });
            }

            //已购买或免费
            boolean show = courseVo.isBuy == 1 || courseVo.isFree == 1;
            // Exclusive with the purchase check above, which needs isBuy 0 and isFree 0. A paid
            // unbought course with obtainedFlag cleared, such as a delisted one, matches neither,
            // so the button stays hidden.
            if (show) {
                tvBuy.setVisibility(VISIBLE);
                tvBuy.setText("立即学习");
                tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                tvBuy.setOnClickListener((v) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event_msg_course_detail_status", CourseDetailTypeEnum.ISBUYSTUDY.getStatus());
                    EventBusUtil.postEvent(EventCode.COURSE_DETAIL_STATUS, bundle);
                });
            }
        }
    }

    /**
     * 接收是否已领取学习奖励
     */
    public void setReceived(boolean isR) {
        // changeView does not read this value itself; setBigHomeWork does, and it is also read
        // when the more menu is opened.
        isReceived = isR;
        Trace.i("学习奖励", "setReceived()");
        changeView();
    }

    /**
     * 接受当前课程项更新信息
     */
    public void setItemFinish(boolean isF, boolean allF) {
        // isF is about the current course item and allF about all tasks; setBigHomeWork and
        // gotoH5BigHomeWork branch on both.
        isFinish = isF;
        allFinish = allF;
        Trace.i("学习奖励", "setItemFinish()");
        changeView();
    }

    /**
     * 用户当前计划基本信息
     */
    public void setPlanInfo(TrainWealthPlanVo trainWealthPlanVo) {
        // The status of this plan chooses the homework button text in setBigHomeWork and the web
        // page path in gotoH5BigHomeWork.
        planInfo = trainWealthPlanVo;
        Trace.i("学习奖励", "setPlanInfo()");
        changeView();
    }

    /**
     * 设置大作业类型
     */
    public void setBigHomeWork() {
        // No plan is treated as status 0, which matches none of the status checks below.
        int status1 = planInfo != null ? planInfo.status : 0;
        ImageView imgMore = findViewById(R.id.img_homework_more);//更多
        TextView tvCert = findViewById(R.id.tv_homework_cert);//证书(无财富证书)
        TextView tvStudyPro = findViewById(R.id.tv_homework_study);//学习进度
        TextView tvHomework = findViewById(R.id.tv_homework_plan);//大作业

        // All four controls start hidden so that each setBigHomeWork call starts clean; the
        // branches at the end reveal only what fits the current state.
        imgMore.setVisibility(GONE);
        tvCert.setVisibility(GONE);
        tvStudyPro.setVisibility(GONE);
        tvHomework.setVisibility(GONE);

        // The lambdas below capture this status as it was when setBigHomeWork ran, while allFinish
        // and isReceived are read from the fields at tap time.
        int finalStatus = status1;
        imgMore.setOnClickListener(v -> {
            // The popup is created on the first tap and reused; its item listener is set only
            // here, so it keeps the status captured by the setBigHomeWork call that created it.
            if (morePopupWindow == null) {
                morePopupWindow = new MorePopupWindow(getContext());
                morePopupWindow.setOnClickListener(v1 -> {

                    switch (v1.getId()) {
                        case R.id.tv_plan_wealth:
                        case R.id.tv_plan_fund:
                            gotoH5BigHomeWork(finalStatus, allFinish);
                            break;
                        case R.id.tv_cert:
                            CertificateActivity.launch(getContext(), courseVo.courseCode);
                            break;
                        case R.id.tv_study:
                            WebActivity.launchJane7(getContext(), Jane7Url.study_progress + "?courseCode=" + courseVo.courseCode, null);
                            break;
                    }

                });
            }
            // Counts the menu rows made visible so the popup can be raised by that many rows.
            int showH = 0;
            //仅展示 <财富改善计划>
            if (courseVo.certType == 1059001) {
                morePopupWindow.setVisible(R.id.tv_plan_wealth);
                showH = showH + 1;
            }

            //仅展示<基金投资计划
            if (courseVo.certType == 1059003) {
                morePopupWindow.setVisible(R.id.tv_plan_fund);
                showH = showH + 1;
            }


            //<财富改善计划>证书
            boolean wealthPlan = finalStatus == 3 && courseVo.certType == 1059001;
            //基金投资计划证书
            boolean fundPlan = finalStatus == 1 && courseVo.certType == 1059003;

            //满足任一条件且已领取时展示查看证书
            if ((wealthPlan || fundPlan
                    || courseVo.certType == 1059004
                    || courseVo.certType == 1059005
                    || courseVo.certType == 1059002)) {
                // Read at tap time; the certificate row needs a qualifying cert type and a
                // received reward.
                if (isReceived) {
                    showH = showH + 1;
                    morePopupWindow.setVisible(R.id.tv_cert);
                }
            }
            //学习进度入口（当前不显示）
            if (isReceived && false) {
                if (courseVo.certType == 1059001   //财富改善计划有学习进度和 查看证书
                        ||
                        courseVo.certType == 1059003) {//基金投资计划有学习进度和 查看证书
                    showH = showH + 1;
                    morePopupWindow.setVisible(R.id.tv_study);
                }
            }

            // Each row is taken as 30dp high, so two rows at 3x density are about 180px, and the y
            // offset of minus bar height minus 180 makes the popup open above the bar.
            int measuredHeight = DensityUtils.dip2px(getContext(), 30) * showH;
            morePopupWindow.showAsDropDown(v, 20, 0 - getMeasuredHeight() - measuredHeight);
        });

        tvCert.setOnClickListener(v -> {
            CertificateActivity.launch(getContext(), courseVo.courseCode);
        });

        tvStudyPro.setOnClickListener(v -> {
            WebActivity.launchJane7(getContext(), Jane7Url.study_progress + "?courseCode=" + courseVo.courseCode, null);
        });

        // Dispatches on the button's own text, so the texts set further down must match these case
        // labels exactly; empty text does nothing.
        tvHomework.setOnClickListener(v -> {
            String hint = tvHomework.getText().toString();
            if (StringUtils.isEmpty(hint)) return;
            switch (hint) {
                case "基金投资计划"://进入H5基金投资计划
                case "财富改善计划"://进入H5财富改善计划

                    gotoH5BigHomeWork(finalStatus, allFinish);
                    break;
                case "领取毕业证书":
                    CertificateActivity.launch(getContext(), courseVo.courseCode);
                    break;
            }
        });

        // Listeners are already attached, but no control is revealed until all three progress
        // values have been reported.
        if (isReceived == null || isFinish == null || allFinish == null) {
            return;
        }
        // Wealth plan: "more" only when every task is done, the plan status is 3 and the reward is
        // received; otherwise the button offers the plan or the certificate.
        if (courseVo.certType == 1059001) {
            //任务是否完成
            if (isFinish) {
                //任务全部完成
                if (allFinish) {
                    //完成毕业计划，是否领取证书
                    if (status1 == 3) {
                        if (isReceived) {//已领取证书
                            imgMore.setVisibility(VISIBLE);
                        } else {//待领取证书
                            tvStudyPro.setVisibility(GONE);
                            tvHomework.setVisibility(VISIBLE);
                            tvHomework.setText("领取毕业证书");
                        }
                    } else {//待完成毕业计划
                        tvStudyPro.setVisibility(GONE);
                        tvHomework.setVisibility(VISIBLE);
                        tvHomework.setText("财富改善计划");
                    }
                } else {
                    //未完成毕业计划 时
                    if (status1 == 1) {//实时跟进---

                        imgMore.setVisibility(VISIBLE);
                        tvStudyPro.setVisibility(GONE);
                    } else {//联系导师/延期---

                        tvStudyPro.setVisibility(GONE);
                        tvHomework.setVisibility(VISIBLE);
                        tvHomework.setText("财富改善计划");
                    }
                }
            } else {//当前任务未完成
                tvStudyPro.setVisibility(GONE);
            }
        } else if (courseVo.certType == 1059003) {
            /**
             * 有任务未完成，不显示学习进度
             * 全部完成，已领取证书 ？更多 ：领取毕业证书
             */
            if (allFinish) {
                if (status1 == 1) {//实时跟进
                    if (isReceived) {
                        imgMore.setVisibility(VISIBLE);
                    } else {
                        tvStudyPro.setVisibility(GONE);
                        tvHomework.setVisibility(VISIBLE);
                        tvHomework.setText("领取毕业证书");
                    }
                } else {
                    tvStudyPro.setVisibility(GONE);
                    tvHomework.setVisibility(VISIBLE);
                    tvHomework.setText("基金投资计划");
                }
            } else {
                tvStudyPro.setVisibility(GONE);
            }
        } else if (courseVo.certType == 1059004 || courseVo.certType == 1059005 || courseVo.certType == 1059002) {//仅有证书的课程
            /**
             * 仅提供证书，已完成显示“查看证书”按钮
             */
            if (allFinish) {//全部完成
                if (isReceived) {
                    imgMore.setVisibility(VISIBLE);
                } else {
                    tvCert.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 跳转到h5大作业
     */
    public void gotoH5BigHomeWork(int status1, boolean allFinish) {
        // Builds a path on the web base address from the plan state and cert type, appends the
        // course code both to the query and to the params map, then opens it with a matching
        // title; the allFinish parameter shadows the field.
        String url = null;
        String title = null;
        Map<String, String> params = new HashMap<>();
        if (courseVo.certType == 1059001) {
            title = "财富改善计划";
            if (planInfo != null) {
                // For example status 1 with the current item finished but not all tasks gives
                // /wealth-pool, and status 1 with all tasks finished gives /start-distribution.
                if (planInfo.status == 1 && isFinish && !allFinish) {//未完成完成毕业计划
                    url = "/wealth-pool";
                } else if (planInfo.status == 1 && allFinish) {
                    url = "/start-distribution";
                } else if (planInfo.status == 2) {
                    url = "/income-distribution";
                } else if (planInfo.status == 3) {
                    url = "/finish-goal";
                } else {
                    // With a monthly expense recorded and no assets, the first missing answer in
                    // the order insurance, goal, goose, debt chooses the fill-in page; otherwise
                    // the plan starts over.
                    if (planInfo.monthlyExpense != null && (planInfo.assetList == null || planInfo.assetList.size() <= 0)) {
                        if (planInfo.hasInsurance == null) {//暂未加入
                            url = "/insurance-pool-filling";
                        } else if (planInfo.hasGoal == null) {//没有梦想清单
                            url = "/goal-pool-filling";
                        } else if (planInfo.hasGoose == null) {
                            url = "/golden-pool-filling";
                        } else if (planInfo.hasDebt == null) {
                            url = "/debt-filling";
                        }
                    } else
                        url = "/start-plan";
                }
            } else {
                url = "/start-plan";
            }
            params.put("financialCouseCode", courseVo.courseCode);
            url += "?financialCouseCode=" + courseVo.courseCode;
        } else if (courseVo.certType == 1059003) {
            title = "基金投资计划";
            if (planInfo != null) {
                // Fund plan: status 1 goes to the finish page, any other status to the income
                // page, and no plan to the start page.
                if (planInfo.status == 1) {
                    url = "/finish-funding";
                } else {
                    url = "/income-funding";
                }
            } else {
                url = "/start-funding";
            }
            params.put("fundCouseCode", courseVo.courseCode);
            url += "?fundCouseCode=" + courseVo.courseCode;
        }

        WebActivity.launch(getContext(), Jane7Url.JANE7_H5 + url, title, params);
    }


    /**
     * 根据不同环节，显示bottom
     */
    public void setCurTab(int tab) {
        // The bar is hidden only on tab 1 for a course that is bought or free and is not one of
        // the three reservation or radio types; for example, tab 1 with a bought ordinary course
        // gives GONE, and tab 2 always gives VISIBLE.
        curTab = tab;
        //非第一个 tab
        boolean isLive = curTab != 1;
        //电台/预约类课程
        boolean isSubscribe = courseVo != null && (courseVo.courseType == 1039007 ||
                courseVo.courseType == 1039009 ||
                courseVo.courseType == 1039010);

        //未购买且非免费
        boolean isBuy = courseVo != null && courseVo.isBuy == 0 && courseVo.isFree == 0;
        //是否显示底部
        boolean isShow = isBuy || isSubscribe || isLive;
        Trace.i("学习奖励", "setCurTab：" + tab + "  ++++++ isShow：" + isShow);

        setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Fixed icons only; the buy and homework buttons use their own lambdas.
        switch (v.getId()) {
            case R.id.img_try://试看课节
                {
                    Intent tryIntent = new Intent(getContext(), CourseTryActivity.class);
                    // Reads courseVo, so this tap needs setData to have run with a non-null
                    // course.
                    tryIntent.putExtra("courseCode", courseVo.courseCode);
                    getContext().startActivity(tryIntent);
                    break;
                }
            case com.brironex.prod.app.R.id.img_zx:
                //咨询
                GotoUtil.gotoJANE7WebActivity(getContext(), Jane7Url.help);
                break;
            case R.id.tv_vip:
                // The VIP page needs a logged-in user; otherwise the login screen opens instead.
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(getContext());
                } else {
                    GotoUtil.gotoJANE7WebActivity(getContext(), Jane7Url.vip);
                }

                break;
        }
    }

    /**
     * 预约
     */
    public void reservation(int status) {
        // Changes local state and redraws the button first, then asks the presenter to record the
        // reservation; 1 reserves and 0 cancels.
        courseVo.reservationStatus = status;
        setIcon();
        mPresenter.reservation(courseVo.courseCode, status);
    }

    /**
     * 购买
     */
    public void pay() {
        // Not logged in opens login and creates no order; otherwise the presenter creates a
        // course-type order for this course code.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(getContext());
        } else {
            mPresenter.createOrder(CreateOrderTypeEnum.course.getCode(), courseVo.courseCode);
        }
    }

    /**
     * 制定计划
     */
    public void financialPlan() {
        // Opens the start-plan web page, or the login screen first when no user is logged in.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(getContext());
        } else {
            GotoUtil.gotoJANE7WebActivity(getContext(), "/start-plan");
        }
    }

    /**
     * 订阅
     */
    private void subscribeTap(int status) {
        // Same order as reservation: flip the local subscribe flag, redraw, then send 1 to
        // subscribe or 0 to unsubscribe through the presenter.
        courseVo.isSubscribe = status;
        setIcon();
        mPresenter.subscribeTap(courseVo.courseCode, status);
    }


    private void showStudy() {

    }
}
