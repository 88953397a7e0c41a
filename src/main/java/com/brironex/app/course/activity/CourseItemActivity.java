/*
 * Runs the course item page: the lesson's rich-text body in two web views, an audio or video
 * player chosen by media type, like and collect counters, a notes/homework comment list with tabs,
 * and a set of guide, VIP and reward prompts. loadData asks the presenter for the item, and
 * onCourseItemInfoSuccess then requests the parent course, the play lists, the homework and the
 * comment list. Those results come back through presenter callbacks and through LiveData observers
 * registered in setView. A MessageEvent switch and EventBus subscribers keep the page in step with
 * downloads, screenshots, notes changed on other screens, player status and timers; several of
 * them act only when this instance is the top activity. The scroll offset drives the video height,
 * the title-bar fade, the seek bar, the audio bar and an 80% completion report, and the MyHandle
 * handler runs the delayed scroll, seek-bar and title-bar steps.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.IntegralAddReqEvent;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.SampleControlAudio;
import com.brironex.app.common.view.SampleControlVideo;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.ExtendContentAdapter;
import com.brironex.app.course.adapter.RecommendContentAdapter;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseCommentVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CoursePlayVo;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionPracticalJsonVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.ExtendContentBean;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.bean.WxShareVipRewardVo;
import com.brironex.app.course.constant.CollectTypeEnum;
import com.brironex.app.course.constant.CourseCommentTypeEnum;
import com.brironex.app.course.constant.ProductLikeTypeEnum;
import com.brironex.app.course.constant.ProductTypeEnum;
import com.brironex.app.course.constract.CourseItemContract;
import com.brironex.app.course.dialog.AppCommentDialog;
import com.brironex.app.course.dialog.ArticleDetailSettingDialog;
import com.brironex.app.course.dialog.AudioDetailDialog;
import com.brironex.app.course.dialog.CourseItemPlayListDialog;
import com.brironex.app.course.dialog.CourseItemPlayListV2Dialog;
import com.brironex.app.course.dialog.IntegralRewardPopupWindow;
import com.brironex.app.course.dialog.ShareSystemScreenShotDialog;
import com.brironex.app.course.dialog.TimedTaskDialog;
import com.brironex.app.course.dialog.UserShareIntegralListenDialog;
import com.brironex.app.course.dialog.VipRewardToastDialog;
import com.brironex.app.course.event.ProductProgressReqEvent;
import com.brironex.app.course.event.TimedTaskPauseEvent;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.presenter.CourseItemPresenter;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.course.view.AdvertisingSpaceView;
import com.brironex.app.course.viewmodel.CourseItemViewModel;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.NovicePoliteActivity;
import com.brironex.app.home.adapter.CourseCommentTabQuickAdapter;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusResEvent;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.dialog.ShareMsgQuoteDialog;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.dialog.UserVipHintDialog;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课节详情
 **/
@BindEventBus
public class CourseItemActivity extends BaseActivity<CourseItemPresenter> implements CourseItemContract.View, OnTabSelectListener {

    private final String TAG = getClass().getName();

    @BindView(R.id.cons_content)
    RelativeLayout consContent;

    /**
     * Page label passed to the analytics calls for the two novice-benefit entry points and for the
     * novice-receive result, so those events all report under the same page name.
     */
    private final String pageName = "课节详情页";

