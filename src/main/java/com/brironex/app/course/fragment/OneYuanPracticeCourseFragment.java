/*
 * Runs a practice camp course screen that shows course details, a two-tab course item list, a row
 * of reward boxes and an invite-a-friend panel. loadData asks PracticeCourseDetailViewModel for
 * the camp detail and the invite list, and the LiveData observers registered in setPresenter route
 * each result to a handler that fills the views. Taps on rewards or the invite button send receive
 * requests, and their results open dialogs that in turn trigger further reloads. The view model
 * must exist before loadData or onStart uses it, so setPresenter has to run first. isFirstLoading
 * decides the starting tab and whether onStart refetches the detail.
 */
package com.brironex.app.course.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.HomeWorkRewardActivity;
import com.brironex.app.course.adapter.OneYuanPracticeCampCourseItemAdapter;
import com.brironex.app.course.adapter.OneYuanPracticeCampInviteListAdapter;
import com.brironex.app.course.adapter.OneYuanPracticeCampRewardListAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.course.bean.PracticeCampRewardVo;
import com.brironex.app.course.dialog.CourseJoinDialog;
import com.brironex.app.course.dialog.HomeworkRewardReceiverDialog;
import com.brironex.app.course.dialog.PracticeCertShareDialog;
import com.brironex.app.course.dialog.PracticeInviteRewardReceiverDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.viewmodel.PracticeCourseDetailViewModel;
import com.brironex.app.home.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * With this annotation, onEvent below receives VipStatusEvent posts, including the one this
 * fragment posts itself after a homework reward is received.
 */
@BindEventBus
public class OneYuanPracticeCourseFragment extends BaseFragment implements OnTabSelectListener {

