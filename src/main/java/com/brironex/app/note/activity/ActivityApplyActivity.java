/*
 * Shows the sign-up page for one activity, identified by the activityCode extra passed to launch.
 * The view model fetches the activity details, and onActDetailSuccess sorts the landing-page
 * modules into an image list, an info panel and button styling, which setApplyInfo and setApplyBtn
 * then render. Tapping the submit button branches on the fetched status flags to a free apply, a
 * paid order, a details page, a configured link or a share dialog. A successful sign-up, from
 * either the free-apply result or a pay-success event whose order number matches, sets
 * isApplySuccess and reloads the details. The reload switches to the success images and offers a
 * calendar reminder.
 */
package com.brironex.app.note.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.CalendarReminderUtils;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.bean.CalendarBean;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityRewardVo;
import com.brironex.app.note.dialog.ActGiveVipDialog;
import com.brironex.app.note.viewmodel.ActivityApplyViewModel;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.util.GlobalUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @describe 活动报名页
 */
@BindEventBus
public class ActivityApplyActivity extends BaseActivity {


    @BindView(R.id.rv_bg)
    RecyclerView mRvListBg;
    @BindView(R.id.ll_activity_time)
    LinearLayout mLlActivityTime;
    @BindView(R.id.ll_apply_time)
    LinearLayout mLlApplyTime;
    @BindView(R.id.ll_apply_count)
    LinearLayout mLlApplyCount;
    @BindView(R.id.ll_apply_condition)
    LinearLayout mLlApplyCondition;
    @BindView(R.id.ll_apply_sales)
    LinearLayout mLlApplySales;
    @BindView(R.id.ll_apply_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_apply_time_desc)
    TextView mTvApplyTimeDesc;
    @BindView(R.id.tv_apply_time_title)
    TextView mTvApplyTimeTitle;
    @BindView(R.id.tv_activity_time_desc)
    TextView mTvActivityTimeDesc;
    @BindView(R.id.tv_activity_time_title)
    TextView mTvActivityTimeTitle;
    @BindView(R.id.tv_apply_count_desc)
    TextView mTvApplyCountDesc;
    @BindView(R.id.tv_apply_count_title)
    TextView mTvApplyCountTitle;
    @BindView(R.id.tv_apply_condition_desc)
    TextView mTvApplyConditionDesc;
    @BindView(R.id.tv_apply_condition_title)
    TextView mTvApplyConditionTitle;
    @BindView(R.id.tv_apply_sales_desc)
    TextView mTvApplySalesDesc;
    @BindView(R.id.tv_apply_sales_title)
    TextView mTvApplySalesTitle;
    @BindView(R.id.tv_apply_submit)
    TextView mTvApplySubmit;
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitleBar;


    private ActivityApplyViewModel mViewModel;
    private String mActivityCode;
    private ImageAdapter mImageAdapter;
    /**
     * Latest details from the view model, null until the first successful load; the click handler,
     * share dialog and calendar prompt all return early while it is null.
     */
    private ActivityDetailsVo mDetailsVo;
    /**
     * Order number of the paid order created by onApplyOrder, compared against pay-success events
     * so payments for other orders are ignored.
     */
    private String orderNo;
    /**
     * Set by a free apply or a matching payment and never cleared in this class; it selects the
     * success image list, the custom button text and link, and the calendar prompt on the next
     * details load.
     */
    private boolean isApplySuccess = false;


