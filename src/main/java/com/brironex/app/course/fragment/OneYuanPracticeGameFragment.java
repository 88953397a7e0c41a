/*
 * Runs a five-level practice game screen for one course. It loads the course's game detail through
 * PracticeGameDetailViewModel, draws the level boxes, stars, path segments and avatar from that
 * detail, and builds a bottom tab bar from the server's tab list. Taps on boxes and tabs, and
 * EventBus messages posted by the dialogs it opens, all become ViewModel requests. Each request's
 * LiveData result reaches a matching on...Success handler, which opens the next dialog or
 * refreshes the detail. mOnClickViewEnum records which entry started the current flow so shared
 * handlers can branch on it, while mDetailVo, mLevelDetailVo and mRewardDetailVo cache the latest
 * responses those handlers read.
 */
package com.brironex.app.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.course.adapter.PracticeGameDetailFuncQuickAdapter;
import com.brironex.app.course.bean.CommonProductCodeVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.course.bean.PracticeGameDetailVo;
import com.brironex.app.course.bean.PracticeGameItemVo;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelShareDetailVo;
import com.brironex.app.course.bean.PracticeGameNavBean;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;
import com.brironex.app.course.bean.PracticeGameNavRewardDetailVo;
import com.brironex.app.course.bean.PracticeGameRewardDetailVo;
import com.brironex.app.course.constant.PracticeGameDetailClickViewEnum;
import com.brironex.app.course.constant.PracticeGameNavTypeEnum;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.course.dialog.CourseJoinDialog;
import com.brironex.app.course.dialog.PracticeGuideToastDetailDialog;
import com.brironex.app.course.dialog.PracticeInviteRewardReceiverDialog;
import com.brironex.app.course.dialog.PracticeItemAudioDetailDialog;
import com.brironex.app.course.dialog.PracticeItemLetterDialog;
import com.brironex.app.course.dialog.PracticeItemLiveDetailDialog;
import com.brironex.app.course.dialog.PracticeItemLiveShareDialog;
import com.brironex.app.course.dialog.PracticeItemReceiverDialog;
import com.brironex.app.course.dialog.PracticeItemRewardDetailDialog;
import com.brironex.app.course.dialog.PracticeItemShareDialog;
import com.brironex.app.course.dialog.PracticeNavGuideDetailDialog;
import com.brironex.app.course.dialog.PracticeNavInviteAfterDetailDialog;
import com.brironex.app.course.dialog.PracticeNavInviteBeforeDetailDialog;
import com.brironex.app.course.dialog.PracticeNavInviteDetailDialog;
import com.brironex.app.course.dialog.PracticeNavInviteRewardReceiverDialog;
import com.brironex.app.course.dialog.PracticeNavRewardDetailDialog;
import com.brironex.app.course.dialog.PracticeNavRuleDetailDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.course.viewmodel.PracticeGameDetailViewModel;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class OneYuanPracticeGameFragment extends BaseFragment {

    /**
     * Views for the grand reward box and the five numbered level boxes follow. Each level box has
     * an icon, a title, a star image and a path segment leading toward the next box, and path 5
     * leads to the reward box.
     */
    @BindView(R.id.cons_content)
    ConstraintLayout mConsContent;
    @BindView(R.id.rv_func)
    RecyclerView mRvFunc;
    @BindView(R.id.iv_nav_guide)
    ImageView mIvNavBubble;
    @BindView(R.id.iv_invite_hint_before)
    ImageView mIvHintInviteBefore;
    @BindView(R.id.ll_invite_hint_after)
    LinearLayout mLlHintInviteAfter;
    @BindView(R.id.tv_invite_hint_after)
    TextView mTvHintInviteAfter;
    @BindView(R.id.view_bubble_bg)
    View mViewBgBubble;
    @BindView(R.id.rl_item_reward)
    RelativeLayout mRlItemReward;
    @BindView(R.id.pro_item_reward_num)
    ProgressBar mProItemRewardNum;
    @BindView(R.id.tv_item_reward_title)
    TextView mTvItemRewardTitle;
    @BindView(R.id.tv_item_reward_num)
    TextView mTvItemRewardNum;
    @BindView(R.id.bg_item_reward_hint)
    ImageView mIvItemRewardHint;
    @BindView(R.id.iv_item_1_icon)
    ImageView mIvItemIcon1;
    @BindView(R.id.tv_item_1_title)
    TextView mTvItem1Title;
    @BindView(R.id.iv_star_1)
    ImageView mIvItemStar1;
    @BindView(R.id.rl_item_1)
    RelativeLayout mRlItem1;
    @BindView(R.id.iv_path_1)
    ImageView mIvItemPath1;
    @BindView(R.id.iv_item_2_icon)
    ImageView mIvItemIcon2;
    @BindView(R.id.tv_item_2_title)
    TextView mTvItem2Title;
    @BindView(R.id.iv_star_2)
    ImageView mIvItemStar2;
    @BindView(R.id.rl_item_2)
    RelativeLayout mRlItem2;
    @BindView(R.id.iv_path_2)
    ImageView mIvItemPath2;
    @BindView(R.id.iv_item_3_icon)
    ImageView mIvItemIcon3;
    @BindView(R.id.tv_item_3_title)
    TextView mTvItem3Title;
    @BindView(R.id.iv_star_3)
    ImageView mIvItemStar3;
    @BindView(R.id.rl_item_3)
    RelativeLayout mRlItem3;
    @BindView(R.id.iv_path_3)
    ImageView mIvItemPath3;
    @BindView(R.id.iv_item_4_icon)
    ImageView mIvItemIcon4;
    @BindView(R.id.tv_item_4_title)
    TextView mTvItem4Title;
    @BindView(R.id.iv_star_4)
    ImageView mIvItemStar4;
    @BindView(R.id.rl_item_4)
    RelativeLayout mRlItem4;
    @BindView(R.id.iv_path_4)
    ImageView mIvItemPath4;
    @BindView(R.id.iv_item_5_icon)
    ImageView mIvItemIcon5;
    @BindView(R.id.tv_item_5_title)
    TextView mTvItem5Title;
    @BindView(R.id.iv_star_5)
    ImageView mIvItemStar5;
    @BindView(R.id.rl_item_5)
    RelativeLayout mRlItem5;
    @BindView(R.id.iv_path_5)
    ImageView mIvItemPath5;
    /**
     * Avatar container that setHeaderLocation re-anchors above a starred level's star image.
     */
    @BindView(R.id.rl_user_header)
    RelativeLayout mRlUserAvatar;
    @BindView(R.id.civ_user_avatar)
    CircleImageView mCivUserAvatar;
    /**
     * Scrolled once, after the first avatar placement, so the avatar sits near mid-screen.
     */
    @BindView(com.brironex.prod.app.R.id.view_scroll)
    ScrollView mScrollView;

    private Context mContext;
    private View mView;
    /**
     * Stays true until a detail result has been handled while isShow is true. setNavBubble does
     * nothing once it is false, so the nav bubble is only placed on loads up to and including the
     * first one that happens while shown.
     */
    private boolean isFirstLoading = true;
    /**
     * Limits the first-entry guide dialog to one showing per fragment instance, although onResume
     * runs on every return to the screen.
     */
    private boolean isFirstOpen = true;
    /**
     * Makes setHeaderLocation's auto-scroll run only on its first call that has a visible avatar.
     */
    private boolean isFirstLocation = true;

    /**
     * Latest game detail. It is null until the first result and becomes null again if a result
     * comes back null, and most handlers check it before use.
     */
    private PracticeGameDetailVo mDetailVo;
    private PracticeGameDetailFuncQuickAdapter mFuncAdapter;
    /**
     * Grid manager whose span count setNavData resets to the number of tabs, so the tabs always
     * fill a single row.
     */
    private GridLayoutManager layoutManagerFunc;
    private PracticeGameDetailViewModel mPracticeGameViewModel;
    private String mCourseCode;

    /**
     * Guide pages shown by onResume, and the finish page shown by the COURSE_PRACTICE_TOAST_FINISH
     * event. Both lists are filled once in onInitilizeView.
     */
    private List<CharSequence> mMsgGuideList = new ArrayList<>();
    private List<CharSequence> mMsgFinishList = new ArrayList<>();

    /**
     * Level detail from the most recent level-box tap. Reward, share and live events act only when
     * the event's index matches its levelIndex.
     */
    private PracticeGameLevelDetailVo mLevelDetailVo;
    /**
     * Which entry started the current request chain. The receive, share and address-config
     * handlers branch on it to decide which dialog or reload follows.
     */
    private PracticeGameDetailClickViewEnum mOnClickViewEnum;
    /**
     * Grand reward detail. The receive and share events with index 0 need it before sending their
     * request.
     */
    private PracticeGameRewardDetailVo mRewardDetailVo;
    /**
     * Invite list kept for onPracticeGameNavInviteRewardSuccess, which reads invitationDay from
     * it.
     */
    private OneYuanPracticeCampInviteListVo mNavInviteListVo;
    /**
     * Set by COURSE_PRACTICE_TASK_FINISH while a level is open, and consumed and cleared by the
     * next onResume.
     */
    private boolean mIsFinishTask = false;

    /**
     * Live product code taken from the subscribe event. It is held so onWxSubscribeJane7Status can
     * launch it after the asynchronous status check.
     */
    private String mLevelLiveCode;

    /**
     * Timer used only for the delayed one-time scroll in setHeaderLocation.
     */
    private RxTimer mRxTimer = new RxTimer();
    /** Holds the bar's delayed bubble and hint work, dropped at onDestroy. */
    private final Handler mNavHandler = new Handler();
    /**
     * Single rotation animation for the reward hint, created on first need and reused on later
     * refreshes.
     */
    private Animation mRewardAnimation;

    /**
     * Dispatches EventBus messages by event.what. The index-carrying events read
     * "event_practice_level_index" with -1 as the default, so a bundle without the key falls
     * through to the error or ignore paths.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        Bundle data = event.getDatas();
        int messageType = event.what;
        switch (messageType) {
            case EventCode.COURSE_PRACTICE_NAV_GUIDE:
                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_GUIDE;
                if (mDetailVo == null) {
                    return;
                }
                // Same request as the GUIDE tab. Its result opens the guide dialog built from the
                // before-read course.
                mPracticeGameViewModel.requestPracticeGameNavGuideDetail(mDetailVo.beforeReadCourseCode);
                break;
            case EventCode.COURSE_PRACTICE_TASK_FINISH:
                // The flag is only set when a level dialog has been opened, because onResume needs
                // mLevelDetailVo.levelIndex to reopen that level.
                if (mLevelDetailVo != null) {
                    mIsFinishTask = true;
                }
                break;
            case EventCode.COURSE_PRACTICE_WX_SUBSCRIBE:
                // The code is stored in a field because, when notifications are off, the launch
                // waits for onWxSubscribeJane7Status to report the subscribe status.
                mLevelLiveCode = data.getString("event_msg_produce_code");
                if (NotificationUtils.isWxNotifyEnabled(mContext)) {
                    LectureInfoActivity.launch(mContext, mLevelLiveCode);
                } else {
                    mPracticeGameViewModel.requestPracticeGameWXSubscribe();
                }
                break;
            case EventCode.COURSE_PRACTICE_TOAST_FINISH:
                // The finish dialog shows only while the global flag is set. Its dismiss listener
                // clears the flag, so it appears once, and requests common product codes, whose
                // result opens the letter dialog.
                if (!GlobalUtils.getPracticeGameFinishToastShow()) {
                    return;
                }
                PracticeGuideToastDetailDialog.createBuilder(mContext)
                        .setContentList(mMsgFinishList)
                        .setClickToEnd(true)
                        .setLastPageShowNext(true)
                        .setInterrupt(true, true)
                        .setDismissListener(dismissResult -> {
                            GlobalUtils.setPracticeGameFinishToastShow(false);
                            // 请求常用课程数据
                            mPracticeGameViewModel.requestCommonProductCodeList();
                        })
                        .show();
                break;
            case EventCode.COURSE_PRACTICE_REWARD_RECEIVER:
                // Index 0 means the grand reward box; any other index must match the level
                // currently held in mLevelDetailVo.
                int rewardIndex = data.getInt("event_practice_level_index", -1);
                if (rewardIndex == 0) {
                    if (mRewardDetailVo == null) {
                        ToastUtil.getInstance().showHintDialog("领取异常,请重试~", false);
                        return;
                    }
                    // isReceived == 1 means the reward was already taken, so the receiver dialog
                    // is shown again and no request is sent.
                    if (mRewardDetailVo.isReceived == 1) {
                        PracticeItemReceiverDialog.createBuilder(mContext)
                                .setRewardData(mRewardDetailVo)
                                .show();
                        return;
                    }
                    showLoading();
                    mPracticeGameViewModel.requestPracticeGameRewardRewardReceiver(mCourseCode);
                    return;
                }

                // Rejects a missing level, a stale index (for example, an event for level 3 while
                // level 2 is held) or an empty reward list. Only the first entry of rewardVoList
                // is ever received.
                if (mLevelDetailVo == null || rewardIndex != mLevelDetailVo.levelIndex
                        || StringUtils.isEmpty(mLevelDetailVo.rewardVoList)) {
                    ToastUtil.getInstance().showHintDialog("领取异常,请重试~", false);
                    return;
                }
                if (mLevelDetailVo.rewardVoList.get(0).isReceived == 1) {
                    // isAllStart is true when the collected stars equal the total possible, for
                    // example 15 of 15. The receiver dialog takes it as a flag.
                    boolean isAllStart = mDetailVo.starCount == mDetailVo.totalStartCount;
                    PracticeItemReceiverDialog.createBuilder(mContext)
                            .setRewardData(mLevelDetailVo, isAllStart)
                            .show();
                    return;
                }
                Long levelId = mLevelDetailVo.levelId;
                Long rewardId = mLevelDetailVo.rewardVoList.get(0).id;
                showLoading();
                mPracticeGameViewModel.requestPracticeGameLevelRewardReceiver(levelId, rewardId);
                break;
            case EventCode.COURSE_PRACTICE_REWARD_SHARE:
                int shareIndex = data.getInt("event_practice_level_index", -1);
                if (shareIndex == 0) {
                    if (mRewardDetailVo == null) {
                        ToastUtil.getInstance().showHintDialog("分享异常,请重试~", false);
                        return;
                    }
                    mPracticeGameViewModel.requestPracticeGameRewardShareDetail(mCourseCode);
                    return;
                }
                if (mLevelDetailVo == null || shareIndex != mLevelDetailVo.levelIndex) {
                    ToastUtil.getInstance().showHintDialog("分享异常,请重试~", false);
                    return;
                }
                // Level 5 shares straight from the cached level data through the live share
                // dialog. The other levels fetch share detail first, and that result goes to
                // onPracticeGameLevelRewardShareSuccess.
                if (shareIndex == 5) {
                    PracticeItemLiveShareDialog.createBuilder(mContext)
                            .setShareData(mLevelDetailVo)
                            .show();
                } else {
                    mPracticeGameViewModel.requestPracticeGameLevelShareDetail(mLevelDetailVo.levelId, mCourseCode);
                }
                break;
            case EventCode.COURSE_PRACTICE_LIVE_SUBSCRIBE:
                // Subscribing needs the cached level's product code; a blank code ignores the
                // event.
                if (mLevelDetailVo == null || StringUtils.isBlank(mLevelDetailVo.productCode)) {
                    return;
                }
                mPracticeGameViewModel.requestPracticeGameLevelLiveSubscribe(mLevelDetailVo.productCode);
                break;
            case EventCode.COURSE_PRACTICE_ITEM_OPEN:
                // Simulates a tap so that onclick's normal path runs and re-requests the detail. 0
                // maps to the reward box, 1–5 map to the level boxes, and any other value is
                // ignored.
                int pathIndex = data.getInt("event_practice_level_index", -1);
                switch (pathIndex) {
                    case 5:
                        mRlItem5.callOnClick();
                        break;
                    case 4:
                        mRlItem4.callOnClick();
                        break;
                    case 3:
                        mRlItem3.callOnClick();
                        break;
                    case 2:
                        mRlItem2.callOnClick();
                        break;
                    case 1:
                        mRlItem1.callOnClick();
                        break;
                    case 0:
                        mRlItemReward.callOnClick();
                        break;
                    default:
                        break;
                }
                break;
            case EventCode.COURSE_PRACTICE_NAV_INVITE_REWARD:
                // The reward level string is passed through unchanged and is empty when the bundle
                // lacks it.
                String rewardLevel = data.getString("event_practice_nav_invite_reward_level", "");
                mPracticeGameViewModel.requestPracticeGameNavInviteReceive(mCourseCode, rewardLevel);
                break;
            case EventCode.COURSE_PRACTICE_NAV_INVITE_TEAM_RECEIVER:
                int teamType = data.getInt("event_practice_nav_invite_team_header", -1);
                // -1 is the default used when the bundle carries no team type.
                if (teamType == -1) {
                    ToastUtil.getInstance().showHintDialog("数据加载异常，请重试～", false);
                    return;
                }
                mPracticeGameViewModel.requestPracticeGameNavInviteTeamReceive(mDetailVo.phaseId, teamType);
                break;
            case EventCode.USER_ADDRESS_CONFIG:
                // Acts only when ScreenManager's getTwoActivity returns
                // OneYuanPracticeCampActivity's class name; any other result ignores the event.
                if (!ScreenManager.getScreenManager().getTwoActivity().equals(OneYuanPracticeCampActivity.class.getName())) {
                    return;
                }
                AddressVo addressVo = (AddressVo) data.getSerializable("event_user_address_info");
                if (addressVo == null) {
                    return;
                }
                // A successful save reaches onPracticeGameNavAddressConfigSuccess, which reloads
                // the reward detail that mOnClickViewEnum points to.
                mPracticeGameViewModel.requestPracticeGameNavAddressConfig(addressVo.id, mCourseCode);
                break;
        }
    }


    /**
     * The course code travels in the arguments Bundle under "courseCode". onInitilizeView reads it
     * back with getArguments, so the fragment must be created with these arguments set.
     */
    public static OneYuanPracticeGameFragment newInstance(String courseCode) {

        Bundle args = new Bundle();
        args.putString("courseCode", courseCode);
        OneYuanPracticeGameFragment fragment = new OneYuanPracticeGameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_practice_game;
    }

    /**
     * Creates the ViewModel scoped to this fragment and observes each result LiveData with the
     * fragment as owner. Every request sent elsewhere in the class returns through one of these
     * handlers.
     */
    @Override
    protected void setPresenter() {
        mPracticeGameViewModel = new ViewModelProvider(this).get(PracticeGameDetailViewModel.class);
        mPracticeGameViewModel.getPracticeGameDetailResult().observe(this, this::onPracticeGameDetailSuccess);
        mPracticeGameViewModel.getPracticeGameRewardDetailResult().observe(this, this::onPracticeGameRewardDetailSuccess);
        mPracticeGameViewModel.getPracticeGameLevelDetailResult().observe(this, this::onPracticeGameLevelDetailSuccess);
        mPracticeGameViewModel.getPracticeGameLevelRewardReceiverResult().observe(this, this::onPracticeGameLevelRewardReceiverSuccess);
        mPracticeGameViewModel.getPracticeGameLevelRewardShareResult().observe(this, this::onPracticeGameLevelRewardShareSuccess);
        mPracticeGameViewModel.getPracticeGameLevelLiveSubscribeResult().observe(this, this::onPracticeGameLevelLiveSubscribeSuccess);
        mPracticeGameViewModel.getPracticeGameNavGuideDetailResult().observe(this, this::onPracticeGameNavGuideDetailSuccess);
        mPracticeGameViewModel.getPracticeGameNavRewardDetailResult().observe(this, this::onPracticeGameNavRewardDetailSuccess);
        mPracticeGameViewModel.getPracticeGameNavInviteListResult().observe(this, this::onPracticeGameNavInviteListSuccess);
        mPracticeGameViewModel.getPracticeGameNavInviteDetailResult().observe(this, this::onPracticeGameNavInviteDetailSuccess);
        mPracticeGameViewModel.getPracticeGameNavInviteRewardReceiveResult().observe(this, this::onPracticeGameNavInviteRewardSuccess);
        mPracticeGameViewModel.getPracticeGameNavInviteTeamRewardReceiveResult().observe(this, this::onPracticeGameNavInviteTeamRewardSuccess);
        mPracticeGameViewModel.getPracticeGameNavAddressConfigResult().observe(this, this::onPracticeGameNavAddressConfigSuccess);
        mPracticeGameViewModel.getWxSubscribeJane7Result().observe(this, this::onWxSubscribeJane7Status);
        mPracticeGameViewModel.getCommonProductCodeResult().observe(this, this::onCommonProductCodeListSuccess);
    }

    /**
     * mContext is the host activity, and every dialog builder uses it. The guide and finish text
     * lists built here are what the later dialogs show.
     */
    @Override
    protected void onInitilizeView(View view) {
        mView = view;
        mContext = getActivity();
        mCourseCode = getArguments().getString("courseCode");

        setNavView();
        setGuideMsgList();
        setFinishMsgList();
    }

    /**
     * Starts the tab bar as a 5-span grid until setNavData sets the real span. Clicks are resolved
     * by the tapped bean's mTabIndex type, not by its position, because missing tabs shift
     * positions.
     */
    private void setNavView() {
        layoutManagerFunc = new GridLayoutManager(mContext, 5);
        mRvFunc.setLayoutManager(layoutManagerFunc);
        mRvFunc.setNestedScrollingEnabled(false);
        mFuncAdapter = new PracticeGameDetailFuncQuickAdapter();
        mFuncAdapter.setOnItemClickListener((adapter, view, position) -> {
            PracticeGameNavBean navVo = (PracticeGameNavBean) adapter.getData().get(position);
            switch (PracticeGameNavTypeEnum.getTypeByIndex(navVo.mTabIndex)) {
                case ADD:
                    // The click source is recorded even when the detail is null, and the handler
                    // then returns without opening the dialog.
                    mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_BANBAN;
                    if (mDetailVo == null) {
                        return;
                    }
                    CourseJoinDialog.createBuilder(mContext).setImgUrl(mDetailVo.addClassImage).show();
                    break;
                case RULE:
                    mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_RULE;
                    PracticeNavRuleDetailDialog.createBuilder(mContext).show();
                    break;
                case GUIDE:
                    if (mDetailVo == null) {
                        return;
                    }
                    showLoading();
                    mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_GUIDE;
                    mPracticeGameViewModel.requestPracticeGameNavGuideDetail(mDetailVo.beforeReadCourseCode);
                    break;
                case REWARD:
                    showLoading();
                    mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_REWARD;
                    mPracticeGameViewModel.requestPracticeGameNavRewardDetail(mCourseCode);
                    break;
                case INVITE:
                    if (mDetailVo == null) {
                        return;
                    }
                    showLoading();
                    mOnClickViewEnum = PracticeGameDetailClickViewEnum.NAV_INVITE;
                    // courseStatus 4 selects the after-variant of the invite request and any other
                    // status the before-variant. The same split drives the team reward refresh and
                    // the choice of invite detail dialog.
                    if (mDetailVo.courseStatus == 4) {
                        mPracticeGameViewModel.requestPracticeGameNavInviteAfter(mDetailVo.phaseId);
                    } else {
                        mPracticeGameViewModel.requestPracticeGameNavInviteBefore(mDetailVo.phaseId);
                    }
                    break;
                default:
                    break;
            }
        });

        mRvFunc.setAdapter(mFuncAdapter);
    }

    /**
     * 设置提示信息
     */
    private void setGuideMsgList() {
        // The display name falls back from nickname to mobile, and then to an empty string when
        // there is no user or both are blank.
        String username = "";
        if (UserUtils.getUser() != null) {
            if (StringUtils.isNotBlank(UserUtils.getUser().nickName)) {
                username = UserUtils.getUser().nickName;
            } else if (StringUtils.isNotBlank(UserUtils.getUser().mobile)) {
                username = UserUtils.getUser().mobile;
            }
        }

        mMsgGuideList.clear();
        // Only the first guide page is formatted with the name; the other two are plain resources.
        mMsgGuideList.add(String.format(getResources().getString(R.string.msg_practice_game_guide_1), username));
        mMsgGuideList.add(getResources().getString(R.string.msg_practice_game_guide_2));
        mMsgGuideList.add(getResources().getString(R.string.msg_practice_game_guide_3));
    }

    private void setFinishMsgList() {
        String username = "";
        if (UserUtils.getUser() != null) {
            if (StringUtils.isNotBlank(UserUtils.getUser().nickName)) {
                username = UserUtils.getUser().nickName;
            } else if (StringUtils.isNotBlank(UserUtils.getUser().mobile)) {
                username = UserUtils.getUser().mobile;
            }
        }

        mMsgFinishList.clear();
        mMsgFinishList.add(String.format(getResources().getString(R.string.msg_practice_game_finish), username));
    }

    /**
     * 设置导航气泡提示
     */
    private void setNavBubble() {
        // Places the one-time tab bubble and records it as shown. It only acts while
        // isFirstLoading is true, and it runs from a delayed post so the tab children it measures
        // have been laid out.
        if (!isFirstLoading) {
            return;
        }

        // getNavBubbleIndex returns a tab type index (or 0 when the adapter is empty), not an
        // adapter position.
        int index = getNavBubbleIndex();
        int count = mFuncAdapter.getItemCount();
        // The type's index is turned into the position of its tab, as tabs the server leaves out
        // move the later ones forward.
        int position = 0;
        // For tabs with type indices 0, 2 and 4 and a wanted index of 4, the loop stops at
        // position 2. A wanted index that is absent leaves position equal to count, which hides
        // the bubble below.
        for (PracticeGameNavBean vo : mFuncAdapter.getData()) {
            if (vo.mTabIndex == index) {
                break;
            }
            position++;
        }
        //直接移除气泡
        if (index < 0 || position >= count) {
            if (mIvNavBubble.getVisibility() == View.VISIBLE) {
                mIvNavBubble.setVisibility(View.GONE);
            }
            return;
        } else {
            //气泡背景
            int bgRes = 0;
            // This equals index, because the loop above stopped on the bean whose mTabIndex
            // matched.
            int type = mFuncAdapter.getItem(position).mTabIndex;
            switch (PracticeGameNavTypeEnum.getTypeByIndex(type)) {
                case GUIDE:
                    bgRes = R.mipmap.ic_practice_game_nav_guide_bubble;
                    break;
                case REWARD:
                    bgRes = R.mipmap.ic_practice_game_nav_reward_bubble;
                    break;
                case INVITE:
                    bgRes = R.mipmap.ic_practice_game_nav_invite_bubble;
                    break;
            }
            // Only GUIDE, REWARD and INVITE have bubble art; any other type hides the bubble.
            if (bgRes == 0) {
                if (mIvNavBubble.getVisibility() == View.VISIBLE) {
                    mIvNavBubble.setVisibility(View.GONE);
                }
                return;
            }
            if (mIvNavBubble.getVisibility() == View.GONE) {
                mIvNavBubble.setVisibility(View.VISIBLE);
            }
            mIvNavBubble.setBackgroundResource(bgRes);

            //根据type控制气泡左右
            int navWidth = (int) ((mRvFunc.getMeasuredWidth() / count - getResources().getDimension(R.dimen.dimen_90px)) / 2);
            RelativeLayout.LayoutParams bubbleParams = (RelativeLayout.LayoutParams) mIvNavBubble.getLayoutParams();
            // Types at or below GUIDE's index are anchored from the start edge at the child's left
            // plus navWidth, so a child whose left is 250 gives a start margin of 330. Later types
            // are anchored from the end edge.
            if (type <= PracticeGameNavTypeEnum.GUIDE.getIndex()) {
                bubbleParams.setMarginStart(mRvFunc.getChildAt(position).getLeft() + navWidth);
                bubbleParams.setMarginEnd(0);
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            } else {
                // The end margin is the bar width minus the child's right, plus navWidth. A last
                // tab ending at 1000 in a 1000px bar gives 0 + 80 = 80.
                navWidth = mRvFunc.getMeasuredWidth() - mRvFunc.getChildAt(position).getRight() + navWidth;
                bubbleParams.setMarginStart(0);
                bubbleParams.setMarginEnd(navWidth);
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            }
            mIvNavBubble.setLayoutParams(bubbleParams);
            // This overlay is shown together with the bubble; tapping it (view_bubble_bg in
            // onclick) hides both.
            mViewBgBubble.setVisibility(View.VISIBLE);

            // The suffix splits the invite bubble's shown-key into "1" before courseStatus 4 and
            // "2" at status 4.
            String inviteStatus = "";
            if (mDetailVo.courseStatus != 4) {
                inviteStatus = "1";
            } else {
                inviteStatus = "2";
            }
            //设置气泡已经显示
            String confirm = "";
            if (PracticeGameNavTypeEnum.getTypeByIndex(index).getCode().equals(PracticeGameNavTypeEnum.INVITE.getCode())) {
                confirm = inviteStatus;
            }
            // Stores the shown-key so getNavBubbleIndex skips this bubble later. GUIDE uses its
            // code alone, and INVITE uses its code plus "1" or "2", so the invite bubble can
            // appear once before and once after the course starts. REWARD's key is written but
            // never read back.
            GlobalUtils.setPracticeGameNavBubbleShow(String.format("%s%s",
                    PracticeGameNavTypeEnum.getTypeByIndex(index).getCode(), confirm), true);
        }
    }

    /**
     * Shows the invite hint over the INVITE tab: an image before courseStatus 4, or a layout with
     * totalStarNum at status 4. Both hints are hidden when the tab is absent, the detail is null,
     * or the status is 4 with fewer than 3 invites, which is the same rule that keeps setNavData
     * from adding the tab.
     */
    private void setNavInviteHint() {
        int count = mFuncAdapter.getItemCount();
        int index = 0;
        for (PracticeGameNavBean vo : mFuncAdapter.getData()) {
            if (vo.mTabIndex == PracticeGameNavTypeEnum.INVITE.getIndex()) {
                break;
            } else {
                index++;
            }
        }
        if (index >= count) {
            mIvHintInviteBefore.setVisibility(View.GONE);
            mLlHintInviteAfter.setVisibility(View.GONE);
        } else {
            if (mDetailVo == null) {
                mIvHintInviteBefore.setVisibility(View.GONE);
                mLlHintInviteAfter.setVisibility(View.GONE);
                return;
            }
            if (mDetailVo.courseStatus == 4 && mDetailVo.inviteCount < 3) {
                mIvHintInviteBefore.setVisibility(View.GONE);
                mLlHintInviteAfter.setVisibility(View.GONE);
                return;
            }
            //开课前后显示不同的提示
            mIvHintInviteBefore.setVisibility(mDetailVo.courseStatus == 4?View.GONE : View.VISIBLE);
            mLlHintInviteAfter.setVisibility(mDetailVo.courseStatus == 4?View.VISIBLE : View.GONE);
            mTvHintInviteAfter.setText(String.valueOf(mDetailVo.totalStarNum));

            View view = mDetailVo.courseStatus == 4? mLlHintInviteAfter : mIvHintInviteBefore;
            //根据type控制气泡左右
            int navWidth = (int) ((mRvFunc.getMeasuredWidth() / count - getResources().getDimension(R.dimen.dimen_90px)) / 2);
            RelativeLayout.LayoutParams bubbleParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Only half of that spare width is used at first. An invite tab ending at 1000 gives
            // 1000 - 1000 + 40 = 40.
            navWidth = mRvFunc.getMeasuredWidth() - mRvFunc.getChildAt(index).getRight() + navWidth/2;
            // At status 4 the after-hint gets the full spare width added, so 40 becomes 120. The
            // before-hint keeps 40.
            navWidth = mDetailVo.courseStatus == 4 ? navWidth + (int) ((mRvFunc.getMeasuredWidth() / count - getResources().getDimension(R.dimen.dimen_90px)) / 2) : navWidth;
            bubbleParams.setMarginStart(0);
            bubbleParams.setMarginEnd(navWidth);
            bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
            bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            view.setLayoutParams(bubbleParams);
        }
    }

    /**
     * 获取需要显示气泡的导航类型下标
     */
    private int getNavBubbleIndex() {
        if (mFuncAdapter == null || StringUtils.isEmpty(mFuncAdapter.getData())) {
            return 0;
        }

        int index = 0;
        PracticeGameNavTypeEnum enumType = PracticeGameNavTypeEnum.OTHER;
        for (PracticeGameNavBean vo : mFuncAdapter.getData()) {
            switch (PracticeGameNavTypeEnum.getTypeByIndex(vo.mTabIndex)) {
                case INVITE: {
                    if (enumType.getIndex() == PracticeGameNavTypeEnum.REWARD.getIndex()
                            || enumType.getIndex() == PracticeGameNavTypeEnum.GUIDE.getIndex()) {
                        break;
                    }

                    // After the course starts (courseStatus 4), the invite bubble is considered
                    // only when isChampionReceived is 1.
                    if (mDetailVo == null || (mDetailVo.courseStatus == 4 && mDetailVo.isChampionReceived != 1)) {
                        break;
                    }

                    // 邀请需要根据状态来显示气泡
                    String inviteStatus = "";
                    if (mDetailVo.courseStatus != 4) {
                        inviteStatus = "1";
                    } else {
                        inviteStatus = "2";
                    }
                    // A bubble already recorded as shown under its key is not chosen again.
                    if (!GlobalUtils.getPracticeGameNavBubbleShow(String.format("%s%s",
                            PracticeGameNavTypeEnum.INVITE.getCode(), inviteStatus))) {
                        enumType = PracticeGameNavTypeEnum.INVITE;
                    }
                    break;
                }
                case GUIDE: {
                    if (enumType.getIndex() == PracticeGameNavTypeEnum.REWARD.getIndex()) {
                        break;
                    }
                    // The guide bubble is only offered before courseStatus 4.
                    if (mDetailVo == null || mDetailVo.courseStatus == 4) {
                        break;
                    }

                    if (!GlobalUtils.getPracticeGameNavBubbleShow(PracticeGameNavTypeEnum.GUIDE.getCode())) {
                        enumType = PracticeGameNavTypeEnum.GUIDE;
                    }
                    break;
                }
                // REWARD overrides any earlier choice, and it has no shown-once check, so it stays
                // chosen on every load while isAddressHint is nonzero.
                case REWARD:
                    if (mDetailVo == null) {
                        break;
                    }
                    //是否提示地址
                    if (mDetailVo.isAddressHint != 0) {
                        enumType = PracticeGameNavTypeEnum.REWARD;
                    }
                    break;
            }
        }
        index = enumType.getIndex();

        return index;
    }

    /**
     * Each resume posts USER_DATA_REFRESH and re-requests the game detail, so returning from a
     * lesson redraws the stars and tabs.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);

        //刷新数据
        mPracticeGameViewModel.requestPracticeGameDetail(mCourseCode);

        //设置首次进入引导
        if (GlobalUtils.getPracticeGameNewGuideShow()) {
            // The guide needs both the global flag and this instance's first resume, so it shows
            // at most once per fragment.
            if (isFirstOpen) {
                if (isFirstOpen) {
                    isFirstOpen = false;
                }
                PracticeGuideToastDetailDialog.createBuilder(mContext)
                        .setContentList(mMsgGuideList)
                        .setClickToEnd(true)
                        .setInterrupt(true, true)
                        .setDismissListener(dismissResult -> {
                            // The global flag is cleared only for a positive dismissResult. A
                            // dismissal reported as 0 or less lets a later fragment instance show
                            // the guide again.
                            if (dismissResult <= 0) {
                                return;
                            }
                            GlobalUtils.setPracticeGameNewGuideShow(false);
                        })
                        .show();
            }
        }


        // Reopens the level whose task just finished, through the COURSE_PRACTICE_ITEM_OPEN path
        // in receiveEvent, which re-requests its detail.
        if (mIsFinishTask && mLevelDetailVo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_practice_level_index", mLevelDetailVo.levelIndex);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_ITEM_OPEN, bundle);
        }

        if (mIsFinishTask) {
            mIsFinishTask = false;
        }

    }


    @Subscribe
    public void onEvent(VipStatusEvent event) {
        loadData();
    }


    /**
     * The board and tab data are set right away. The bubble and invite hint run 500ms later on
     * mNavHandler because they read the RecyclerView's measured width and child bounds after
     * setNewData. isFirstLoading is cleared only if the fragment is shown at that moment.
     */
    private void onPracticeGameDetailSuccess(PracticeGameDetailVo vo) {
        dismssLoading();
        mDetailVo = vo;
        if (mDetailVo == null) {
            return;
        }

        //设置内容
        setGameDetailView();
        //设置底部导航
        setNavData();

        mNavHandler.postDelayed(() -> {
            setNavBubble();
            setNavInviteHint();

            Trace.i("刷新", "获取刷新结果");
            if (isFirstLoading && isShow) {
                isFirstLoading = false;
            }
        }, 500);
    }

    /**
     * Caches the reward detail for the receive and share events. The course status defaults to 1
     * when no game detail is held.
     */
    private void onPracticeGameRewardDetailSuccess(PracticeGameRewardDetailVo vo) {
        dismssLoading();
        if (vo == null) {
            ToastUtil.getInstance().showHintDialog("数据请求失败, 请重试～", false);
            return;
        }
        mRewardDetailVo = vo;
        int status = mDetailVo == null ? 1 : mDetailVo.courseStatus;
        PracticeItemRewardDetailDialog.createBuilder(mContext).setReward(vo, status).show();
    }

    private void onPracticeGameLevelDetailSuccess(PracticeGameLevelDetailVo vo) {
        dismssLoading();
        // Both productType and productCode are required. A chapter type opens the audio dialog and
        // a live type the live dialog; any other type is cached but opens nothing.
        if (vo == null || StringUtils.isBlank(vo.productType) || StringUtils.isBlank(vo.productCode)) {
            ToastUtil.getInstance().showHintDialog("数据请求失败, 请重试～", false);
            return;
        }
        mLevelDetailVo = vo;

        if (vo.productType.equals(ProduceType.TypeChapter.getType())) {
            PracticeItemAudioDetailDialog.createBuilder(mContext).setLevelData(vo).show();
        } else if (vo.productType.equals(ProduceType.TypeLive.getType())) {
            PracticeItemLiveDetailDialog.createBuilder(mContext).setLevelData(vo).show();
        }
    }

    /**
     * On success it re-requests the game detail. For ITEM_REWARD it also reloads the reward
     * detail, yet the dialog below uses the mRewardDetailVo already held, because the reload
     * finishes later.
     */
    private void onPracticeGameLevelRewardReceiverSuccess(Object o) {
        dismssLoading();
        if (o == null) {
            ToastUtil.getInstance().showHintDialog("奖励领取失败, 请重试～", false);
            return;
        }

        //刷新数据
        mPracticeGameViewModel.requestPracticeGameDetail(mCourseCode);
        if (mOnClickViewEnum == PracticeGameDetailClickViewEnum.ITEM_REWARD) {
            mPracticeGameViewModel.requestPracticeGameRewardDetail(mCourseCode);
        }


        switch (mOnClickViewEnum) {
            case ITEM_REWARD:
                PracticeItemReceiverDialog.createBuilder(mContext).setRewardData(mRewardDetailVo).show();
                break;
            default:
                // Without a detail, isAllStart is false.
                boolean isAllStart = mDetailVo != null && mDetailVo.starCount == mDetailVo.totalStartCount;
                PracticeItemReceiverDialog.createBuilder(mContext).setRewardData(mLevelDetailVo, isAllStart).show();
                break;
        }
    }

    /**
     * Grand-reward shares pass a null level to the share dialog; level shares pass the cached
     * level.
     */
    private void onPracticeGameLevelRewardShareSuccess(PracticeGameLevelShareDetailVo vo) {
        dismssLoading();
        if (vo == null) {
            ToastUtil.getInstance().showHintDialog("分享失败, 请重试～", false);
            return;
        }

        switch (mOnClickViewEnum) {
            case ITEM_REWARD:
                PracticeItemShareDialog.createBuilder(mContext).setShareData(mCourseCode, null, vo).show();
                break;
            default:
                PracticeItemShareDialog.createBuilder(mContext).setShareData(mCourseCode, mLevelDetailVo, vo).show();
                break;
        }
    }

    /**
     * After a successful live subscription, the detail is refreshed and the level 5 box is tapped
     * programmatically, so its detail is fetched again and the dialog reopens.
     */
    private void onPracticeGameLevelLiveSubscribeSuccess(Object o) {
        dismssLoading();
        if (o == null) {
            return;
        }

        //更新数据
        mPracticeGameViewModel.requestPracticeGameDetail(mCourseCode);
        mRlItem5.callOnClick();
    }

    /**
     * A null result still opens the guide dialog, with both arguments null.
     */
    private void onPracticeGameNavGuideDetailSuccess(OneYuanPracticeCampDetailVo vo) {
        dismssLoading();
        PracticeNavGuideDetailDialog.createBuilder(mContext)
                .setGuideData(vo == null ? null : vo.beforeReadCourse, vo == null ? null : vo.beforeReadCourseItemList)
                .show();
    }

    private void onPracticeGameNavRewardDetailSuccess(PracticeGameNavRewardDetailVo vo) {
        dismssLoading();
        PracticeNavRewardDetailDialog.createBuilder(mContext)
                .setRewardData(vo)
                .show();
    }

    /**
     * The list is stored so the invite-reward handler can read invitationDay from it.
     */
    private void onPracticeGameNavInviteListSuccess(OneYuanPracticeCampInviteListVo vo) {
        dismssLoading();
        mNavInviteListVo = vo;
        PracticeNavInviteDetailDialog.createBuilder(mContext)
                .setInviteData(vo)
                .show();
    }

    private void onPracticeGameNavInviteDetailSuccess(PracticeGameNavInviteDetailVo vo) {
        dismssLoading();
        if (mDetailVo == null || vo == null) {
            return;
        }
        // The fragment's courseStatus is copied into the result before either dialog reads it. At
        // status 4, viewContactImage == 0 is passed as the course-finish flag; otherwise the start
        // time is shown.
        vo.courseStatus = mDetailVo.courseStatus;
        if (mDetailVo.courseStatus == 4) {
            PracticeNavInviteAfterDetailDialog.createBuilder(mContext)
                    .setCourseFinish(mDetailVo.viewContactImage == 0)
                    .setInviteData(vo)
                    .show();
        } else {
            PracticeNavInviteBeforeDetailDialog.createBuilder(mContext)
                    .setCourseStartTime(mDetailVo.courseStartTime)
                    .setInviteData(vo)
                    .show();
        }
    }

    /**
     * Types "1" and "2" open the same dialog, with the type passed along; any other type is
     * ignored. Dismissing it re-requests the invite list, which opens the list dialog again with
     * fresh data.
     */
    private void onPracticeGameNavInviteRewardSuccess(String type) {
        if (StringUtils.isBlank(type) || mNavInviteListVo == null) {
            return;
        }

        if (type.equals("1")) {
            PracticeInviteRewardReceiverDialog.createBuilder(mContext)
                    .setContent(String.valueOf(mNavInviteListVo.invitationDay), type)
                    .setOnDismissListener(() -> {
                        //重新请求数据
                        mPracticeGameViewModel.requestPracticeGameNavInviteList(mCourseCode);
                    })
                    .show();
        } else if (type.equals("2")) {
            PracticeInviteRewardReceiverDialog.createBuilder(mContext)
                    .setContent(String.valueOf(mNavInviteListVo.invitationDay), type)
                    .setOnDismissListener(() -> {
                        //重新请求数据
                        mPracticeGameViewModel.requestPracticeGameNavInviteList(mCourseCode);
                    })
                    .show();
        }
    }

    /**
     * A blank amount or missing detail counts as failure. On success the money dialog shows, and
     * the invite detail for the current status is re-requested.
     */
    private void onPracticeGameNavInviteTeamRewardSuccess(String money) {
        if (StringUtils.isBlank(money) || mDetailVo == null) {
            ToastUtil.getInstance().showHintDialog("红包奖励领取失败，请重试～", false);
            return;
        }

        PracticeNavInviteRewardReceiverDialog.createBuilder(mContext)
                .setMoney(money)
                .show();

        //更新数据
        if (mDetailVo.courseStatus == 4) {
            mPracticeGameViewModel.requestPracticeGameNavInviteAfter(mDetailVo.phaseId);
        } else {
            mPracticeGameViewModel.requestPracticeGameNavInviteBefore(mDetailVo.phaseId);
        }
    }

    /**
     * A blank id means the save failed. Otherwise the reward detail the user came from is
     * reloaded, for the grand reward box or the REWARD tab; other sources only show the loading
     * indicator.
     */
    private void onPracticeGameNavAddressConfigSuccess(String id) {
        if (StringUtils.isBlank(id)) {
            return;
        }
        showLoading();
        switch (mOnClickViewEnum) {
            case ITEM_REWARD:
                mPracticeGameViewModel.requestPracticeGameRewardDetail(mCourseCode);
                break;
            case NAV_REWARD:
                mPracticeGameViewModel.requestPracticeGameNavRewardDetail(mCourseCode);
                break;
            default:
        }
    }

    /**
     * Runs after requestPracticeGameWXSubscribe. A follow value of 1 launches the stored live
     * code; otherwise a prompt offers to request the notification permission, and the launch does
     * not happen.
     */
    private void onWxSubscribeJane7Status(Integer follow) {
        dismssLoading();
        if (StringUtils.isBlank(mLevelLiveCode)) {
            return;
        }
        if (follow != null && follow == 1) {
            LectureInfoActivity.launch(mContext, mLevelLiveCode);
        } else {
            PromptMsgDialog.createBuilder(mContext)
                    .setMsg("关注小禾服务公众号\n直播前10分钟会有消息提醒")
                    .setRightText("立即开启")
                    .setSinge(true)
                    .setListener(new PromptMsgDialog.OnClickPromptListener() {
                        @Override
                        public void onPositiveClick() {
                            NotificationUtils.requestOpenWxNotifyPermission(mContext);
                        }

                        @Override
                        public void onNegtiveClick() {

                        }
                    })
                    .show();
        }
    }

    /**
     * The common product codes arrive after the finish dialog closes, and a non-null result opens
     * the letter dialog.
     */
    private void onCommonProductCodeListSuccess(CommonProductCodeVo data) {
        dismssLoading();
        if (data == null) {
            return;
        }
        PracticeItemLetterDialog.createBuilder(mContext)
                .setLetterData(data)
                .show();
    }


    /**
     * Every bound view, including back and the bubble overlay, is ignored until a detail with a
     * non-empty levelList is held. Box n requests levelList.get(n - 1) only when the list has at
     * least n entries.
     */
    @OnClick({R.id.rl_item_1, R.id.rl_item_2, R.id.rl_item_3, R.id.rl_item_4,
            R.id.rl_item_5, R.id.rl_item_reward, R.id.view_bubble_bg, R.id.view_back})
    public void onclick(View view) {
        if (mDetailVo == null) {
            return;
        }
        if (StringUtils.isEmpty(mDetailVo.levelList)) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_back:
                ScreenManager.getScreenManager().getTopActivity().finish();
                break;
            case R.id.view_bubble_bg:
                mIvNavBubble.setVisibility(View.GONE);
                mViewBgBubble.setVisibility(View.GONE);
                break;
            case R.id.rl_item_reward:
                // ITEM_REWARD makes the receive, share and address handlers take their
                // grand-reward branch.
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_REWARD;
                mPracticeGameViewModel.requestPracticeGameRewardDetail(mCourseCode);
                break;
            case R.id.rl_item_1:
                if (mDetailVo.levelList.size() < 1) {
                    return;
                }

                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_1;
                mPracticeGameViewModel.requestPracticeGameLevelDetail(mDetailVo.levelList.get(0).levelId);
                break;
            case R.id.rl_item_2:
                if (mDetailVo.levelList.size() < 2) {
                    return;
                }

                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_2;
                mPracticeGameViewModel.requestPracticeGameLevelDetail(mDetailVo.levelList.get(1).levelId);
                break;
            case R.id.rl_item_3:
                if (mDetailVo.levelList.size() < 3) {
                    return;
                }

                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_3;
                mPracticeGameViewModel.requestPracticeGameLevelDetail(mDetailVo.levelList.get(2).levelId);
                break;
            case R.id.rl_item_4:
                if (mDetailVo.levelList.size() < 4) {
                    return;
                }

                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_4;
                mPracticeGameViewModel.requestPracticeGameLevelDetail(mDetailVo.levelList.get(3).levelId);
                break;
            case R.id.rl_item_5:
                if (mDetailVo.levelList.size() < 5) {
                    return;
                }

                showLoading();
                mOnClickViewEnum = PracticeGameDetailClickViewEnum.ITEM_5;
                mPracticeGameViewModel.requestPracticeGameLevelDetail(mDetailVo.levelList.get(4).levelId);
                break;
        }
    }

    /**
     * 设置守护者位置
     */
    private void setHeaderLocation(View view, boolean isVisible) {
        if (isVisible && mRlUserAvatar.getVisibility() == View.GONE) {
            mRlUserAvatar.setVisibility(View.VISIBLE);
        }

        if (!isVisible) {
            return;
        }

        // The avatar's bottom is tied to the target's top, and its start and end to the target's
        // start and end, which centres it horizontally over the target.
        ConstraintSet set = new ConstraintSet();
        set.clone(mConsContent);
        set.connect(mRlUserAvatar.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.TOP);
        set.connect(mRlUserAvatar.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START);
        set.connect(mRlUserAvatar.getId(), ConstraintSet.END, view.getId(), ConstraintSet.END);
        set.applyTo(mConsContent);

        if (isFirstLocation) {
            isFirstLocation = false;
            // The 500ms delay lets the new constraints lay out before getTop is read. The scroll
            // is skipped if the fragment is no longer visible.
            mRxTimer.timer(500, (time) -> {
                if (!isVisible()) {
                    return;
                }
                int offsetTop = mRlUserAvatar.getTop();
                // Scrolls so the avatar is about half a screen from the top. A top of 1800 on a
                // 1600px screen gives 1800 - 800 = 1000, and a negative result is clamped to 0.
                int offset = offsetTop - ScreenWindowUtils.getScreenHeight(mContext) / 2;
                offset = offset < 0 ? 0 : offset;
                mScrollView.scrollTo(0, offset);
            });
        }
    }

    /**
     * 设置大奖动画
     */
    private void setRewardAnimation(View view) {
        // The reward hint spins only while shown, with all stars collected and isChampionReceived
        // at 0; otherwise it is stopped and hidden.
        boolean isAnimation = isShow && mDetailVo != null && mDetailVo.isChampionReceived == 0
                && mDetailVo.starCount == mDetailVo.totalStartCount;
        if (isAnimation) {
            view.setVisibility(View.VISIBLE);
            if (mRewardAnimation == null) {
                // The rotation runs from 0 to 260 degrees around the view's centre. It is built
                // once, and the settings below are reapplied on each start.
                mRewardAnimation = new RotateAnimation(0, 260, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }

            mRewardAnimation.setDuration(5 * 1000);//设置动画持续时间
            mRewardAnimation.setFillAfter(true);
            mRewardAnimation.setRepeatCount(Animation.INFINITE);
            //设置为线性插值器
            mRewardAnimation.setInterpolator(new LinearInterpolator());

            view.startAnimation(mRewardAnimation);
        } else {
            if (mRewardAnimation != null) {
                mRewardAnimation.cancel();
            }
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置等级动画 来回晃动
     * @param view 目标View
     * @param levelIndex 哪个等级
     * @param isRight true从0°转到目标角度，false从目标角度转回0°
     * @param type 动画类型 0为30°  1为15°  其他不转动
     */
    private void setLevelAnimation(View view, int levelIndex, boolean isRight, int type) {
        // Level icon wobble that chains itself through the end listener. Starting from (true, 0),
        // the cycle is 0→30 and back over 300ms each, then 0→15 and back over 80ms each, then two
        // 1000ms steps at 0 degrees as a pause, and then it repeats.
        if (!isShow) {
            return;
        }
        // Each step re-checks that the level exists and has receivedFlag 1, so the chain stops
        // once the flag changes or the detail is gone.
        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= levelIndex
                || mDetailVo.levelList.get(levelIndex).receivedFlag != 1) {
            return;
        }

        float mFromDegrees = 0f;
        float mToDegrees = 0f;
        int mDuration = 0;

        if (isRight) {
            switch (type) {
                case 0:
                    mFromDegrees = 0;
                    mToDegrees = 30;
                    break;
                case 1:
                    mFromDegrees = 0;
                    mToDegrees = 15;
                    break;
                default:
                    mFromDegrees = 0;
                    mToDegrees = 0;
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    mFromDegrees = 30;
                    mToDegrees = 0;
                    break;
                case 1:
                    mFromDegrees = 15;
                    mToDegrees = 0;
                    break;
                default:
                    mFromDegrees = 0;
                    mToDegrees = 0;
                    break;
            }
        }

        switch (type) {
            case 0:
                mDuration = 300;
                break;
            case 1:
                mDuration = 80;
                break;
            default:
                mDuration = 1000;
                break;
        }

        //设置动画
        RotateAnimation an = new RotateAnimation(mFromDegrees, mToDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        an.setDuration(mDuration);
        an.setFillAfter(true);
        an.setInterpolator(mContext, android.R.anim.accelerate_decelerate_interpolator);

        view.startAnimation(an);
        // The type advances only after a return swing: (false, 0) gives 1, (false, 1) gives 2, and
        // (false, 2) wraps back to 0.
        int mType = isRight ? type : (type + 1 > 2 ? 0 : type + 1);

        //打印动画参数
        Trace.i("循环", String.format("mFromD%s  mToD%s   mDuration%s   type%s",
                mFromDegrees, mToDegrees, mDuration, type));

        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isShow) {
                    return;
                }
                // Starts the opposite swing on the same view. The chain ends when isShow is false.
                setLevelAnimation(view, levelIndex, !isRight, mType);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Redraws the board from mDetailVo. Level n's box, title, star image, gift icon and wobble
     * come from levelList.get(n - 1); a missing level dims its box and hides its star image.
     */
    private void setGameDetailView() {
        if (mDetailVo == null) {
            return;
        }

        //奖励
        mProItemRewardNum.setProgress(mDetailVo.starCount);
        mTvItemRewardNum.setText(String.format("%s/15", mDetailVo.starCount));
        //设置头像
        IImageLoader.getInstance().loadImage(mContext, UserUtils.getUser().headImage,
                mCivUserAvatar, 0);

        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= 0) {
            mRlItem1.setAlpha(0.4f);
            mIvItemStar1.setVisibility(View.GONE);
        } else {
            PracticeGameItemVo levelVo1 = mDetailVo.levelList.get(0);
            // isLock 1 dims a box to 0.4. The gift icon shows as open when receivedFlag is 2.
            mRlItem1.setAlpha(levelVo1.isLock == 1 ? 0.4f : 1f);
            mTvItem1Title.setText(levelVo1.levelTitle);
            mIvItemIcon1.setBackgroundResource(levelVo1.receivedFlag == 2 ? R.mipmap.ic_practice_gift_open :
                    R.mipmap.ic_practice_gift_close);
            setItemStarIv(levelVo1.isLock, levelVo1.starNum, mIvItemStar1);
            setHeaderLocation(mIvItemStar1, levelVo1.starNum > 0);
            setLevelAnimation(mIvItemIcon1, 0,
                    true,
                    0);
        }

        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= 1) {
            mRlItem2.setAlpha(0.4f);
            mIvItemPath1.setAlpha(0.2f);
            mIvItemStar2.setVisibility(View.GONE);
        } else {
            PracticeGameItemVo levelVo2 = mDetailVo.levelList.get(1);
            // The path into box n takes its alpha from level n's lock state: 0.4 when locked, 1
            // when open and 0.2 when that level is missing.
            mIvItemPath1.setAlpha(levelVo2.isLock == 1 ? 0.4f : 1f);
            mTvItem2Title.setText(levelVo2.levelTitle);
            mRlItem2.setAlpha(levelVo2.isLock == 1 ? 0.4f : 1f);
            mIvItemIcon2.setBackgroundResource(levelVo2.receivedFlag == 2 ? R.mipmap.ic_practice_gift_open :
                    R.mipmap.ic_practice_gift_close);
            setItemStarIv(levelVo2.isLock, levelVo2.starNum, mIvItemStar2);
            setHeaderLocation(mIvItemStar2, levelVo2.starNum > 0);
            setLevelAnimation(mIvItemIcon2, 1,
                    true,
                    0);
        }

        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= 2) {
            mRlItem3.setAlpha(0.4f);
            mIvItemPath2.setAlpha(0.2f);
            mIvItemStar3.setVisibility(View.GONE);
        } else {
            PracticeGameItemVo levelVo3 = mDetailVo.levelList.get(2);
            mIvItemPath2.setAlpha(levelVo3.isLock == 1 ? 0.4f : 1f);
            mTvItem3Title.setText(levelVo3.levelTitle);
            mRlItem3.setAlpha(levelVo3.isLock == 1 ? 0.4f : 1f);
            mIvItemIcon3.setBackgroundResource(levelVo3.receivedFlag == 2 ? R.mipmap.ic_practice_gift_open :
                    R.mipmap.ic_practice_gift_close);
            setItemStarIv(levelVo3.isLock, levelVo3.starNum, mIvItemStar3);
            setHeaderLocation(mIvItemStar3, levelVo3.starNum > 0);
            setLevelAnimation(mIvItemIcon3, 2,
                    true,
                    0);
        }

        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= 3) {
            mRlItem4.setAlpha(0.4f);
            mIvItemPath3.setAlpha(0.2f);
            mIvItemStar4.setVisibility(View.GONE);
        } else {
            PracticeGameItemVo levelVo4 = mDetailVo.levelList.get(3);
            mIvItemPath3.setAlpha(levelVo4.isLock == 1 ? 0.4f : 1f);
            mTvItem4Title.setText(levelVo4.levelTitle);
            mRlItem4.setAlpha(levelVo4.isLock == 1 ? 0.4f : 1f);
            mIvItemIcon4.setBackgroundResource(levelVo4.receivedFlag == 2 ? R.mipmap.ic_practice_gift_open :
                    R.mipmap.ic_practice_gift_close);
            setItemStarIv(levelVo4.isLock, levelVo4.starNum, mIvItemStar4);
            setHeaderLocation(mIvItemStar4, levelVo4.starNum > 0);
            setLevelAnimation(mIvItemIcon4, 3,
                    true,
                    0);

        }

        if (mDetailVo == null || StringUtils.isEmpty(mDetailVo.levelList) || mDetailVo.levelList.size() <= 4) {
            mRlItem5.setAlpha(0.4f);
            mIvItemPath4.setAlpha(0.2f);
            mIvItemStar5.setVisibility(View.GONE);
        } else {
            PracticeGameItemVo levelVo5 = mDetailVo.levelList.get(4);
            mIvItemPath4.setAlpha(levelVo5.isLock == 1 ? 0.4f : 1f);
            mTvItem5Title.setText(levelVo5.levelTitle);
            mRlItem5.setAlpha(levelVo5.isLock == 1 ? 0.4f : 1f);
            // Box 5 has no gift icon switch, unlike boxes 1 to 4.
            setItemStarIv(levelVo5.isLock, levelVo5.starNum, mIvItemStar5);
            setHeaderLocation(mIvItemStar5, levelVo5.starNum > 0);
            setLevelAnimation(mIvItemIcon5, 4,
                    true,
                    0);

        }

        //最底部气泡
        if (mDetailVo != null && mDetailVo.starCount >= mDetailVo.totalStartCount) {
            mIvItemPath5.setAlpha(1f);
            //隐藏头像
            mRlUserAvatar.setVisibility(View.GONE);
            setRewardAnimation(mIvItemRewardHint);
        } else {
            mIvItemPath5.setAlpha(0.4f);
            mIvItemRewardHint.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the star image for 0 to 3 stars; any other count falls back to the zero-star image.
     * Locked levels hide it.
     */
    private void setItemStarIv(int isLock, int starNum, ImageView view) {
        view.setVisibility(isLock == 1 ? View.GONE : View.VISIBLE);
        int starRes = R.mipmap.ic_practice_game_star_0;
        if (starNum == 3) {
            starRes = R.mipmap.ic_practice_game_star_3;
        } else if (starNum == 2) {
            starRes = R.mipmap.ic_practice_game_star_2;
        } else if (starNum == 1) {
            starRes = R.mipmap.ic_practice_game_star_1;
        }
        view.setBackgroundResource(starRes);
    }

    private void setNavData() {
        // Five slots, one per tab type index. The server's bottomList fills slots by the index its
        // code maps to, and indices outside 0–4 are ignored.
        List<PracticeGameNavBean> navList = new ArrayList<>();
        navList.add(new PracticeGameNavBean());
        navList.add(new PracticeGameNavBean());
        navList.add(new PracticeGameNavBean());
        navList.add(new PracticeGameNavBean());
        navList.add(new PracticeGameNavBean());

        if (mDetailVo != null && !StringUtils.isEmpty(mDetailVo.bottomList)) {
            for (PracticeGameNavBean vo : mDetailVo.bottomList) {
                int index = PracticeGameNavTypeEnum.getIndexByCode(vo.code);
                if (index >= 0 && index < navList.size()) {
                    // The INVITE tab is skipped at courseStatus 4 with fewer than 3 invites, so
                    // its slot stays a filler.
                    if (index == PracticeGameNavTypeEnum.INVITE.getIndex() && mDetailVo.courseStatus == 4 && mDetailVo.inviteCount < 3) {
                        //不添加
                    } else {
                        navList.remove(index);
                        vo.mTabIndex = index;
                        navList.add(index, vo);
                    }
                }
            }
        }

        int size = navList.size();
        // Slots still marked -1 are dropped, walking backwards so that removal does not disturb
        // the slots not yet checked. bottomList codes for indices 0, 2 and 4 leave three tabs at
        // positions 0, 1 and 2.
        for (int i = size - 1; i >= 0; i--) {
            PracticeGameNavBean vo = navList.get(i);
            if (vo.mTabIndex == -1) {
                navList.remove(vo);
            }
        }
        if (StringUtils.isEmpty(navList)) {
            return;
        }
        // The span count equals the tab count, so three tabs split the row into thirds.
        // setNavBubble's width maths relies on this.
        layoutManagerFunc.setSpanCount(navList.size());
        // Without a detail, the adapter gets isAddClass 1 and courseStatus 0.
        mFuncAdapter.setIsAddBanBan(mDetailVo == null ? 1 : mDetailVo.isAddClass,
                mDetailVo == null ? 0 : mDetailVo.courseStatus);
        mFuncAdapter.setNewData(navList);
        mFuncAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public View getLayoutView() {
        return mView;
    }

    /**
     * Drops the pending delayed bubble and hint work so it cannot touch views after destroy, and
     * stops the reward spin.
     */
    @Override
    public void onDestroy() {
        mNavHandler.removeCallbacksAndMessages(null);
        if (mRewardAnimation != null) {
            mRewardAnimation.cancel();
        }
        super.onDestroy();
    }
}
