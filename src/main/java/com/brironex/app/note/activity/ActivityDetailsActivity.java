/*
 * Shows one activity's details screen: the header with its day picker, the day's task text, its
 * audio or video, the clock-in button, an advert badge and a paged, filterable list of notes.
 * View-model results come back through observers registered in setPresenter, and refreshData, run
 * on every onStart, re-requests the details, the current day's task and the remind-switch state.
 * The details (mDetailsVo) and the current day's task (mTaskDetailsVo) are shared state, and the
 * clock-in and share code reads both once they have arrived. EventBus messages from other screens
 * patch the note list, like counts, follow states and reward claims in place, so the whole page is
 * not reloaded.
 */
package com.brironex.app.note.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.CalendarReminderUtils;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.SampleControlAudio;
import com.brironex.app.common.view.SampleControlVideo;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.course.adapter.GoodsNoteListAdapter;
import com.brironex.app.course.dialog.IntegralRewardPopupWindow;
import com.brironex.app.databinding.ActActivityDetailsBinding;
import com.brironex.app.home.bean.CalendarBean;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.service.bean.PushBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.adapter.ActivityNoteTabQuickAdapter;
import com.brironex.app.note.adapter.ActivityTaskListAdapter;
import com.brironex.app.note.bean.ActTopicScreenVo;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.ActivityTaskDetailsVo;
import com.brironex.app.note.bean.ActivityTaskRewardVo;
import com.brironex.app.note.bean.AdInfoVo;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.bean.RewardVo;
import com.brironex.app.note.dialog.ActClockInDialog;
import com.brironex.app.note.dialog.ActRewardDialog;
import com.brironex.app.note.dialog.ActivityNewWelfareClockInDialog;
import com.brironex.app.note.dialog.ActivityTopicListDialog;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.dialog.ShareMsgQuoteDialog;
import com.brironex.app.note.utils.WebVideoUtil;
import com.brironex.app.note.viewmodel.ActivityDetailsViewModel;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动详情页
 */
@BindEventBus
public class ActivityDetailsActivity extends BaseActivity {

    /**
     * Runtime class name, used as the log tag when a day is picked in the header.
     */
    private final String TAG = getClass().getName();
    ActActivityDetailsBinding binding;
    /**
     * Created in setPresenter, which has to run before setView, because setView hands it the
     * activity code.
     */
    ActivityDetailsViewModel mActDetailViewModel;

    private String mActivityCode;

    /**
     * Stays null until a day is picked in the header, and until then null is what refreshData
     * passes to getActivityTaskDetail.
     */
    private Integer taskDay = null;
    private ActivityDetailsVo mDetailsVo;
    private ActivityTaskListAdapter mTaskListAdapter;
    /**
     * Task of the selected day; setClockStatus, setShowAudio, the media setup and showScreenDialog
     * all read it.
     */
    private ActivityTaskDetailsVo mTaskDetailsVo;

    /**
     * Note count on display, kept so that a note pushed in by an event can add one without asking
     * the server.
     */
    private int mNoteListCount = 0;
    private ActivityNoteTabQuickAdapter mNoteTabAdapter;
    private GoodsNoteListAdapter noteListAdapter;
    /**
     * Follow status per user code, gathered from USER_FOLLOW events and handed in full to the list
     * adapter each time one arrives.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();

    private ActivityTopicListDialog dialogActTopicListDialog;
    private CommonGridDialog dialogNoteMoreGrid;//笔记更多
    private CommonStringListDialog dialogRelayList;

    private OrientationUtils orientationUtils;
    private SampleControlVideo videoAct;
    private SampleControlAudio audioAct;
    /**
     * Last scroll offset seen by the audio scroll listener, compared with the new one to tell the
     * scroll direction.
     */
    private int mScrollY = 0;
    /**
     * Set to true once the video player reports onPrepared; release and configuration handling are
     * skipped until then.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Time in milliseconds of the last audio bar show or hide animation, used to ignore toggles
     * that come within 800 ms of it.
     */
    private Long latAudioVisibility = 0L;
    private boolean isWelfareHint = true;//是否显示首次进入打卡页面福利弹窗
    /**
     * When true, the next task result sets the topic filter to that day's topic and reloads the
     * notes; setView and picking a day in the header set it back to true.
     */
    private boolean isFilterTopic = true;


    /**
     * Wraps the code in a Bundle so both entry points share the one intent builder below.
     */
    public static void launch(Context context, String activityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("activityCode", activityCode);
        launch(context, bundle);
    }