    /**
     * Only a pay-success event carrying the same order number as this page's last order counts;
     * the reload then lets onActDetailSuccess see isApplySuccess and show the calendar prompt.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        if(event.what == EventCode.ORDER_PAY_SUCCESS) {
            String orderNo = event.getDatas().getString("event_order_no");
            if(StringUtils.isNotEmpty(orderNo) && orderNo.equals(this.orderNo)) {
                isApplySuccess = true;
                loadData();
            }
        }
    }

    /**
     * An empty activity code starts nothing, so the page never opens without a code to load.
     */
    public static void launch(Context context, String activityCode) {
        if(StringUtils.isEmpty(activityCode)) {
            return;
        }
        Intent intent = new Intent(context,ActivityApplyActivity.class);
        intent.putExtra("activityCode",activityCode);
        // NEW_TASK lets callers pass a non-activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        // Each observer is bound to this activity's lifecycle, so view-model results arrive only
        // while it is active and route to the matching handler below.
        mViewModel = new ViewModelProvider(this).get(ActivityApplyViewModel.class);
        mViewModel.getActivityDetailsResult().observe(this, vo -> onActDetailSuccess(vo));
        mViewModel.getActivityApplyFreeResult().observe(this, vo -> onApplyFree(vo));
        mViewModel.getActivityApplyOrderResult().observe(this, vo -> onApplyOrder(vo));
        mViewModel.getActivityApplyFailResult().observe(this, message -> onApplyFail(message));
    }

    @Override
    protected void setView() {
        mActivityCode = getIntent().getStringExtra("activityCode");

    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        // The adapter starts empty and is filled by onActDetailSuccess after each details load.
        mImageAdapter = new ImageAdapter();
        mRvListBg.setLayoutManager(new LinearLayoutManager(mContext));
        mRvListBg.setAdapter(mImageAdapter);
    }

    @Override
    protected void loadData() {
        // Also called after a successful free apply or payment, so the page picks up the new
        // isApply flag from the server.
        mViewModel.getActivityDetails(mActivityCode);
    }


    /**
     * Fills the info panel from the selected info module and the shared details; with no details
     * or no module the whole panel is hidden.
     */
    private void setApplyInfo(ActivityDetailsVo.LandPageList vo) {
        if(mDetailsVo == null || vo == null) {
            mLlContent.setVisibility(View.GONE);
            return;
        }
        mLlContent.setVisibility(View.VISIBLE);

        // Colours are normalised in three steps: blank or not starting with "#" becomes white,
        // three-digit shorthand is expanded, and anything still not seven characters long becomes
        // white, so parseColor only sees "#RRGGBB".
        String infoBackgroundColor = StringUtils.isBlank(vo.infoBackgroundColor) || !vo.infoBackgroundColor.startsWith("#")
                ? "#ffffff" : vo.infoBackgroundColor;
        // Shorthand expansion repeats each digit: "#abc" gives "#a" + "a" + "b" + "b" + "c" + "c"
        // = "#aabbcc"; an eight-character "#AARRGGBB" value fails the next check and falls back to
        // white.
        infoBackgroundColor = infoBackgroundColor.startsWith("#") && infoBackgroundColor.length() == 4 ?
                String.format("%s%s%s%s%s%s",
                        infoBackgroundColor.substring(0,2),
                        infoBackgroundColor.substring(1,2),
                        infoBackgroundColor.substring(2,3),
                        infoBackgroundColor.substring(2,3),
                        infoBackgroundColor.substring(3,4),
                        infoBackgroundColor.substring(3,4)
                ) : infoBackgroundColor;

        infoBackgroundColor = infoBackgroundColor.startsWith("#") && infoBackgroundColor.length() == 7 ? infoBackgroundColor : "#ffffff";

        String fontColor = StringUtils.isBlank(vo.fontColor) || !vo.fontColor.startsWith("#")
                ? "#ffffff" : vo.fontColor;
        fontColor = fontColor.startsWith("#") && fontColor.length() == 4 ?
                String.format("%s%s%s%s%s%s",
                        fontColor.substring(0,2),
                        fontColor.substring(1,2),
                        fontColor.substring(2,3),
                        fontColor.substring(2,3),
                        fontColor.substring(3,4),
                        fontColor.substring(3,4)
                ) : fontColor;
        fontColor = fontColor.startsWith("#") && fontColor.length() == 7 ? fontColor : "#ffffff";

        mLlContent.setBackgroundColor(Color.parseColor(infoBackgroundColor));
        mTvApplyTimeTitle.setTextColor(Color.parseColor(fontColor));
        mTvApplyTimeDesc.setTextColor(Color.parseColor(fontColor));
        // Start and end times are shown exactly as the server sent them.
        mTvApplyTimeDesc.setText(String.format("%s — %s", mDetailsVo.applyStartTime, mDetailsVo.applyEndTime));

        mTvActivityTimeTitle.setTextColor(Color.parseColor(fontColor));
        mTvActivityTimeDesc.setTextColor(Color.parseColor(fontColor));
        mTvActivityTimeDesc.setText(String.format("%s — %s", mDetailsVo.activityStartTime, mDetailsVo.activityEndTime));

        mTvApplyCountTitle.setTextColor(Color.parseColor(fontColor));
        mTvApplyCountDesc.setTextColor(Color.parseColor(fontColor));
        mTvApplyCountDesc.setText(String.format("%s人", mDetailsVo.applyCount));

        // The condition row appears when either a product or a VIP limit applies; with both set
        // the text reads "product name / VIP用户".
        mLlApplyCondition.setVisibility(mDetailsVo.isProductLimit == 1 || mDetailsVo.isVipLimit == 1 ? View.VISIBLE : View.GONE);
        mTvApplyConditionTitle.setTextColor(Color.parseColor(fontColor));
        mTvApplyConditionDesc.setTextColor(Color.parseColor(fontColor));
        StringBuilder conditionDesc = new StringBuilder();
        if(mDetailsVo.isProductLimit == 1) {
            conditionDesc.append(mDetailsVo.relatedProductName);
        }
        if(mDetailsVo.isProductLimit == 1 && mDetailsVo.isVipLimit == 1) {
            conditionDesc.append(" / ");
        }
        if(mDetailsVo.isVipLimit == 1) {
            conditionDesc.append("VIP用户");
        }
        mTvApplyConditionDesc.setText(conditionDesc);

        // The price row is hidden for free activities.
        mLlApplySales.setVisibility(mDetailsVo.isFree == 1 ? View.GONE : View.VISIBLE);
        mTvApplySalesTitle.setTextColor(Color.parseColor(fontColor));
        mTvApplySalesDesc.setTextColor(Color.parseColor(fontColor));
        mTvApplySalesDesc.setText(CommonUtils.getInstance().formatAmt(mDetailsVo.salesPrice, 2));
    }

