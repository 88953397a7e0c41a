/*
 * Inflates an audio control bar and turns user actions (play/pause, seek-bar drags, 15-second
 * jumps, speed cycling, previous/next item, left/right tabs) into commands for GlobalPlayService
 * through luanhService, with analytics sent through GIOUtil. setInit must run first: it fixes the
 * page type, picks the play mode from saved preferences and any timed task, decides which buttons
 * show, and adds the item to the shared list. start and playOrPause then hand list and playCode to
 * the service. Playback state flows back through setStatus, which refreshes the icon, progress,
 * speed and looping flag. Previous/next navigation stops playback and posts EventBus refresh
 * events instead of switching audio directly.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusResEvent;
import com.brironex.app.user.util.GlobalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频控制布局：播放、暂停、拖动进度条、快进、快退、上一节、下一节等等
 */
public class SampleControlAudio extends RelativeLayout implements View.OnClickListener {

    private final String TAG = getClass().getName();

    private Context context;
    /**
     * Optional; the left/right tab clicks do nothing while this is null.
     */
    private OnTabClickListener mOnTabListener;

    /**
     * 播放模式
     */
    private int mPlayModule = 0;


    /**
     * 倍速
     */
    private float mSpeed = 1.0f;

    /**
     * 缓冲进度
     */
    private int mSecondProgress = 0;

    /**
     * 当前进度
     */
    private int mProgress = 0;

    /**
     * 最大值
     */
    private int mMaxProgress = 0;

    /**
     * 音频code
     */
    private String playCode;

    /**
     * 音频name
     */
    private String name;

    /**
     * 标题
     */
    private String courseTitle;

    /**
     * 列表
     */
    private List<MediaBean> list = new ArrayList<>();

    /**
     * 播放中
     */
    private boolean isPlaying = false;

    /**
     * 是否循环播放
     */
    private boolean isLopping = false;

    /**
     * Codes of the neighbouring items set by setImgAudioLastNext; null means there is no
     * neighbour, and the previous/next click handlers then do nothing.
     */
    private String courseItemCodeLast;
    private String courseItemCodeNext;


    public SampleControlAudio(Context context) {
        super(context);
        init(context);
    }