    @BindView(R.id.tab_comment)
    MyCommonTabLayout mTabComment;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_course_item_list)
    RecyclerView mRvCourseItemList;

    @BindView(R.id.tv_invite_title)
    TextView mTvInviteTitle;
    @BindView(R.id.tv_invite_subtitle)
    TextView mTvInviteSubTitle;
    @BindView(R.id.rv_invite_list)
    RecyclerView mRvInviteList;
    @BindView(R.id.btn_invite)
    Button mBtnInvite;

    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.img_add)
    ImageView mIvCourseAdd;
    @BindView(R.id.tv_course_desc)
    TextView mTvCourseDesc;

    @BindView(R.id.rv_reward_list)
    RecyclerView mRvRewardList;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.cons_before_course)
    ConstraintLayout mConsBeforeCourse;
    @BindView(R.id.iv_before_course_poster)
    ImageView mIvBeforeCourse;
    @BindView(R.id.tv_before_course_title)
    TextView mTvBeforeCourseTitle;
    @BindView(R.id.tv_before_course_desc)
    TextView mTvBeforeCourseDesc;
    @BindView(R.id.ll_reward)
    LinearLayout mLlRewardList;

    @BindView(R.id.ll_invite)
    LinearLayout mLlInvite;

    @BindView(R.id.ll_line)
    LinearLayout mLlLine;

    /**
     * Issues every network request on this screen; its result streams are observed in setPresenter
     * with this fragment as lifecycle owner.
     */
    private PracticeCourseDetailViewModel mPracticeCampViewModel;

    private OneYuanPracticeCampRewardListAdapter adapterRewardList;
    private OneYuanPracticeCampCourseItemAdapter adapterCourseItemList;
    private OneYuanPracticeCampInviteListAdapter adapterInviteList;

    /**
     * Latest invite list result. It is null until the first response arrives, or after a null
     * response. The invite button, showShareDialog and the invite reward dialog all read it.
     */
    private OneYuanPracticeCampInviteListVo mInviteVo;
    /**
     * Latest camp detail. It is null until the first response arrives, or after a null response.
     * The tab switch, the contact button and showShareDialog all depend on it.
     */
    private OneYuanPracticeCampDetailVo mPracticeCampDetailVo;
    private String mCourseCode;

    private Context mContext;
    private View mView;

    /**
     * Stays true until the first non-null detail has been applied. While true, the detail handler
     * picks the starting tab and onStart skips its refetch.
     */
    private boolean isFirstLoading = true;

    /**
     * The course code is kept in the arguments bundle, and onInitilizeView reads it back under the
     * same key.
     */
    public static OneYuanPracticeCourseFragment newInstance(String courseCode) {
        OneYuanPracticeCourseFragment fragment = new OneYuanPracticeCourseFragment();

        Bundle bundle = new Bundle();

        bundle.putString("courseCode", courseCode);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void setView() {

    }

    /**
     * Tab position 0 is the pre-reading tab and position 1 the study task tab. Every getCurrentTab
     * check in this class relies on that order. The visibility of tab 0 is rewritten on each
     * detail load.
     */
    private TabBean[] titleTabs = new TabBean[]{
            new TabBean("课前导读", false),
            new TabBean("学习任务", true),
    };

    @Override
    protected void setPresenter() {
        mPracticeCampViewModel = new ViewModelProvider(this).get(PracticeCourseDetailViewModel.class);
        mPracticeCampViewModel.getPracticeCampDetailResult().observe(this, this::onPracticeCampDetailSuccess);
        mPracticeCampViewModel.getHomeWorkRewardReceiveResult().observe(this, this::onHomeWorkRewardReceive);
        mPracticeCampViewModel.getPracticeCampInviteListResult().observe(this, this::onPracticeCampInviteListSuccess);
        mPracticeCampViewModel.getPracticeCampInviteRewardReceiveResult().observe(this, this::onPracticeCampInviteRewardSuccess);
        mPracticeCampViewModel.getCourseCertReceiveResult().observe(this, this::onCourseCertReceivedSuccess);
    }

    @Override
    protected void onInitilizeView(View view) {

        mView = view;
        mContext = getActivity();
        // Assumes the fragment was created through newInstance; otherwise getArguments returns
        // null here.
        mCourseCode = getArguments().getString("courseCode");

        ArrayList<MyCustomTabEntity> mTabData = new ArrayList<>();
        for (TabBean titleTab : titleTabs) {
            mTabData.add(titleTab);
        }
        mTabComment.setTabData(mTabData);
        // Tab 1 is shown until the first detail result decides whether tab 0 should be
        // preselected.
        mTabComment.setCurrentTab(1);
        mTabComment.setOnTabSelectListener(this);

        mRvRewardList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapterRewardList = new OneYuanPracticeCampRewardListAdapter();
        mRvRewardList.setAdapter(adapterRewardList);
        // Each reward box routes to gotoRewardDetail, which handles both the certificate entry and
        // the regular step rewards.
        adapterRewardList.setOnItemClickListener((adapter, view1, position) -> {
            PracticeCampRewardVo item = (PracticeCampRewardVo) adapter.getData().get(position);
            gotoRewardDetail(item);
        });

        // Disabling nested scrolling lets this list move with its scrolling parent instead of
        // scrolling separately.
        mRvCourseItemList.setNestedScrollingEnabled(false);
        mRvCourseItemList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapterCourseItemList = new OneYuanPracticeCampCourseItemAdapter();
        mRvCourseItemList.setAdapter(adapterCourseItemList);
        adapterCourseItemList.setOnItemClickListener((adapter, view1, position) -> {

            CourseItemVo item = (CourseItemVo) adapter.getData().get(position);

            // A locked item (isLock 1) only shows a hint and never opens CourseItemActivity.
            if (item.isLock == 1) {
                ToastUtil.getInstance().showHintDialog("本课节还未解锁",false);
                return;
            }

            CourseItemActivity.launch(mContext, adapterCourseItemList.getItem(position).itemCode);
        });

        mRvInviteList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapterInviteList = new OneYuanPracticeCampInviteListAdapter();
        mRvInviteList.setAdapter(adapterInviteList);

        // Only pull-to-refresh is enabled. A pull reruns loadData, and the detail handler ends the
        // refresh animation.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

    }

    @Override
    protected void loadData() {
        // Only the detail handler dismisses this loading indicator; the invite list result does
        // not.
        showLoading();
        mPracticeCampViewModel.requestPracticeCampDetail(mCourseCode);
        mPracticeCampViewModel.requestPracticeCampInviteList(mCourseCode);
    }

    @Override
    public void onStart() {
        super.onStart();

        Trace.i("刷新","是否第一次："+isFirstLoading);

        // After the first load, returning to this screen refetches only the detail, so unlock and
        // finish states update. The invite list is not requested again here, and no loading
        // indicator is shown.
        if (!isFirstLoading) {
            mPracticeCampViewModel.requestPracticeCampDetail(mCourseCode);
        }
    }

    @Subscribe
    public void onEvent(VipStatusEvent event) {
        // A VIP status change reloads both the detail and the invite list.
        loadData();
    }

    private void onPracticeCampDetailSuccess(OneYuanPracticeCampDetailVo vo) {
        // The loading indicator and the refresh animation stop even when the result is null, so
        // neither is left spinning.
        dismssLoading();
        mRefreshLayout.finishRefresh();
        mPracticeCampDetailVo = vo;

        if (mPracticeCampDetailVo == null) {
            return;
        }

        mTvCourseTitle.setText(mPracticeCampDetailVo.courseTitle);
        mTvCourseDesc.setText(mPracticeCampDetailVo.introduction);

        // A non-blank bgColor from the detail overrides the default orange color resource.
        if (StringUtils.isNotBlank(mPracticeCampDetailVo.bgColor)) {
            mRefreshLayout.setBackgroundColor(Color.parseColor(mPracticeCampDetailVo.bgColor));
        } else {
            mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_ff6c00));
        }

        // INVISIBLE rather than GONE keeps the contact image's layout space when there is no
        // contact image.
        mIvCourseAdd.setVisibility(StringUtils.isBlank(mPracticeCampDetailVo.contactImage) ? View.INVISIBLE : View.VISIBLE);

        // The start date is parsed and then formatted again with the same pattern. If parsing
        // returns null, the previous text is left unchanged.
        Date date = DateUtil.stringToDate(mPracticeCampDetailVo.courseStartTime, DateUtil.DatePattern.yyyy_MM_dd);
        if (date != null) {
            mTvTimeStart.setText(String.format("开课时间： %s", DateUtil.dateToString(date, DateUtil.DatePattern.yyyy_MM_dd)));
        }

        // Tab 0 appears only when the detail has both a before-read course object and a non-empty
        // before-read item list.
        boolean hasDirection = mPracticeCampDetailVo.beforeReadCourse != null && !StringUtils.isEmpty(mPracticeCampDetailVo.beforeReadCourseItemList);

        // The shared TabBean entry is changed in place, and notifyDataSetChanged makes the tab
        // layout show or hide tab 0.
        titleTabs[0].isShow = hasDirection;
        mTabComment.notifyDataSetChanged();

        // The pre-reading header is filled whenever the course object exists, even if its item
        // list is empty.
        if (mPracticeCampDetailVo.beforeReadCourse != null) {

            IImageLoader.getInstance().loadImage(mContext, mPracticeCampDetailVo.beforeReadCourse.listImage, mIvBeforeCourse, 0);
            mTvBeforeCourseTitle.setText(mPracticeCampDetailVo.beforeReadCourse.courseTitle);
            mTvBeforeCourseDesc.setText(mPracticeCampDetailVo.beforeReadCourse.introduction);

        }

        // The reward row is built from the step rewards plus, when certType equals "1059009", one
        // extra entry with stepIndex -1. That extra entry carries isAllFinish and isReceiveCert,
        // and gotoRewardDetail treats it as the certificate box.
        List<PracticeCampRewardVo> list = new ArrayList<>();
        if (!StringUtils.isEmpty(mPracticeCampDetailVo.courseItemRewardList)) { list.addAll(mPracticeCampDetailVo.courseItemRewardList); }
        if (StringUtils.isNotBlank(mPracticeCampDetailVo.certType) && mPracticeCampDetailVo.certType.equals("1059009")) {
            PracticeCampRewardVo practiceCampRewardVo = new PracticeCampRewardVo();
            practiceCampRewardVo.stepIndex = -1;
            practiceCampRewardVo.isFinish = mPracticeCampDetailVo.isAllFinish;
            practiceCampRewardVo.isRewardReceive = mPracticeCampDetailVo.isReceiveCert;
            list.add(practiceCampRewardVo);
        }

        // With no rewards at all, both the reward row and its separator line are hidden.
        if (StringUtils.isEmpty(list)) {
            adapterRewardList.setNewData(null);
            mLlRewardList.setVisibility(View.GONE);
            mLlLine.setVisibility(View.GONE);
        } else {
            mLlLine.setVisibility(View.VISIBLE);
            mLlRewardList.setVisibility(View.VISIBLE);
            adapterRewardList.setNewData(list);
        }

        // On the first load, tab 0 is chosen only if it exists and recruitStatus is not 4. With
        // hasDirection true, recruitStatus 2 gives tab 0 and recruitStatus 4 gives tab 1. Later
        // loads keep whatever tab the user is on.
        int currentTab = 1;

        if (hasDirection) {
            if (mPracticeCampDetailVo.recruitStatus != 4) {
                currentTab = 0;
            }
        }

        mTabComment.setCurrentTab(isFirstLoading?currentTab:mTabComment.getCurrentTab());

        // This path hands the detail's own list to the adapter, while onTabSelect hands over
        // curTabData instead.
        List<CourseItemVo> courseItemList;
        if (mTabComment.getCurrentTab() == 0) {
            courseItemList = mPracticeCampDetailVo.beforeReadCourseItemList;
        } else {
            courseItemList = mPracticeCampDetailVo.courseItemList;
        }

        // The adapter's tab flag and the header visibility are updated before the new items are
        // set.
        setCurrentTab();
        if (StringUtils.isEmpty(courseItemList)) {
            adapterCourseItemList.setNewData(null);
        } else {
            adapterCourseItemList.setNewData(courseItemList);
        }

        // The flag is cleared only after a non-null detail has been applied. A null result returns
        // early and leaves the first-load behavior pending.
        if (isFirstLoading) {
            isFirstLoading = false;
        }

    }

    /**
     * After a successful homework reward claim, the posted VipStatusEvent makes this fragment's
     * onEvent reload everything, and then the reward dialog opens.
     */
    private void onHomeWorkRewardReceive(HomeworkRewardReceiveResultVo vo) {
        if (vo == null) { return; }

        EventBus.getDefault().post(new VipStatusEvent());
        HomeworkRewardReceiverDialog.createBuilder(mContext).setTitle(vo.rewardTitle).setCourseItemInfo(vo.courseItemId,vo.phaseId).show();

    }

    /**
     * The invite panel's state comes from two statuses, checked in order: firstReceiveStatus 1,
     * then 2, then secondReceiveStatus 1, then 2. Any other combination hides the panel. Each list
     * element becomes one adapter item, and null is added where no invited user is known for that
     * slot.
     */
    private void onPracticeCampInviteListSuccess(OneYuanPracticeCampInviteListVo vo) {
        mInviteVo = vo;

        if (mInviteVo == null || mInviteVo.secondReceiveStatus == 3) {
            // A null result or secondReceiveStatus 3 hides the panel and skips updating the
            // adapter.
            if (mLlInvite.getVisibility() == View.VISIBLE) { mLlInvite.setVisibility(View.GONE); }
            return;
        }

        mLlInvite.setVisibility(View.VISIBLE);

        List<OneYuanPracticeCampInviteListVo.InvitedUserInfo> list = new ArrayList<>();

        if (vo.firstReceiveStatus == 1) {
            mTvInviteTitle.setText("邀请好友免学费");
            mTvInviteSubTitle.setText(Html.fromHtml("邀请  <font color='#FF6C00'>1名</font>  好友，立减学费"));
            mBtnInvite.setText("立即邀请");

            // First stage, not yet invited: there is a single slot with no user.
            list.add(null);
        } else if (vo.firstReceiveStatus == 2) {
            mTvInviteTitle.setText("邀请好友免学费");
            mTvInviteSubTitle.setText(Html.fromHtml("邀请  <font color='#FF6C00'>1名</font>  好友，立减学费"));
            mBtnInvite.setText("领取奖励");

            // First stage, ready to claim: the single slot holds the first invited user, if there
            // is one.
            list.add(StringUtils.isEmpty(vo.invitationInfoList) ? null : vo.invitationInfoList.get(0));
        } else if (mInviteVo.secondReceiveStatus == 1) {
            // Second stage, inviting: the count shown is 3 minus the invited count. With one
            // invited user it shows 2 and no "再" prefix. With two invited users it shows 1, with
            // the prefix. The slots are the user at index 1, when present, followed by an empty
            // slot.
            int inviteCount = StringUtils.isEmpty(vo.invitationInfoList) ? 0 : vo.invitationInfoList.size();

            mTvInviteTitle.setText("再邀2名好友得VIP");
            String desc = (inviteCount > 1 ? "再" : "") + "邀请 <font color='#FF6C00'>" + (3 - inviteCount) + "名</font>  好友，<br/>可得 <font color='#FF6C00'>" + vo.invitationDay + "天</font>  VIP";
            mTvInviteSubTitle.setText(Html.fromHtml(desc));
            mBtnInvite.setText("立即邀请");

            OneYuanPracticeCampInviteListVo.InvitedUserInfo invitedUserInfo = null;
            list.add(StringUtils.isEmpty(vo.invitationInfoList) || vo.invitationInfoList.size() < 2 ? null : vo.invitationInfoList.get(1));
            list.add(invitedUserInfo);
        } else if (mInviteVo.secondReceiveStatus == 2) {
            mTvInviteTitle.setText("再邀2名好友得VIP");
            String desc = "已邀请 <font color='#FF6C00'>2名</font>  好友，<br/>可得 <font color='#FF6C00'>" + vo.invitationDay + "天</font>  VIP";
            mTvInviteSubTitle.setText(Html.fromHtml(desc));
            mBtnInvite.setText("领取奖励");

            // Second stage, ready to claim: the two slots show the users at index 1 and index 2,
            // each only when the list is long enough.
            list.add(StringUtils.isEmpty(vo.invitationInfoList) || vo.invitationInfoList.size() < 2 ? null : vo.invitationInfoList.get(1));
            list.add(StringUtils.isEmpty(vo.invitationInfoList) || vo.invitationInfoList.size() < 3 ? null : vo.invitationInfoList.get(2));
        } else {
            // The panel is hidden here, but the empty list below is still passed to the adapter.
            mLlInvite.setVisibility(View.GONE);
        }

        adapterInviteList.setNewData(list);

    }

    /**
     * The result is the stage string passed to requestPracticeCampInviteReceive, "1" or "2", and
     * any other value is ignored. Both stages show the same dialog with invitationDay from the
     * current mInviteVo. Dismissing it reloads the invite list, which moves the panel to its next
     * state.
     */
    private void onPracticeCampInviteRewardSuccess(String result) {
        if (StringUtils.isBlank(result)) { return; }

        if (result.equals("1")) {
            PracticeInviteRewardReceiverDialog.createBuilder(mContext).setContent(String.valueOf(mInviteVo.invitationDay), result).setOnDismissListener(() -> {
                mPracticeCampViewModel.requestPracticeCampInviteList(mCourseCode);
            }).show();
        } else if (result.equals("2")) {
            PracticeInviteRewardReceiverDialog.createBuilder(mContext).setContent(String.valueOf(mInviteVo.invitationDay), result).setOnDismissListener(() -> {
                mPracticeCampViewModel.requestPracticeCampInviteList(mCourseCode);
            }).show();
        }

    }

    /**
     * A non-blank result opens the same certificate share dialog that an already received
     * certificate box opens directly.
     */
    private void onCourseCertReceivedSuccess(String result) {
        if (StringUtils.isNotBlank(result)) {
            PracticeCertShareDialog.createBuilder(mContext).setShareData(mCourseCode).show();
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_invite, R.id.img_add})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Closing goes through ScreenManager's top activity rather than this fragment's
                // host.
                ScreenManager.getScreenManager().getTopActivity().finish();
                break;
            case R.id.img_add:

                if (mPracticeCampDetailVo == null) {
                    return;
                }

                CourseJoinDialog.createBuilder(mContext).setImgUrl(mPracticeCampDetailVo.contactImage).show();
                break;
            case R.id.btn_invite: {
                if (mInviteVo == null) {
                    return;
                }

                // The button action mirrors the text set in onPracticeCampInviteListSuccess.
                // Status 1 in the first stage, or first 3 with second 1, opens sharing.
                // First-stage status 2 claims stage "1", and second-stage status 2 claims stage
                // "2". For example, first 3 with second 2 claims "2".
                if (mInviteVo.firstReceiveStatus == 1 || (mInviteVo.firstReceiveStatus == 3 && mInviteVo.secondReceiveStatus == 1)) {
                    showShareDialog();
                } else if (mInviteVo.firstReceiveStatus == 2) {
                    mPracticeCampViewModel.requestPracticeCampInviteReceive(mCourseCode, "1");
                } else if (mInviteVo.secondReceiveStatus == 2) {
                    mPracticeCampViewModel.requestPracticeCampInviteReceive(mCourseCode, "2");
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * Syncs the views that depend on the tab. The adapter gets true for tab 0. The start time
     * hides on tab 0, when there is no detail, or when recruitStatus is 4. The pre-reading header
     * shows only on tab 0.
     */
    private void setCurrentTab() {
        adapterCourseItemList.setCurrentTab(mTabComment.getCurrentTab() == 0 ? true : false);

        mTvTimeStart.setVisibility( (mTabComment.getCurrentTab() == 0 || mPracticeCampDetailVo == null || mPracticeCampDetailVo.recruitStatus == 4) ? View.GONE : View.VISIBLE);
        mConsBeforeCourse.setVisibility(mTabComment.getCurrentTab() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * For the certificate box (stepIndex -1), nothing happens until isFinish is 1. A received
     * certificate then opens sharing, and otherwise a certificate claim is requested. For a step
     * reward, a received reward opens its detail activity, a finished step requests the claim, and
     * an unfinished one shows a hint.
     */
    private void gotoRewardDetail(PracticeCampRewardVo vo) {
        if (vo == null) {
            return;
        }

        if (vo.stepIndex == -1) {
            if (vo.isFinish != 1) {
                return;
            }

            if (vo.isRewardReceive == 1) {
                PracticeCertShareDialog.createBuilder(mContext).setShareData(mCourseCode).show();
            } else {
                mPracticeCampViewModel.requestCourseCertReceive(mCourseCode);
            }
        } else {
            if (vo.isRewardReceive == 1) {
                HomeWorkRewardActivity.launch(mContext, vo.courseItemId, vo.phaseId);
            } else {
                if (vo.isFinish == 1) {
                    mPracticeCampViewModel.requestHomeWorkRewardReceive(vo.courseItemId, vo.phaseId);
                } else {
                    ToastUtil.getInstance().showHintDialog("完成对应的实操后\n即可开启宝箱");
                }
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        // curTabData is cleared and refilled from the detail's list for the chosen position, so
        // the adapter gets a fresh set of items on each switch.
        curTabData.clear();
        switch (position){
            case 0:
                if (!StringUtils.isEmpty(mPracticeCampDetailVo.beforeReadCourseItemList)) { curTabData.addAll(mPracticeCampDetailVo.beforeReadCourseItemList); }
                break;
            case 1:
                if (!StringUtils.isEmpty(mPracticeCampDetailVo.courseItemList)) { curTabData.addAll(mPracticeCampDetailVo.courseItemList); }
                break;
            default:
                break;
        }
        setCurrentTab();
        if (StringUtils.isEmpty(curTabData)) {
            adapterCourseItemList.setNewData(null);
        } else {
            adapterCourseItemList.setNewData(curTabData);
        }
        // The adapter is refreshed again explicitly after the new data is set.
        adapterCourseItemList.notifyDataSetChanged();
    }

    /**
     * A reusable buffer, filled only by onTabSelect.
     */
    private List<CourseItemVo> curTabData = new ArrayList<>();

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns the view captured in onInitilizeView; before that call it is null.
     */
    @Override
    public View getLayoutView() {
        return mView;
    }

    /**
     * Sharing proceeds only while one of the two invite statuses is 1. Otherwise a wait hint is
     * shown and the invite list is requested again. The detail is also required, because the share
     * name uses its course title.
     */
    private void showShareDialog() {
        if (mInviteVo == null || ( mInviteVo.firstReceiveStatus != 1 && mInviteVo.secondReceiveStatus != 1)) {
            ToastUtil.getInstance().showHintDialog("数据正在加载，请稍等～");
            mPracticeCampViewModel.requestPracticeCampInviteList(mCourseCode);
            return;
        }

        if (mPracticeCampDetailVo == null) {
            ToastUtil.getInstance().showHintDialog("数据正在加载，请稍等～");
            return;
        }

        // All share content (link, title, description, image) comes from the invite result, not
        // from the course detail.
        String linkUrl = mInviteVo.shareLink;
        String shareTitle = mInviteVo.shareTitle;
        String shareSubTitle = mInviteVo.shareDesc;
        String imgurl = mInviteVo.shareImage;

        ShareDialog.createBuilder(mContext)
                .setName("实操营", mPracticeCampDetailVo.courseTitle)
                .setShareParam(shareTitle, shareSubTitle, linkUrl, imgurl)
                .setIsCanceledOnTouchOutside(true)
                .show();
    }

    /**
     * This layout must contain every view id bound above and the ll_back click target.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fm_practice_course;
    }
}