    /**
     * Styles and labels the submit button from the merged button module and the current details;
     * mDetailsVo must already be set, which onActDetailSuccess does before calling this.
     */
    private void setApplyBtn(ActivityDetailsVo.LandPageList vo) {
        String infoBackgroundColor = StringUtils.isBlank(vo.infoBackgroundColor) || !vo.infoBackgroundColor.startsWith("#")
                ? "#ffffff" : vo.infoBackgroundColor;
        infoBackgroundColor = infoBackgroundColor.startsWith("#") && infoBackgroundColor.length() == 4 ?
                String.format("%s%s%s%s%s%s",
                        infoBackgroundColor.substring(0,2),
                        infoBackgroundColor.substring(1,2),
                        infoBackgroundColor.substring(2,3),
                        infoBackgroundColor.substring(2,3),
                        infoBackgroundColor.substring(3,4),
                        infoBackgroundColor.substring(3,4)
                ) : infoBackgroundColor;

        infoBackgroundColor = infoBackgroundColor.startsWith("#") && infoBackgroundColor.length() == 7 ? infoBackgroundColor : "#ffffff";

        // A missing font colour defaults to black here, while a malformed one still falls back to
        // white on the last normalising step.
        String fontColor = StringUtils.isBlank(vo.fontColor) || !vo.fontColor.startsWith("#")
                ? "#000000" : vo.fontColor;
        fontColor = fontColor.startsWith("#") && fontColor.length() == 4 ?
                String.format("%s%s%s%s%s%s",
                        fontColor.substring(0,2),
                        fontColor.substring(1,2),
                        fontColor.substring(2,3),
                        fontColor.substring(2,3),
                        fontColor.substring(3,4),
                        fontColor.substring(3,4)
                ) : fontColor;
        fontColor = fontColor.startsWith("#") && fontColor.length() == 7 ? fontColor : "#ffffff";

        mTvApplySubmit.setTextColor(Color.parseColor(fontColor));
        mTvApplySubmit.setBackgroundColor(Color.parseColor(infoBackgroundColor));

        // The link and success flag ride on the button's tag so onclick can read the values from
        // the latest load.
        Bundle bundle = new Bundle();
        bundle.putString("buttonLink", vo.buttonLink);
        bundle.putInt("isShowSuccess", vo.isShowSuccess);
        mTvApplySubmit.setTag(bundle);

        // The labels follow the same branches as onclick: a closed sign-up shows either the
        // details entry (ended and applied) or a closed notice, an applied user gets invite or
        // custom text, and everyone else sees a priced or free sign-up label.
        if(mDetailsVo.applyStatus == 3) {
            if(mDetailsVo.timeStatus == 3 && mDetailsVo.isApply == 1) {
                mTvApplySubmit.setText("查看活动详情");
            }else {
                mTvApplySubmit.setText("报名已截止");
            }
        }else if(mDetailsVo.isApply == 1) {
            // Custom text replaces the invite label only when it exists, the module enables
            // success display and sign-up succeeded during this page's life.
            String buttonText = StringUtils.isNotEmpty(vo.buttonText) && vo.isShowSuccess == 1 && isApplySuccess ? vo.buttonText : "邀请好友参与";
            mTvApplySubmit.setText(buttonText);
        }else {
            if(mDetailsVo.isFree == 0) {
                mTvApplySubmit.setText(String.format("%s元 立即报名", CommonUtils.getInstance().formatAmt(mDetailsVo.salesPrice, 2)));
            }else {
                mTvApplySubmit.setText("立即报名");
            }
        }

    }