    public SampleControlAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SampleControlAudio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; the stored context is used for inflation and for every
     * luanhService call.
     */
    protected void init(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Click target for play/pause; imgAudioPlay inside it gets no listener and only has its icon
     * swapped by setStatus.
     */
    private LinearLayout llAudioPlay;

    /**
     * 获取当前的播放状态
     *
     * @return
     */
    public boolean isPlaying() {
        // Reflects the last status accepted by setStatus, not a direct query of the service; false
        // until the first matching status arrives.
        return isPlaying;
    }

    /**
     * 播放/暂停
     */
    private ImageView imgAudioPlay;
    /**
     * 上一节
     */
    private ImageView imgAudioLast;
    /**
     * 下一节
     */
    private ImageView imgAudioNext;
    /**
     * 快退15秒
     */
    private ImageView imgAudioForward;
    /**
     * 快进15秒
     */
    private ImageView imgAudioFast;
    /**
     * 右切
     */
    private ImageView imgAudioRight;
    /**
     * 左切
     */
    private ImageView imgAudioLeft;
    /**
     * 倍速
     */
    private Jane7FontTextView tvSpeed;

    /**
     * 当前进度
     */
    private Jane7FontTextView current;
    /**
     * 总进度
     */
    private Jane7FontTextView total;
    /**
     * 进度条
     */
    private SeekBar progress;

    /**
     * Inflates into this view, so findViewById searches the inflated children; all later methods,
     * setInit included, dereference these fields.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_audio, this);
        llAudioPlay = findViewById(R.id.ll_audio_play);
        imgAudioPlay = findViewById(com.brironex.prod.app.R.id.img_audio_play);
        imgAudioLast = findViewById(R.id.img_audio_last);
        imgAudioNext = findViewById(R.id.img_audio_next);
        imgAudioForward = findViewById(R.id.img_audio_forward);
        imgAudioFast = findViewById(R.id.img_audio_fast);
        imgAudioRight = findViewById(R.id.img_audio_Right);
        imgAudioLeft = findViewById(R.id.img_audio_Left);
        tvSpeed = findViewById(com.brironex.prod.app.R.id.tv_speed);
        current = findViewById(R.id.current_audio);
        total = findViewById(R.id.total);
        progress = findViewById(com.brironex.prod.app.R.id.progress);

        imgAudioForward.setOnClickListener(this);
        imgAudioFast.setOnClickListener(this);
        imgAudioLeft.setOnClickListener(this);
        imgAudioLast.setOnClickListener(this);
        imgAudioNext.setOnClickListener(this);
        llAudioPlay.setOnClickListener(this);
        imgAudioRight.setOnClickListener(this);
        tvSpeed.setOnClickListener(this);

        // Seek-bar values are milliseconds: the max is set from the media duration in setStatus
        // and labels go through DateUtil.msecToTime.
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from setStatus are skipped here, because
                // setStatus already sets the label and mProgress itself.
                if (fromUser) {
                    current.setText(DateUtil.msecToTime(seekBar.getProgress()));
                    mProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent only once, on release, so a drag produces one service call
                // rather than one per step.
                seekTo(seekBar.getProgress());
            }
        });
    }


    /**
     * Page type from setInit: 1 course, 2 article, 3 audio centre page per its comments; analytics
     * use the course page name only for 1 and the article name for every other value.
     */
    private int type;

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_audio_play:  //播放/暂停
                playOrPause();
                break;
            case R.id.img_audio_forward: //快退15秒
                // Clamps at zero, e.g. at 10000 ms, 10000 - 15000 <= 0 so it seeks to 0; at 40000
                // it seeks to 25000.
                seekTo(progress.getProgress() - 15000 <= 0 ? 0 : progress.getProgress() - 15000);
                break;
            case R.id.img_audio_fast: //快进15秒
                // If the jump would pass the max it seeks to the current position, e.g. max 300000
                // at 290000 gives seekTo(290000); at 100000 it gives 115000.
                seekTo(progress.getProgress() + 15000 > progress.getMax() ? progress.getProgress() : progress.getProgress() + 15000);
                break;
            case R.id.img_audio_Left: //左切
                if (mOnTabListener != null) {
                    mOnTabListener.onTabLeft();
                }
                break;
            case R.id.img_audio_last: //上一个（课程/文章）
                // Playback is stopped before the event is posted; the bundle carries both the
                // current playCode and the target code, and for a type other than 1 or 2 nothing
                // is posted after stopping.
                if (courseItemCodeLast != null) {
                    stop();
                    if (type == 1) { // 课程
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_course_item_code", playCode);
                        bundle.putString("event_msg_course_item_refresh_code", courseItemCodeLast);
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
                    } else if (type == 2) { // 文章
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_article_detail_code", playCode);
                        bundle.putString("event_msg_article_detail_refresh_code", courseItemCodeLast);
                        EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
                    }
                }
                break;
            case R.id.img_audio_next: //下一个（课程/文章）
                // Mirrors the previous-item branch, using courseItemCodeNext as the refresh
                // target.
                if (courseItemCodeNext != null) {
                    stop();
                    if (type == 1) { // 课程
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_course_item_code", playCode);
                        bundle.putString("event_msg_course_item_refresh_code", courseItemCodeNext);
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
                    } else if (type == 2) { // 文章
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_article_detail_code", playCode);
                        bundle.putString("event_msg_article_detail_refresh_code", courseItemCodeNext);
                        EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
                    }
                }
                break;
            case R.id.img_audio_Right: //右切
                if (mOnTabListener != null) {
                    mOnTabListener.onTabRight();
                }
                break;
            case com.brironex.prod.app.R.id.tv_speed://改变倍速
                // setSpeedStatus changes mSpeed but not the label, so the label is written here,
                // e.g. 1.25f shows as "1.25x".
                setSpeedStatus();
                tvSpeed.setText(String.format("%sx", mSpeed));
                break;
        }
    }

    /**
     * 设置上下节点击是否可用
     *
     * @param courseItemCodeLast :上一节课程code
     * @param courseItemCodeNext :下一节课程Code
     */
    public void setImgAudioLastNext(String courseItemCodeLast, String courseItemCodeNext) {
        // Only the icons change with null versus non-null codes; the buttons stay clickable, and
        // onClick relies on the stored null to ignore them.
        this.courseItemCodeLast = courseItemCodeLast;
        this.courseItemCodeNext = courseItemCodeNext;

        if (courseItemCodeLast == null) {
            imgAudioLast.setImageResource(R.mipmap.ic_audio_last_grey);
        } else {
            imgAudioLast.setImageResource(R.mipmap.ic_audio_last);
        }
        if (courseItemCodeNext == null) {
            imgAudioNext.setImageResource(R.mipmap.ic_audio_next_grey);
        } else {
            imgAudioNext.setImageResource(R.mipmap.ic_audio_next);
        }
    }


    /**
     * 初始化播放器
     */
    public void setInit(int type, String articleSubType, String playCode, String name, String author, String filePath, String imageUrl, Integer sort, Integer second) {
        // Must run before start or playOrPause, since it sets type and playCode and appends the
        // item to list.
        this.type = type;
        //播放module
        int audioPlayModule = SharedPreferencesUtils.getInstance().getInt("constants_audio_play_module", -1);

        //上一次播放类型（false：普通音频；true：晨读夜读）
        boolean audioPlayWay = SharedPreferencesUtils.getInstance().getBoolean("constants_audio_play_type", false);

        //当前音频播放类型（false：普通音频；true：晨读夜读）
        boolean currentPlayWay = false;
        if (ArticleSubTypeEnum.isMorning(articleSubType) || ArticleSubTypeEnum.isNight(articleSubType)) {
            currentPlayWay = true;
        }
        // The previous flag was read into audioPlayWay above, so overwriting it now lets the next
        // setInit call compare against this item; setLoopStatus also reads this key.
        SharedPreferencesUtils.getInstance().putBoolean("constants_audio_play_type", currentPlayWay);

        TimedTaskVo timedTaskVo = GlobalUtils.getTimedTask();//是否设置了定时任务
        int limitTimedTask = GlobalUtils.getTimedAudioCount();//倒计时音频数量
        //定时任务类型为3且剩余音频数量大于1
        boolean isTimedTask = timedTaskVo != null && timedTaskVo.type == 3 && limitTimedTask > 1;
        // A missing timed task or one whose type is 0 is cleared from global state before the mode
        // is chosen.
        if (timedTaskVo == null || timedTaskVo.type == 0) {
            GlobalUtils.setTimedTask(null);
        }

        // Without a qualifying timed task, moving from morning/night reading to a normal item
        // forces mode 0, and moving from normal to morning/night installs a new timed task and
        // forces mode 2, e.g. previous flag false, current true gives 2.
        if (!isTimedTask && audioPlayWay && !currentPlayWay) {//由晨读夜读切换到普通音频
            GlobalUtils.setTimedTask(null);
            mPlayModule = 0;
        } else if (!isTimedTask && !audioPlayWay && currentPlayWay) {//晨读夜读
            GlobalUtils.setTimedTask(new TimedTaskVo(-1, 0, 2, 1));
            mPlayModule = 2;
        } else {
            // Otherwise the saved mode wins, except that a saved 2 after a normal item drops to 0;
            // with nothing saved, morning/night items default to 2 and others to 0.
            if (audioPlayModule != -1) {
                if (!audioPlayWay && audioPlayModule == 2) {
                    mPlayModule = 0;
                } else {
                    mPlayModule = audioPlayModule;
                }
            } else if (currentPlayWay) {
                mPlayModule = 2;
            } else {
                mPlayModule = 0;
            }
        }

        Trace.i("音频播放模式", "mPlayModule：" + mPlayModule);
        //0列表播放 不循环（设置不循环） 1单节循环（循环播放） 2列表播放（设置循环）
        setLooping(mPlayModule == 1);

        // Everything is hidden first and then shown per type, so a normal article (type 2 without
        // morning/night) shows none of these controls; imgAudioLast and imgAudioNext stay GONE for
        // every type here.
        imgAudioLeft.setVisibility(View.GONE); //上一课
        imgAudioLast.setVisibility(View.GONE); //上一节
        imgAudioForward.setVisibility(View.GONE); //快退键
        imgAudioFast.setVisibility(View.GONE); //快进键
        imgAudioNext.setVisibility(View.GONE); //下一节
        imgAudioRight.setVisibility(View.GONE); //下一课
        //倍速
        tvSpeed.setVisibility(View.GONE);

        if (type == 1) {//课程
            imgAudioLeft.setVisibility(View.VISIBLE);
            imgAudioRight.setVisibility(View.VISIBLE);
            imgAudioForward.setVisibility(View.VISIBLE);
            imgAudioFast.setVisibility(View.VISIBLE);
        } else if (type == 2 && currentPlayWay) {//文章中的晨读夜读
            imgAudioLeft.setVisibility(View.VISIBLE);
            imgAudioRight.setVisibility(View.VISIBLE);
            imgAudioForward.setVisibility(View.VISIBLE);
            imgAudioFast.setVisibility(View.VISIBLE);
        } else if (type == 3) {//音频播放中心页
            // INVISIBLE keeps the left button's space in the layout, unlike GONE; the right button
            // stays GONE on this page.
            imgAudioLeft.setVisibility(View.INVISIBLE);
            imgAudioForward.setVisibility(View.VISIBLE);
            imgAudioFast.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
        }


        //总时长
        if (second != null) {
            mProgress = 0;
            mMaxProgress = second * 1000;
            total.setText(DateUtil.msecToTime(mMaxProgress));
        }

        //默认是1.0倍数
        tvSpeed.setText(String.format("%sx", mSpeed));

        MediaBean mediaBean = MediaBean.Companion.ofBean(playCode, name, filePath, type, imageUrl, sort);
        boolean isContinue = false;
        // Deduplicates by item code: the bean is appended only when no entry shares its code, so
        // list grows across setInit calls until setAudioList replaces it.
        for (int i = 0; i < list.size(); i++) {
            if (mediaBean.getItemCode().equals(list.get(i).getItemCode())) {
                isContinue = true;
            }
        }
        if (!isContinue) {
            list.add(mediaBean);
        }
        // Set after the list update; start and playOrPause compare and send this code.
        this.playCode = playCode;
        this.name = name;
    }


    /**
     * 开始播放
     */
    public void start(PlayStatusResEvent event) {
        // A status for a different item restarts playback of list at playCode with command 1; a
        // null bean or the same item only resumes with command 4 when the event is paused, and
        // otherwise nothing is sent.
        if (event.getBean() != null && !event.getBean().getItemCode().equals(playCode)) {
            //播放
            GlobalPlayService.luanhService(context, 1, list, playCode);
        } else {
            if (event.isPause()) {//从通知栏暂停过来的，要继续播放
                GlobalPlayService.luanhService(context, 4);
            }
        }


    }

    /**
     * 设置播放列表
     */
    public void setAudioList(List<MediaBean> itemAudioList, String playCode) {
        // Replaces the contents of this view's own list rather than keeping the caller's list
        // object, then sends the list and code to the service with command 9.
        list.clear();
        list.addAll(itemAudioList);
        this.playCode = playCode;
        Trace.i("音频播放解读", "setAudioList：" + playCode);
        GlobalPlayService.luanhService(context, 9, list, this.playCode);
    }

    public void onDestroy() {
        if (isPlaying()) {
            String name = ScreenManager.getScreenManager().getTwoActivity();
            if (!ArticleInfoActivity.class.getName().equals(name)) {
                CourseItemActivity.class.getName().equals(name);
            }
        }
    }

    /**
     * 播放/暂停
     */
    public void playOrPause() {
        // Captured before any command so the analytics text holds position/total as formatted by
        // DateUtil.msecToTime, e.g. current position over seek-bar max.
        String progress = DateUtil.msecToTime(this.progress.getProgress()) + "/" + DateUtil.msecToTime(this.progress.getMax());
        // Branches on the isPlaying flag from the last setStatus, so a tap before any status
        // arrives always takes the play branch.
        if (isPlaying) {
            Trace.i("音频播放解读1", "点击播放");
            //暂停
            GlobalPlayService.luanhService(context, 5);
            GIOUtil.clickMediaPause("播放器", type == 1 ? "课节详情页" : "文章详情页", name, courseTitle, progress);
        } else {
            Trace.i("音频播放解读1", "点击停止");
            //播放
            GlobalPlayService.luanhService(context, 1, list, playCode);
            String click = "";
            // Analytics label only: a seek bar still at 0 is reported as a first start, anything
            // else as a resume.
            if (this.progress.getProgress() == 0) { //0
                click = "开始播放";
            } else {
                click = "继续播放";
            }

            GIOUtil.clickMediaPlay("播放器", type == 1 ? "课节详情页" : "文章详情页", name, courseTitle, click, progress);
        }

    }

    /**
     * 播放暂停
     */
    public void paused() {
        // Sends the same command as the pause branch of playOrPause, without the analytics event.
        GlobalPlayService.luanhService(context, 5);
    }

    /**
     * 播放停止
     */
    public void stop() {
        // Used by the previous/next handlers before their refresh events are posted.
        GlobalPlayService.luanhService(context, 12);
    }

    /**
     * 设置播放进度
     *
     * @param playType     1、快进快退 2、上下节音频跳转
     * @param forwardOrNot 0、快退（上一个） 其他、快进（下一个）
     */
    public void setPlayStyle(int playType, int forwardOrNot) {
        // Routes through the buttons' click listener, so onClick's clamping and null-code checks
        // apply; other playType values do nothing.
        if (playType == 1) {
            if (forwardOrNot == 0) {
                imgAudioForward.callOnClick();
            } else {
                imgAudioFast.callOnClick();
            }
        } else if (playType == 2) {
            if (forwardOrNot == 0) {
                imgAudioLast.callOnClick();
            } else {
                imgAudioNext.callOnClick();
            }

        }

    }

    /**
     * 修改模式
     */
    public void setLoopStatus() {
        //文章晨读夜读切换单曲循环提示
        if (SharedPreferencesUtils.getInstance().getBoolean("constants_audio_play_type", false) && mPlayModule == 1) {
            // Mode cycles 0 to 1, 1 to 0, and 2 to 0; when the stored morning/night flag is set, 1
            // goes to 2 instead and a timed task is installed rather than cleared.
            ToastUtil.getInstance().showHintDialog("仅播放当前课节");
            setLooping(false);
            GlobalUtils.setTimedTask(new TimedTaskVo(-1, 0, 2, 1));
            mPlayModule = 2;
        } else if (mPlayModule == 1 || mPlayModule == 2) {
            ToastUtil.getInstance().showHintDialog("已切换到列表循环", true);
            setLooping(false);
            GlobalUtils.setTimedTask(null);
            mPlayModule = 0;
        } else {
            ToastUtil.getInstance().showHintDialog("已切换到单节循环", true);
            setLooping(true);
            GlobalUtils.setTimedTask(null);
            mPlayModule = 1;
        }
        // Persisted so the next setInit can reuse it as audioPlayModule.
        SharedPreferencesUtils.getInstance().putInt("constants_audio_play_module", mPlayModule);
    }

    /**
     * 播放模式
     *
     * @return
     */
    public int getPlayModule() {
        // Returns the mode chosen by setInit or the last setLoopStatus call.
        Trace.i("音频播放模式", "mPlayModuleGet：" + mPlayModule);
        return mPlayModule;
    }

    /**
     * 获取循环状态
     *
     * @return
     */
    public boolean getLoopStatus() {
        // Updated only from status events in setStatus, not by setLooping.
        return isLopping;
    }

    /**
     * 是否循环播放
     *
     * @param looping
     */
    private void setLooping(boolean looping) {
        //是否循环播放
        GlobalPlayService.luanhService(context, 8, looping);
        // Every call also records analytics, including the one made from setInit.
        GIOUtil.clickMediaMode(type == 1 ? "课节详情页" : "文章详情页", looping ? "单曲循环" : "列表循环");
    }

    /**
     * 修改播放倍数
     */
    public void setSpeedStatus() {
        // Cycles 1.0, 1.25, 1.5, 2.0, 0.75 and back to 1.0; these values are exact binary
        // fractions, so == matches, while any other value from a status event is left unchanged
        // and resent as is.
        if (mSpeed == 1.0) {
            mSpeed = 1.25f;
        } else if (mSpeed == 1.25) {
            mSpeed = 1.5f;
        } else if (mSpeed == 1.5) {
            mSpeed = 2.0f;
        } else if (mSpeed == 2.0) {
            mSpeed = 0.75f;
        } else if (mSpeed == 0.75) {
            mSpeed = 1.0f;
        }

        setSpeed(mSpeed);
    }

    /**
     * 设置进度条（下载）
     *
     * @param percentage 下载百分比
     */
    public void setLoadProgress(int percentage) {
        Trace.i("下载", "setLoadProgress progress：" + percentage);
        //重新计算
        mSecondProgress = (int) (progress.getMax() * (float) (percentage / 100.0));
        if (mSecondProgress <= progress.getSecondaryProgress()) {
            return;
        }

        Trace.i("下载", "mSecondProgress：" + mSecondProgress);
        progress.setSecondaryProgress(mSecondProgress);
    }

    /**
     * 获取倍数
     *
     * @return
     */
    public float getSpeedStatus() {
        return mSpeed;
    }

    /**
     * 更改倍数
     *
     * @param speed
     */
    private void setSpeed(float speed) {
        // Speed change is sent only on API 23 and above; older devices get a hint dialog and no
        // service call.
        if (Build.VERSION.SDK_INT >= 23) {//6.0及以上版本
            GlobalPlayService.luanhService(context, 7, speed);
            GIOUtil.clickMediaSpeed(type == 1 ? "课节详情页" : "文章详情页", String.valueOf(speed));
        } else {
            ToastUtil.getInstance().showHintDialog("android版本不支持倍数设置,请升级android版本", false);

        }

    }


    /**
     * Sends command 6 with the target in milliseconds and logs it; the bar itself moves only when
     * setStatus receives the next status.
     */
    public void seekTo(int progress) {
        GlobalPlayService.luanhService(context, 6, progress);
        String progress_str = DateUtil.msecToTime(progress) + "/" + DateUtil.msecToTime(this.progress.getMax());
        GIOUtil.clickMediaProgress(type == 1 ? "课节详情页" : "文章详情页", name, null, progress_str);
    }

    /**
     * 获取当前进度
     *
     * @return
     */
    public int getCurProgress() {
        // Updated by user drags and by setStatus, and reset to 0 by setInit when a duration is
        // given.
        return mProgress;
    }

    /**
     * 获取总进度
     *
     * @return
     */
    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * 获取当前code
     *
     * @return
     */
    public String getAudioCode() {
        return playCode;
    }


    /**
     * Statuses with no bean, a different item code or zero duration only show the play icon and
     * clear isPlaying; progress, speed and looping are left untouched.
     */
    public void setStatus(MediaPlayStatusEvent playStatusEvent) {
        MediaBean bean = playStatusEvent.getBean();
        if (bean == null || !bean.getItemCode().equals(playCode) || playStatusEvent.getMDuration() == 0) {
            imgAudioPlay.setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector);
            isPlaying = false;
            Trace.i("音频播放解读", "暂停播放" + playCode);
            return;
        }

        if (!isPlaying) {
            Trace.i("音频播放解读", "Code：" + playCode + "  ==>>>" + "mediaBean.getItemCode()" + bean.getItemCode());
            Trace.i("音频播放解读", "getMDuration：" + playStatusEvent.getMDuration() + "  ==>>>" + "progress" + playStatusEvent.getMCurrentPosition());
        }

        //设置时间
        int media_duration = playStatusEvent.getMDuration();
        String min = DateUtil.msecToTime(playStatusEvent.getMCurrentPosition());

        int curProgress = playStatusEvent.getMCurrentPosition();
        String sum = DateUtil.msecToTime(playStatusEvent.getMDuration());

        // A duration of -1 or of one hour or more (3600000 ms) skips the progress and label
        // update, e.g. 3599999 updates and 3600000 does not, while speed, loop and play state
        // below still apply.
        if (media_duration != -1 && media_duration < 1 * 60 * 60 * 1000) {
            //当前进度
            mProgress = curProgress;
            //最大进度
            mMaxProgress = media_duration;
            progress.setMax(media_duration);
            current.setText(min);
            progress.setProgress(curProgress);
            total.setText(sum);
        }

        // When the downloaded file exists the secondary bar is filled, as setLoadProgress(100)
        // scales to the bar's max.
        if (FileUtils.isFileExist(FileUtils.getAudioLoadingPath(bean.getFilePath())))
            //下载进度
            setLoadProgress(100);
        //设置是否循环播放
        isLopping = playStatusEvent.isLooping();
        //设置倍速
        mSpeed = playStatusEvent.getMSpeed();
        tvSpeed.setText(String.format("%sx", mSpeed));
        isPlaying = playStatusEvent.isPlay();
        // Message type 1 always shows the play icon; any other type shows the pause icon while
        // playing and the play icon otherwise.
        switch (playStatusEvent.getMsgType()) {
            case 1: //播放完成
                imgAudioPlay.setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector);
                break;
            default: //播放中或暂停
                imgAudioPlay.setImageResource(R.mipmap.ic_video_click_pause_ff6c00_selector);
                if (!isPlaying) {
                    imgAudioPlay.setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector);
                }
                break;
        }

    }

    /**
     * 回调
     */
    public interface OnTabClickListener {

        //左切
        void onTabLeft();

        //右切
        void onTabRight();

    }

    /**
     * Passing null turns the left/right tab clicks back into no-ops.
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabListener = listener;
    }

    public void setTimedTask() {
    }


}