    @BindView(R.id.view_switch)
    DefaultSwitch mSwitchBtn;


    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.rv_note)
    RecyclerView mRecNoteList;
    @BindView(R.id.ll_note_title)
    LinearLayout mLLNoteTitle;
    @BindView(R.id.iv_share_invite)
    ImageView mIvShareInvite;
    @BindView(R.id.tv_note_count)
    TextView mTvNoteCount;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_reply)
    TextView mTvReplyNote;
    @BindView(R.id.img_bottom_collect)
    ImageView mImgBottomCollect;
    @BindView(R.id.tv_bottom_collect_count)
    TextView mTvBottomCollectCount;
    @BindView(R.id.img_audio_play)
    ImageView mImgAudioPlay;
    @BindView(R.id.img_bottom_like)
    ImageView mImgBottomLike;
    @BindView(R.id.tv_bottom_like_count)
    TextView mTvBottomLikeCount;
    @BindView(R.id.btn_bottom_reply)
    ImageView mImgBottomReply;
    @BindView(R.id.img_chapter_list)
    ImageView mImgChapterList;
    @BindView(R.id.iv_guide_audio)
    ImageView mIvGuideAudio;
    @BindView(R.id.ll_bar_title)
    LinearLayout mLlBarTitle;

    @BindView(R.id.tv_extend_content_title)
    Jane7DarkTextView mTvExtendContentTitle;
    @BindView(R.id.extend_content_layout)
    LinearLayout mExtendContentLayout;
    @BindView(R.id.extend_content_rv)
    RecyclerView mExtendContentRV;
    @BindView(R.id.tv_bar_title)
    TextView mTvBarTitle;
    @BindView(R.id.ll_audio_play)
    LinearLayout mLlAudioPlay;
    @BindView(R.id.rl_module_mini)
    RelativeLayout mRlMiniContent;
    @BindView(R.id.web_content)
    MyWebView webContent;
    @BindView(R.id.web_content_mini)
    MyWebView webMiniContent;
    @BindView(R.id.iv_mini_blurry)
    ImageView mIvMiniBlurry;
    @BindView(R.id.ll_parent_title)
    LinearLayout mLlParentCourse;
    @BindView(R.id.iv_parent_title)
    ImageView ivParentTitle;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.tv_parent_time)
    Jane7DarkTextView tvParentTime;
    @BindView(R.id.tv_title)
    Jane7DarkTextView tvTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.rl_work)
    ConstraintLayout rlWork;
    @BindView(R.id.img_work_bg)
    ImageView imgWorkBg;
    @BindView(R.id.img_work_success)
    ImageView imgWorkSuccess;
    @BindView(R.id.tv_work_btn)
    Jane7DarkTextView tvWorkBtn;
    @BindView(R.id.tab_comment)
    MyCommonTabLayout mTabComment;
    /**
     * Created in onInitilizeView and used only by onCourseQuestionInfo to parse the four homework
     * JSON strings into lists, so that callback depends on initialization having already run.
     */
    private Gson gson;
    @BindView(R.id.ll_bottom_content)
    LinearLayout llBottomContent;
    @BindView(R.id.cons_novice_polite)
    ConstraintLayout mConsBottomNovicePolice;
    @BindView(R.id.ll_share_invite)
    LinearLayout mLLShareInvite;
    @BindView(R.id.iv_vip_course)
    ConstraintLayout mConsVipCourse;
    @BindView(R.id.tv_bottom_reply_count)
    TextView mTvBottomReplyCount;
    @BindView(R.id.tv_vip_renew)
    TextView mTvVipEndRenew;
    @BindView(R.id.tv_vip_end_time)
    TextView mTvVipEndTime;
    @BindView(R.id.ll_vip_end)
    LinearLayout mLlVipEnd;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.layout_guide)
    RelativeLayout mAllLayoutGuide;
    @BindView(R.id.scroll_layout_guide)
    RelativeLayout mScrollLayoutGuide;
    @BindView(R.id.audio_layout_guide)
    RelativeLayout mAudioLayoutGuide;
    @BindView(R.id.share_vip_layout_guide)
    RelativeLayout mShareVipLayoutGuide;
    @BindView(R.id.share_integral_layout_guide)
    RelativeLayout mShareIntegralLayoutGuide;
    @BindView(R.id.vip_free_layout_guide)
    LinearLayout mVipFreeLayoutGuide;
    @BindView(R.id.layout_disclaimer)
    Jane7DisclaimerLayout mLayoutDisclaimer;
    @BindView(R.id.recommend_content_layout)
    ConstraintLayout mRecommendContentLayout;
    @BindView(R.id.recommend_content_rv)
    RecyclerView mRecommendContentRV;
    @BindView(R.id.iv_wechat_follow)
    ImageView mIvWechatService;
    @BindView(R.id.ll_vip_novice_content)
    ConstraintLayout mConsVipNoviceContent;
    @BindView(R.id.ll_vip_novice_top)
    ConstraintLayout mConsVipNoviceTop;
    @BindView(R.id.view_seekbar)
    VerticalSeekBarView mViewSeekbar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.sv_text)
    TopScrollView svText;
    @BindView(R.id.view_ad_space)
    AdvertisingSpaceView viewAdSpace;
    @BindView(R.id.view_text)
    View viewText;
    /**
     * One adapter serves both comment tabs. On tab 0 it holds one entry per note; on tab 1 it
     * holds the user's own homework answers followed by other users' answers. For this reason the
     * event handlers check the current tab before they index into its data.
     */
    private CourseCommentTabQuickAdapter noteListAdapter;
    private ImageView mIvMessageListEmptyHint;
    private TextView mTvMessageListEmptyHint;
    /**
     * The button text works as a mode switch as well as a label. setReplyCount writes a different
     * text for each tab, and the click listener in setNoteListInit compares against those exact
     * strings to decide whether to open the homework screen or the note composer.
     */
    private TextView mTvMessageListEmptySubmit;
    private View mViewMessageListEmpty;

    /**
     * Debounces scroll requests through message 2. Any pending request is removed first, so only
     * the last call made within 500 ms takes effect. For example, calling it with 300 and then
     * with 0 in quick succession scrolls only to 0. MyHandle then scrolls svText and remeasures
     * the title bar 50 ms later.
     */
    public void setScrollY(int scrollY) {
        Message message = new Message();
        message.what = 2;
        message.arg1 = scrollY;
        mHandler.removeMessages(2);
        mHandler.sendMessageDelayed(message, 500);
    }

    /**
     * Wires every ViewModel result to its handler. onInitilizeView calls productViewModel
     * directly, so it depends on the assignment made here. The observers are bound to this
     * activity's lifecycle, so results are delivered only while the page is at least started.
     */
    @Override
    protected void setView() {
        needMonitorShotListener(true);
        mPresenter.init(this);
        productViewModel = new ViewModelProvider(this).get(CourseItemViewModel.class);
        productViewModel.getVipRemindResult().observe(this, bean -> onVipRemindSuccess(bean));
        productViewModel.getNoteListResult().observe(this, info -> onNoteListSuccess(info));
        productViewModel.getProductLikeResult().observe(this, s -> onProduceLikeSuccess(s));
        productViewModel.getProductFollowResult().observe(this, s -> onProduceFollowSuccess(s));
        productViewModel.getNoteDelResult().observe(this, vo -> onNoteDelSuccess(vo));
        productViewModel.getHomeWorkQuestionResult().observe(this, vo -> onHomeWorkResult(vo));
        productViewModel.getHomeWorkQuestionTextResult().observe(this, info -> onHomeWorkMsgResult(info));
        productViewModel.getCourseItemRecommendListResult().observe(this, list -> onCourseItemRecommendListResult(list));
        productViewModel.getIntegralShareCompletedResult().observe(this, this::onIntegralShareCompletedSuccess);
        productViewModel.getCourseItemListResult().observe(this, this::onCourseItemListSuccess);
        productViewModel.getStudyFinishResult().observe(this, this::onStudyFinishSuccess);
        // playListResult is read as a field, while the others go through getters. It feeds the
        // paged V2 play list that onCourseItemInfoSuccess requests for the money course type.
        productViewModel.playListResult.observe(this, vo -> onPlayListSuccess(vo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_item;
    }

    /**
     * Dispatches app-wide messages by event.what. Most cases compare this instance's hash code
     * with the top activity's and bail out when they differ, so when several item pages are
     * stacked only the visible one reacts. A return and a break have the same effect here, because
     * nothing follows the switch.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case -1877999615://音频下载进度

                Bundle extras = event.getDatas();
                // Progress is applied to the player only when the downloading file is this item's
                // filePath. The settings dialog, if open, is updated keyed by courseItemCode, and
                // the completion event forces it to 100.
                String downloadFileName = extras.getString("event_msg_download_audio_url", "");
                int integer = extras.getInt("event_msg_download_audio_progress", 0);
                if (sampleControlAudio != null && downloadFileName.equals(courseItemVo.filePath)) {
                    sampleControlAudio.setLoadProgress(integer);
                }
                if (ArticleDetailSettingDialog.isShow(mContext)) {
                    ArticleDetailSettingDialog.createBuilder(mContext).setAudioPro(courseItemCode, integer);
                }
                break;
            case -1877999614://音频下载完成
                if (ArticleDetailSettingDialog.isShow(mContext)) {
                    ArticleDetailSettingDialog.createBuilder(mContext).setAudioPro(courseItemCode, 100);
                }
                break;
            case EventCode.ARTICLE_FONT_SIZE://文章字号
                // Only the top instance resizes its text, and both the main and the mini-program
                // web views get the same size so the two stay consistent.
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                int integer2 = event.getDatas().getInt("event_article_font_size");
                webContent.setTextSize(integer2);
                webMiniContent.setTextSize(integer2);

                break;
            case EventCode.LOGIN_TOURIST_SUCCESS:
                loadData();
                break;
            case -1876951039://shot截屏
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                String bitmap = event.getDatas().getString("event_system_screen_shot");
                // The screenshot share links to this item's H5 page, built as the H5 base URL plus
                // the course-item path plus courseItemCode; the same URL shape is used by the
                // quote share and the share button.
                String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + courseItemCode;
                ShareSystemScreenShotDialog.createBuilder(this)
                        .setShareParam(bitmap, shareUrl)
                        .setShotHeight(50)
                        .show();
                break;
            case EventCode.SHARE_REWARD_VIP://分享获得vip奖励
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                // The reward is only stored here. onResume shows it, for users whose isPointsShow
                // is 0, and then nulls it so it is shown once.
                mRewardVo = (WxShareVipRewardVo) event.getDatas().getSerializable("event_share_reward_vip");
                break;
            case EventCode.SHARE_REWARD_INTEGRAL://积分奖励
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                Bundle bundle = event.getDatas();
                String by = bundle.getString("event_share_reward_integral_by");
                int value = bundle.getInt("event_share_reward_integral_value", 0);
                if (StringUtils.isBlank(by)) {
                    return;
                }
                //分享奖励在onResume中提示，其它奖励直接提示
                if (!by.equals("share")) {
                    initIntegralHint(by, value);
                } else {
                    mRewardIntegralType = by;
                    mRewardIntegralValue = value;
                }
                break;
            case EventCode.WEBVIEW_CLICK_SHARE://选中文字分享
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                String quoteText = event.getDatas().getString("event_webview_selector");
                String quoteUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + courseItemCode;
                ShareMsgQuoteDialog.createBuilder(this)
                        .setShareType(0, courseItemVo.courseType)
                        .setShareParam(quoteText, quoteUrl)
                        .setQuoteResource(courseItemVo.courseItemTitle)
                        .show();
                break;
            case EventCode.WEBVIEW_CLICK_NOTE://选中文字记笔记
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                String quoteNote = event.getDatas().getString("event_webview_selector");
                if (StringUtils.isBlank(quoteNote)) {
                    return;
                }
                // The quote is sent to the note composer together with a ProductVo built from the
                // current item. The selected text is stored under quoteVo, which is how this path
                // differs from the plain reply at tv_reply.
                ProductVo quoteProductVo = new ProductVo();
                quoteProductVo.code = courseItemCode;
                quoteProductVo.name = courseItemVo.courseItemTitle;
                quoteProductVo.introduction = courseItemVo.introduction;
                quoteProductVo.listImage = courseItemVo.listImage;
                Intent quoteIntent = new Intent(mContext, SendNoteActivity.class);
                Bundle quoteBundle = new Bundle();
                quoteBundle.putSerializable("quoteVo", quoteNote);
                quoteBundle.putSerializable("produceVo", quoteProductVo);
                quoteIntent.putExtras(quoteBundle);
                startActivity(quoteIntent);
                break;
            case EventCode.NOTE_LIST_REFRESH://新建笔记
                // Runs only while the notes tab is showing, and only for events posted for this
                // class name. A null note triggers a full reload through resetPage. Otherwise the
                // new note is prepended to the adapter, and also to the ViewModel's total count
                // and cached all-notes list, so that later deletes and counts stay aligned with
                // the screen.
                if (mTabComment.getCurrentTab() != 0) {
                    return;
                }
                Bundle bundle1 = event.getDatas();
                String className = bundle1.getString("event_msg_class_name");
                NoteVo noteVo = (NoteVo) bundle1.getSerializable("event_msg_note_class");
                if (getClass().getName().equals(className)) {
                    if (noteVo == null) {
                        productViewModel.resetPage();
                    } else {
                        setReplyCount(mNoteListCount + 1);
                        CourseCommentVo courseCommentVo = new CourseCommentVo();
                        courseCommentVo.type = CourseCommentTypeEnum.NOTE.getDesc();
                        courseCommentVo.noteVo = noteVo;
                        courseCommentVo.isFirst = true;
                        courseCommentVo.count = mNoteListCount + 1;
                        noteListAdapter.addData(0, courseCommentVo);
                        productViewModel.getNoteListResult().getValue().count++;
                        productViewModel.getNoteListAllResult().add(0, noteVo);
                    }
                }
                break;
            case EventCode.COURSE_ITEM_FINISH:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                mOpenVipHint = true;
                mConsBottomNovicePolice.setVisibility(View.VISIBLE);
                break;
            case EventCode.NOTE_ITEM_DELETE://删除笔记
                if (mTabComment.getCurrentTab() != 0) {
                    return;
                }
                String delNoteCode = event.getDatas().getString("event_msg_note_code", "");
                if (StringUtils.isBlank(delNoteCode)) {
                    return;
                }
                // The index into the cached note list is reused as the adapter position. This
                // relies on getCommentNoteList producing exactly one adapter entry per cached
                // note, in the same order. Only the first matching code is removed, and the count
                // shown comes from the ViewModel's decremented total.
                for (int i = 0; i < productViewModel.getNoteListAllResult().size(); i++) {
                    NoteVo vo = productViewModel.getNoteListAllResult().get(i);
                    if (vo.noteCode.equals(delNoteCode)) {
                        productViewModel.getNoteListAllResult().remove(vo);
                        noteListAdapter.remove(i);
                        productViewModel.getNoteListResult().getValue().count--;
                        setReplyCount(productViewModel.getNoteListResult().getValue().count);
                        return;
                    }
                }
                break;
            case EventCode.USER_FOLLOW://关注用户
                if (mTabComment.getCurrentTab() != 0) {
                    return;
                }
                Bundle data = event.getDatas();
                String userCode = data.getString("event_user_code", "");
                // -1 is the default for a missing status, so an event without it is ignored. The
                // map collects every status seen while this page lives, and the whole map is
                // handed to the adapter on each change.
                int msgUserFollowStatus = data.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || msgUserFollowStatus == -1) {
                    return;
                }
                mUserIsFollow.put(userCode, msgUserFollowStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            case EventCode.NOTE_ITEM_LIKE://笔记点赞
                if (mTabComment.getCurrentTab() != 0) {
                    return;
                }
                // Unlike the neighbouring cases, this one acts only when some other activity is on
                // top. A status of 0 decrements the cached like count and 1 increments it; any
                // other value changes isLiked without changing the count.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                Bundle bundle_like = event.getDatas();
                Long likeNoteCode = bundle_like.getLong("event_msg_note_id", 0);
                int msgIsLike = bundle_like.getInt("event_msg_node_like", -1);
                if (msgIsLike == -1 || likeNoteCode == 0) {
                    return;
                }
                for (NoteVo vo : productViewModel.getNoteListAllResult()) {
                    if (vo.id.longValue() == likeNoteCode.longValue()) {
                        vo.isLiked = msgIsLike;
                        if (msgIsLike == 0) {
                            vo.likeCount--;
                        } else if (msgIsLike == 1) {
                            vo.likeCount++;
                        }
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case EventCode.COURSE_ITEM_REFRESH://刷新课节
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                Bundle bundle2 = event.getDatas();
                String courseItemCodeMsg = bundle2.getString("event_msg_course_item_code");
                // A blank target code applies to any item page; a different code means the event
                // is for another item. The scroll position is saved under the current code before
                // courseItemCode may be replaced, so the old item keeps its place.
                if (StringUtils.isNotBlank(courseItemCodeMsg) && !courseItemCodeMsg.equals(courseItemCode)) {
                    return;
                }
                setGlobalPosition();
                String newCourseItemCode = bundle2.getString("event_msg_course_item_refresh_code");
                if (StringUtils.isNotEmpty(newCourseItemCode)) {
                    courseItemCode = newCourseItemCode;
                }
                loadData();

                break;
            case -2144337919://领取新手福利
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                mPresenter.receiveNovice();
                break;
            case EventCode.COURSE_HOMEWORK_DELETE://删除我的作业回答
                if (mTabComment.getCurrentTab() != 1) {
                    return;
                }
                // Homework entries are not cached outside the adapter, so the adapter data is
                // searched directly, skipping entries that have no own-answer object. -1 is the
                // missing-value default and is ignored.
                Long delHomeWorkId = event.getDatas().getLong("event_msg_note_code", -1);
                if (delHomeWorkId == -1) {
                    return;
                }
                for (int i = 0; i < noteListAdapter.getData().size(); i++) {
                    CourseCommentVo courseCommentVo = noteListAdapter.getData().get(i);
                    if (courseCommentVo == null || courseCommentVo.myAnswerVo == null) {
                        continue;
                    }
                    if (courseCommentVo.myAnswerVo.id.longValue() == delHomeWorkId.longValue()) {
                        noteListAdapter.remove(i);
                        setReplyCount(mNoteListCount - 1);
                        return;
                    }
                }
                break;
            case EventCode.COURSE_PRACTICE_TASK_FINISH:
                //从练习游戏进入时关闭页面
                if (!mIsFromPracticeGame) {
                    return;
                }
                finish();
                break;
        }
    }

    /**
     * Reads the launch extras, fires the VIP reminder request and builds both play-list dialogs.
     * The V2 dialog is created before its refresh listener is attached.
     */
    @Override
    protected void onInitilizeView() {
        keyWord = getIntent().getStringExtra("keyWord");
        isLessonTopicCourse = getIntent().getBooleanExtra("isLessonTopic", false);
        mIsFromPracticeGame = getIntent().getBooleanExtra("isFromPracticeGame", false);
        courseItemCode = getIntent().getStringExtra("courseItemCode");
        productCode = getIntent().getStringExtra("productCode");

        productViewModel.requestVipRemind();
        gson = new Gson();
        courseItemPlayListDialog = new CourseItemPlayListDialog(this);
        courseItemPlayListV2Dialog = new CourseItemPlayListV2Dialog(this);
        courseItemPlayListV2Dialog.create();
        // The V2 play list pages in both directions. Load-more asks for maxPageNum with true, and
        // pull-down asks for minPageNum with false. Once minPageNum is 1 or less, the pull only
        // finishes, because there is nothing before the first page.
        courseItemPlayListV2Dialog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                productViewModel.requestPlayList(courseItemVo.courseCode, courseItemPlayListV2Dialog.maxPageNum, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(courseItemPlayListV2Dialog.minPageNum<=1){
                    refreshLayout.finishRefresh();
                }else{
                    productViewModel.requestPlayList(courseItemVo.courseCode, courseItemPlayListV2Dialog.minPageNum, false);
                }
            }
        });
        setNoteListInit();

        // The blurred mini-content cover opens the mini-program only when the item has
        // isHaveMiniSkip set to 1 and a non-blank link; otherwise the tap does nothing.
        mIvMiniBlurry.setOnClickListener(view -> {
            if (courseItemVo != null
                    && courseItemVo.isHaveMiniSkip == 1
                    && StringUtils.isNotBlank(courseItemVo.miniSkipLink)) {
                WechatUtil.openMiniProgram(mContext, courseItemVo.miniSkipLink);
            }
        });

        // Pull-to-refresh saves the scroll position first, so the reload can restore it through
        // MyHandle case 0. Load-more only advances the ViewModel's page; the next page then
        // arrives through the note or homework observers.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setGlobalPosition();
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                productViewModel.addPage();
            }
        });
    }

    public static void launch(Context mContext, String courseItemCode) {
        launch(mContext, courseItemCode, null);
    }

    public static void launch(Context mContext, String courseItemCode, String productCode) {
        launch(mContext, courseItemCode, productCode, "");
    }

    public static void launch(Context mContext, String courseItemCode, boolean isFromPracticeGame) {
        launch(mContext, courseItemCode, null, "", false, isFromPracticeGame);
    }

    public static void launch(Context mContext, String courseItemCode, String productCode, String keyWord) {
        launch(mContext, courseItemCode, productCode, keyWord, false, false);
    }

    public static void launch(Context mContext, String courseItemCode, String productCode, boolean isLessonTopicCourse) {
        launch(mContext, courseItemCode, productCode, "", isLessonTopicCourse, false);
    }

    /**
     * All launch overloads end here. An empty item code launches nothing, and a user not logged in
     * by link is sent to login instead. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity
     * context. The shorter overloads default to a null productCode, an empty keyword and false
     * flags.
     */
    public static void launch(Context mContext, String courseItemCode, String productCode, String keyWord, boolean isLessonTopicCourse, boolean isFromPracticeGame) {
        if (StringUtils.isEmpty(courseItemCode)) {
            return;
        }
        if (UserUtils.isLoginByLink()) {
            Intent intent = new Intent(mContext, CourseItemActivity.class);
            intent.putExtra("courseItemCode", courseItemCode);
            intent.putExtra("productCode", productCode);
            intent.putExtra("isLessonTopic", isLessonTopicCourse);
            intent.putExtra("isFromPracticeGame", isFromPracticeGame);
            intent.putExtra("keyWord", keyWord);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            LoginActivity.launch(mContext);
        }
    }

    /**
     * Created in setView. sampleControlVideo and sampleControlAudio below are created lazily, the
     * first time an item of that media type loads, and are then reused for later items shown in
     * this instance.
     */
    CourseItemViewModel productViewModel;
    SampleControlVideo sampleControlVideo;
    SampleControlAudio sampleControlAudio;
    private CourseItemPlayListDialog courseItemPlayListDialog;
    private CourseItemPlayListV2Dialog courseItemPlayListV2Dialog;
    /**
     * Set when the video is prepared or an audio status event reports playing. saveProductProgress
     * and scrollStudy send it as their isVideo flag, and onDestroy saves the video position only
     * when it is true.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Reset in every onResume. scrollStudy and saveProductProgress measure the minutes elapsed
     * from it, so a progress report covers only the time since the page last came to the front.
     */
    private Date startDate;
    private String keyWord = null;

    /**
     * Sort order for the chapter list request. It starts as desc and is replaced by the stored
     * preference for the money course type.
     */
    private String mSortType = "desc";
    private boolean isLessonTopicCourse = false;
    private String mPlayUrl = "";
    private String productCode = null;
    private String courseItemCode = null;
    private CourseVo courseVo = null;
    private CourseItemVo courseItemVo = null;
    private Long phaseId = null;
    private Long courseItemId;
    private boolean mIsFromPracticeGame = false;
    /**
     * Item codes of the playable items just before and after the current one, as worked out from
     * the play lists. Each is null at its end of the list. They drive the audio previous/next
     * buttons, the audio dialog and video auto-advance.
     */
    private String courseItemCodeLast = null;
    private String courseItemCodeNext = null;
    private OrientationUtils orientationUtils;
    /**
     * Toggled only by the fullscreen button for playStyle 2, where fullscreen means scrolling the
     * video to fill the window instead of rotating.
     */
    private boolean mVideoFull = false;

    private int mVideoHeight = 0;
    private int mTitleBarHeight = 0;
    private int mVideoPlayMinHeight = 0;
    /**
     * MyHandle holds this activity weakly. Messages: 0 restores the saved scroll, 1 measures the
     * title bar, 2 scrolls to arg1, 3 shows or hides the seek bar, and 4 marks the end of
     * scrolling.
     */
    private Handler mHandler = new MyHandle(this);
    private int mTabTopHeight = 0;
    /**
     * Completion flag. It starts from the server's isCompleted, and is then set by scrollStudy or
     * by audio passing 80%. While it is true no further completion reports are sent, and onResume
     * shows the app comment dialog.
     */
    private boolean isEnd = false;

    /**
     * True while the scroll offset is above the comment area. It flips the bottom reply button
     * between jumping to the comments and returning to the text, and setReplyCount shows a text
     * label instead of a count while it is false.
     */
    private boolean isReading = true;
    private WxShareVipRewardVo mRewardVo;
    /**
     * mScrollY is the latest scroll offset of svText. mHeight is the content height minus the
     * viewport minus the note list height, which is the offset where the comment area starts. Both
     * feed saveProductProgress.
     */
    private int mScrollY = 0;
    private int mHeight = 0;
    /**
     * Time of the last audio bar slide, used as an 800 ms debounce by setShowAudio and
     * setHideAudio.
     */
    private Long latAudioVisibility = 0L;
    /**
     * Reset by loadData, so the first note or homework result after each load runs scrollInit and
     * schedules the scroll restore.
     */
    private boolean isFirstLoad = true;

    private List<CommonGridDataVo> mAudioMoreList = new ArrayList<>();
    private List<CommonGridDataVo> mVideoMoreList = new ArrayList<>();
    /**
     * Follow status by user code, gathered from USER_FOLLOW events and pushed to the adapter so
     * note rows show the latest state.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();
    /**
     * Tab index 0 is notes and 1 is homework; handlers throughout compare getCurrentTab() with
     * these positions.
     */
    private String[] titles = {"笔记", "作业"};
    private String mRewardIntegralType = "";
    private int mRewardIntegralValue = 0;
    private boolean mOpenVipHint = false;
    private CommonStringListDialog dialogRelayList;
    private CommonGridDialog dialogNoteMoreGrid;
    private CommonGridDialog dialogVideoMoreGrid;
    private TimedTaskDialog dialogTimedTask;
    /**
     * Target of the homework card. -1 means none and the click is ignored, 0 opens the info page,
     * 1 the homework screen and 2 the reward page. setHomeWorkShow sets only 0 or 1.
     */
    private int mHomeWorkJumpType = -1;
    /**
     * Holds the countdown subscription of the timed-stop task. setTimedTask clears it before
     * starting a new one, and onDestroy clears it too.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Last count passed to setReplyCount, reused when the reading state flips and when notes are
     * added or removed.
     */
    private int mNoteListCount = 0;

    @Override
    protected void setPresenter() {
        mPresenter = new CourseItemPresenter();
    }

    /**
     * Does nothing until courseItemCode is set. It resets isFirstLoad so the next list result runs
     * scrollInit again, and closes both play-list dialogs because they still show the previous
     * item's selection.
     */
    @Override
    protected void loadData() {
        if (courseItemCode != null) {
            showLoading();
            isFirstLoad = true;

            mPresenter.getCourseItemInfo(courseItemCode, productCode, keyWord);

            if (courseItemPlayListDialog.isShowing()) {
                courseItemPlayListDialog.dismiss();
            }
            if (courseItemPlayListV2Dialog.isShowing()) {
                courseItemPlayListV2Dialog.dismiss();
            }
        }
    }


    /**
     * Reuses this instance for a new item. Only courseItemCode is read again; productCode, the
     * keyword and the flags keep their values from the first launch. setScrollY(0) resets the view
     * to the top of the new item.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        courseItemCode = intent.getStringExtra("courseItemCode");
        if (courseItemPlayListDialog.isShowing()) {
            courseItemPlayListDialog.dismiss();
        }
        if (courseItemPlayListV2Dialog.isShowing()) {
            courseItemPlayListV2Dialog.dismiss();
        }
        loadData();
        showLoading();
        setScrollY(0);
    }

    @Override
    public void onBackPressed() {
        // The video is first returned to portrait. If GSY reports that it left window fullscreen,
        // the back press is consumed and the page stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // After finishing, a completed novice flow goes to the main tab 0. Otherwise the main
        // activity is started only when it is not already running, so leaving this page never
        // leaves the app without its home screen.
        super.onBackPressed();
        if (mOpenVipHint) {
            MainActivity.launch(mContext, 0);
        } else {
            if (!AppPageEnum.isExistMainActivity(mContext, MainActivity.class)) {
                startActivity(new Intent(mContext, MainActivity.class));
            }
        }
    }

    @Override
    protected void onPause() {
        // The video is paused before super.onPause, the floating audio window appears only while
        // audio is actually playing, and the reading progress is reported every time the page
        // leaves the foreground.
        if (sampleControlVideo != null) {
            sampleControlVideo.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
        if (sampleControlAudio != null && sampleControlAudio.isPlaying()) {
            showFloatWindow();
        }
        saveProductProgress();
    }

    @Override
    protected void onResume() {
        // Restarts the timed-stop countdown and the elapsed-time clock, then shows any rewards
        // stored while the page was hidden: the VIP reward only for users whose isPointsShow is 0,
        // and then the integral hint.
        if (sampleControlVideo != null) {
            sampleControlVideo.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
        hideFloatWindow();
        setTimedTask();
        startDate = new Date();
        if (mRewardVo != null && UserUtils.getUser().isPointsShow == 0) {
            VipRewardToastDialog.createBuilder(CourseItemActivity.this)
                    .setReward(mRewardVo.beforeShareVipDays, mRewardVo.rewardVipDays, mRewardVo.successExchangeVipDays, mRewardVo.isFinish)
                    .show();
            mRewardVo = null;
        }
        initIntegralHint(mRewardIntegralType, mRewardIntegralValue);
        if (isEnd) {
            AppCommentDialog.createBuilder(mContext)
                    .show();
        }
    }

    @Override
    protected void onStop() {
        // Saves the scroll offset under this item's key, so a later visit can restore it.
        super.onStop();
        setGlobalPosition();
    }

    @Override
    protected void onDestroy() {
        if (sampleControlAudio != null) {
            sampleControlAudio.onDestroy();
        }
        // The timer is disposed first. The video position is saved under the "a"-prefixed item key
        // only if the video was played; onPrepared in videoInit seeks to that same key the next
        // time the item opens.
        mCompositeDisposable.clear();
        if (isPlay && sampleControlVideo != null) {
            long currentPosition = sampleControlVideo.getGSYVideoManager().getCurrentPosition();
            GlobalUtils.setPlayCurrent("a" + courseItemCode, currentPosition);
            sampleControlVideo.getCurrentPlayer().release();
        }
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // The dialogs are cancelled and nulled so their windows do not outlive the activity.
        if (courseItemPlayListDialog != null) {
            courseItemPlayListDialog.cancel();
            courseItemPlayListDialog = null;
        }
        if (courseItemPlayListV2Dialog != null) {
            courseItemPlayListV2Dialog.cancel();
            courseItemPlayListV2Dialog = null;
        }
        if (dialogTimedTask != null) {
            dialogTimedTask.cancel();
            dialogTimedTask = null;
        }
        if (dialogNoteMoreGrid != null) {
            dialogNoteMoreGrid.cancel();
            dialogNoteMoreGrid = null;
        }
        if (dialogRelayList != null) {
            dialogRelayList.cancel();
            dialogRelayList = null;
        }
    }

    /**
     * Pads the content by the measured height of the title overlay, so the text starts below it.
     * It runs through message 1, after layout, because the height is zero before measuring.
     */
    public void setTopBarHeight() {
        if (mLlContent == null || mLlTitle == null) {
            mTitleBarHeight = 0;
        } else {
            int measuredHeight = mLlTitle.getMeasuredHeight();
            mTitleBarHeight = measuredHeight;
            mLlContent.setPadding(0, measuredHeight, 0, 0);
        }
    }

    @BindView(R.id.rl_vip_gulide)
    RelativeLayout rlVipGulide;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    /**
     * Returns early after the first call, so tabs, the switch and listeners are bound only once.
     * The switch's type is compared with the ViewModel's current note-list type, so tapping the
     * side that is already selected does not reload.
     */
    private void setNoteListInit() {
        if (noteListAdapter != null) {
            return;
        }
        ArrayList<MyCustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabBean(titles[i]));
        }
        mTabComment.setTabData(tabEntities);
        mTabComment.setDarkColor(getResources().getColor(R.color.color_ee), getResources().getColor(R.color.color_ee), getResources().getColor(R.color.ee_40));
        mTabComment.setDarkBg(R.color.color_12);
        mTabComment.setOnTabSelectListener(this);

        mSwitchBtn.setSwitchOffText("全部");
        mSwitchBtn.setSwitchOnText("我的");
        mSwitchBtn.setSwitchClickListener(type -> {
            if (type != productViewModel.getNoteListType()) {
                showLoading();
                productViewModel.requestNoteListByUser(type);
            }
        });
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px)
                .build();
        noteListAdapter = new CourseCommentTabQuickAdapter();
        noteListAdapter.setHeaderWithEmptyEnable(true);
        mRecNoteList.setLayoutManager(new LinearLayoutManager(this));
        mRecNoteList.setAdapter(noteListAdapter);
        mViewMessageListEmpty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_homework, null);
        mIvMessageListEmptyHint = mViewMessageListEmpty.findViewById(R.id.iv_hint);
        mTvMessageListEmptyHint = mViewMessageListEmpty.findViewById(R.id.tv_hint);
        mTvMessageListEmptySubmit = mViewMessageListEmpty.findViewById(R.id.tv_submit);
        noteListAdapter.setEmptyView(mViewMessageListEmpty);

        mRecNoteList.addItemDecoration(itemDecoration);
        mTvMessageListEmptySubmit.setOnClickListener(v -> {
            // The action follows the label that setReplyCount wrote for the current tab: on
            // homework it opens the homework screen, and on notes it acts like tapping the reply
            // button to write a new note.
            if (mTvMessageListEmptySubmit.getText().toString().equals("添加回答")) {
                //跳转提交作业界面
                HomeWorkActivity.launch(this, courseItemId, phaseId, 1, mIsFromPracticeGame);
            } else if (mTvMessageListEmptySubmit.getText().toString().equals("抢沙发")) {
                mTvReplyNote.callOnClick();
            }
        });

        noteListAdapter.addChildClickViewIds(R.id.item_note, R.id.tv_del, R.id.tv_like, R.id.tv_reply_like);
        // Each click works on the row's CourseCommentVo: a note row opens its detail page, and the
        // two like buttons act on another user's homework answer or on its reply.
        noteListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseCommentVo courseCommentVo = (CourseCommentVo) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_note:
                    //点击笔记item时，跳转到笔记详情
                    NoteDetailActivity.launch(this, courseCommentVo.noteVo.noteCode);
                    break;
                case R.id.tv_del://作业：删除我的回答
                    productViewModel.requestDelHomeWorkInfo(courseCommentVo.myAnswerVo.id);
                    break;
                case R.id.tv_like://作业：点赞其它用户回答
                    Integer productType1 = ProductLikeTypeEnum.TEXT.getCode();
                    Integer msgIsLike = 0;
                    // The like is toggled locally before the request. For example, isLiked 1 with
                    // likeCount 5 becomes 0 and 4, and the request carries 0. The list is then
                    // redrawn without waiting for the server.
                    if (courseCommentVo.otherAnswerVo.isLiked == 1) {
                        courseCommentVo.otherAnswerVo.isLiked = 0;
                        courseCommentVo.otherAnswerVo.likeCount--;
                    } else {
                        courseCommentVo.otherAnswerVo.isLiked = 1;
                        msgIsLike = 1;
                        courseCommentVo.otherAnswerVo.likeCount++;
                    }
                    productViewModel.requestProductLike(productType1, courseCommentVo.otherAnswerVo.id, msgIsLike);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.tv_reply_like://作业：对他人回答的评论点赞
                    // Same optimistic toggle as the answer like, but on the reply-like fields and
                    // with the TEXT_REPLY like type.
                    Integer productType2 = ProductLikeTypeEnum.TEXT_REPLY.getCode();
                    msgIsLike = 0;
                    if (courseCommentVo.otherAnswerVo.isReplyLiked == 1) {
                        courseCommentVo.otherAnswerVo.isReplyLiked = 0;
                        courseCommentVo.otherAnswerVo.replyLikeCount--;
                    } else {
                        courseCommentVo.otherAnswerVo.isReplyLiked = 1;
                        msgIsLike = 1;
                        courseCommentVo.otherAnswerVo.replyLikeCount++;
                    }
                    productViewModel.requestProductLike(productType2, courseCommentVo.otherAnswerVo.id, msgIsLike);
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        mRecNoteList.setNestedScrollingEnabled(false);
        // Repost, like and more-actions from a note row each go to a dialog or a ViewModel
        // request; the note like is left entirely to requestNoteLike.
        noteListAdapter.setOnFunClickListener(new CourseCommentTabQuickAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo noteVo) {
                showRelayDialog(noteVo);
            }

            @Override
            public void onLike(NoteVo noteVo) {
                productViewModel.requestNoteLike(noteVo);
            }

            @Override
            public void onMore(NoteVo noteVo) {
                showNoteMoreDialog(noteVo);
            }
        });
        noteListAdapter.setOnFollowCLickListener(new CourseCommentTabQuickAdapter.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo noteVo) {
                // Follow and unfollow send the same arguments, the user code and the note's
                // current isFollowed value; the USER_FOLLOW event later updates mUserIsFollow.
                productViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo noteVo) {
                productViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }
        });
    }

    @OnClick({
            R.id.share_integral_layout_guide,
            R.id.audio_layout_guide,
            R.id.img_chapter_list,
            R.id.vip_free_layout_guide,
            R.id.scroll_layout_guide,
            R.id.share_vip_layout_guide,
            R.id.iv_vip_course,
            R.id.iv_wechat_follow,
            R.id.ll_vip_novice_content,
            R.id.ll_audio_play,
            R.id.iv_novice_polite_close,
            R.id.ll_back,
            R.id.ll_empty,
            R.id.ll_share_invite,
            R.id.tv_reply,
            R.id.ll_bottom_reply,
            R.id.ll_bottom_like,
            R.id.ll_bottom_collect,
            R.id.ll_novice_polite_content,
            R.id.tv_share,
            R.id.tv_vip_renew,
            R.id.ll_bar_title,
            R.id.ll_parent_title,
            R.id.rl_title_bar,
            R.id.rl_work,
            R.id.ll_setting_more,
            R.id.ll_vip_novice_top
    })
    public void onclick(View v) {
        // One handler for every bound view. Several branches return early until courseItemVo is
        // loaded, because they read its fields.
        switch (v.getId()) {
            case R.id.img_chapter_list:
                showPlayDialog();
                break;
            case R.id.share_integral_layout_guide:
                // Each guide hides itself on tap and calls setGuideView, which shows the next
                // guide not yet seen.
                mShareIntegralLayoutGuide.setVisibility(View.GONE);
                setGuideView();
            case R.id.audio_layout_guide:
                mAudioLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case R.id.scroll_layout_guide:
                mScrollLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case R.id.share_vip_layout_guide:
                mShareVipLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case R.id.vip_free_layout_guide:
                mVipFreeLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case R.id.iv_vip_course:
                // Opens one fixed topic page whose code is written into this call.
                ArticleTopicActivity.launch(mContext, "JP2021110818012354757");
                break;
            case R.id.iv_wechat_follow:
                NotificationUtils.requestOpenWeChatServicePermission(mContext);
                break;
            case R.id.ll_vip_novice_content:
                GIOUtil.clickJoin("文末新手福利", pageName, "文末新手福利", null, CourseTypeEnum.ofKey(courseItemVo != null ? courseItemVo.courseType : "").getValue());
                NovicePoliteActivity.Companion.luanch(mContext, true);
                break;
            case R.id.ll_audio_play:
                // A VIP-exclusive item opens the VIP dialog for non-VIP users instead of playing;
                // otherwise the control toggles between play and pause.
                if (courseItemVo == null) {
                    return;
                }
                boolean isExclusive = courseItemVo.vipExclusive != null && courseItemVo.vipExclusive == 1;
                boolean isVip = UserUtils.getUser().isVip == 1;
                if (isExclusive && !isVip) {
                    showUserVipHintDialog();
                    return;
                }
                if (sampleControlAudio != null) {
                    sampleControlAudio.playOrPause();
                }
                break;
            case R.id.iv_novice_polite_close:
                mConsBottomNovicePolice.setVisibility(View.GONE);
                break;
            case R.id.ll_novice_polite_content:
                onBackPressed();
                break;
            case R.id.tv_vip_renew:
                showUserVipHintDialog();
                break;
            case R.id.tv_share:
                if (courseItemVo == null) {
                    return;
                }
                String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + courseItemCode;
                String shareTitle = courseItemVo.shareTitle;
                String shareDesc = courseItemVo.shareDesc;
                String shareImage = courseItemVo.shareImage;
                ShareDialog.createBuilder(this)
                        .setName("课节", courseItemVo.courseItemTitle)
                        .setShareParam(shareTitle, shareDesc, shareUrl, shareImage)
                        .show();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_setting_more:
                if (courseItemVo == null) {
                    return;
                }
                // Exclusivity level for the settings dialog: 1 for VIP-exclusive items, 0 for
                // non-train course types, and 2 for train types without VIP exclusivity.
                int courseExclusive = 2;
                if (courseItemVo.vipExclusive != null && courseItemVo.vipExclusive == 1) {
                    courseExclusive = 1;
                } else if (!CourseTypeEnum.isTrain(courseItemVo.courseType)) {
                    courseExclusive = 0;
                }
                ArticleDetailSettingDialog.createBuilder(mContext)
                        .setAudioPath(courseItemVo.filePath)
                        .setFileSize(courseItemVo.fileSize)
                        .setAudioVo(courseItemVo.itemCode,
                                courseItemVo.courseItemTitle,
                                courseItemVo.courseTitle,
                                courseItemVo.listImage,
                                courseItemVo.duration,
                                courseItemVo.filePath,
                                courseExclusive
                        )
                        .show();
                break;
            case R.id.ll_share_invite:
                if (courseItemVo == null) {
                    return;
                }
                showShareUserCurrent();
                break;
            case R.id.tv_reply:
                if (courseItemVo == null) {
                    return;
                }
                ProductVo produceVo = new ProductVo();
                produceVo.code = courseItemCode;
                produceVo.name = courseItemVo.courseItemTitle;
                produceVo.introduction = courseItemVo.introduction;
                produceVo.listImage = courseItemVo.listImage;
                Intent intent = new Intent(mContext, SendNoteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("produceVo", produceVo);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.ll_bottom_reply:

                if (courseItemVo == null) {
                    return;
                }
                // While reading, it jumps to the comment tabs. The target is the content height
                // minus the note list and its title, less the title bar. For example, 3000 - 800 -
                // 100 = 2100, minus a 150 bar gives 1950. After reading, it jumps back to 0.
                mTabTopHeight = getContentViewHeight();
                if (isReading) {
                    setScrollY(mTabTopHeight - mTitleBarHeight);
                } else {
                    setScrollY(0);
                }
                break;
            case R.id.ll_bottom_like:
                if (courseItemVo == null) {
                    return;
                }
                // Sends 1 when not yet liked and 0 otherwise. The item's own like state changes
                // only in onProduceLikeSuccess, after the server replies.
                int like = 0;
                if (courseItemVo.isLiked == 0) {
                    like = 1;
                }
                productViewModel.requestProductLike(courseItemCode, like);

                break;
            case R.id.ll_bottom_collect:
                if (courseItemVo == null) {
                    return;
                }
                // Asks the presenter to flip the collect state; onCourseItemCollectSuccess flips
                // the local flag and count. The analytics event is sent only when collecting, not
                // when removing.
                int collect = 0;
                if (courseItemVo.isCollected == 0) {
                    collect = 1;
                }
                mPresenter.
                        saveCourseItemCollect(CollectTypeEnum.ITEM.getCode(), courseItemVo.productId, courseItemVo.itemCode, collect);
                if (collect == 1) {
                    GIOUtil.clickCollect("课节详情页", "课节", "lessonName", courseItemVo.courseItemTitle);
                }
                break;
            case R.id.ll_bar_title:
            case R.id.ll_parent_title:
                // Goes to the list page that fits the course: a lesson-topic launch wins over the
                // course type, and each known type has its own page, with a generic course page as
                // the fallback. This page finishes afterwards.
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                } else {
                    if (courseItemVo == null) {
                        return;
                    }
                    if (isLessonTopicCourse) {//来自专栏课程
                        LessonTopicActivity.Companion.luanch(mContext, productCode);
                    } else if (CourseTypeEnum.room.getKey().equals(courseItemVo.courseType)) {
                        HandsLectureActivity.Companion.luanch(mContext);
                    } else if (CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)) {
                        NightListActivity.Companion.launch(mContext);
                    } else if (CourseTypeEnum.chair.getKey().equals(courseItemVo.courseType)) {
                        LectureInfoActivity.launch(this, courseItemVo.courseCode);
                    } else if (CourseTypeEnum.practice.getKey().equals(courseItemVo.courseType)) {
                        OneYuanPracticeCampActivity.launch(this, courseItemVo.courseCode);
                    } else {
                        GotoUtil.gotoCourseActivity(this, courseItemVo.courseCode);
                    }
                    finish();
                }
                break;
            case R.id.rl_title_bar:
                // A tap on the title bar scrolls to the top, and quick repeated taps are ignored.
                if (!FastClickUtils.isFastClickShort()) {
                    setScrollY(0);
                }
                break;
            case R.id.ll_vip_novice_top:
                GIOUtil.clickJoin("顶部新手福利", pageName, "顶部新手福利", null, CourseTypeEnum.ofKey(courseItemVo != null ? courseItemVo.courseType : "").getValue());
                NovicePoliteActivity.Companion.launch(mContext, 1);
                break;
            case R.id.rl_work:
                if (courseItemVo == null) {
                    return;
                }
                // The target comes from setHomeWorkShow. Case 0 reads courseVo.listImage, so it
                // relies on onCourseSuccess having stored the course.
                if (mHomeWorkJumpType == -1) {
                    return;
                }
                switch (mHomeWorkJumpType) {
                    case 0:
                        HomeWorkInfoActivity.launch(this, courseItemId, phaseId, courseItemVo.courseTitle, courseItemVo
                                .courseItemTitle, courseVo.listImage, mIsFromPracticeGame);
                        break;
                    case 1:
                        HomeWorkActivity.launch(this, courseItemId, phaseId, mIsFromPracticeGame);
                        break;
                    case 2:
                        HomeWorkRewardActivity.launch(this, courseItemId, phaseId);
                        break;
                }
                break;
        }
    }

    /**
     * Runs after onCourseItemInfoSuccess has stored courseItemVo. Train course types request their
     * chapter list only here, because that request needs phaseId from the course. Homework
     * questions are fetched only when the course is bought.
     */
    @Override
    public void onCourseSuccess(CourseVo courseVo) {
        this.courseVo = courseVo;
        phaseId = courseVo.phaseId;
        if (CourseTypeEnum.isTrain(courseItemVo.courseType)) {
            mTvExtendContentTitle.setText("扩展阅读");
            productViewModel.getCourseItemList(courseVo.courseCode, courseItemCode, mSortType, phaseId);
        } else {
            mTvExtendContentTitle.setText("相关内容");
        }
        courseItemPlayListDialog.setCourseVo(courseVo);
        if (courseVo.isBuy == 1) {
            mPresenter.getCourseQuestionInfo(courseItemId);
        }
    }

    /**
     * Stores the item and fans out the follow-up requests, then builds the page. Non-VIP users on
     * a VIP item get the lock overlay and return early, so no player, timer or analytics setup
     * runs for them.
     */
    @Override
    public void onCourseItemInfoSuccess(CourseItemVo courseItemVo) {
        refreshLayout.finishRefresh(true);
        UserInfoBean userInfo = UserUtils.getUser();
        this.courseItemVo = courseItemVo;
        this.courseItemId = courseItemVo.id;
        // isEnd starts from the server's completion flag, so a finished item no longer reports
        // completion on scroll or playback.
        isEnd = courseItemVo.isCompleted == 1;
        // Requests the parent course; its result arrives in onCourseSuccess.
        mPresenter.getCourse(courseItemVo.courseCode);
        if (courseItemVo != null) {
            if (StringUtils.isNotBlank(courseItemVo.courseType)
                    && CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)) {
                mSortType = GlobalUtils.getHeedJane7SortType();
                productViewModel.requestContentRecommend(courseItemCode);
            }
        }
        // Money course types use the paged V2 play list. Other non-train types load the chapter
        // list and homework here. Train types wait for onCourseSuccess, which knows phaseId.
        if (CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)) {
            productViewModel.requestPlayListByItemCode(courseItemVo.courseCode, courseItemCode);
        } else if (!CourseTypeEnum.isTrain(courseItemVo.courseType)) {
            productViewModel.getCourseItemList(courseItemVo.courseCode, courseItemCode, mSortType, phaseId);
            mPresenter.getCourseQuestionInfo(courseItemId);
        }
        // Reloads whichever comment tab is active for the new item id.
        onTabSelect(mTabComment.getCurrentTab());
        //课节是否vip专享
        boolean isCourseVip = courseItemVo.vipExclusive != null && courseItemVo.vipExclusive == 1;
        // courseItemVo is non-null from the lines above, so the null check on it below always
        // passes.
        boolean isUserVip = userInfo != null && userInfo.isVip == 1;
        if (this.courseItemVo != null && !CourseTypeEnum.chair.getKey().equals(this.courseItemVo.courseType)) {
            mLlParentCourse.setVisibility(View.VISIBLE);
        } else {
            mLlParentCourse.setVisibility(View.GONE);
        }
        tvParentTitle.setText(courseItemVo.courseTitle);
        mTvBarTitle.setText(courseItemVo.courseItemTitle);
        //解锁>查看>发布
        final String release = StringUtils.isNotBlank(courseItemVo.unlockTime) ? courseItemVo.unlockTime :
                (StringUtils.isNotBlank(courseItemVo.viewTime) ? courseItemVo.viewTime : courseItemVo.postTime);
        // Date priority is unlock time, then view time, then post time. The line stays unchanged
        // if none of them parses.
        Date releaseTime = DateUtil.stringToDate(release, DateUtil.DatePattern.yyyy_MM_dd);
        if (releaseTime != null) {
            String dateStr = "发布时间：" + DateUtil.dateToString(releaseTime, DateUtil.DatePattern.yyyy_MM_dd);
            tvParentTime.setText(dateStr);
        }

        tvTitle.setText(courseItemVo.courseItemTitle);
        // Non-VIP users on a VIP-exclusive item get the non-VIP description, followed by the
        // member patch text when present. Everyone else gets the full description.
        String description = courseItemVo.description;
        if (isCourseVip) {
            if (isUserVip) {
                description = courseItemVo.description;
            } else {
                description = courseItemVo.nonVipDescription;
            }
            if (!isUserVip && courseItemVo.vipExclusive != 0) {
                description += StringUtils.isNotBlank(courseItemVo.memberPatchDesc) ? courseItemVo.memberPatchDesc : "";
            }
        }
        // The loading state clears when the web view reports it is done, or after 2 s at the
        // latest, whichever comes first.
        webContent.setOnDismissListener(() -> dismssLoading());
        new Handler().postDelayed(() -> dismssLoading(), 2000);
        webContent.loadText(description);
        webContent.setTextSize(GlobalUtils.getArticleFontSize());
        mRlMiniContent.setVisibility(courseItemVo.isHaveMiniSkip == 1 ? View.VISIBLE : View.GONE);
        webMiniContent.loadText(courseItemVo.descriptionApp);
        webMiniContent.setTextSize(GlobalUtils.getArticleFontSize());
        if (courseItemVo.canCopy != null) {
            int canSelector = courseItemVo.canCopy;
        }
        webContent.setOnLongClickListener(view -> false);
        setVipHint();
        setVipNovice();
        setCourseStyle();
        setCollectImage();
        setLikeImage();
        setPlayImage(false);
        mLayoutDisclaimer.setData(4);
        initExtendContent();

        // The VIP-course entry shows only when the item has a manual code; the service-account
        // icon is shown only when there is none.
        mConsVipCourse.setVisibility(StringUtils.isBlank(courseItemVo.vipUseManualCode) ? View.GONE : View.VISIBLE);
        boolean isShowWechatService = courseItemVo != null && StringUtils.isBlank(courseItemVo.vipUseManualCode);
        // For VIP users on a VIP item without that code, the permission dialog opens and the
        // follow icon is shown only while notifications are off.
        if (isShowWechatService && courseItemVo != null && isCourseVip && UserUtils.isLogin() && UserUtils.getUser().isVip == 1) {
            if (!NotificationUtils.isWxNotifyEnabled(mContext)) {
                NotificationPermissionDialog.createBuilder(mContext).setNeedPermission(true).show();
                mIvWechatService.setVisibility(View.VISIBLE);
            } else {
                mIvWechatService.setVisibility(View.GONE);
            }
        } else {
            mIvWechatService.setVisibility(View.GONE);
        }

        viewAdSpace.setData(courseItemVo.hasAdvertising, courseItemVo.adTitle, courseItemVo.adImage, courseItemVo.adUrl);

        // Locked state: the title bar is shown, the bottom bar hidden, and the VIP entry views
        // shown. Audio items still get the guide and the play row.
        if (isCourseVip && !isUserVip) {
            mRlTitleBar.setVisibility(View.VISIBLE);
            llBottomContent.setVisibility(View.GONE);
            rlVipGulide.setVisibility(View.VISIBLE);
            rlVip.setVisibility(View.VISIBLE);
            if (courseItemVo.mediaType == 1) {
                setGuideView();
                setIsAudioModel(true);
            }
            tvVip.setText(StringUtils.isNotBlank(userInfo.vipEndTime) ? "开通简七VIP 全场内容免费听" : "领取7日VIP新手体验");
            tvVip.setOnClickListener(v -> {
                // A set vipEndTime leads to the VIP dialog; otherwise the button asks the
                // presenter for the novice benefit.
                if (StringUtils.isNotBlank(userInfo.vipEndTime)) {
                    showUserVipHintDialog();
                } else {
                    mPresenter.receiveNovice();
                }
            });
            rlVipGulide.setOnClickListener(v -> {
                showUserVipHintDialog();
            });
            // The title bar is measured 250 ms later, after layout; the same delay is used at the
            // end of the normal path.
            mHandler.sendEmptyMessageDelayed(1, 250);
            return;
        }
        llBottomContent.setVisibility(View.VISIBLE);
        rlVipGulide.setVisibility(View.GONE);
        rlVip.setVisibility(View.GONE);
        mTvShare.setVisibility(View.GONE);
        mLLShareInvite.setVisibility(View.GONE);
        if (isCourseVip && isUserVip) {
            //分享可获得奖励
            mLLShareInvite.setVisibility(View.VISIBLE);
            // VIP users on a VIP item see the share-invite button, with an icon chosen by
            // isPointsShow; everyone else sees the plain share button.
            mIvShareInvite.setBackgroundResource(UserUtils.getUser().isPointsShow == 1 ?
                    R.mipmap.icon_share_reward_integral_red : R.mipmap.icon_share_reward_vip_red);
            setGuideView();
        } else {
            mTvShare.setVisibility(View.VISIBLE);
        }
        setTimedTask();
        // The audio control is created once and attached once, then set up for the new item. The
        // chapter-list button is hidden because the control has its own list tab.
        if (courseItemVo.mediaType == 1) {//音频
            setGuideView();
            rlVideo.removeAllViews();
            setIsAudioModel(true);
            mRlTitleBar.setVisibility(View.VISIBLE);
            mImgChapterList.setVisibility(View.GONE);
            if (sampleControlAudio == null) {
                sampleControlAudio = new SampleControlAudio(this);
            }
            if (rlAudio.getChildCount() == 0) {
                rlAudio.addView(sampleControlAudio);
            }
            sampleControlAudio.setCourseTitle(courseItemVo.courseTitle);
            sampleControlAudio.setInit(1, null, courseItemVo.itemCode, courseItemVo.courseItemTitle, courseItemVo.courseTitle,
                    courseItemVo.filePath, courseItemVo.listImage, courseItemVo.vipExclusive, courseItemVo.duration);
            Trace.i("音频播放解读", "setInit：" + courseItemVo.itemCode + "  ==>>>courseItemTitle：" + courseItemVo.courseItemTitle);
            sampleControlAudio.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            // The audio control's left tab opens the chapter list and its right tab opens the
            // audio details dialog.
            sampleControlAudio.setOnTabClickListener(new SampleControlAudio.OnTabClickListener() {
                @Override
                public void onTabLeft() {
                    showPlayDialog();
                }

                @Override
                public void onTabRight() {
                    showAudioMoreDialog();
                }
            });
        } else if (courseItemVo.mediaType == 2) {//视频
            // Switching to video removes the audio control, closes its dialog and stops
            // GlobalPlayService.
            rlAudio.removeAllViews();
            AudioDetailDialog.createBuilder(mContext).dismiss();
            setIsAudioModel(false);
            mRlTitleBar.setVisibility(View.INVISIBLE);
            mContext.stopService(new Intent(mContext, GlobalPlayService.class));
            if (sampleControlVideo == null) {
                sampleControlVideo = new SampleControlVideo(this);
            }
            if (rlVideo.getChildCount() == 0) {
                rlVideo.addView(sampleControlVideo);
            }
            // A playStyle of 0 is treated as 1. Style 1 uses a fixed 208 dp height; other styles
            // use half the window, for example 960 px on a 1920 px window.
            int playStyle = this.courseItemVo.playStyle == 0 ? 1 : this.courseItemVo.playStyle;
            mVideoPlayMinHeight = DensityUtils.dip2px(this, 208);
            mVideoHeight = playStyle == 1 ? mVideoPlayMinHeight : DensityUtils.getWindowHeight(this) / 2;
            sampleControlVideo.setLayoutParams(new RelativeLayout.LayoutParams(-1, mVideoHeight));
            sampleControlVideo.setShareStatus(isCourseVip && isUserVip);
            videoInit(courseItemVo.courseItemTitle, courseItemVo.coverImage, courseItemVo.filePath);
        } else {
            // Text-only items get neither player, but keep the chapter-list button.
            rlAudio.removeAllViews();
            AudioDetailDialog.createBuilder(mContext).dismiss();
            setIsAudioModel(false);
            mRlTitleBar.setVisibility(View.VISIBLE);
            mImgChapterList.setVisibility(View.VISIBLE);
        }
        mHandler.sendEmptyMessageDelayed(1, 250);

        // Page variables for analytics. contentType is added only when the course type maps to a
        // known enum value.
        Map<String, String> pageName = new HashMap<>();
        pageName.put("pageName", "课节详情页");
        pageName.put("contentName", courseItemVo.courseItemTitle);
        pageName.put("courseName", courseItemVo.courseTitle);
        pageName.put("isVipOnly", isCourseVip ? "是" : "否");
        CourseTypeEnum valueTypeEnum = CourseTypeEnum.ofKey(courseItemVo.courseType);
        if (valueTypeEnum != null) {
            pageName.put("contentType", valueTypeEnum.getValue());
        }
        GIOUtil.setPageVariable(this, pageName);
        showHomeStudyPlanDialog();
    }

    /**
     * Only entries with the two product type codes listed in the loop are kept. The section is
     * hidden when the list is missing, empty or has no such entries.
     */
    public void initExtendContent() {
        if (courseItemVo == null || courseItemVo.extendContentList == null || courseItemVo.extendContentList.size() == 0) {
            mExtendContentLayout.setVisibility(View.GONE);
            return;
        }
        List<ExtendContentBean> list = new ArrayList<>();
        for (int i = 0; i < courseItemVo.extendContentList.size(); i++) {
            ExtendContentBean bean = courseItemVo.extendContentList.get(i);
            if ("1012006".equals(bean.productType) || "1012008".equals(bean.productType)) {
                list.add(bean);
            }
        }
        if (list.size() == 0) {
            mExtendContentLayout.setVisibility(View.GONE);
            return;
        }
        mExtendContentLayout.setVisibility(View.VISIBLE);
        mExtendContentRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ExtendContentAdapter extendContentAdapter = new ExtendContentAdapter();
        extendContentAdapter.addData(list);
        mExtendContentRV.setAdapter(extendContentAdapter);
    }

    /**
     * Sizes the video by scroll and fades the title bar in as the video shrinks. For example, with
     * a 624 px video scrolled 400 and a 150 px bar: 224 tall, (224-150)/150 = 0.49, so alpha is
     * 0.51. At scroll 200 alpha is 0, and below 150 px it is 1.
     */
    private void setVideoHeight() {
        if (courseItemVo == null || courseItemVo.mediaType != 2) {
            mRlTitleBar.setAlpha(1);
            return;
        }
        int videoHeight = 0;
        // Style 1 locks at the minimum height while playing, and otherwise shrinks with the scroll
        // down to 0. Full style fills the screen in fullscreen, shrinks to the minimum while
        // playing, or to 0 when not playing.
        if (courseItemVo.playStyle == 1) {//窗口播放
            if (sampleControlVideo != null && sampleControlVideo.mPlayState == 2) {
                videoHeight = mVideoPlayMinHeight;
            } else {
                videoHeight = mVideoHeight - mScrollY;
                if (videoHeight <= 0) {
                    videoHeight = 0;
                }
            }
        } else {//铺满播放
            if (mVideoFull) {
                videoHeight = ScreenWindowUtils.getScreenHeight(mContext);
            } else {
                if (sampleControlVideo != null && sampleControlVideo.mPlayState == 2) {//播放中
                    videoHeight = mVideoHeight - mScrollY;
                    videoHeight = videoHeight <= mVideoPlayMinHeight ? mVideoPlayMinHeight : videoHeight;
                } else {
                    videoHeight = mVideoHeight - mScrollY;
                    videoHeight = videoHeight <= 0 ? 0 : videoHeight;
                }
            }
        }

        float alpha = 0;
        if (videoHeight < mRlTitleBar.getMeasuredHeight()) {
            alpha = 1;
        } else {
            alpha = (videoHeight - mRlTitleBar.getMeasuredHeight()) * 1.0f / mRlTitleBar.getMeasuredHeight();
            alpha = alpha < 0 ? 0 : alpha;
            alpha = alpha > 1 ? 1 : alpha;
            alpha = 1 - alpha;
        }
        //当视频完全覆盖标题栏时，隐藏标题栏
        mRlTitleBar.setVisibility(alpha > 0 ? View.VISIBLE : View.INVISIBLE);
        // Alpha 0 also makes the bar INVISIBLE, so it stops taking taps while the video covers it.
        mRlTitleBar.setAlpha(alpha);
        setTopBarHeight();
        if (sampleControlVideo == null) {
            return;
        }
        sampleControlVideo.setLayoutParams(new RelativeLayout.LayoutParams(-1, videoHeight));
        // The small bar title fades in over the first bar-height of scroll, only while the video
        // is playing, and is gone otherwise.
        if (sampleControlVideo != null && sampleControlVideo.mPlayState == 2) {
            alpha = mScrollY <= mLlBarTitle.getMeasuredHeight() ? mScrollY * 1.0f / webContent.getTop() : 1;
        } else {
            alpha = 0;
        }
        mLlBarTitle.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
        mLlBarTitle.setAlpha(alpha);
    }

    private void setIsAudioModel(boolean isAudioModel) {
        mLlAudioPlay.setVisibility(isAudioModel ? View.VISIBLE : View.GONE);
    }

    /**
     * Content height above the comment list: the whole content minus the list and its title row.
     * It is the anchor used by the bottom reply jump.
     */
    private int getContentViewHeight() {
        mTabTopHeight = 0;
        mTabTopHeight = mLlContent.getMeasuredHeight() - mRecNoteList.getMeasuredHeight() - mLLNoteTitle.getMeasuredHeight();
        return mTabTopHeight;
    }

    /**
     * The key is "g" plus the item code; MyHandle case 0 reads it back when the page is restored.
     */
    private void setGlobalPosition() {
        Trace.i("滑动定位Act", "pos：" + mScrollY);
        GlobalUtils.setScrollPosition("g" + courseItemCode, mScrollY);
    }

    /**
     * Shows at most one guide at a time, in the order share reward, audio, then scroll. Each guide
     * is shown only once, tracked by its stored flag. Each guide tap calls this again to move on,
     * and the overlay is hidden once no guide remains visible.
     */
    private void setGuideView() {

        boolean isExclusive = courseItemVo != null && courseItemVo.vipExclusive != null && courseItemVo.vipExclusive == 1;
        boolean isVip = UserUtils.getUser() != null && UserUtils.getUser().isVip == 1;
        // The share guide applies only to VIP users on VIP-exclusive items, and its variant
        // follows isPointsShow.
        if (!GlobalUtils.getShareGuide() && isExclusive && isVip) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            if (UserUtils.getUser().isPointsShow == 1) {
                mShareIntegralLayoutGuide.setVisibility(View.VISIBLE);
            } else {
                mShareVipLayoutGuide.setVisibility(View.VISIBLE);
            }
            GlobalUtils.setShareGuide(true);
            return;
        }
        if (mShareIntegralLayoutGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mShareVipLayoutGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!GlobalUtils.getAudioGuide() && courseItemVo != null && courseItemVo.mediaType == 1) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            mAudioLayoutGuide.setVisibility(View.VISIBLE);
            GlobalUtils.setAudioGuide(true);
            return;
        }
        if (mAudioLayoutGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!GlobalUtils.getScrollGuide()) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            mScrollLayoutGuide.setVisibility(View.VISIBLE);
            GlobalUtils.setScrollGuide(true);
            return;
        }
        if (mScrollLayoutGuide.getVisibility() == View.VISIBLE) {
            return;
        }

        if (mAllLayoutGuide.getVisibility() == View.VISIBLE) {
            mAllLayoutGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Links the text scroll to the vertical seek bar, the audio bar, the completion check and the
     * reading state, then asks MyHandle to restore the saved position after 1 s. It runs once per
     * load, on the first comment-list result.
     */
    public void scrollInit() {
        mViewSeekbar.setOnSeekBarChangeListener(new VerticalSeekBarView.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(VerticalSeekBarView seekBar, int progress, boolean fromUser) {
                // Progress is acted on only when the user is dragging, or when the bar is not
                // flagged as driven by scrolling. This stops the bar's own progress updates from
                // scrolling the text back.
                if (!seekBar.isInScrollingContainer() || seekBar.isInScrollingTouch()) {
                    int height = svText.getChildAt(0).getMeasuredHeight();
                    svText.smoothScrollTo(0, (int) (height * (progress * 1.0 / mViewSeekbar.getMax())));
                }
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBarView seekBar) {
                // Dragging cancels any pending auto-hide; releasing schedules one for 5 s later.
                mHandler.removeMessages(3);
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBarView seekBar) {
                Message message = new Message();
                message.what = 3;
                message.arg1 = View.GONE;
                mHandler.sendMessageDelayed(message, 5000);
            }
        });
        // Any scroll shows a hidden seek bar at once. Scrolling up shows the audio bar and
        // scrolling down hides it. Message 4, re-posted on each scroll, fires 500 ms after the
        // last scroll to mark the end of scrolling.
        svText.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            if (mViewSeekbar.getVisibility() == View.GONE) {
                mHandler.removeMessages(3);
                Message message = new Message();
                message.what = 3;
                message.arg1 = View.VISIBLE;
                mHandler.sendMessage(message);
            }
            if (mScrollY > y) {
                setShowAudio();
            } else {
                setHideAudio();
            }
            mHandler.removeMessages(4);
            mHandler.sendEmptyMessageDelayed(4, 500);

            mScrollY = y;
            setVideoHeight();
            int contentViewHeight = scrollView.getChildAt(0).getMeasuredHeight();
            mHeight = scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight() - mRecNoteList.getMeasuredHeight();
            Trace.i("ScrollView", "Scroll：mHeight=" + mHeight + "==>>  x=" + x + "==>>  y=" + y
                    + "==>>  oldx=" + oldX + "==>>  oldy=" + oldY
            );
            if (!mViewSeekbar.isInScrollingTouch()) {
                mViewSeekbar.setInScrollingContainer(true);
                // Progress is on a 0–1000 scale of the content height. For example, y = 1500 with
                // 6000 px of content gives 250.
                mViewSeekbar.setProgress((int) (1.0 * y / contentViewHeight * 1000));
            }
            // Passing 80% of the comment-area offset counts as reading the item; isEnd keeps this
            // to a single report.
            if (mHeight * 0.8 < y && !isEnd) {
                scrollStudy();
            }
            // Crossing the comment-area offset flips isReading, and with it the bottom button's
            // icon and label.
            if (y < mHeight && !isReading) {
                isReading = true;
                setReplyCount(mNoteListCount);
                mImgBottomReply.setBackgroundResource(mGetDarkColor(R.mipmap.ic_func_item_msg, R.mipmap.ic_note_item_msg_dark));

            } else if (y > mHeight && isReading) {
                isReading = false;
                setReplyCount(mNoteListCount);
                mImgBottomReply.setBackgroundResource(mGetDarkColor(R.mipmap.ic_change_content, R.mipmap.ic_note_item_content_dark));
            }
        });
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Sets isEnd first, so scroll and video progress cannot report twice. The duration is in
     * minutes, for example 90 000 ms gives 1.5. The completion event is posted with the night_sign
     * key.
     */
    public void scrollStudy() {
        Trace.i(TAG, "scrollStudy 80%");
        isEnd = true;
        float duration = (float) ((new Date().getTime() - startDate.getTime()) * 1.00 / 1000 / 60);
        int isVideo = isPlay ? 1 : 0;
        String title = (courseItemVo != null && !StringUtils.isBlank(courseItemVo.courseItemTitle)) ? courseItemVo.courseItemTitle : "";
        EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofCompleted("night_sign", courseItemCode, isVideo, duration));
    }

    /**
     * 403 and 440013 both open the course page with the error message as its argument and close
     * this page; 440013 also shows a not-yet-unlocked hint. Any other error shows the message and
     * stops the loading and refresh spinners.
     */
    @Override
    public void onCourseItemInfoError(int errorCode, String errorMsg) {
        if (errorCode == 403) {
            CourseActivity.launch(mContext, errorMsg);
            finish();
        } else if (errorCode == 440013) {
            ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
            CourseActivity.launch(mContext, errorMsg);
            finish();
        } else {
            ToastUtil.getInstance(this).showHintDialog(errorMsg, false);
            dismssLoading();
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Flattens sections into the list of items the user may play. It computes the current item's
     * row for the chapter dialog and its neighbours in the playable list, and hands the audio
     * entries to the audio control. An empty list or a missing item does nothing.
     */
    public void onCourseItemListSuccess(List<CourseSectionVo> list) {
        if (StringUtils.isEmpty(list)) {
            return;
        }
        if (courseItemVo == null) {
            return;
        }
        int courseIndex = 0;
        int indexCount = 0;
        int selectIndex = 0;
        List<MediaBean> audioMediaList = new ArrayList<>();
        List<CourseItemVo> itemListPlays = new ArrayList<>();
        for (CourseSectionVo courseSectionVo : list) {
            // indexCount counts every row in expanded order: sections, chapters and items. For
            // example, section, chapter, item A, item B puts B at row 4, and the dialog receives
            // selectIndex - 1 = 3.
            indexCount++;
            if (courseSectionVo.sectionType == 1
                    && courseSectionVo.chapterList != null) {
                for (CourseChapterVo courseChapterVo : courseSectionVo.chapterList) {
                    indexCount++;
                    for (CourseItemVo itemVo : courseChapterVo.itemList) {
                        indexCount++;
                        boolean isChair = (courseItemVo != null && CourseTypeEnum.chair.getKey().equals(courseItemVo.courseType));
                        // Non-train courses play an item when the user has access (chair type, no
                        // course loaded, bought or free) or the item is free to listen. Train
                        // courses without access play only free-to-listen items, and with access
                        // they play every unlocked item.
                        boolean canAccess = isChair || courseVo == null || courseVo.isBuy == 1 || courseVo.isFree == 1;
                        boolean isLock = itemVo.isLock == 1;
                        boolean isRoom = courseItemVo != null && CourseTypeEnum.isTrain(courseItemVo.courseType);
                        boolean isPlayableItem = !isRoom && (canAccess || itemVo.canListen == 1);
                        boolean isPlayableRoomItem = isRoom && (!canAccess && itemVo.canListen == 1
                                || canAccess && !isLock);
                        if (isPlayableItem || isPlayableRoomItem) {
                            itemListPlays.add(itemVo);
                            if (Objects.equals(itemVo.itemCode, courseItemVo.itemCode)) {
                                courseIndex = itemListPlays.size() - 1;
                                itemVo.isSelect = true;
                                selectIndex = indexCount;
                            }
                            if (itemVo.mediaType == 1) {//音频
                                audioMediaList.add(MediaBean.Companion.ofBeanCourseItem(itemVo));
                            }
                        }
                    }
                    // Chapters and sections are marked expanded so the dialog opens with every row
                    // visible, matching how indexCount was counted.
                    courseChapterVo.setExpanded(true);
                }
                courseSectionVo.setExpanded(true);
            } else if (courseSectionVo.sectionType == 2
                    && courseSectionVo.itemList != null) {
                for (CourseItemVo itemVo : courseSectionVo.itemList) {
                    indexCount++;
                    boolean isChair = (courseItemVo != null && CourseTypeEnum.chair.getKey().equals(courseItemVo.courseType));
                    boolean canAccess = isChair || courseVo == null || courseVo.isBuy == 1 || courseVo.isFree == 1;
                    boolean isLock = itemVo.isLock == 1;
                    boolean isRoom = courseItemVo != null && CourseTypeEnum.isTrain(courseItemVo.courseType);
                    boolean isPlayableItem = !isRoom && (canAccess || itemVo.canListen == 1);
                    boolean isPlayableRoomItem = isRoom && (!canAccess && itemVo.canListen == 1
                            || canAccess && !isLock);
                    if (isPlayableItem || isPlayableRoomItem) {
                        itemListPlays.add(itemVo);
                        if (Objects.equals(itemVo.itemCode, courseItemVo.itemCode)) {
                            courseIndex = itemListPlays.size() - 1;
                            itemVo.isSelect = true;
                            selectIndex = indexCount;
                        }
                        if (itemVo.mediaType == 1) {//音频
                            ProductTypeEnum.TypeChapter.getCode().equals(itemVo.productType);
                            audioMediaList.add(MediaBean.Companion.ofBeanCourseItem(itemVo));
                        }
                    }
                }
                courseSectionVo.setExpanded(true);
            }
        }
        courseItemPlayListDialog.addData(list, selectIndex - 1);
        // Neighbours in the playable list. For example, with [A, B, C] and current B, courseIndex
        // is 1, so last is A and next is C; with current A, last is null and next is B.
        if (courseIndex > 0 && courseIndex <= itemListPlays.size()) {
            courseItemCodeLast = itemListPlays.get(courseIndex - 1).itemCode;
        } else {
            courseItemCodeLast = null;
        }
        if (courseIndex > -1 && courseIndex < itemListPlays.size() - 1) {
            this.courseItemCodeNext = itemListPlays.get(courseIndex + 1).itemCode;
        } else {
            courseItemCodeNext = null;
        }
        // Only audio items have a control that shows previous/next buttons and a queue.
        if (courseItemVo.mediaType == 1) {
            if (sampleControlAudio != null) {
                sampleControlAudio.setImgAudioLastNext(courseItemCodeLast, courseItemCodeNext);
                sampleControlAudio.setAudioList(audioMediaList, courseItemCode);
                Trace.i("音频播放解读1", "setImgAudioLast：" + courseItemCodeLast + "  ==>>>setImgAudioNext：" + courseItemCodeNext);
            }
        }
    }

    /**
     * The V2 dialog accumulates pages, so the whole loaded list is rescanned for every page. The
     * selection is applied only for a response marked first. Neighbours follow the same rule as
     * the chapter list, with selectIndex staying 0 when the current item is not loaded.
     */
    private void onPlayListSuccess(PageInfoPlayVo vo) {
        if (vo == null) {
            return;
        }
        courseItemPlayListV2Dialog.addData(vo, courseItemCode);
        int selectIndex = 0;
        List<MediaBean> audioMediaList = new ArrayList<>();
        List<CoursePlayVo> list = courseItemPlayListV2Dialog.getData();
        for (int i = 0; i < list.size(); i++) {
            CoursePlayVo courseItemVo = list.get(i);
            if (courseItemVo.getMediaType() == 1) {//音频
                audioMediaList.add(MediaBean.Companion.ofBeanCoursePlay(courseItemVo, this.courseItemVo.courseTitle));
            }
            if (courseItemVo.getProductCode().equals(courseItemCode)) {
                selectIndex = i;
            }
        }
        if(vo.isFirst()){
            courseItemPlayListV2Dialog.setSelect(selectIndex);
        }
        if (selectIndex > 0 && selectIndex <= list.size()) {
            courseItemCodeLast = list.get(selectIndex - 1).getProductCode();
        } else {
            courseItemCodeLast = null;
        }
        if (selectIndex > -1 && selectIndex < list.size() - 1) {
            this.courseItemCodeNext = list.get(selectIndex + 1).getProductCode();
        } else {
            courseItemCodeNext = null;
        }
        if (courseItemVo.mediaType == 1) {
            if (sampleControlAudio != null) {
                sampleControlAudio.setImgAudioLastNext(courseItemCodeLast, courseItemCodeNext);
                sampleControlAudio.setAudioList(audioMediaList, courseItemCode);
                Trace.i("音频播放解读2", "setImgAudioLast：" + courseItemCodeLast + "  ==>>>setImgAudioNext：" + courseItemCodeNext);
            }
        }
    }

    /**
     * A non-blank result posts an integral request, and only for money course types.
     */
    public void onStudyFinishSuccess(String collect) {
        if (StringUtils.isBlank(collect)) {
            return;
        }
        boolean isMoney = (courseItemVo != null && StringUtils.isNotBlank(courseItemVo.courseType)
                && this.courseItemVo.courseType.equals(CourseTypeEnum.money.getKey()));
        if (isMoney) {
            EventBus.getDefault().post(new IntegralAddReqEvent("night_sign", courseItemCode));
        }
    }

    /**
     * Parses the four homework lists, treating a null parse as empty, and merges multiple-choice
     * items into the form list. Any empty category is passed as done (1), so it cannot keep the
     * card at go-complete. For example, an empty text list with form hasRecord 0 still shows
     * go-complete because of the form items.
     */
    @Override
    public void onCourseQuestionInfo(CourseQuestionVo courseQuestionVo) {
        if (courseQuestionVo == null) {
            return;
        }
        List<CourseQuestionJsonVo> formItems = gson.fromJson(courseQuestionVo.formItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        if (formItems == null) {
            formItems = new ArrayList<>();
        }
        List<CourseQuestionJsonVo> mutipleItems = gson.fromJson(courseQuestionVo.multipleItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        if (mutipleItems == null) {
            mutipleItems = new ArrayList<>();
        }
        List<CourseQuestionJsonVo> textItems = gson.fromJson(courseQuestionVo.textItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        List<CourseQuestionPracticalJsonVo> practicalItems = gson.fromJson(courseQuestionVo.practicalItemJson,
                new TypeToken<List<CourseQuestionPracticalJsonVo>>() {
                }.getType());
        if (textItems == null) {
            textItems = new ArrayList<>();
        }
        formItems.addAll(mutipleItems);
        if (practicalItems == null) {
            practicalItems = new ArrayList<>();
        }
        setHomeWorkShow(formItems, formItems.size() == 0 ? 1 : courseQuestionVo.hasRecord,
                textItems, textItems.size() == 0 ? 1 : courseQuestionVo.hasTextRecord,
                practicalItems, practicalItems.size() == 0 ? 1 : courseQuestionVo.hasPracticalRecord, courseQuestionVo.hasReward, courseQuestionVo.isReceiveReward);
    }

    //所有作业都为空时隐藏作业区域；只有实操作业时使用实操背景
    private void setHomeWorkShow(List<CourseQuestionJsonVo> formItems, int formIs, List<CourseQuestionJsonVo> textItems, int textIs, List<CourseQuestionPracticalJsonVo> practicalItems, int practicalIs, int hasReward, int isReceiveReward) {
        // The card background depends on the course's specificCourse value. Three values get their
        // own images, and any other value uses set 1, the same as when the course or value is
        // missing.
        int homeWorkBg = mGetDarkColor(R.mipmap.ic_course_item_work1_bg, R.mipmap.ic_course_item_work1_bg_dark);
        int practiceWorkBg = mGetDarkColor(R.mipmap.ic_course_item_practice1_bg, R.mipmap.ic_course_item_practice1_bg_dark);
        if (courseVo != null && !StringUtils.isBlank(courseVo.specificCourse)) {
            if (courseVo.specificCourse.equals("financial")) {
                homeWorkBg = mGetDarkColor(R.mipmap.ic_course_item_work2_bg, R.mipmap.ic_course_item_work2_bg_dark);
                practiceWorkBg = mGetDarkColor(R.mipmap.ic_course_item_practice2_bg, R.mipmap.ic_course_item_practice2_bg_dark);
            } else if (courseVo.specificCourse.equals("fund")) {
                homeWorkBg = mGetDarkColor(R.mipmap.ic_course_item_work2_bg, R.mipmap.ic_course_item_work2_bg_dark);
                practiceWorkBg = mGetDarkColor(R.mipmap.ic_course_item_practice2_bg, R.mipmap.ic_course_item_practice2_bg_dark);
            } else if (courseVo.specificCourse.equals("stock")) {
                homeWorkBg = mGetDarkColor(R.mipmap.ic_course_item_work3_bg, R.mipmap.ic_course_item_work3_bg_dark);
                practiceWorkBg = mGetDarkColor(R.mipmap.ic_course_item_practice3_bg, R.mipmap.ic_course_item_practice3_bg_dark);
            } else {
                homeWorkBg = mGetDarkColor(R.mipmap.ic_course_item_work1_bg, R.mipmap.ic_course_item_work1_bg_dark);
                practiceWorkBg = mGetDarkColor(R.mipmap.ic_course_item_practice1_bg, R.mipmap.ic_course_item_practice1_bg_dark);
            }
        }
        // With no questions of any kind, both the homework tab and the card are hidden.
        if (formItems.size() == 0 && textItems.size() == 0 && practicalItems.size() == 0) {
            //都为0
            mTabComment.setVisibility(View.GONE);
            rlWork.setVisibility(View.GONE);
            return;
        }
        // The comment tabs appear only when text questions exist, since tab 1 lists text answers.
        // More than one kind of question sends the card to the info page (type 0); a single kind
        // goes straight to the homework screen (type 1).
        mTabComment.setVisibility(textItems.size() > 0 ? View.VISIBLE : View.GONE);
        rlWork.setVisibility(View.VISIBLE);
        int typeCount = 0;
        if (formItems.size() > 0) {
            typeCount++;
        }
        if (textItems.size() > 0) {
            typeCount++;
        }
        if (practicalItems.size() > 0) {
            typeCount++;
        }
        if (typeCount > 1) {
            mHomeWorkJumpType = 0;
        } else {
            mHomeWorkJumpType = 1;
        }
        if (formItems.size() + textItems.size() == 0) {
            imgWorkBg.setBackground(getResources().getDrawable(practiceWorkBg));
        } else {
            imgWorkBg.setBackground(getResources().getDrawable(homeWorkBg));
        }
        // Order of prompts: unfinished form or text questions first, then unfinished practical
        // work, then the reward state. A reward of 1 that is not yet received offers to claim it;
        // a received reward or no reward shows the matching done badge.
        if (formIs == 0 || textIs == 0) {//未完成
            tvWorkBtn.setText("去完成");
            tvWorkBtn.setVisibility(View.VISIBLE);
            imgWorkSuccess.setVisibility(View.GONE);
        } else {//已完成
            if (practicalIs == 0) {
                tvWorkBtn.setText("去实操");
                tvWorkBtn.setVisibility(View.VISIBLE);
                imgWorkSuccess.setVisibility(View.GONE);
            } else {//完成实操
                if (hasReward == 1 && isReceiveReward == 0) {
                    tvWorkBtn.setText("领取奖励");
                    tvWorkBtn.setVisibility(View.VISIBLE);
                    imgWorkSuccess.setVisibility(View.GONE);
                } else if (hasReward == 1 && isReceiveReward == 1) {
                    tvWorkBtn.setVisibility(View.GONE);
                    imgWorkSuccess.setVisibility(View.VISIBLE);
                    imgWorkSuccess.setBackgroundResource(R.mipmap.ic_course_item_work_received_gray);
                } else {
                    tvWorkBtn.setVisibility(View.GONE);
                    imgWorkSuccess.setVisibility(View.VISIBLE);
                    imgWorkSuccess.setBackgroundResource(R.mipmap.ic_course_item_work_success);
                }
            }
        }
    }

    /**
     * Returns one of two resource ids by dark mode. It is used for drawables as well as for
     * colors.
     */
    private int mGetDarkColor(int idLight, int idDark) {
        if (CommonUtils.isDarkMode()) {
            return idDark;
        }
        return idLight;
    }

    /**
     * A non-null payload opens the VIP dialog; otherwise the notification-permission prompt is
     * shown.
     */
    private void onVipRemindSuccess(final HomeOpenBean bean) {
        if (bean != null && bean.data != null) {
            showUserVipHintDialog();
        } else {
            //开启页面通知权限提醒
            NotificationPermissionDialog.createBuilder(mContext).show();
        }
    }

    /**
     * Wraps one page of notes. isFirst marks index 0 and count is the size of this list. The other
     * two builders below follow the same pattern for homework answers.
     */
    private List<CourseCommentVo> getCommentNoteList(List<NoteVo> list) {
        List<CourseCommentVo> lists = new ArrayList<>();
        if (list == null) {
            return lists;
        }
        for (int i = 0; i < list.size(); i++) {
            NoteVo noteVo = list.get(i);
            CourseCommentVo courseCommentVo = new CourseCommentVo();
            courseCommentVo.type = CourseCommentTypeEnum.NOTE.getDesc();
            courseCommentVo.noteVo = noteVo;
            courseCommentVo.isFirst = i == 0;
            courseCommentVo.count = list.size();
            lists.add(courseCommentVo);
        }
        return lists;
    }

    private List<CourseCommentVo> getOtherCommentHomeWorkList(PageInfo<CourseQuestionRecordVo> pageInfo) {
        List<CourseCommentVo> lists = new ArrayList<>();
        if (pageInfo == null || StringUtils.isEmpty(pageInfo.list)) {
            return lists;
        }
        for (int i = 0; i < pageInfo.list.size(); i++) {
            CourseQuestionRecordVo homeWorkVo = pageInfo.list.get(i);
            CourseCommentVo courseCommentVo = new CourseCommentVo();
            courseCommentVo.type = CourseCommentTypeEnum.HOMEWORK_OTHER.getDesc();
            courseCommentVo.otherAnswerVo = homeWorkVo;
            // isFirst is true only for the first entry of the first page, since later pages are
            // appended under it. count is the server total.
            courseCommentVo.isFirst = productViewModel.isFirstPage() && i == 0;
            courseCommentVo.count = pageInfo.count;
            lists.add(courseCommentVo);
        }
        return lists;
    }


    private List<CourseCommentVo> getMyCommentHomeWorkList(List<CourseQuestionRecordVo> list) {
        List<CourseCommentVo> lists = new ArrayList<>();
        if (list == null) {
            return lists;
        }
        for (int i = 0; i < list.size(); i++) {
            CourseQuestionRecordVo homeWorkVo = list.get(i);
            CourseCommentVo courseCommentVo = new CourseCommentVo();
            courseCommentVo.type = CourseCommentTypeEnum.HOMEWORK_MY.getDesc();
            courseCommentVo.myAnswerVo = homeWorkVo;
            courseCommentVo.isFirst = i == 0;
            courseCommentVo.count = list.size();
            lists.add(courseCommentVo);
        }
        return lists;
    }

    @Override
    public void onTabSelect(int position) {
        // Stores the tab and restarts paging for this item. The results arrive in
        // onNoteListSuccess or onHomeWorkResult, depending on the tab.
        showLoading();
        productViewModel.setCurTabIndex(position);
        productViewModel.resetPage(courseItemCode, courseItemId, phaseId);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Shown only for money course types, which request it. An empty or null list hides the
     * section.
     */
    private void onCourseItemRecommendListResult(List<CourseItemVo> list) {
        if (list == null || list.size() == 0) {
            mRecommendContentLayout.setVisibility(View.GONE);
            return;
        }
        mRecommendContentLayout.setVisibility(View.VISIBLE);
        mRecommendContentRV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        RecommendContentAdapter recommendContentAdapter = new RecommendContentAdapter();
        recommendContentAdapter.addData(list);
        mRecommendContentRV.setAdapter(recommendContentAdapter);
    }

    /**
     * First step of the homework tab. The user's own answers are shown and counted, and other
     * users' answers are requested only when the user has at least one, matching the empty hint. A
     * blank textItemJson empties the list and stops paging.
     */
    private void onHomeWorkResult(CourseQuestionVo vo) {
        dismssLoading();

        if (isFirstLoad) {
            scrollInit();
            isFirstLoad = false;
        }
        if (vo == null || StringUtils.isBlank(vo.textItemJson)) {
            noteListAdapter.setNewData(null);
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            setReplyCount(0);
            return;
        }
        List<CourseCommentVo> infoList = new ArrayList<>();
        infoList.addAll(getMyCommentHomeWorkList(vo.questionRecordTextList));
        setReplyCount(infoList.size());
        noteListAdapter.setNewData(infoList);
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishRefresh();
        if (infoList.size() <= 0) {
            return;
        }
        productViewModel.requestHomeWorkMsgInfo();
    }

    private void onHomeWorkMsgResult(PageInfo<CourseQuestionRecordVo> info) {
        if (info == null) {
            noteListAdapter.setNewData(null);
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            setReplyCount(0);
            return;
        }
        // Other users' answers are always appended after the user's own ones, so on the first page
        // they do not replace them. Paging ends once the adapter holds at least the server total.
        if (productViewModel.isFirstPage()) {
            noteListAdapter.addData(getOtherCommentHomeWorkList(info));
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(getOtherCommentHomeWorkList(info));
            if (noteListAdapter.getData().size() >= info.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The first page replaces the list and sets the count to the server total; later pages append.
     * For example, a total of 25 with 10 per page ends load-more after the third page, when 25
     * rows are held.
     */
    private void onNoteListSuccess(PageInfo<NoteVo> info) {
        dismssLoading();

        if (isFirstLoad) {
            scrollInit();
            isFirstLoad = false;
        }
        if (info == null) {
            noteListAdapter.setNewData(null);
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            setReplyCount(0);
            return;
        }
        if (productViewModel.isFirstPage()) {
            setReplyCount(info.count);
            noteListAdapter.setNewData(getCommentNoteList(info.list));
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(getCommentNoteList(info.list));
            if (noteListAdapter.getData().size() >= info.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * A blank result or "1" counts as completed. The share link adds the user code and st=2.
     * Missing title, description or image fall back to an invite line, the item title and the list
     * image.
     */
    public void onIntegralShareCompletedSuccess(String s) {
        int isCompleted = 0;
        if (StringUtils.isBlank(s) || s.equals("1")) {
            isCompleted = 1;
        }
        String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.courseItem + courseItemCode + "&userCode=" + UserUtils.getUserCode() + "&st=2";
        String shareTitle = courseItemVo.shareTitle;
        String shareDesc = courseItemVo.shareDesc;
        String shareImage = courseItemVo.shareImage;
        shareTitle = StringUtils.isBlank(shareTitle) ? String.format("%s正在学习%s，邀你一起来参加",
                UserUtils.getUser().nickName, courseItemVo.courseItemTitle) : shareTitle;
        shareDesc = StringUtils.isBlank(shareDesc) ? courseItemVo.courseItemTitle : shareDesc;
        shareImage = StringUtils.isBlank(shareImage) ? courseItemVo.listImage : shareImage;
        UserShareIntegralListenDialog.createBuilder(mContext)
                .setProduct(courseItemCode, "1012006")
                .setName("课节", courseItemVo.courseItemTitle)
                .setShareParam(shareTitle, shareDesc, shareUrl, shareImage)
                .setShareCompleted(isCompleted)
                .show();
    }

    @Override
    public void onCourseItemCollectSuccess(String msg) {
        // Flips the local collect flag and adjusts the count by one, since the presenter call only
        // reports success.
        courseItemVo.isCollected = courseItemVo.isCollected == 0 ? 1 : 0;
        String text = "";
        if (courseItemVo.isCollected == 0) {
            courseItemVo.collectCount--;
            text = "收藏取消";
            ToastUtil.getInstance().showHintDialog(text, true);
        } else {
            courseItemVo.collectCount++;
            text = "收藏成功";
            ToastUtil.getInstance().showHintDialog(text, true);
        }
        setCollectImage();
    }

    private void onProduceLikeSuccess(String success) {
        // A null result redraws the list, discarding nothing. Only a result of "3" flips the
        // item's own like state and count.
        if (success == null) {
            noteListAdapter.notifyDataSetChanged();
            return;
        }
        if (success.equals("3")) {
            courseItemVo.isLiked = courseItemVo.isLiked == 0 ? 1 : 0;
            if (courseItemVo.isLiked == 0) {
                courseItemVo.likeCount--;
            } else {
                courseItemVo.likeCount++;
            }
            setLikeImage();
        }
    }

    private void onProduceFollowSuccess(String success) {
        if (success == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the whole list from the cached notes, so each entry's isFirst and count are
     * recomputed after the removal.
     */
    private void onNoteDelSuccess(NoteVo vo) {
        if (vo == null) {
            return;
        }
        if (noteListAdapter.getData().contains(vo)) {
            productViewModel.getNoteListResult().getValue().count--;
            setReplyCount(productViewModel.getNoteListResult().getValue().count);
            productViewModel.getNoteListAllResult().remove(vo);
            List<NoteVo> allNoteList = new ArrayList<>();
            allNoteList.addAll(productViewModel.getNoteListAllResult());
            noteListAdapter.setNewData(getCommentNoteList(allNoteList));
            noteListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 免费课节且属于可展示新手福利的课程类型
     */
    private boolean getVipNoviceCourse() {
        // Both conditions must hold: the item is free, and the course type is normal, money, book
        // or broadcast, or the page was opened as a lesson topic.
        boolean isFree = courseItemVo != null && courseItemVo.isFree == 1;
        boolean isTypeEnd = courseItemVo != null && StringUtils.isNotBlank(courseItemVo.courseType)
                && (CourseTypeEnum.normal.getKey().equals(courseItemVo.courseType) || CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)
                || CourseTypeEnum.book.getKey().equals(courseItemVo.courseType)
                || CourseTypeEnum.broadcast.getKey().equals(courseItemVo.courseType)
                || isLessonTopicCourse);
        return isFree && isTypeEnd;
    }

    private void setVipHint() {
        //VIP专享
        boolean isCourseVip = courseItemVo != null && courseItemVo.vipExclusive != null && courseItemVo.vipExclusive == 1;
        boolean isUserVip = UserUtils.getUser().isVip == 1;
        if (!isCourseVip || !isUserVip) {
            mLlVipEnd.setVisibility(View.GONE);
            return;
        }
        // Shown only to VIP users on VIP items whose VIP ends within 0–6 days; for example, 3
        // gives a three-day hint with the number highlighted. A coupon amount above 0 changes the
        // button to the discounted-renew label.
        int days = DateUtil.formatPeriodFloor(UserUtils.getUser().vipEndTime);
        if (days < 0 || days >= 7) {
            mLlVipEnd.setVisibility(View.GONE);
            return;
        }
        mLlVipEnd.setVisibility(View.VISIBLE);
        String daysHint = "VIP体验期还剩 <font color='#D9B56C'>" + days + "</font> 天";
        mTvVipEndTime.setText(Html.fromHtml(daysHint));
        mTvVipEndRenew.setText(UserUtils.getUser().vipCouponAmount > 0 ? "续费立减" : "立即续费");
    }

    private void setVipNovice() {
        // Both novice bars show only when the course qualifies and the user can still claim the
        // novice benefit.
        if (!getVipNoviceCourse() || !UserUtils.getUserCanNovice()) {
            mConsVipNoviceTop.setVisibility(View.GONE);
            mConsVipNoviceContent.setVisibility(View.GONE);
            return;
        }
        mConsVipNoviceTop.setVisibility(View.VISIBLE);
        mConsVipNoviceContent.setVisibility(View.VISIBLE);
    }

    /**
     * 非声音课（或专栏、视频）使用普通样式，声音课使用顶部背景样式
     */
    private void setCourseStyle() {
        // The top-background style is used only for the money type when not opened as a lesson
        // topic and not a video; every other case uses the plain style. setPlayImage uses the same
        // expression, so the icons match the style.
        boolean isClassStyle = !(courseItemVo != null && !StringUtils.isBlank(courseItemVo.courseType)
                && courseItemVo.courseType.equals(CourseTypeEnum.money.getKey()) && !isLessonTopicCourse
                && courseItemVo.mediaType != 2);
        if (isClassStyle) {
            ivTopBg.setVisibility(View.GONE);
            consContent.setBackgroundColor(CommonUtils.isDarkMode() ? getResources().getColor(R.color.color_12)
                    : getResources().getColor(R.color.white));
            tvTitle.setTextColor(CommonUtils.isDarkMode() ? getResources().getColor(R.color.color_ee)
                    : getResources().getColor(R.color.color_text));
            tvParentTitle.setTextColor(getResources().getColor(R.color.color_ff6c00));
            ivParentTitle.setBackgroundResource(R.mipmap.ic_right_ff6c00);
            tvParentTime.setTextColor(CommonUtils.isDarkMode() ? getResources().getColor(R.color.color_ee)
                    : getResources().getColor(R.color.color_text_50));
        } else {
            ivTopBg.setVisibility(View.VISIBLE);
            consContent.setBackgroundColor(getResources().getColor(CommonUtils.isDarkMode() ? R.color.color_12 : R.color.color_f9f9f9));
            tvTitle.setTextColor(CommonUtils.isDarkMode() ? getResources().getColor(R.color.color_ee)
                    : getResources().getColor(R.color.white));
            tvParentTitle.setTextColor(getResources().getColor(R.color.color_fed389));
            ivParentTitle.setBackgroundResource(R.mipmap.ic_right_fed389);
            tvParentTime.setTextColor(CommonUtils.isDarkMode() ? getResources().getColor(R.color.color_ee)
                    : getResources().getColor(R.color.white_50));
        }
    }

    /**
     * @param isPlay 播放
     */
    public void setPlayImage(boolean isPlay) {
        // Picks the orange or white play/pause icon to match setCourseStyle, applies it to the
        // play row and the guide, and pushes the status to the audio dialog.
        boolean isClassStyle = !(courseItemVo != null && !StringUtils.isBlank(courseItemVo.courseType)
                && courseItemVo.courseType.equals(CourseTypeEnum.money.getKey()) && !isLessonTopicCourse
                && courseItemVo.mediaType != 2);
        int resImg = isClassStyle ? (isPlay ? R.mipmap.ic_video_click_pause_ff6c00_selector : R.mipmap.ic_video_click_play_ff6c00_selector) :
                (isPlay ? R.mipmap.ic_video_click_pause_white_selector : R.mipmap.ic_video_click_play_white_selector);
        mImgAudioPlay.setBackgroundResource(resImg);
        mIvGuideAudio.setBackgroundResource(resImg);
        AudioDetailDialog.createBuilder(mContext).setPlayStatus(isPlay).notifyData();
    }

    /**
     * Reads courseItemVo without a check, so it must be called after an item is loaded. Counts
     * above 99 show as 99+, for example 120.
     */
    public void setCollectImage() {
        int resImg = courseItemVo.isCollected == 0 ?
                (mGetDarkColor(R.mipmap.ic_func_item_collect_normal, R.mipmap.ic_func_item_collect_dark)) : R.mipmap.ic_func_item_collect_select;
        int count = courseItemVo.collectCount;
        mImgBottomCollect.setBackgroundResource(resImg);
        mTvBottomCollectCount.setText(String.format("收藏 %s", count > 99 ? "99+" : count));
    }

    public void setLikeImage() {
        int resImg = courseItemVo.isLiked == 0 ? (mGetDarkColor(R.mipmap.ic_func_item_like_normal, R.mipmap.ic_note_item_best_dark)) : R.mipmap.ic_func_item_like_select;
        int likeStatus = courseItemVo.isLiked;
        int count = courseItemVo.likeCount;
        if (courseItemVo.isLiked == 0) {
            mGetDarkColor(R.color.color_121c32_40, R.color.ee_40);
        }
        mImgBottomLike.setBackgroundResource(resImg);
        mTvBottomLikeCount.setText(String.format("点赞 %s", count > 99 ? "99+" : count));
    }

    /**
     * Central updater for the comment count. It also stores mNoteListCount and rewrites the
     * empty-view texts for the current tab, which the submit button reads. When isReading is false
     * the bottom label shows the text label instead of a count, and counts above 99 show as 99+.
     */
    public void setReplyCount(int count) {
        mNoteListCount = count;
        if (mTabComment.getCurrentTab() == 0) {
            mSwitchBtn.setVisibility(View.VISIBLE);
            if (mSwitchBtn.isChecked()) {
                mTvNoteCount.setText(String.format("我的笔记(%s)", count));
            } else {
                mTvNoteCount.setText(String.format("全部笔记(%s)", count));
            }
            mTvMessageListEmptySubmit.setText("抢沙发");
            mTvMessageListEmptyHint.setText("暂无笔记，赶紧抢沙发哦～");
        } else {
            mSwitchBtn.setVisibility(View.GONE);
            //作业回答
            mTvMessageListEmptySubmit.setText("添加回答");
            mTvNoteCount.setText(String.format("共%s条回答", count));
            mTvMessageListEmptyHint.setText("完成作业后才可以查看哦");
        }

        if (!isReading) {
            mTvBottomReplyCount.setText("正文");

        } else {
            if (mTabComment.getCurrentTab() == 0) {
                if (count <= 0) {
                    mTvBottomReplyCount.setText("评论 0");
                } else {
                    mTvBottomReplyCount.setText(String.format("评论 %s", count <= 99 ? count : "99+"));
                }
            } else if (mTabComment.getCurrentTab() == 1) {
                if (count <= 0) {
                    mTvBottomReplyCount.setText("回答 0");
                } else {
                    mTvBottomReplyCount.setText(String.format("回答 %s", count <= 99 ? count : "99+"));
                }
            }
        }
    }

    /**
     * Builds the GSY player for one video: the cover image, a back button that finishes the page,
     * and auto-rotation switched off.
     */
    public void videoInit(String title, String cover, String url) {
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        IImageLoader.getInstance().loadImage(getApplicationContext(), cover, imageView, 0);

        sampleControlVideo.getBackButton().setOnClickListener(view -> finish());
        //设置旋转
        orientationUtils = new OrientationUtils(this, sampleControlVideo);
        orientationUtils.setEnable(false);
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)//封面
                .setIsTouchWiget(true)//是否可以滑动界面改变进度，声音等
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                        long playCurrent = GlobalUtils.getPlayCurrent("a" + courseItemCode);
                        //恢复到之前保存的播放位置
                        sampleControlVideo.getGSYVideoManager().seekTo(playCurrent);
                        sampleControlVideo.setSpeed(sampleControlVideo.getSpeed(), true);
                    }


                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Trace.i("横竖屏", "退出全屏");
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // A finished video resets its saved position to 0. Timer type 2 pauses
                        // playback at the end of the episode, and with auto-next on the page
                        // closes and opens courseItemCodeNext.
                        super.onAutoComplete(url, objects);
                        //播放完成后 播放记录进度存0s
                        GlobalUtils.setPlayCurrent("a" + courseItemCode, 0);
                        //定时任务：播完整集后暂停
                        TimedTaskVo timedTask = GlobalUtils.getTimedTask();
                        if (timedTask != null && timedTask.type == 2) {
                            onTimedTaskPauseEvent(null);
                        }
                        //自动播放下一个
                        if (sampleControlVideo.isAutoPlayNext()) {
                            finish();
                            GotoUtil.gotoCourseItemActivity(CourseItemActivity.this, courseItemCodeNext);
                        }
                    }
                }).setLockClickListener((view, lock) -> {
                }).build(sampleControlVideo);
        // playStyle 2 fakes fullscreen: it scrolls the page down by the window height and hides
        // the bottom bar, then toggles back on the next tap. Other styles rotate and open GSY
        // window fullscreen, hiding the action and status bars.
        sampleControlVideo.getFullscreenButton().setOnClickListener(view -> {
            Trace.i("横竖屏", "打开全屏");
            if (courseItemVo == null) {
                return;
            }
            if (courseItemVo.playStyle == 2) {
                int scrollY = 0;
                mVideoFull = !mVideoFull;
                if (mVideoFull) {
                    scrollY = DensityUtils.getWindowHeight(this);
                }
                svText.smoothScrollTo(0, scrollY);
                rlBottom.setVisibility(mVideoFull ? View.GONE : View.VISIBLE);
                return;
            }
            //直接横屏
            orientationUtils.resolveByClick();

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            sampleControlVideo.startWindowFullscreen(this, true, true);
        });
        // Passing 80% of the duration counts as finished. For example, 50 of 60 is about 83%,
        // which reports once through scrollStudy.
        sampleControlVideo.setGSYVideoProgressListener((progressPer, secProgress, currentTime, totalTime) -> {
            if (80 < currentTime * 1.0 / totalTime * 100 && !isEnd) {
                scrollStudy();
            }
        });

        // The player's own buttons reuse the page's dialogs; share triggers the share button's
        // click handler.
        sampleControlVideo.setOnFuncClickListener(new SampleControlVideo.OnFuncClick() {
            @Override
            public void clickMore() {
                showVideoMoreDialog();
            }

            @Override
            public void clickPlayList() {
                if (courseItemPlayListDialog != null) {
                    courseItemPlayListDialog.show();
                }
            }

            @Override
            public void clickShareInvite() {
                showShareUserCurrent();
            }

            @Override
            public void clickShare() {
                mTvShare.callOnClick();
            }
        });
    }


    /**
     * A status of type 3 for a different item stops this page's control. If that item is
     * courseItemCodeNext and this page is on top, the page switches to it. When on top the audio
     * dialog is refreshed. Then playback flags are updated, and passing 80% sets isEnd without
     * sending a report; for example, 250 000 of 300 000 ms is 83.3%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayStatusEvent(MediaPlayStatusEvent event) {
        if (sampleControlAudio != null) {
            boolean isActTop = mCurrentActHashCode == ScreenManager.getScreenManager().getCurrentActHashCode();

            if (event.getBean() != null && !event.getBean().getItemCode().equals(courseItemCode) && event.getMsgType() == 3) {
                sampleControlAudio.stop();
                setPlayImage(false);

                if (StringUtils.isNotEmpty(event.getBean().getItemCode())
                        && event.getBean().getItemCode().equals(courseItemCodeNext)) {
                    if (isActTop) {//当前页面是最顶层页面时切换到下一课节
                        courseItemCode = event.getBean().getItemCode();
                        loadData();
                    }
                }
            }
            if (isActTop) {
                AudioDetailDialog.createBuilder(mContext)
                        .setAudioInfo(courseItemVo.listImage, courseItemVo.courseItemTitle, courseItemVo.courseTitle)
                        .setAudioTotalPro(sampleControlAudio.getCurProgress(), sampleControlAudio.getMaxProgress())
                        .setNearAudio(StringUtils.isNotBlank(courseItemCodeLast), StringUtils.isNotBlank(courseItemCodeNext))
                        .setPlayStatus(sampleControlAudio.isPlaying())
                        .notifyData();
            }

            sampleControlAudio.setStatus(event);
            setPlayImage(sampleControlAudio.isPlaying());
            if (mCurrentActHashCode != ScreenManager.getScreenManager().getCurrentActHashCode()) {
                return;
            }
            if (event.isPlay()) {
                isPlay = true;
            }
            double res = Double.valueOf(event.getMCurrentPosition()) / Double.valueOf(event.getMDuration()) * 100;
            if (80 < res) {
                isEnd = true;
            }
        }

    }

    /**
     * No thread mode is given, so EventBus uses its default posting mode for this handler.
     */
    @Subscribe
    public void onPlayStatusResEvent(PlayStatusResEvent event) {
        if (sampleControlAudio == null) {
            return;
        }
        sampleControlAudio.start(event);
        setPlayImage(sampleControlAudio.isPlaying());
    }

    @Subscribe
    public void onVipStatusEvent(VipStatusEvent event) {
        loadData();
    }

    /**
     * Analytics run only while this page is on top. On success the user info is fetched again,
     * other screens are notified, and the page reloads, since VIP state changes what it shows.
     */
    @Override
    public void onReceiveNoviceRes(boolean success, String msg, int newUser) {
        if (mCurrentActHashCode == ScreenManager.getScreenManager().getCurrentActHashCode()) {
            GIOUtil.clickReceive("VIP到期提醒", pageName, "新手福利", success);
        }
        if (success) {
            UserInfoController.Companion.getUserInfo(new UserInfoController.OnUserInfoListenter() {
                @Override
                public void onUserInfoRes(UserInfoBean userInfo, String msg) {
                    EventBus.getDefault().post(new UserInfoStatusEvnet());
                    loadData();
                    ToastUtil.getInstance(CourseItemActivity.this).showHintDialog("领取成功", true);
                }
            });
        } else {
            ToastUtil.getInstance(this).showHintDialog("该福利仅限新用户领取，去看看其他内容吧～", false);
        }
    }

    @Override
    public void onMessageListSuccess(PageInfo<ProductMessageVo> list) {

    }


    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Posts a leave event with reading progress as a percentage of the comment-area offset, capped
     * at 100. For example, 900 / 1200 gives 75. A non-positive mHeight divides by 1 instead.
     */
    public void saveProductProgress() {
        float duration = (float) ((new Date().getTime() - startDate.getTime()) * 1.00 / 1000 / 60);
        int isVideo = isPlay ? 1 : 0;
        int isEnd = this.isEnd ? 1 : 0;
        float videoProgress = this.mScrollY;
        videoProgress = videoProgress / (mHeight <= 0 ? 1 : mHeight);
        videoProgress = videoProgress * 100;
        videoProgress = Math.min(100, videoProgress);
        EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofLeave(courseItemCode, productCode, isEnd, isVideo, duration, videoProgress));
    }

    /**
     * A blank type or zero value shows nothing. share shows a toast and vibrates with the pattern
     * 200 ms wait, 200 ms on, 200 ms wait, 200 ms on, without repeating. Either sign type shows a
     * popup. The stored reward is cleared for any non-blank type.
     */
    public void initIntegralHint(String by, int value) {
        if (StringUtils.isBlank(by) || value == 0) {
            return;
        }
        switch (by) {
            case "share":
                ToastUtil.getInstance().showHintDialog(String.format("分享成功，简饼 +%s", value), true);
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //震动
                long[] times = {200, 200, 200, 200};
                vibrator.vibrate(times, -1);
                break;
            case "morning_sign":
            case "night_sign":
                IntegralRewardPopupWindow.createBuilder(mContext)
                        .showRightBottom(findViewById(android.R.id.content),
                                String.format("阅读完成 简饼 +%s", value), true);
                break;
        }
        mRewardIntegralValue = 0;
        mRewardIntegralType = "";
    }

    /**
     * 仅播放页面 定时任务
     */
    public void setTimedTask() {
        if (courseItemVo == null) {
            return;
        }
        // Any running countdown is disposed first, so calling this again never runs two timers at
        // once.
        mCompositeDisposable.clear();

        TimedTaskVo timedTask = GlobalUtils.getTimedTask();
        if (timedTask == null || timedTask.type == 0) {//空
            GlobalUtils.setTimedTask(null);
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(0).notifyData();
            return;
        }
        // Remaining seconds equal the minutes times 60 minus the seconds elapsed since startTime.
        // For example, 10 minutes started 130 s ago leaves 470. The interval then emits 0..469
        // once a second, shown as 470..1, and completion pauses playback.
        if (timedTask.type == 1) {//按分钟倒计时
            long milli = new Date().getTime() / 1000;
            long milliStart = timedTask.startTime.getTime() / 1000;
            long duration = timedTask.minutes * 60 - (milli - milliStart);
            if (duration <= 0) {
                GlobalUtils.setTimedTask(null);
                AudioDetailDialog.createBuilder(mContext).setTimedNotify(0).notifyData();
                return;
            }
            Observable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            AudioDetailDialog.createBuilder(mContext)
                                    .setTimedNotify(1, (int) (duration - aLong))
                                    .notifyData();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            onTimedTaskPauseEvent(null);
                        }
                    });
        } else if (timedTask.type == 2) {
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(2).notifyData();
        } else if (timedTask.type == 3) {
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(3).notifyData();
        }
    }

    /**
     * Also called directly with null by the countdown and by video completion. Audio is paused;
     * video gets play() only while GSY reports playing. Then the task is cleared and setTimedTask
     * resets the dialog to 0 and disposes any countdown.
     */
    @Subscribe
    public void onTimedTaskPauseEvent(TimedTaskPauseEvent event) {
        if (courseItemVo == null) {
            return;
        }
        if (courseItemVo.mediaType == 1) {
            if (sampleControlAudio != null) {
                sampleControlAudio.paused();
            }
        } else if (courseItemVo.mediaType == 2) {
            if (sampleControlVideo != null && sampleControlVideo.getGSYVideoManager().isPlaying()) {
                sampleControlVideo.play();
            }
        }
        GlobalUtils.setTimedTask(null);
        setTimedTask();
    }


    /**
     * Does something only for isPointsShow users; the result arrives in
     * onIntegralShareCompletedSuccess, which opens the share dialog.
     */
    public void showShareUserCurrent() {
        boolean isNewShare = UserUtils.getUser().isPointsShow == 1;
        if (isNewShare) {
            //更新分享状态
            productViewModel.requestIntegralShareCompleted();
        }
    }

    /**
     * Acts only when the audio bar exists and is INVISIBLE, so a bar set GONE stays hidden. Within
     * 800 ms of the last slide it does nothing. The bar slides up from its own height over 500 ms;
     * setHideAudio is the reverse.
     */
    public void setShowAudio() {
        if (rlAudio.getChildCount() == 0
                || rlAudio.getVisibility() == View.VISIBLE
                || rlAudio.getVisibility() == View.GONE) {
            return;
        }
        if (System.currentTimeMillis() - latAudioVisibility < 800) {
            //防抖
            return;
        }
        latAudioVisibility = System.currentTimeMillis();
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(500);
        rlAudio.startAnimation(mShowAction);
        rlAudio.setVisibility(View.VISIBLE);
    }

    public void setHideAudio() {
        if (rlAudio.getChildCount() == 0
                || rlAudio.getVisibility() == View.INVISIBLE
                || rlAudio.getVisibility() == View.GONE) {
            return;
        }
        if (System.currentTimeMillis() - latAudioVisibility < 800) {
            return;
        }
        latAudioVisibility = System.currentTimeMillis();
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(500);
        rlAudio.startAnimation(mHiddenAction);
        rlAudio.setVisibility(View.INVISIBLE);
    }

    /**
     * When the dialog closes, setTimedTask runs again to pick up whatever task the user chose.
     */
    private void showTimedTaskDialog() {
        dialogTimedTask = new TimedTaskDialog(this);
        dialogTimedTask.setmOutSideCancel(true);
        dialogTimedTask.show();
        dialogTimedTask.setOnDismissListener(dialogInterface -> setTimedTask());
    }


    /**
     * Requires login. The first option opens the repost-with-comment screen, and the second asks
     * the ViewModel for a quick repost.
     */
    private void showRelayDialog(NoteVo noteVo) {
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        List<String> dataSource = new ArrayList<>();
        dataSource.add("转发同时评论");
        dataSource.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, dataSource);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((title, position) -> {
            switch (position) {
                case 0: {//转发同时评论
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, noteVo);
                    break;
                }
                case 1: {//快速转发
                    dialogRelayList.dismiss();
                    productViewModel.requestFastRelay(noteVo);
                    break;
                }
            }
        });
    }

    /**
     * 笔记更多操作弹框
     */
    private void showNoteMoreDialog(NoteVo noteVo) {
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        List<CommonGridDataVo> commonGridDataVos = CommonGridDataVo.ofNoteList(noteVo);
        dialogNoteMoreGrid = new CommonGridDialog(this, commonGridDataVos);
        dialogNoteMoreGrid.show();
        dialogNoteMoreGrid.setmOutSideCancel(true);
        dialogNoteMoreGrid.setOnClickListener((title, position) -> {
            String url = Jane7Url.JANE7_H5 + Jane7Url.note + noteVo.noteCode;
            String desc = noteVo.getDescription().text;
            int shareType = -1;
            switch (title) {
                case "微信":
                    shareType = 0;
                    break;
                case "朋友圈":
                    shareType = 1;
                    break;
                case "编辑":
                    shareType = 2;
                    break;
                case "删除":
                    shareType = 3;
                    break;
            }
            switch (shareType) {
                case 0://微信
                    dialogNoteMoreGrid.dismiss();
                    WechatUtil.shareWeb(this,
                            url, desc, "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case 1://朋友圈
                    dialogNoteMoreGrid.dismiss();
                    WechatUtil.shareWeb(this,
                            url, desc, "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case 2://编辑
                    dialogNoteMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, noteVo);
                    break;
                case 3://删除
                    dialogNoteMoreGrid.dismiss();
                    PromptMsgDialog.createBuilder(this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onNegtiveClick() {

                                }

                                @Override
                                public void onPositiveClick() {
                                    productViewModel.requestDelNote(noteVo);
                                }
                            })
                            .show();
                    break;
            }
        });
    }


    /**
     * 音频详情
     */
    private void showAudioMoreDialog() {
        AudioDetailDialog.createBuilder(this)
                .setOutSideCancel(true)
                .setAudioInfo(courseItemVo.listImage, courseItemVo.courseItemTitle, courseItemVo.courseTitle)
                .setAudioTotalPro(sampleControlAudio.getCurProgress(), sampleControlAudio.getMaxProgress())
                .setNearAudio(StringUtils.isNotBlank(courseItemCodeLast), StringUtils.isNotBlank(courseItemCodeNext))
                .setPlayStatus(sampleControlAudio.isPlaying())
                .setLoopNotify(sampleControlAudio.getPlayModule())
                .setSpeedNotify(sampleControlAudio.getSpeedStatus())
                .setTimedNotify(0)
                .setOnClickListener(new AudioDetailDialog.OnClickListener() {
                    @Override
                    public void onFuncItem(int position) {

                        switch (position) {
                            case 0://列表
                                if (courseItemPlayListDialog != null) {
                                    courseItemPlayListDialog.show();
                                }
                                break;
                            case 1://播放模式
                                sampleControlAudio.setLoopStatus();
                                AudioDetailDialog.createBuilder(mContext)
                                        .setLoopNotify(sampleControlAudio.getPlayModule())
                                        .notifyData();
                                break;
                            case 2://倍速
                                sampleControlAudio.setSpeedStatus();
                                AudioDetailDialog.createBuilder(mContext)
                                        .setSpeedNotify(sampleControlAudio.getSpeedStatus())
                                        .notifyData();
                                break;
                            case 3://定时
                                showTimedTaskDialog();
                                break;
                        }
                    }

                    @Override
                    public void onPlayStyle(int style, int value) {
                        if (sampleControlAudio != null) {
                            sampleControlAudio.setPlayStyle(style, value);
                        }
                    }

                    @Override
                    public void onPlay() {
                        if (sampleControlAudio != null) {
                            sampleControlAudio.playOrPause();
                        }
                    }

                    @Override
                    public void onSeekPro(int value) {
                        if (sampleControlAudio != null) {
                            sampleControlAudio.seekTo(value);
                        }
                    }
                })
                .show();
    }

    /**
     * 视频详情
     */
    private void showVideoMoreDialog() {
        if (mVideoMoreList == null || mVideoMoreList.size() == 0) {
            int res = sampleControlVideo.getSpeedStatus() == 1 ?
                    R.mipmap.ic_audio_speed :
                    R.mipmap.ic_audio_speed_yellow;
            int colorTxt = sampleControlVideo.getSpeedStatus() == 1 ?
                    DarkUtils.isDarkMode(R.color.color_060a14_50,R.color.ee_50) :
                    R.color.color_ff7d00;
            mVideoMoreList.add(new CommonGridDataVo(String.format("%sX 播放",
                    sampleControlVideo.getSpeedStatus()), res, colorTxt));
        }
        dialogVideoMoreGrid = new CommonGridDialog(this, mVideoMoreList);
        dialogVideoMoreGrid.setmOutSideCancel(true);
        dialogVideoMoreGrid.show();
        dialogVideoMoreGrid.setBackgroundResource(R.drawable.shape_solid_f9f9fa_corner_top_6dp);
        dialogVideoMoreGrid.setBottomBtnBackgroundResource(R.color.white);
        dialogVideoMoreGrid.setOnClickListener((txt, pos) -> {
            switch (pos) {
                case 0://倍速
                    sampleControlVideo.setSpeedStatus();
                    mVideoMoreList.get(0).title = String.format("%sX 播放", sampleControlVideo.getSpeedStatus());
                    int res = sampleControlVideo.getSpeedStatus() == 1 ?
                            R.mipmap.ic_audio_speed :
                            R.mipmap.ic_audio_speed_yellow;
                    int colorTxt = sampleControlVideo.getSpeedStatus() == 1 ?
                            R.color.color_060a14_50 : R.color.color_ff7d00;
                    mVideoMoreList.get(0).resource = res;
                    mVideoMoreList.get(0).titleColor = colorTxt;
                    dialogVideoMoreGrid.setDataNotify(0);
                    break;
            }
        });
    }

    /**
     * Needs a loaded item and a logged-in user. It builds the same share parameters as the points
     * share, but with st=3 in the link.
     */
    public void showUserVipHintDialog() {
        if (courseItemVo == null) {
            return;
        }
        if (!UserUtils.isLogin()) {
            return;
        }
        String url = Jane7Url.JANE7_H5 + Jane7Url.courseItem + courseItemCode + "&userCode=" + UserUtils.getUserCode() + "&st=3";
        String shareTitle = courseItemVo.shareTitle;
        String shareDesc = courseItemVo.shareDesc;
        String shareImage = courseItemVo.shareImage;
        shareTitle = StringUtils.isBlank(shareTitle) ? String.format("%s正在学习%s，邀你一起来参加",
                UserUtils.getUser().nickName, courseItemVo.courseItemTitle) : shareTitle;
        shareDesc = StringUtils.isBlank(shareDesc) ? courseItemVo.courseItemTitle : shareDesc;
        shareImage = StringUtils.isBlank(shareImage) ? courseItemVo.listImage : shareImage;
        UserVipHintDialog.createBuilder(mContext, "课节详情页")
                .setShareParam(shareTitle, shareDesc, url, shareImage)
                .show();
    }

    /**
     * 首次进入课节详情时，通知展示学习计划弹框
     */
    public void showHomeStudyPlanDialog() {
        if (courseItemVo == null) {
            return;
        }
        if (CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)
                || CourseTypeEnum.chair.getKey().equals(courseItemVo.courseType)) {
            return;
        }
        if (!UserUtils.isLogin()) {
            return;
        }
        if (!GlobalUtils.getStudyPlan()) {
            EventBusUtil.postEvent(EventCode.SHOW_STUDY_PLAN_DIALOG);
            GlobalUtils.setStudyPlan(true);
        }
    }

    /**
     * 目录列表
     */
    private void showPlayDialog() {
        if (courseItemVo == null) {
            return;
        }
        if (CourseTypeEnum.money.getKey().equals(courseItemVo.courseType)) {//新版声音课
            if (courseItemPlayListV2Dialog != null) {
                courseItemPlayListV2Dialog.show();
            }
        } else {
            if (courseItemPlayListDialog != null) {
                courseItemPlayListDialog.show();
            }
        }
    }

    /**
     * Holds the activity in a WeakReference, so delayed messages neither keep a destroyed page
     * alive nor act on it.
     */
    public static class MyHandle extends Handler {
        private WeakReference<CourseItemActivity> weakActivity;

        public MyHandle(CourseItemActivity articleItemActivity) {
            weakActivity = new WeakReference<>(articleItemActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (weakActivity != null && weakActivity.get() != null) {
                CourseItemActivity activity = weakActivity.get();
                switch (msg.what) {
                    case 0://恢复上次滑动位置
                        if (msg.what == 0) {
                            Trace.i("滑动定位Act", "what == 0");
                            if (activity.svText == null) {
                                return;
                            }
                            int svHeight = activity.svText.getHeight();
                            int webHeight = activity.webContent.getMeasuredHeight();
                            // Text that fits on one screen is counted as read straight away.
                            if (svHeight >= webHeight) {
                                //文本内容不足一屏幕,计算为阅读完
                                Trace.i(activity.TAG, "文本不足一屏 svHeight:" + svHeight + ",webHeight:" + webHeight);
                                activity.scrollStudy();
                            }
                            // The saved position is capped at the top of the note title; for
                            // example, 5000 with the title at 3200 restores to 3200.
                            int pos = GlobalUtils.getScrollPosition("g" + activity.courseItemCode);
                            int top = activity.mLLNoteTitle.getTop();
                            if (pos > top) {
                                pos = top;
                            }
                            Trace.i("滑动定位Act", "pos：" + pos);
                            activity.setScrollY(pos);
                        }
                        break;
                    case 1://设置标题栏的高度
                        activity.setTopBarHeight();
                        break;
                    case 2://滑动到指定位置
                        if (activity != null && activity.svText != null) {
                            int pos = msg.arg1;
                            // After scrolling, the title bar is measured again 50 ms later.
                            activity.svText.scrollTo(0, pos);
                            sendEmptyMessageDelayed(1, 50);
                        }
                        break;
                    case 3://seekbar
                        if (activity != null && activity.mViewSeekbar != null) {
                            int visibility = msg.arg1;
                            // A hide request is skipped while the bar is still marked as
                            // scrolling. Every show schedules another hide 5 s later.
                            if (visibility != View.GONE || !activity.mViewSeekbar.isInScrollingContainer()) {
                                //滚动状态不执行隐藏
                                activity.mViewSeekbar.setVisibility(visibility);
                            }
                            if (visibility == View.VISIBLE) {
                                Message message = new Message();
                                message.what = 3;
                                message.arg1 = View.GONE;
                                this.sendMessageDelayed(message, 5000);
                            }
                        }
                        break;
                    case 4://滑动停止
                        Trace.i("ScrollView", "滑动停止");
                        if (activity != null && activity.mViewSeekbar != null) {
                            activity.mViewSeekbar.setInScrollingContainer(false);
                        }
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