    /**
     * Splits the landing-page modules by type: 1 for normal images and info, 3 for success images
     * and info, 2 for button colours, 4 for button link, text and success flag.
     */
    private void onActDetailSuccess(ActivityDetailsVo vo) {
        // The loading indicator is dismissed even when the result is null.
        dismssLoading();
        if(vo == null) return;
        mDetailsVo = vo;
        ActivityDetailsVo.LandPageList applyInfo = null;
        ActivityDetailsVo.LandPageList normalInfo = null;
        // The button module starts as a fresh object, so setApplyBtn never receives null; types 2
        // and 4 each fill their own fields, and any field left unset falls back to the defaults in
        // setApplyBtn.
        ActivityDetailsVo.LandPageList applyBtn = new ActivityDetailsVo.LandPageList();
        List<ActivityDetailsVo.LandPageList> normalList = new ArrayList<>();
        List<ActivityDetailsVo.LandPageList> successList = new ArrayList<>();

        // When several modules of one type have isShowInfo set, the last one in the list wins.
        for (ActivityDetailsVo.LandPageList info : mDetailsVo.landingPageList) {
            if (info.moduleType == 1) {
                normalList.add(info);
                if (info.isShowInfo == 1) {
                    normalInfo = info;
                }
            } else if (info.moduleType == 3) {
                successList.add(info);
                if (info.isShowInfo == 1) {
                    applyInfo = info;
                }
            } else if (info.moduleType == 2) {
                applyBtn.fontColor = info.fontColor;
                applyBtn.infoBackgroundColor = info.infoBackgroundColor;
            } else if (info.moduleType == 4) {
                applyBtn.buttonLink = info.buttonLink;
                applyBtn.buttonText = info.buttonText;
                applyBtn.isShowSuccess = info.isShowSuccess;
            }
        }

        // Users who have already applied see the success-info module, everyone else the normal
        // one.
        setApplyInfo(mDetailsVo.isApply == 1 ? applyInfo : normalInfo);
        setApplyBtn(applyBtn);
        // Success images are shown only if the button module enables success display and the
        // sign-up succeeded on this page.
        mImageAdapter.setNewData(applyBtn.isShowSuccess == 1 && isApplySuccess ? successList : normalList);

        // The prompt follows every reload while isApplySuccess is true, but showCalendarHintDialog
        // stops once a reminder was stored for this activity.
        if(isApplySuccess) {
            showCalendarHintDialog();
        }

    }