    /**
     * Copies the code and the two first-visit flags, isWelfareFirst and isCalendarHint (false if
     * absent), into a new-task intent. If the user is not logged in, the intent is handed to
     * LoginActivity.launch instead of being started.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ActivityMapActivity.class);
        intent.putExtra("activityCode", bundle.getString("activityCode"));
        intent.putExtra("isWelfareFirst", bundle.getBoolean("isWelfareFirst", false));
        intent.putExtra("isCalendarHint", bundle.getBoolean("isCalendarHint", false));
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(context, intent);
            return;
        }
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        // The binding is created here, so every later use of binding depends on this running
        // first.
        binding = ActActivityDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected void setPresenter() {
        // Each observer sends one view-model result to its on...Success handler below; they are
        // tied to this activity's lifecycle.
        mActDetailViewModel = new ActivityDetailsViewModel();
        mActDetailViewModel.getActivityDetailsResult().observe(this, vo -> onActDetailSuccess(vo));
        mActDetailViewModel.getActivityTaskDetailsResult().observe(this, vo -> onActTaskDetailSuccess(vo));
        mActDetailViewModel.getSaveNoteResult().observe(this, vo -> onSendNoteSuccess(vo));
        mActDetailViewModel.getNoteListResult().observe(this, pageInfo -> onNoteListSuccess(pageInfo));
        mActDetailViewModel.getProductLikeResult().observe(this, code -> onProduceLikeSuccess(code));
        mActDetailViewModel.getProductFollowResult().observe(this, code -> onProduceFollowSuccess(code));
        mActDetailViewModel.getNoteDelResult().observe(this, vo -> onNoteDelSuccess(vo));
        mActDetailViewModel.getActTopicScreenListResult().observe(this, list -> onActTopicListSuccess(list));
        mActDetailViewModel.getReceiveRewardResult().observe(this, vo -> onActReceiveRewardSuccess(vo));

    }

    @Override
    protected void setView() {
        // The activity code comes only from the intent extra set by launch, and the view model
        // needs it before any request goes out.
        mActivityCode = getIntent().getStringExtra("activityCode");
        mActDetailViewModel.setmActivityCode(mActivityCode);
        isWelfareHint = true;
        isFilterTopic = true;
        binding.titlebar.setOnTitleBarListener(this);

        // The topic dialog is built here, before any task result arrives, because
        // onActTaskDetailSuccess and onActTopicListSuccess call into it without a null check.
        initMoreInfoDialog();
        // Turns on hardware acceleration for the window, which the embedded video and web content
        // use.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // The helper object is not kept; only its constructor's work on webContent is used.
        new WebVideoUtil(this, binding.webContent);
        videoAct = (SampleControlVideo) findViewById(R.id.video_act);
        audioAct = (SampleControlAudio) findViewById(R.id.audio_act);

    }

    @Override
    protected void onInitilizeView() {
        // Pull-to-refresh reloads the whole page, while load-more asks only for the next page of
        // notes after bumping the view model's page counter.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mActDetailViewModel.mPage++;
                mActDetailViewModel.getActivityNoteList();
            }
        });

        // Shows the pinned copy of the note tab bar once the scroll offset passes the top of the
        // inline bar, and only touches visibility when it changes.
        binding.svText.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            boolean showScreen = y >= binding.llNoteScreen.getTop();
            int visible = showScreen ? View.VISIBLE : View.GONE;
            if (findViewById(R.id.ll_top_note_screen).getVisibility() != visible) {
                findViewById(R.id.ll_top_note_screen).setVisibility(visible);
            }
        });

        mTaskListAdapter = new ActivityTaskListAdapter();
        binding.rvTaskList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off because the list sits inside the scroll view svText, which
        // scrolls the whole page.
        binding.rvTaskList.setNestedScrollingEnabled(false);
        binding.rvTaskList.setAdapter(mTaskListAdapter);

        setNoteListInit();

    }

    private void setNoteListInit() {
        // Tab positions 0, 1 and 2 (by heat, by time, mine) become list types 1, 2 and 3 through
        // selectNoteTab(position + 1).
        mNoteTabAdapter = new ActivityNoteTabQuickAdapter(Arrays.asList("按热度", "按时间", "我的"));
        mNoteTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            selectNoteTab(position + 1);
            mActDetailViewModel.getActivityNoteList();
        });

        // A single decoration and adapter are shared by the inline tab bar and the pinned one, so
        // a tab selected in one shows selected in the other.
        VerticalDividerItemDecoration itemDecoration = new VerticalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_121c32_40)
                .sizeResId(R.dimen.divider_height)
                .showFirstDivider(true)
                .build();
        RecyclerView rvSearchClassify = findViewById(com.brironex.prod.app.R.id.rv_tab);
        rvSearchClassify.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSearchClassify.addItemDecoration(itemDecoration);
        rvSearchClassify.setAdapter(mNoteTabAdapter);

        RecyclerView rv_top_tab = findViewById(R.id.rv_top_tab);
        rv_top_tab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_top_tab.addItemDecoration(itemDecoration);
        rv_top_tab.setAdapter(mNoteTabAdapter);

        HorizontalDividerItemDecoration noteDivider = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px)
                .build();

        noteListAdapter = new GoodsNoteListAdapter();
        // Lets the empty view show together with any header when the note list has no data.
        noteListAdapter.setHeaderWithEmptyEnable(true);
        binding.rvNoteList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNoteList.addItemDecoration(noteDivider);
        binding.rvNoteList.setNestedScrollingEnabled(false);
        binding.rvNoteList.setAdapter(noteListAdapter);
        // The adapter is given the activity code; mActivityCode is already set because setView
        // runs before this.
        noteListAdapter.setProductCode(mActivityCode);
        noteListAdapter.setEmptyView(new Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.NOTE));
        noteListAdapter.addChildClickViewIds(R.id.item_note);
        // A tap on a row opens that note's detail screen by its noteCode.
        noteListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteVo vo = noteListAdapter.getData().get(position);

            NoteDetailActivity.launch(this, vo.noteCode);
        });
        noteListAdapter.setOnFunClickListener(new GoodsNoteListAdapter.OnFunClick() {
            @Override
            public void onRelay(NoteVo noteVo) {
                showRelayDialog(noteVo);
            }

            @Override
            public void onLike(NoteVo noteVo) {
                mActDetailViewModel.requestNoteLike(noteVo);
            }

            @Override
            public void onMore(NoteVo noteVo) {
                showNoteMoreDialog(noteVo);
            }

        });
        noteListAdapter.setOnFollowCLickListener(new GoodsNoteListAdapter.OnFollowClick() {
            // Follow and unfollow send the same request with the note's current isFollowed value,
            // and the view model decides the direction from that value.
            @Override
            public void onToFollow(NoteVo noteVo) {
                mActDetailViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }

            @Override
            public void onCancelFollow(NoteVo noteVo) {
                mActDetailViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the upload config is requested here; page data is loaded by refreshData from
        // onStart.
        mActDetailViewModel.getALiyunConfig();
    }

    /**
     * Issues three independent requests; their answers come back separately through the observers
     * and through receiveEvent for the remind switch.
     */
    public void refreshData() {
        mActDetailViewModel.getActivityDetail();
        mActDetailViewModel.getActivityTaskDetail(taskDay);
        Bundle bundle = new Bundle();
        // Remind type code sent with the remind-switch query; the answer comes back as
        // API_RES_REMIND_SWITCH_FIND.
        bundle.putString("remindType", "2010013");
        EventBusUtil.postApiEvent(EventCode.API_REQ_REMIND_SWITCH_FIND, bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes on every return to the foreground, so clock-in state updated on other screens
        // shows here again.
        refreshData();
    }

    @Override
    protected void onResume() {
        // The video is resumed and paused together with the activity, and isPause gates
        // onConfigurationChanged.
        videoAct.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        binding.webContent.onResume();

    }

    @Override
    protected void onPause() {
        videoAct.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
        binding.webContent.onPause();
    }

    @Override
    public void onBackPressed() {
        // Returns the player to portrait first; if backFromWindowFull then reports it left window
        // fullscreen, the back press ends there and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it was ever prepared.
        if (isPlay) {
            videoAct.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes go to the player only while a video is playing and not paused.
        if (isPlay && !isPause) {
            videoAct.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Changing the list type always starts again at page 1; callers still have to request the list
     * themselves.
     */
    private void selectNoteTab(int page) {
        mNoteTabAdapter.setTabIndex(page);
        mActDetailViewModel.setNoteListType(page);
        mActDetailViewModel.mPage = 1;
    }

    /**
     * Writes the same "动态(n)" label to the inline and the pinned note count views and records n
     * for later increments.
     */
    public void setReplyCount(int replyCount) {
        mNoteListCount = replyCount;
        binding.tvNoteCount.setText(String.format("动态(%s)", replyCount));
        ((TextView) findViewById(R.id.tv_top_note_count)).setText(String.format("动态(%s)", replyCount));
    }

    /**
     * Sets up the audio bar from the day's task and shows it, then installs a scroll listener that
     * shows the bar when scrolling up and hides it when scrolling down.
     */
    public void setAudioInit() {
        String title = mTaskDetailsVo.taskTopic;
        String cover = mTaskDetailsVo.getImage();
        String path = mTaskDetailsVo.filePath;
        int duration = mTaskDetailsVo.duration;

        // Arguments are passed as the player expects them: the leading 3, the activity code,
        // title, file path, cover, a start of 0 and the duration.
        audioAct.setInit(3, null,
                mActivityCode, title, null, path, cover, 0, duration);
        audioAct.setOnTabClickListener(new SampleControlAudio.OnTabClickListener() {
            @Override
            public void onTabLeft() {

            }

            @Override
            public void onTabRight() {

            }
        });
        audioAct.setVisibility(View.VISIBLE);

        binding.svText.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            if (mScrollY > y) {//上滑
                setShowAudio(true);
            } else {//下滑
                setShowAudio(false);
            }
            mScrollY = y;
        });

    }

    /**
     * Sizes the video view to the window width less 30 dp at a fixed aspect: a 1080 px window at
     * density 3 gives 1080 - 90 = 990 px wide and (int)(990 × 0.5507246) = 545 px high.
     */
    public void setVideoInit() {
        String cover = mTaskDetailsVo.getImage();
        String path = mTaskDetailsVo.filePath;
        videoAct.setVisibility(View.VISIBLE);
        int width = DensityUtils.getWindowWidth(this) - DensityUtils.dip2px(this, 30);
        ViewGroup.LayoutParams layoutParams = videoAct.getLayoutParams();
        layoutParams.height = (int) (width * 0.5507246F);
        videoAct.setLayoutParams(layoutParams);
        videoAct.setTopFuncHide();
        videoAct.getBackButton().setVisibility(View.GONE);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        IImageLoader.getInstance().loadImage(getApplicationContext(), cover, imageView, 0);


        // Rotation is turned off until the video is prepared, so turning the device before
        // playback does not switch to fullscreen.
        orientationUtils = new OrientationUtils(this, videoAct);

        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // No auto-rotation, no auto fullscreen by size and no caching while playing; the cover
        // image is shown as the thumbnail until playback starts.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)

                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(videoAct.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player turns orientation handling off, and unlocking turns
                        // it back on, so onConfigurationChanged does not rotate a locked video.
                        if (orientationUtils != null) {
                            //配合onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoAct);

        // The fullscreen button rotates by hand and then opens window fullscreen with the action
        // and status bars hidden.
        videoAct.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            videoAct.startWindowFullscreen(this, true, true);
        });

        videoAct.setOnFuncClickListener(new SampleControlVideo.OnFuncClick() {
            @Override
            public void clickPlayList() {

            }

            @Override
            public void clickShareInvite() {

            }

            @Override
            public void clickShare() {

            }

            @Override
            public void clickMore() {
                showVideoMoreDialog();
            }
        });


    }


    /**
     * Acts only for audio tasks (mediaType 1); it returns at once if the bar already has the
     * target visibility or if the last toggle was under 800 ms ago, so quick scroll jitter does
     * not pile up animations.
     */
    public void setShowAudio(boolean show) {
        if (mTaskDetailsVo.mediaType != 1) {
            return;
        }
        if (show) {
            if (audioAct.getVisibility() == View.VISIBLE) {
                return;
            }

            if (System.currentTimeMillis() - latAudioVisibility < 800) {
                return;
            }
            latAudioVisibility = System.currentTimeMillis();

            // Slides the bar up from one full own height below its place to its place over 500 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(500);
            audioAct.startAnimation(animation);


            audioAct.setVisibility(View.VISIBLE);
        } else {
            if (audioAct.getVisibility() == View.INVISIBLE) {
                return;
            }

            if (System.currentTimeMillis() - latAudioVisibility < 800) {
                return;
            }
            latAudioVisibility = System.currentTimeMillis();
            // Slides the bar down by its own height over 500 ms; INVISIBLE rather than GONE keeps
            // its space in the layout.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            animation.setDuration(500);
            audioAct.startAnimation(animation);
            audioAct.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Built on the first call to showVideoMoreDialog and kept, so later dialogs show the same
     * speed item.
     */
    List<CommonGridDataVo> mVideoMoreList = new ArrayList<>();

    private void showVideoMoreDialog() {
        if (mVideoMoreList.size() == 0) {
            // Icon and title colour show whether the speed is normal: 1.0 gets the plain icon, any
            // other speed the highlighted one.
            int resource = videoAct.getSpeedStatus() == 1.0F ? R.mipmap.ic_audio_speed
                    : R.mipmap.ic_audio_speed_yellow;
            int titleColor = videoAct.getSpeedStatus() == 1.0F ?
                    DarkUtils.isDarkMode(R.color.color_060a14_50, R.color.ee_50)
                    : R.color.color_ff7d00;
            mVideoMoreList.add(new CommonGridDataVo(String.format("%sX 播放", videoAct.getSpeedStatus()), resource, titleColor));
        }
        CommonGridDialog dialog = new CommonGridDialog(this, mVideoMoreList);
        dialog.setmOutSideCancel(true);
        dialog.show();
        dialog.setBackgroundResource(R.drawable.shape_solid_f9f9fa_corner_top_6dp);
        dialog.setBottomBtnBackgroundResource(R.color.white);
        dialog.setOnClickListener((title, position) -> {
            // The grid has one item; tapping it moves the player to its next speed and rewrites
            // that item's title, icon and colour in place before refreshing only row 0.
            if (position == 0) {//倍速播放
                videoAct.setSpeedStatus();
                mVideoMoreList.get(0).title = (String.format("%sX 播放", videoAct.getSpeedStatus()));
                int resource = videoAct.getSpeedStatus() == 1.0F ? R.mipmap.ic_audio_speed
                        : R.mipmap.ic_audio_speed_yellow;
                int titleColor = videoAct.getSpeedStatus() == 1.0F ? R.color.color_060a14_50
                        : R.color.color_ff7d00;
                mVideoMoreList.get(0).resource = resource;
                mVideoMoreList.get(0).titleColor = titleColor;
                dialog.setDataNotify(0);
            }
        });
    }

    /**
     * Needs both the details and the day's task, since either may arrive first; it is called after
     * each of them.
     */
    public void setClockStatus() {
        if (mDetailsVo == null || mTaskDetailsVo == null) {
            return;
        }

        // The server flags are integers where 1 means true: isSign means today is clocked in,
        // canSign means clocking in is allowed.
        boolean clockOK = mTaskDetailsVo.isSign == 1;
        boolean clockEnable = mTaskDetailsVo.canSign == 1;
        // A fixed-day activity counts as done once taskDayCount reaches daysNum; for example
        // taskType 1, daysType 2 and daysNum 7 with taskDayCount 7 gives the done text and hides
        // the button.
        boolean activityOK = mDetailsVo.taskType == 1
                && mDetailsVo.daysType == 2
                && mDetailsVo.daysNum > 0
                && mDetailsVo.taskDayCount >= mDetailsVo.daysNum;

        String clockText;
        if (activityOK) {
            clockText = "打卡已完成";
        } else {
            // Otherwise the text shows progress as count/needed days, with the count in orange,
            // and differs only by whether today is clocked in.
            clockText = clockOK ? String.format("已完成 <font color='#FF6C00'>%s</font>/%s 天",
                    StringUtils.ofEmpty(mDetailsVo.taskDayCount),
                    StringUtils.ofEmpty(mDetailsVo.needTaskDay))
                    : String.format("今日未打卡 <font color='#FF6C00'>%s</font>/%s 天",
                    StringUtils.ofEmpty(mDetailsVo.taskDayCount),
                    StringUtils.ofEmpty(mDetailsVo.needTaskDay));
        }
        // A timeStatus of 1 replaces the text with the ended message, whatever the progress.
        if (mDetailsVo.timeStatus == 1) {
            clockText = "活动已结束";
        }
        binding.tvClockInTitle.setText(Html.fromHtml(String.format("<strong>%s</strong>", clockText)));
        binding.tvClockInDesc.setText(StringUtils.ofEmpty(mDetailsVo.productName));

        Button btn_act_task_click = findViewById(R.id.btn_act_task_click);
        btn_act_task_click.setText(clockOK ? "已打卡" : "立即打卡");
        btn_act_task_click.setBackgroundResource(
                clockOK || !clockEnable ? R.drawable.shadow_top_e6e6e6_to_9e9e9e
                        : R.drawable.shadow_top_ff8e27_to_ff6927);
        // The button shows only when the activity is not done, timeStatus is 3 and the task has an
        // id.
        btn_act_task_click.setVisibility(activityOK || mDetailsVo.timeStatus != 3 || mTaskDetailsVo.id == null ?
                View.GONE : View.VISIBLE);
        // Taps do nothing once clocked in; when clocking in is allowed they open the note editor,
        // otherwise a hint says today's task is not done.
        btn_act_task_click.setOnClickListener(v -> {
            if (clockOK) {
                return;
            }
            if (clockEnable) {
                showScreenDialog();
            } else {
                ToastUtil.getInstance().showHintDialog("还没有完成今日任务哦～", false);
            }
        });

    }

    /**
     * Shares only when the note asked for it and has text; the poster uses the activity image and
     * the day number taken from the saved note.
     */
    private void sendShare(boolean isShare, String msg, List<String> picList, int taskDay) {
        if (!isShare) {
            return;
        }
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.activity_detail + mActivityCode;
        ShareMsgQuoteDialog.createBuilder(mContext)
                .setShareType(2, "0")
                .setShareParam(msg, shareUrl)
                .setImgList(picList)
                .setTopPoster(mDetailsVo.imageUrl, taskDay)
                .setProductName(mDetailsVo.productName)
                .show();
    }

    /**
     * Ends any refresh or load-more spinner first, so a null result still stops the indicators.
     */
    private void onActDetailSuccess(ActivityDetailsVo vo) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (vo == null) {
            return;
        }
        binding.viewActHead.setData(vo);
        // Picking a day stops the audio, re-arms the topic filter and loads that day's task; it
        // does not reload the details.
        binding.viewActHead.setOnSelectListener(vo1 -> {
            if (vo1 == null) {
                return;
            }
            this.taskDay = vo1.taskDay;
            isFilterTopic = true;
            audioAct.stop();
            mActDetailViewModel.getActivityTaskDetail(taskDay);
            Trace.i(TAG, "taskDay点击 " + BeanUtil.beanToString(vo1));
        });

        // A user who has not applied is sent to the apply screen and this screen closes, before
        // mDetailsVo is stored.
        if (vo.isApply == 0) {
            ActivityApplyActivity.launch(mContext, mActivityCode);
            finish();
            return;
        }

        mDetailsVo = vo;

        // Topics are fetched with the server id from the details, so they come in only after the
        // details have loaded.
        mActDetailViewModel.getActTopicList(vo.id);
        setClockStatus();

        showAdInfoView();

        //首次进入时按启动参数弹福利弹窗和日历提醒
        if (isWelfareHint) {
            isWelfareHint = false;
            if (getIntent().getBooleanExtra("isWelfareFirst", false)) {
                showNewWelfareClockInDialog();
            }

            if (getIntent().getBooleanExtra("isCalendarHint", false)) {
                showCalendarHintDialog(true);
            }
        }
    }

    /**
     * Clears the loading shown when switching days or tabs.
     */
    private void onActTaskDetailSuccess(ActivityTaskDetailsVo vo) {
        dismssLoading();
        if (vo == null) {
            return;
        }
        mTaskDetailsVo = vo;
        // Only the first task result after the flag is re-armed sets the topic filter; later
        // refreshes of the same day keep any topic the user picked.
        if (isFilterTopic) {
            isFilterTopic = false;

            dialogActTopicListDialog.setTopic(vo.taskTopic);
            mActDetailViewModel.setNoteListTypeByTopic(vo.taskTopic);
            mActDetailViewModel.mPage = 1;
            mActDetailViewModel.getActivityNoteList();
        }

        binding.webContent.loadText(vo.description);

        // The product list section is hidden when the task lists none.
        if (StringUtils.isEmpty(vo.productList)) {
            binding.llTask.setVisibility(View.GONE);
        } else {
            binding.llTask.setVisibility(View.VISIBLE);
            mTaskListAdapter.setNewData(vo.productList);
        }
        // Both players are hidden first so that switching from an audio day to a video day (or to
        // a day with neither) leaves none of the earlier player showing.
        audioAct.setVisibility(View.GONE);
        videoAct.setVisibility(View.GONE);
        if (vo.mediaType == 1) {// 1音频 2视频
            setAudioInit();
        } else if (vo.mediaType == 2) {
            setVideoInit();
        }
        // The clock status is recomputed because isSign and canSign come from this task.
        setClockStatus();
    }

    /**
     * Also reached through the NOTE_ACTIVITY_REFRESH event, so both the view-model result and a
     * post from another screen go through the same steps.
     */
    private void onSendNoteSuccess(ActivityNoteVo vo) {
        if (vo == null) {
            return;
        }

        NoteSaveReqVo noteSaveReqVo = vo.noteSaveReqVo;
        if (noteSaveReqVo != null) {
            sendShare(noteSaveReqVo.isShare == 1, noteSaveReqVo.getTextVo().text, noteSaveReqVo.picList, noteSaveReqVo.relationActivityDays);
        }

        RewardVo rewardVo = vo.reward;//发布关联奖励
        // Shows the points popup only for that reward type; Integer.parseInt throws
        // NumberFormatException if rewardValue is not a decimal integer.
        if (rewardVo != null && "1101002".equals(rewardVo.rewardType)) {
            initIntegralHint(Integer.parseInt(rewardVo.rewardValue));
        }

        //日历提醒每天最多弹一次，累计最多三次
        JSONObject calendarBundle = GlobalUtils.getJSONObj("CalendarHintBundle");
        // The gate is stored as JSON: the date last shown and a running total. With a stored date
        // of yesterday and a total of 2 the hint shows and 3 is stored, and after that the total
        // check blocks it for good.
        String calendarDate = calendarBundle.getString("CalendarHintDate");
        int calendarTotal = calendarBundle.getIntValue("CalendarHintTotal");
        String todayDate = DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd);
        boolean isShowToday = todayDate.equals(calendarDate);
        boolean isShowTotal = calendarTotal >= 3;

        // The stored bundle is replaced with a new object holding only the two keys, and it is
        // written before the dialog shows, so a dismissed dialog still counts.
        if (!isShowToday && !isShowTotal) {
            calendarBundle = new JSONObject();
            calendarBundle.put("CalendarHintDate", todayDate);
            calendarBundle.put("CalendarHintTotal", calendarTotal + 1);
            GlobalUtils.setJSONObj("CalendarHintBundle", calendarBundle);

            showCalendarHintDialog(false);

        }

        // Reloads the page and switches to the by-time tab (type 2) so the new note shows at the
        // top.
        refreshData();
        selectNoteTab(2);
        mActDetailViewModel.getActivityNoteList();
    }

    private void onNoteListSuccess(PageInfo<NoteVo> vo) {
        dismssLoading();
        // A missing page ends load-more as having no more data and shows a count of 0.
        if (vo == null || vo.list == null || noteListAdapter == null) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            setReplyCount(0);
            return;
        }

        // Page 1 replaces the list and resets the no-more-data state; later pages append and stop
        // once the list holds count items. For example, with count 25 and 10 per page, the third
        // page brings the list to 25 and ends loading.
        if (mActDetailViewModel.mPage == 1) {
            noteListAdapter.setNewData(vo.list);
            setReplyCount(vo.count);
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(vo.list);
            if (noteListAdapter.getData().size() >= vo.count) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }

    }

    private void onProduceLikeSuccess(String code) {
        // The list is redrawn only when the returned code is null.
        if (code == null) {
            noteListAdapter.notifyDataSetChanged();
        }

    }

    private void onProduceFollowSuccess(String code) {
        if (code == null) {
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onNoteDelSuccess(NoteVo vo) {
        if (vo == null) {
            return;
        }
        // Acts only if the deleted note is still in the adapter; the count is taken from the view
        // model's last page result, and the adapter is rebuilt from a copy of the view model's
        // full list.
        if (noteListAdapter.getData().contains(vo)) {

            PageInfo pageInfo = mActDetailViewModel.getNoteListResult().getValue();
            pageInfo.count--;
            setReplyCount(pageInfo.count);

            mActDetailViewModel.getNoteListAllResult().remove(vo);
            List<NoteVo> allVo = new ArrayList<>();
            allVo.addAll(mActDetailViewModel.getNoteListAllResult());

            noteListAdapter.setNewData(allVo);
            noteListAdapter.notifyDataSetChanged();
        }
    }

    private void onActTopicListSuccess(List<ActTopicScreenVo> list) {
        // Passes the current selection back in so it stays selected when the topics are reloaded.
        dialogActTopicListDialog.addData(list, dialogActTopicListDialog.getSelctVo());
    }

    private void onActReceiveRewardSuccess(ActivityTaskRewardVo vo) {
        if (vo == null) {
            return;
        }
        // Type 0 opens the clock-in dialog, type 1 the reward dialog, and type 2 only shows a
        // toast; other types show nothing.
        switch (vo.getType()) {
            case 0:
                ActClockInDialog.createBuilder(mContext).setData(vo).show();
                break;
            case 1:
                ActRewardDialog.createBuilder(mContext).setData(vo).show();
                break;
            case 2:
                ActRewardDialog.createBuilder(mContext).setData(vo).dismiss();
                ToastUtil.getInstance().showHintDialog("奖励领取成功.");
                break;
            default:
                break;
        }
        // Details are reloaded after any claim so the progress and clock state update.
        mActDetailViewModel.getActivityDetail();

    }

    private void initMoreInfoDialog() {
        dialogActTopicListDialog = new ActivityTopicListDialog(this);
        dialogActTopicListDialog.setmOutSideCancel(true);
        // Picking a topic filters the notes by that code and starts again at page 1.
        dialogActTopicListDialog.setOnClickListener((code, current) -> {
            showLoading();
            mActDetailViewModel.setNoteListTypeByTopic(code);
            mActDetailViewModel.mPage = 1;
            mActDetailViewModel.getActivityNoteList();
        });

        // The inline and the pinned filter buttons open the same dialog.
        findViewById(R.id.tv_note_screen).setOnClickListener(
                view -> dialogActTopicListDialog.show());
        findViewById(R.id.tv_top_note_screen).setOnClickListener(
                view -> dialogActTopicListDialog.show());

    }

    private void showRelayDialog(NoteVo note) {
        List<String> list = new ArrayList<>();
        list.add("转发同时评论");
        list.add("快速转发");

        // A new dialog is made on each call and kept in dialogRelayList so the click listener can
        // dismiss it.
        dialogRelayList = new CommonStringListDialog(this, list);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        // Position 0 opens the relay editor so a comment can be added; position 1 relays at once
        // through the view model.
        dialogRelayList.setOnClickListener((title, position) -> {
            if (position == 0) {//跳转到发布笔记页(转发)
                dialogRelayList.dismiss();
                SendRelayNoteActivity.launch(mContext, note);
            } else if (position == 1) {
                dialogRelayList.dismiss();
                mActDetailViewModel.requestFastRelay(note);
            }
        });
    }

    private void showNoteMoreDialog(NoteVo vo) {
        // The grid items come from the note itself, and the click handler maps each label to an
        // action index; a label not listed keeps -1 and does nothing.
        List<CommonGridDataVo> data = CommonGridDataVo.ofNoteList(vo);

        dialogNoteMoreGrid = new CommonGridDialog(this, data);
        dialogNoteMoreGrid.show();
        dialogNoteMoreGrid.setOnClickListener((code, position) -> {
            String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.note + vo.noteCode;
            String shareContent = vo.getDescription().text;
            int shareType = -1;
            switch (code) {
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
                    // Both share cases call the same method; the final argument picks the target,
                    // 0 for a chat and 1 for moments.
                    WechatUtil.shareWeb(this, shareUrl, shareContent, "快来简七笔记社区一起讨论吧", null,
                            0);
                    break;
                case 1://朋友圈
                    dialogNoteMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, shareUrl, shareContent, "快来简七笔记社区一起讨论吧", null,
                            1);
                    break;
                case 2://编辑
                    dialogNoteMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, vo);
                    break;
                case 3://删除
                    dialogNoteMoreGrid.dismiss();
                    // Deletion asks for confirmation first; the result comes back through
                    // onNoteDelSuccess.
                    PromptMsgDialog.createBuilder(this)
                            .setTitle("删除笔记")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    mActDetailViewModel.requestDelNote(vo);
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            }).show();
                    break;
            }
        });

    }

    /**
     * Opens the activity note editor; the tag adds one to the days already done, so shortName "S"
     * with taskDayCount 4 gives "S Day.5".
     */
    private void showScreenDialog() {
        if (mDetailsVo == null || mTaskDetailsVo == null) {
            ToastUtil.getInstance().showHintDialog("数据加载中～");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mActivityCode", mActivityCode);
        bundle.putInt("mTaskDay", mTaskDetailsVo.taskDay);
        bundle.putString("mMsgTag", String.format("%s Day.%s", mDetailsVo.shortName, mDetailsVo.taskDayCount + 1));
        bundle.putString("mMsgTheme", mTaskDetailsVo.taskTopic);
        // The editor receives the day's minimum word count.
        bundle.putInt("minWord", mTaskDetailsVo.minWord);
        SendActivityNoteActivity.launch(mContext, bundle);
    }

    /**
     * Shows a floating advert from the first entry of the adInfo JSON list; nothing happens when
     * the list is empty or its first entry is null.
     */
    private void showAdInfoView() {
        if (mDetailsVo == null) {
            return;
        }
        List<AdInfoVo> lists = BeanUtil.stringToBeans(mDetailsVo.adInfo, AdInfoVo.class);
        if (StringUtils.isEmpty(lists)) {
            return;
        }
        AdInfoVo adInfoVo = lists.get(0);
        if (adInfoVo == null) {
            return;
        }

        // The image view is created only once and given a fixed id, so later refreshes find it and
        // just reload the image.
        ImageView imageView = findViewById(R.id.img_activity_bg);
        if (imageView == null) {
            // A 50 dp square pinned to the bottom-end of rlContent, 14.5 dp from the end and 134
            // dp from the bottom.
            final int size = DensityUtils.dip2px(mContext, (float) 50);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(size, size);
            imgParams.setMargins(0, 0, DensityUtils.dip2px(mContext, (float) 14.5),
                    DensityUtils.dip2px(mContext, (float) 134));
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            imageView = new ImageView(mContext);
            imageView.setId(R.id.img_activity_bg);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(imgParams);
            binding.rlContent.addView(imageView);
        }
        IImageLoader.getInstance().loadImage(getApplicationContext(), adInfoVo.getAdImageUrl(), imageView, 0);

        // Tapping converts the advert into a push bean and opens whatever page it names.
        imageView.setOnClickListener(view -> {
            PushBean pushBean = BeanUtil.toBean(adInfoVo, PushBean.class);
            AppPageEnum.gotoAppPage(mContext, pushBean);
        });
    }

    /**
     * 福利打卡弹窗只显示一次，关闭后弹日历提醒。
     */
    public void showNewWelfareClockInDialog() {
        // The global key is set before showing, so the dialog is seen once at most even if it is
        // never tapped.
        if (GlobalUtils.get("dialog_new_welfare_clock_in") != null) {
            return;
        }
        GlobalUtils.set("dialog_new_welfare_clock_in", "1");
        ActivityNewWelfareClockInDialog.createBuilder(mContext)
                .setOnClickListener(v -> {
                    showCalendarHintDialog(false);
                }).show();
    }

    /**
     * isSignUp picks the title and text: true, as on a first visit after applying, shows the
     * sign-up wording; false shows only the reminder line.
     */
    private void showCalendarHintDialog(boolean isSignUp) {
        if (mDetailsVo == null) {
            return;
        }

        String title;
        String content;

        if (isSignUp) {
            title = "报名成功";
            content = "可不能三天打鱼两天晒网哦，开个日历提醒吧~";
        } else {
            title = "";
            content = "开启日历提醒，不错过每一天的学习";
        }

        // The done flag is per activity and is set only after a calendar event is added, so
        // declining leaves the hint able to show again.
        String key = "activity_clock_in_calendar_hint:" + mDetailsVo.activityCode;

        if (GlobalUtils.get(key) != null) {
            return;
        }

        Date nowDate = new Date();
        Date dateStart = DateUtil.stringToDate(mDetailsVo.activityStartTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        Date dateEnd = DateUtil.stringToDate(mDetailsVo.activityEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);

        // Nothing is offered if either date fails to parse or the activity has already ended.
        if (dateStart == null || dateEnd == null) {
            return;
        }

        if (nowDate.getTime() >= dateEnd.getTime()) {
            return;
        }

        // The reminder runs from the later of now and the start for needTaskDay days, cut off at
        // the end. For example, with needTaskDay 21 and an end in 10 days, a reminder started now
        // stops at the end.
        Date startDate = new Date(Math.max(nowDate.getTime(), dateStart.getTime()));
        Date endDate = new Date(startDate.getTime() +
                mDetailsVo.needTaskDay * 24L * 60L * 60L * 1000L);
        endDate = new Date(Math.min(endDate.getTime(), dateEnd.getTime()));

        String startDateTime = DateUtil.dateToString(startDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        String endDateTime = DateUtil.dateToString(endDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);

        String calendarTitle = String.format("简七读财：「%s」该打卡了哟！赶快打开简七读财APP，简七和果子喵已经恭候多时啦~", mDetailsVo.productName);

        String calendarContent = "打开app https://applink.example/open";

        PromptMsgDialog.createBuilder(mContext)
                .setTitle(title)
                .setMsg(content)
                .setRightText("开启提醒")
                .setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {

                        String[] permission = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                        // Read and write calendar permission are asked for together under request
                        // code 10003, and only a matching callback is handled.
                        requestPermission(permission, 10003, (requestCode, grantResult) -> {
                            if (requestCode == 10003) {
                                // Anything other than PERMISSION_DENIED is treated as granted.
                                if (grantResult != PackageManager.PERMISSION_DENIED) {
                                    CalendarBean calendarBean = CalendarBean.ofActClockIn(calendarTitle, calendarContent,
                                            startDateTime, endDateTime);

                                    boolean isAdd = CalendarReminderUtils.addCalendarEvent(mContext, calendarBean);
                                    Trace.i("showCalendarHintDialog",
                                            String.format("isAdd: %s, calendarBean: %s, mDetailsVo: %s",
                                                    isAdd, BeanUtil.beanToString(calendarBean), BeanUtil.beanToString(mDetailsVo)));
                                    if (isAdd) {
                                        ToastUtil.getInstance().showHintDialog("日历添加成功");
                                        GlobalUtils.set(key, "1");
                                    }

                                } else {
                                    ToastUtil.getInstance().showHintDialog("暂无日历权限");
                                }
                            }
                        });
                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();

    }

    /**
     * A score of 0 shows nothing.
     */
    public void initIntegralHint(int score) {
        if (score == 0) {
            return;
        }
        // Waits 500 ms so the share dialog, if one opened, is up before deciding where to anchor
        // the popup.
        new Handler().postDelayed(() -> {
            ShareMsgQuoteDialog dialog = ShareMsgQuoteDialog.createBuilder(mContext);
            View contentView;
            // The popup is anchored in the share dialog's content when that dialog is showing, or
            // in this activity's content view otherwise.
            if (dialog.isShowing()) {
                contentView = dialog.findViewById(R.id.rl_content);
            } else {
                contentView = findViewById(android.R.id.content);
            }
            IntegralRewardPopupWindow.createBuilder(mContext)
                    .showRightBottom(contentView, String.format("打卡完成 简饼 +%s", score), true);
        }, 500);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayStatusEvent(MediaPlayStatusEvent msg) {
        if (audioAct == null) {
            return;
        }
        // Events are handled only while this instance is the current screen.
        if (mCurrentActHashCode != ScreenManager.getScreenManager().getCurrentActHashCode()) {
            return;
        }

        if (msg.getBean() != null) {
            // A play event (type 3) for another item stops this bar; every event then updates the
            // bar's state.
            if (!audioAct.getAudioCode().equals(msg.getBean().getItemCode())
                    && msg.getMsgType() == 3) {
                audioAct.stop();
            }
        }
        audioAct.setStatus(msg);
    }


    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case EventCode.API_RES_REMIND_SWITCH_FIND:
            case EventCode.API_RES_REMIND_SWITCH_SAVE:
                // Find and save answers for the remind switch both set the header toggle; status 1
                // means on.
                binding.viewActHead.setIsChecked(messageEvent.getDatas().getInt("status") == 1 ? true : false);
                break;
            case EventCode.API_REQ_ACT_REWARD_RECEIVE://领取任务奖励
                // The claim is ignored when this instance is the top activity.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                ActivityTaskRewardVo vo = (ActivityTaskRewardVo) messageEvent.getDatas()
                        .getSerializable("reward_receive_reward_class");
                if (vo == null) {
                    return;
                }
                vo.activityCode = mActivityCode;
                mActDetailViewModel.receiveActivityReward(vo);
                break;
            case EventCode.NOTE_LIST_REFRESH://发布笔记后刷新
                Bundle bundle1 = messageEvent.getDatas();
                String className = bundle1.getString("event_msg_class_name");
                NoteVo vo1 = (NoteVo) bundle1.getSerializable("event_msg_note_class");
                // Only handled when the sender named this class, so other screens' list refreshes
                // are ignored.
                if (!getClass().getName().equals(className)) {
                    break;
                }
                // With no note attached the list reloads from page 1; with one, the note is put
                // first in both the adapter and the full list and the count goes up by one.
                if (vo1 == null) {
                    mActDetailViewModel.mPage = 1;
                    mActDetailViewModel.getActivityNoteList();
                } else {
                    noteListAdapter.addData(0, vo1);

                    int replyCount = mNoteListCount + 1;
                    setReplyCount(replyCount);

                    PageInfo pageInfo = mActDetailViewModel.getNoteListResult().getValue();
                    pageInfo.count += 1;
                    mActDetailViewModel.getNoteListAllResult().add(0, vo1);
                }
                break;
            case EventCode.NOTE_ITEM_LIKE://笔记点赞状态变更
                // Like changes are ignored when this instance is the top activity; they also need
                // a non-zero note id and a status that is not -1.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                Bundle bundle4 = messageEvent.getDatas();
                Long noteId = bundle4.getLong("event_msg_note_id", 0L);
                int likeStatus = bundle4.getInt("event_msg_node_like", -1);
                if (likeStatus == -1 || noteId == 0) {
                    return;
                }
                for (NoteVo vo2 : mActDetailViewModel.getNoteListAllResult()) {
                    if (vo2.id.longValue() == noteId.longValue()) {
                        vo2.isLiked = likeStatus;

                        // The local like count follows the new status: 0 takes one off and 1 adds
                        // one, and only the first note with that id changes.
                        if (likeStatus == 0) {
                            vo2.likeCount -= 1;

                        } else if (likeStatus == 1) {
                            vo2.likeCount += 1;
                        }
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case EventCode.NOTE_ITEM_DELETE://删除笔记
                String delNoteCode = messageEvent.getDatas().getString("event_msg_note_code", "");
                if (StringUtils.isBlank(delNoteCode)) {
                    return;
                }
                for (NoteVo vo2 : mActDetailViewModel.getNoteListAllResult()) {
                    // The first note with the matching code is removed from both lists; the loop
                    // stops right after, before the next step of the iteration.
                    if (vo2.noteCode.equals(delNoteCode)) {
                        mActDetailViewModel.getNoteListAllResult().remove(vo2);
                        noteListAdapter.remove(vo2);
                        PageInfo pageInfo = mActDetailViewModel.getNoteListResult().getValue();
                        pageInfo.count -= 1;
                        setReplyCount(pageInfo.count);
                        break;
                    }
                }
                break;
            case EventCode.USER_FOLLOW://用户关注状态变更
                Bundle bundle2 = messageEvent.getDatas();
                String userCode = bundle2.getString("event_user_code", "");
                int followStatus = bundle2.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || followStatus == -1) {
                    return;
                }
                // Merges the new status into the map and pushes the whole map to the adapter.
                mUserIsFollow.put(userCode, followStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            case EventCode.NOTE_ACTIVITY_REFRESH://活动笔记发布成功
                onSendNoteSuccess((ActivityNoteVo) messageEvent.getDatas().getSerializable("event_msg_note_activity_class"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightClick(View v) {
        if (mDetailsVo == null) {
            return;
        }
        String title = mDetailsVo.shareTitle;//活动分享标题
        String desc = mDetailsVo.shareDesc;//活动分享描述
        // The shared link points at the apply page for this activity code, not at this details
        // page.
        String url = Jane7Url.JANE7_H5 + Jane7Url.activity_apply + mDetailsVo.activityCode;
        String imgUrl = mDetailsVo.shareImage;
        ShareDialog.createBuilder(ActivityDetailsActivity.this)
                .setName("活动详情页", title)
                .setShareParam(title, desc, url, imgUrl)
                .show();
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout that getLayoutView inflates through the binding.
        return R.layout.act_activity_details;
    }

}