    private void onApplyFree(ActivityRewardVo vo) {
        // A null result or a blank message is treated as failure, even if the server accepted the
        // request.
        if(vo == null || StringUtils.isBlank(vo.message)) {
            ToastUtil.getInstance().showHintDialog("报名失败，请重试～", false);
            return;
        }
        isApplySuccess = true;
        // The reload refreshes the page, and the stored details, with the applied state.
        loadData();
        if(vo.presentVipDay > 0) {
            ActGiveVipDialog.createBuilder(mContext).setData(vo.presentVipDay).show();
        }
        // Tells other screens listening on the event bus to refresh home data.
        EventBusUtil.postEvent(EventCode.HOME_HOME_DATA_REFRESH);
    }

    private void onApplyOrder(OrderVo vo) {
        if(vo == null) {
            ToastUtil.getInstance().showHintDialog("报名失败，请重试～", false);
            return;
        }
        // The order number is kept before paying so the later pay-success event can be matched in
        // receiveEvent.
        orderNo = vo.orderNo;
        PayActivity.launch(this, vo.orderNo);
    }

    /**
     * A product-limited activity with its own limit text shows that text instead of the server
     * message; any configured limit URL is then opened regardless of which text was shown.
     */
    private void onApplyFail(String message) {
        if(mDetailsVo != null && mDetailsVo.isProductLimit == 1 && StringUtils.isNotBlank(mDetailsVo.limitConditionText)) {
            ToastUtil.getInstance().showHintDialog(mDetailsVo.limitConditionText, false);
        }else {
            ToastUtil.getInstance().showHintDialog(message, false);
        }
        if(mDetailsVo != null && StringUtils.isNotBlank(mDetailsVo.limitConditionUrl)) {
            WebActivity.launch(mContext, mDetailsVo.limitConditionUrl, "");
        }
    }



    /**
     * The checks run in order, each returning early: sign-up not open yet, activity ended without
     * sign-up, closed sign-up for a user who cannot view details, details entry, applied-user
     * actions, then the free or paid request.
     */
    @OnClick({R.id.tv_apply_submit})
    public void onclick(View view) {
        if(view.getId() == R.id.tv_apply_submit) {
            if(mDetailsVo == null) return;
            if(mDetailsVo.applyStatus == 1) {
                ToastUtil.getInstance().showHintDialog("不在活动报名时间内，报名失败～", false);
                return;
            }
            if(mDetailsVo.timeStatus == 1 && mDetailsVo.isApply == 0) {
                ToastUtil.getInstance().showHintDialog("活动已结束", false);
                return;
            }
            // Closed sign-up with no application, or without an ended activity, does nothing; the
            // button already reads "报名已截止".
            if(mDetailsVo.applyStatus == 3 && (mDetailsVo.isApply == 0 || mDetailsVo.timeStatus != 3)) {
                return;
            }
            // Reaching here with a closed sign-up implies timeStatus is 3, since the check above
            // returned otherwise.
            if(mDetailsVo.applyStatus == 3 && mDetailsVo.isApply == 1) {
                ActivityDetailsActivity.launch(mContext, mDetailsVo.activityCode);
                return;
            }
            if(mDetailsVo.isApply == 1) {
                // The tag is always present here because mDetailsVo is only set in
                // onActDetailSuccess, which calls setApplyBtn right after.
                Bundle bundle = (Bundle) mTvApplySubmit.getTag();
                String buttonLink = bundle.getString("buttonLink", null);
                int isShowSuccess = bundle.getInt("isShowSuccess", 0);
                if(StringUtils.isNotEmpty(buttonLink) && isShowSuccess == 1 && isApplySuccess) {
                    WebActivity.launch(mContext, buttonLink, null);
                }else {
                    showShareDialog();
                }

                return;
            }
            // Free activities apply directly; paid ones create an order whose result goes to
            // onApplyOrder and then the payment page.
            if(mDetailsVo.isFree == 1) {
                mViewModel.requestActivityFreeApply();
            }else {
                mViewModel.requestActivityOrderApply();
            }
        }
    }

    private void showShareDialog() {
        if(mDetailsVo == null) {
            return;
        }
        // The shared link is the H5 base URL, the activity-apply path and this activity's code
        // appended together.
        String h5ShareUrl = Jane7Url.JANE7_H5 + Jane7Url.activity_apply + mDetailsVo.activityCode;
        String shareTitle = mDetailsVo.shareTitle;
        String shareDesc = mDetailsVo.shareDesc;
        String shareImg = mDetailsVo.shareImage;
        ShareDialog.createBuilder(this)
                .setName("活动报名页", mDetailsVo.productName)
                .setShareParam(shareTitle, shareDesc, h5ShareUrl, shareImg)
                .show();
    }

    /**
     * Offers to add a calendar reminder spanning the user's task period, once per activity.
     */
    private void showCalendarHintDialog() {
        if(mDetailsVo == null) return;
        // The flag key includes the activity code, so a reminder stored for one activity does not
        // suppress the prompt for another.
        String flagTag = "activity_clock_in_calendar_hint:" + mDetailsVo.activityCode;
        if(GlobalUtils.get(flagTag) != null) {
            return;
        }
        Date nowDate = new Date();
        Date startDate = DateUtil.stringToDate(mDetailsVo.activityStartTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        Date endDate = DateUtil.stringToDate(mDetailsVo.activityEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        // Unparseable times or an activity that has already ended skip the prompt.
        if(startDate == null || endDate == null) return;
        if(nowDate.getTime() >= endDate.getTime()) return;//活动已结束

        // The reminder starts now or at activity start, whichever is later, and lasts needTaskDay
        // days capped at activity end; for a 30-day activity joined on day 5 with needTaskDay 21
        // it runs day 5 to day 26, and with needTaskDay 30 it stops at day 30.
        Date realStartDate = new Date(Math.max(nowDate.getTime(), startDate.getTime()));
        // The 24L literal makes the product a long, so day counts above 24 do not overflow int
        // milliseconds.
        Date tmpDate = new Date(realStartDate.getTime() + (mDetailsVo.needTaskDay * 24L * 60 * 60 * 1000));
        Date realEndDate = new Date(Math.min(tmpDate.getTime(), endDate.getTime()));

        String startTime = DateUtil.dateToString(realStartDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        String endTime = DateUtil.dateToString(realEndDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        String title = String.format("简七读财：「%s」该打卡了哟！赶快打开简七读财APP，简七和果子喵已经恭候多时啦~", mDetailsVo.productName);
        PromptMsgDialog.createBuilder(mContext)
                .setTitle("报名成功")
                .setMsg("可不能三天打鱼两天晒网哦，开个日历提醒吧~")
                .setRightText("开启提醒")
                .setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {
                        requestPermission(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 10003, (requestCode, hasAppPermission) -> {
                            // The callback is ignored unless it answers this request code.
                            if(requestCode == 10003) {
                                // -1 means the calendar permission was denied
                                if(hasAppPermission != -1) {
                                    CalendarBean calendarBean = CalendarBean.ofActClockIn(title, "打开app https://app.example/open", startTime, endTime);
                                    boolean isAdd = CalendarReminderUtils.addCalendarEvent(mContext, calendarBean);
                                    Trace.i("showCalendarHintDialog", String.format("isAdd: %s, calendarBean: %s, mDetailsVo: %s",
                                            isAdd, BeanUtil.beanToString(calendarBean), BeanUtil.beanToString(mDetailsVo)));
                                    // The flag is stored only when the event was actually added,
                                    // so a failed insert prompts again on the next success reload.
                                    if(isAdd) {
                                        ToastUtil.getInstance().showHintDialog("日历添加成功");
                                        GlobalUtils.set(flagTag, "1");
                                    }
                                }else {
                                    ToastUtil.getInstance().showHintDialog("暂无日历权限");
                                }
                            }
                        });
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_activity_apply;
    }

    /**
     * One row per landing-page module, each showing that module's image at its original size.
     */
    private class ImageAdapter extends BaseQuickAdapter<ActivityDetailsVo.LandPageList, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_adapter_list_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityDetailsVo.LandPageList item) {
            IImageLoader.getInstance().loadImageOriginal(getContext(), item.imageUrl, helper.getView(R.id.iv_poster_bg), 0);
        }
    }

}
