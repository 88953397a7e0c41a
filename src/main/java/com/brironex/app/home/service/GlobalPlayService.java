/*
 * Runs a foreground Android service that owns one AliPlayer and a play list, and takes commands as
 * intents whose PlayBean extra is built by the static luanhService and launchService helpers.
 * initPlayIntent first applies the looping, speed, seek and list settings, then branches on the
 * PlayBean type to play, switch, pause, resume, stop or report. Loading runs on a background
 * HandlerThread through playRun. The player callbacks move mPlayStatus through
 * setOnStateChangedListener, which mirrors it to the application and posts EventBus status events.
 * A 500 ms main-thread loop, currentRun, reports progress, saves the position, marks items
 * complete, may switch to a footer clip and checks timed stop tasks. Audio focus and call-state
 * listeners pause playback and later resume it.
 */
package com.brironex.app.home.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.NetWorkUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.course.event.ProductProgressReqEvent;
import com.brironex.app.course.event.TimedTaskPauseEvent;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.home.constant.IAudioPlayStatus;
import com.brironex.app.home.constant.IAudioSpeedMenu;
import com.brironex.app.home.event.DownloadAudioReqEvent;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.bean.PlayBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.app.home.service.event.PlayStatusResEvent;
import com.brironex.app.home.service.event.PlayStatusResultEvent;
import com.brironex.app.home.util.CloneUtils;
import com.brironex.app.home.util.PlayPositionUtils;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the player's prepared, error, completion and info listeners itself; initMedaPlayer
 * registers this instance on mPlayer, so those callbacks are where preparation, errors, item ends
 * and position updates arrive.
 */
public class GlobalPlayService extends Service implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener, IPlayer.OnCompletionListener,
        IPlayer.OnInfoListener {


    /**
     * Every status change is copied into the application object through setMediaPlayStatus, so
     * code outside the service can read the current status without an event.
     */
    private MyApplication mApplication;

    /**
     * Created once in initMedaPlayer; onDestroyMediaPlayer stops and releases it and then sets the
     * field to null.
     */
    private AliPlayer mPlayer;
    /**
     * The service's own copy of the last list sent by intent; setMusicList replaces its contents
     * only when the incoming list is not equal to it.
     */
    private List<MediaBean> musiclist;
    /**
     * Index in musiclist of mediaBean; -1 until a list arrives; nextMusic and preMusic wrap it at
     * both ends.
     */
    private int mCurrentItem = -1;
    private int mPreviousItem = -1;

    /**
     * When true, the next and previous commands and item completion reload the same item instead
     * of moving through the list; the player's own loop stays off in playRun.
     */
    private boolean isLooping = false;
    /**
     * playHandler runs playRun on the background "play Thread"; mHandler is bound to the thread
     * that created the service and runs the currentRun loop.
     */
    private Handler playHandler = null, mHandler;
    //service是否被销毁
    private boolean isDestory = false;
    /**
     * onError posts whichever event was built last, after setting its message type to 1.
     */
    private MediaPlayStatusEvent mEvent;
    /**
     * Set when the status becomes started outside the detail screens; the next listed non-started
     * status turns the time since then into listened minutes.
     */
    private Date startDate;
    /**
     * Remembered speed; it is kept even when it can't be applied yet and is applied again after
     * prepare and on every progress tick.
     */
    private float mSpeed = IAudioSpeedMenu.One;
    private int mPlayStatus = IAudioPlayStatus.initalized;
    /**
     * Milliseconds, updated by onInfo's CurrentPosition reports and by seekToMusic; saved as the
     * resume point for mediaBean.
     */
    private int mCurrentPosition = 0;
    /**
     * Length in milliseconds last read by sendMediaPlayStatusEvent; currentRun compares it with
     * mCurrentPosition to find the footer window.
     */
    private int mMaxDuration = 0;

    /**
     * The selected item; replaced by setMusicList, nextMusic and preMusic, and used for the file
     * path, the notification and the saved positions.
     */
    private MediaBean mediaBean;

    /**
     * How many milliseconds before the item's end the footer clip starts; initPlayIntent sets it
     * to audioInsertTime × 1000, so 5 gives 5000.
     */
    private int mVipEndAudioTime = 0;

    /**
     * 切换上一首下一首允许前的音频播放状态
     */
    private int mPrevPlayStatus = 0;

    /**
     * 1 means onPrepared should start playback, 0 means it should leave the loaded item paused;
     * every command sets it before calling playMedia.
     */
    private int isPlaying;

    /**
     * True right after mediaBean changes, which makes playMedia reload the source instead of
     * resuming or returning early.
     */
    private boolean isChange = false;

    /**
     * 记录来电话前的播放状态
     */
    private boolean mResumeAfterCall = false;
    private final String TAG = getClass().getName();

    /**
     * Built in initMedaPlayer and passed both to requestAudioFocus and abandonAudioFocus, so the
     * same instance is registered and released.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = null;
    private AudioManager audioManager = null;

    private String mPlayHeaderUrl = "";

    private String mPlayFooterUrl = "";

    /**
     * 是否需要播放头部
     */
    private boolean mNeedPlayHeader = false;

    /**
     * 是否需要播放尾部
     */
    private boolean mNeedPlayFooter = false;

    /**
     * The clip URL being played; playRun uses it instead of the item's path while
     * mIsPlayingHeaderOrFooter is true, and onCompletion compares it with mPlayHeaderUrl to tell
     * the header from the footer.
     */
    private String mPlayHeadOrFootUrl = "";

    /**
     * While true, positions aren't saved, seeks are ignored, completion progress isn't sent, and
     * pause commands 5 and 10 return without acting.
     */
    private boolean mIsPlayingHeaderOrFooter = false;

    /**
     * Sets up the handlers, call listener and player before registering on EventBus, so a status
     * request handled right after registration finds them ready.
     */
    @Override
        public void onCreate() {
        super.onCreate();
        mApplication = (MyApplication) getApplicationContext();
        initThrad();
        initMedaPlayer();
        mEvent = new MediaPlayStatusEvent();
        musiclist = new ArrayList<>();
        // From Android O a service launched with startForegroundService must call startForeground
        // soon; no item is selected yet, so the generic notification is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startNotification(0);
        }
        EventBus.getDefault().register(this);
        // Clears the shared audio-play flag; stopMusic clears the same flag.
        SharedPreferencesUtils.getInstance().putBoolean("constants_audio_play_type", false);
    }

    /**
     * Refreshes the foreground notification for the current status before applying the command;
     * with START_STICKY the system may restart the service with a null intent, which
     * initPlayIntent ignores.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setForeground();
        initPlayIntent(intent);
        return START_STICKY;
    }

    private void setForeground() {
        startNotification(getCurrentPlayStatus());
    }

    /**
     * Every call uses notification id 4, so each call replaces the one notification: the generic
     * one when no item is selected, otherwise the item's notification for the given status (1
     * playing, 0 not).
     */
    private void startNotification(int status) {
        if (getPlayMediaBean() == null) {
            startForeground(4, NotificationUtils.getInstance().getNotification());
        } else {
            startForeground(4, NotificationUtils.getInstance().sendAudioNotification(getPlayMediaBean(), status));
        }
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type    //操作类型
     */
    public static void luanhService(Context context, int type) {
        // The short overloads pass -1 for msec and speed and null for looping, which the full
        // overload treats as not given, so those PlayBean fields keep their defaults.
        luanhService(context, type, null, null, -1, null, -1);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type    //操作类型
     * @param msec    seekStr转换为毫秒
     */
    public static void luanhService(Context context, int type, int msec) {
        luanhService(context, type, null, null, msec, null, -1);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type            //操作类型
     * @param isLooping       设置循环播放
     */
    public static void luanhService(Context context, int type, Boolean isLooping) {
        luanhService(context, type, null, null, -1, isLooping, -1);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type    //操作类型
     * @param mSpeed  播放速度
     */
    public static void luanhService(Context context, int type, float mSpeed) {
        luanhService(context, type, null, null, -1, null, mSpeed);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type             //操作类型
     * @param beanList         播放源列表
     * @param selectItemCode   音频itemCode
     */
    public static void luanhService(Context context, int type, List<MediaBean> beanList, String selectItemCode) {
        luanhService(context, type, beanList, selectItemCode, -1, null, -1);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type             //操作类型
     * @param beanList         播放源列表
     */
    public static void luanhService(Context context, int type, List<MediaBean> beanList) {
        luanhService(context, type, beanList, null, -1, null, -1);
    }

    /**
     * 播放控制
     *
     * @param context
     * @param type             //操作类型
     * @param beanList         播放源列表
     * @param selectItemCode   音频itemCode
     * @param msec             seekStr转换为毫秒
     * @param isLooping        设置循环播放
     * @param mSpeed           播放速度
     */
    public static void luanhService(Context context, int type, List<MediaBean> beanList, String selectItemCode,
                                    int msec, Boolean isLooping, float mSpeed) {
        // Packs the arguments into a serializable PlayBean that travels as the intent extra
        // "playBean" and is read back in initPlayIntent.
        PlayBean playBean = new PlayBean();
        playBean.type = type;
        if (beanList != null && beanList.size() > 0) {
            playBean.beanList = beanList;
            playBean.selectItemCode = selectItemCode;
            if (selectItemCode != null) {
                // The loop doesn't stop at the first match, so with duplicate item codes pos is
                // the last matching index; with no match pos keeps the PlayBean default.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getItemCode().equals(selectItemCode)) {
                        playBean.pos = i;
                    }
                }
            }
        }
        // Only 0 or more is copied, so -1 leaves msec unset and initPlayIntent's seekToMusic
        // returns without seeking.
        if (msec >= 0) {
            playBean.msec = msec;
        }
        if (mSpeed > 0) {
            playBean.mSpeed = mSpeed;
        }

        if (isLooping != null) {
            playBean.isLooping = isLooping;
        }
        launchService(context, playBean);

    }

    /**
     * 启动service
     *
     * @param context
     * @param playBean
     */
    public static void launchService(Context context, PlayBean playBean) {
        Trace.i("音频播放通知", "launchService：" + playBean.type);
        Intent serviceTent = new Intent(context, GlobalPlayService.class);
        serviceTent.putExtra("playBean", playBean);
        // From Android O a background start needs startForegroundService; onCreate and
        // onStartCommand call startForeground to meet its requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceTent);
        } else {
            context.startService(serviceTent);
        }
    }


    /**
     * Applies the command carried by the intent; a missing intent or PlayBean does nothing.
     */
    private void initPlayIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        PlayBean playBean = (PlayBean) intent.getSerializableExtra("playBean");
        if (playBean == null) {
            return;
        }
        // Settings are applied before the action and even when type is null, so an intent can
        // change only looping, speed, position or list.
        setMediaPlayerLooping(playBean.isLooping);
        Trace.i("音频播放解读", "initPlayInten>>>>");
        // A null speed re-applies the stored mSpeed rather than leaving it unchanged on the
        // player.
        setMediaPlayerSpeed(playBean.mSpeed == null ? mSpeed : playBean.mSpeed);
        // Runs before setMusicList, so the seek acts on the source already loaded in the player,
        // not on a newly selected item.
        seekToMusic(playBean.msec);
        setMusicList(playBean.beanList, playBean.pos);

        if (playBean.type == null) {
            return;
        }

        // Each of the two branches matches one type and subType pair of the renew config and may
        // turn on a footer clip taken from its filePath.
        VipRenewAudioVo vipRenewAudioVo = UserUtils.getVipRenewAudioVo();

        if (vipRenewAudioVo != null && vipRenewAudioVo.type == 1068002 && vipRenewAudioVo.subType == 1) {

            //判断当前要播放的音频是否属于会员专属音频
            boolean allowVipUserPlay = false;
            if (mediaBean != null && mediaBean.getVipExclusive() == 1) {
                allowVipUserPlay = true;
            }

            //当前会员剩余天数
            int vipDay = DateUtil.formatPeriodCeil(UserUtils.getUser().vipEndTime);

            String vipXmXfAudioFilePath = "";
            if (StringUtils.isNotBlank(vipRenewAudioVo.filePath)) {
                vipXmXfAudioFilePath = vipRenewAudioVo.filePath;
            }

            // The footer is queued only for a VIP-exclusive item when exactly one day is left and
            // a clip path is set.
            if (allowVipUserPlay && vipDay == 1 && StringUtils.isNotBlank(vipXmXfAudioFilePath)) {
                //播放会员续费音频
                mNeedPlayFooter = true;

                mPlayFooterUrl = vipXmXfAudioFilePath;
                // audioInsertTime is in seconds; its string form is checked with isNum before
                // being scaled to milliseconds, so 3 becomes 3000.
                if (StringUtils.isNum("" + vipRenewAudioVo.audioInsertTime)) {
                    mVipEndAudioTime = vipRenewAudioVo.audioInsertTime * 1000;
                }
            }
        } else if (vipRenewAudioVo != null && vipRenewAudioVo.type == 1068003
                && vipRenewAudioVo.subType == 3) {
            //体验vip续费引导

            int experienceVipAudioIntroductionCount = GlobalUtils.getExperienceVipAudioIntroductionCount();
            String adAudioPath = "";
            if (vipRenewAudioVo != null && StringUtils.isNotBlank(vipRenewAudioVo.filePath)) {
                adAudioPath = vipRenewAudioVo.filePath;
            }

            // A positive remaining guidance count turns the footer on; currentRun decrements the
            // count each time the footer window is reached.
            if (experienceVipAudioIntroductionCount > 0) {
                mNeedPlayFooter = true;

                mPlayFooterUrl = adAudioPath;
                if (StringUtils.isNum("" + vipRenewAudioVo.audioInsertTime)) {
                    mVipEndAudioTime = vipRenewAudioVo.audioInsertTime * 1000;
                }
            }
        }

        // Types by behaviour: 1 and 4 play, 2 next, 3 previous, 5 pause, 6, 7, 8 and 11 report
        // status, 9 resume, 10 pause without a notification update, 12 stop and leave the
        // foreground.
        switch (playBean.type) {
            // Case 1 clears the clip flag and then falls through into case 4, so both start
            // playback.
            case 1:
                Trace.i("音频播放解读" , "playBean.type：1 前");
                mIsPlayingHeaderOrFooter = false;
                Trace.i("音频播放解读" , "playBean.type：1 后");
            case 4:
                // Set to 1 so onPrepared starts playback after a reload; a resume in place in
                // playMedia also needs it.
                isPlaying = 1;
                playMedia();
                break;
            case 2:
                // The status before stopping is kept for case 9; isPlaying copies it, so the next
                // item starts only if something was playing.
                mPrevPlayStatus = getCurrentPlayStatus();
                isPlaying = mPrevPlayStatus;
                mIsPlayingHeaderOrFooter = false;
                stopMusic();
                // stopMusic has just set the stopped status, so the playMedia in the else branch
                // always takes the reload path through playRun, even for the same item.
                if (musiclist.size() > 1 && !isLooping) {
                    // The code is read before nextMusic replaces mediaBean, so the refresh event
                    // carries both the old and the new item codes.
                    String itemCode = mediaBean.getItemCode();
                    nextMusic();
                    // Type 1 items refresh the course item screen and type 2 items refresh the
                    // article detail screen; other types post nothing.
                    if (mediaBean.getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_course_item_code", itemCode);
                        bundle.putString("event_msg_course_item_refresh_code", mediaBean.getItemCode());
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
                    } else if (mediaBean.getType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_article_detail_code", itemCode);
                        bundle.putString("event_msg_article_detail_refresh_code", mediaBean.getItemCode());
                        EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
                    }
                } else {
                    playMedia();
                }
                break;
            case 3:
                // Mirrors case 2, moving to the previous item through preMusic.
                mPrevPlayStatus = getCurrentPlayStatus();
                isPlaying = mPrevPlayStatus;
                mIsPlayingHeaderOrFooter = false;
                stopMusic();
                if (musiclist.size() > 1 && !isLooping) {
                    String itemCode = mediaBean.getItemCode();
                    preMusic();
                    if (mediaBean.getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_course_item_code", itemCode);
                        bundle.putString("event_msg_course_item_refresh_code", mediaBean.getItemCode());
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
                    } else if (mediaBean.getType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("event_msg_article_detail_code", itemCode);
                        bundle.putString("event_msg_article_detail_refresh_code", mediaBean.getItemCode());
                        EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
                    }
                } else {
                    playMedia();
                }
                break;
            case 5:
                Trace.i("音频播放解读" , "playBean.type：5 前");
                // A pause request is ignored while a header or footer clip plays, so the clip runs
                // to its end.
                if (mIsPlayingHeaderOrFooter) {
                    return;
                }
                Trace.i("音频播放解读" , "playBean.type：5 后");
                isPlaying = 0;
                pauseMusic();
                break;
            // Cases 6, 7 and 8 have no statements and fall through to case 11, so all four only
            // post the current status.
            case 6:

            case 7:

            case 8:

            case 11:
                sendMediaPlayStatusEvent();
                break;
            case 9:
                mIsPlayingHeaderOrFooter = false;
                // If playback was on before the last switch or stop, force a start; for example
                // mPrevPlayStatus 1 gives isPlaying 1, so onPrepared calls start.
                if (mPrevPlayStatus == 1) {
                    isPlaying = 1;
                } else {
                    isPlaying = getCurrentPlayStatus();
                }
                playMedia();
                break;
            case 10:
                if (mIsPlayingHeaderOrFooter) {
                    return;
                }
                // Same as case 5 but calls pauseMusic(false), leaving the notification as it is.
                isPlaying = 0;
                pauseMusic(false);
                break;
            case 12:
                mIsPlayingHeaderOrFooter = false;
                mPrevPlayStatus = getCurrentPlayStatus();
                isPlaying = mPrevPlayStatus;
                stopMusic();
                // Removes the notification and leaves the foreground state; the service itself is
                // not stopped here.
                stopForeground(true);
                break;
            default:
                break;
        }

    }

    /**
     * 是否正在播放
     *
     * @return
     */
    private int getCurrentPlayStatus() {
        // completion counts as playing, so a switch command just after an item ends keeps playback
        // going on the new item.
        if (mPlayStatus == IAudioPlayStatus.started || mPlayStatus == IAudioPlayStatus.completion) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * An empty or null list keeps the current list and item; pos must be a valid index, since
     * list.get(pos) is read directly.
     */
    private void setMusicList(List<MediaBean> list, int pos) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Relies on List.equals, which compares elements in order with MediaBean.equals; an
        // unequal list replaces the contents and resets the index.
        if (!musiclist.equals(list)) {
            musiclist.clear();
            musiclist.addAll(list);
            mCurrentItem = -1;
        }
        String playItemCode = list.get(pos).getItemCode();

        // isChange is true only when the item code differs, so resending the current item lets
        // playMedia resume or keep playing instead of reloading.
        if (mediaBean == null || !playItemCode.equals(mediaBean.getItemCode())) {
            isChange = true;
            mediaBean = list.get(pos);
        } else {
            isChange = false;
        }

        mPreviousItem = mCurrentItem;
        mCurrentItem = pos;
    }

    private MediaBean getPlayMediaBean() {
        return mediaBean;
    }

    /**
     * Stores the speed even when the player can't take it; it is applied only in the prepared or
     * started status, otherwise playRun and currentRun apply it later.
     */
    private void setMediaPlayerSpeed(Float speed) {

        if (speed != null) {
            mSpeed = speed;
        }

        if (mPlayer == null || speed == null) {
            return;
        }

        if (mPlayStatus != IAudioPlayStatus.prepared && mPlayStatus != IAudioPlayStatus.started) {
            return;
        }

        changeplayerSpeed(speed);
    }


    /**
     * From Android M the speed is set only when it differs from the player's; exceptions are
     * logged. Below M any value other than One resets mSpeed to One and shows a hint.
     */
    public void changeplayerSpeed(float speed) {
        if (mPlayer == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (mPlayer.getSpeed() != speed) {
                    Trace.i("音频播放解读" , "setPlaybackParams: " + speed);
                    mPlayer.setSpeed(speed);
                }
            } catch (Exception e) {
                Trace.i("音频播放解读" , "Exception: " + e);
            }
        } else {
            if (speed < IAudioSpeedMenu.One || speed > IAudioSpeedMenu.One) {
                mSpeed = IAudioSpeedMenu.One;
                ToastUtil.getInstance().showHintDialog("当前手机系统版本过低，暂不支持倍速播放", false);
            }
        }

    }

    private void setMediaPlayerLooping(Boolean isLooping) {
        if (isLooping == null) {
            return;
        }
        this.isLooping = isLooping;
    }

    /*
     * 启动异步线程
     */
    private void initThrad() {
        // The thread is started before its looper is read, since getLooper on an unstarted
        // HandlerThread has no looper to return.
        HandlerThread playThread = new HandlerThread("play Thread");
        playThread.start();
        playHandler = new Handler(playThread.getLooper());
        mHandler = new Handler();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Registers mPhoneStateListener for call state changes; onDestroy unregisters it with
        // LISTEN_NONE.
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);//监听电话振铃状态
    }


    private boolean isPlayerPlay() {
        return mPlayStatus == IAudioPlayStatus.started;
    }

    private boolean isPause() {
        return mPlayStatus == IAudioPlayStatus.paused;
    }

    /**
     * Called every 500 ms from currentRun. For a type 1 task the remaining seconds are minutes ×
     * 60 minus the seconds since startTime; with 30 minutes and 1800 s elapsed the result is 0, so
     * playback pauses and a TimedTaskPauseEvent is posted.
     */
    public void onTimedTask() {
        TimedTaskVo timedTask = GlobalUtils.getTimedTask();
        if (timedTask == null) {
            return;
        }
        if (timedTask.type == 1) {
            long showTime = (new Date().getTime() / 1000);
            long startTime = timedTask.startTime.getTime() / 1000;
            long seconds = (timedTask.minutes * 60) - (showTime - startTime);
            if (seconds <= 0) {
                pauseMusic();
                EventBus.getDefault().post(new TimedTaskPauseEvent());
            }
        }
    }

    /**
     * 发送播放状态给Activity
     */
    private void sendMediaPlayStatusEvent() {
        // No event is sent before any item has been selected.
        MediaBean bean = getPlayMediaBean();
        if (bean == null) {
            return;
        }
        // During the header the reported length is 0; during the footer the previous mMaxDuration,
        // the main item's length, is kept; otherwise it is read from the player.
        if (mIsPlayingHeaderOrFooter && mPlayHeadOrFootUrl.equals(mPlayHeaderUrl)) {
            mMaxDuration = 0;
        } else if (!mIsPlayingHeaderOrFooter || !mPlayHeadOrFootUrl.equals(mPlayFooterUrl)) {
            mMaxDuration = (int) mPlayer.getDuration();
        }

        mEvent = new MediaPlayStatusEvent();
        // Message type 0 means playing and 2 means not playing; receivers also get the playing
        // flag separately.
        mEvent.setMsgType(isPlayerPlay() ? 0 : 2);
        int currentDuration = 0;

        if (!mPlayHeadOrFootUrl.equals(mPlayHeaderUrl)) {
            currentDuration = mPlayFooterUrl.equals(mPlayFooterUrl) ? mMaxDuration : mCurrentPosition;
        }

        mEvent.setMCurrentPosition(!mIsPlayingHeaderOrFooter ? mCurrentPosition : currentDuration);
        // While the status is prepared the length is reported as -1, since it isn't known yet.
        mEvent.setMDuration(mPlayStatus == IAudioPlayStatus.prepared ? -1 : mMaxDuration);
        // The bean is sent as a copy, so receivers never hold the service's own mediaBean.
        mEvent.setBean((MediaBean) CloneUtils.Companion.copy(bean));
        mEvent.setMSpeed(mSpeed);
        mEvent.setLooping(isLooping);
        mEvent.setPlay(isPlayerPlay());
        EventBus.getDefault().post(mEvent);
    }

    /**
     * Posts a completed-progress event once per item when the position reaches 80% of the length;
     * clips, items without code or type, and items already marked are skipped.
     */
    private void isSendPlaySchedule(MediaBean mediaBean, float currentPosition, float totalDuration) {
        if (mediaBean == null ||
                StringUtils.isEmpty(mediaBean.getItemCode()) ||
                mediaBean.getType() == null || mIsPlayingHeaderOrFooter) {
            return;
        }

        if (mediaBean.isSava()) {
            //不需要更新
            return;
        }

        // For example 240000 of 300000 ms gives 0.8, which passes. With a total of 0 the division
        // gives Infinity or NaN, and neither compares below 0.80, so the check also passes.
        float percent = currentPosition / totalDuration;
        //播放超过80%视为完成
        if (percent < 0.80) {
            return;
        }

        String dailyLearningType = null;
        // Only article items can be tagged as morning or night sign; if both checks match, the
        // night tag is the one kept.
        if (mediaBean.getType() == 2 && mediaBean.getArticleSubType() != null) {
            //任务类型为文章的时候，需要额外处理早晚读
            if (ArticleSubTypeEnum.isMorning(mediaBean.getArticleSubType().getCode())) {
                dailyLearningType = "morning_sign";
            }

            if (ArticleSubTypeEnum.isNight(mediaBean.getArticleSubType().getCode())) {
                dailyLearningType = "night_sign";
            }
        }

        // The item is marked before posting, so later ticks return at the isSava check and the
        // event is posted only once.
        mediaBean.setSava(true);
        EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofCompleted(dailyLearningType, mediaBean.getItemCode(), 1, 0.0F));
    }

    /**
     * Called on every status change. It acts only for statuses 3 to 6 and only when the top screen
     * is not the course item or article detail screen. Started records the start time; any other
     * listed status sends the minutes since then.
     */
    private void isSendPauseProgress() {

        if (mPlayer == null) {
            return;
        }

        MediaBean mediaBean = getPlayMediaBean();
        if (mediaBean != null &&
                !StringUtils.isEmpty(mediaBean.getItemCode())) {
            if (!Arrays.asList(new Integer[]{3, 4, 5, 6}).contains(mPlayStatus)) {
                return;
            }
            if (Arrays.asList(new String[]{CourseItemActivity.class.getName(), ArticleInfoActivity.class.getName()})
                    .contains(ScreenManager.getScreenManager().getTopActivityName())) {
                return;
            }
            Trace.i(TAG, "isSendPauseProgress status " + mPlayStatus);
            if (mPlayStatus == IAudioPlayStatus.started) {
                startDate = new Date();
                Trace.i(TAG, "isSendPauseProgress startDate:" + DateUtil.dateToString(startDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
            } else {
                if (startDate == null) {
                    return;
                }
                Date endDate = new Date();
                long temp = endDate.getTime() - startDate.getTime();
                // Milliseconds to minutes; for example 90000 ms gives 1.5.
                float studyMinutes = (float) ((temp * 1.0 / 1000.0 / 60.0));
                Trace.i(TAG, String.format("isSendPauseProgress endDate:%s, itemCode:%s, isCompleted:%s, studyMinutes:%s ", DateUtil.dateToString(endDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss), mediaBean.getItemCode(), mediaBean.isSava() ? 1 : 0, studyMinutes));
                EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofAudioPause(mediaBean.getItemCode(), mediaBean.isSava() ? 1 : 0, studyMinutes));
                // Cleared after sending, so each listening span is reported once and a second stop
                // without a start returns at the null check.
                startDate = null;
            }
        }
    }

    /**
     * Creates the player, registers this service for its callbacks and turns on its cache in the
     * FileUtils audio cache directory, with mMaxDurationS at 3 600 000 and mMaxSizeMB at 1000.
     */
    private void initMedaPlayer() {
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        //创建播放器
        mPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        mPlayer.setOnPreparedListener(GlobalPlayService.this);
        mPlayer.setOnErrorListener(GlobalPlayService.this);
        mPlayer.setOnCompletionListener(GlobalPlayService.this);
        mPlayer.setOnInfoListener(GlobalPlayService.this);
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 3600 * 1000;
        cacheConfig.mDir = FileUtils.getAudioCachePath();
        cacheConfig.mMaxSizeMB = 1000;
        mPlayer.setCacheConfig(cacheConfig);

        // Both losses pause; the OR keeps an earlier true flag, so a second interruption that
        // finds playback already paused still allows resuming on gain.
        mAudioFocusChangeListener = (int focusChange) -> {

            Trace.i(TAG, "audioManager 判断是否有音乐处于状态：focusChange=" + focusChange);
            // AUDIOFOCUS_LOSS_TRANSIENT:暂时失去AudioFocus，但是很快就会重新获得
            // AUDIOFOCUS_GAIN:重新获得AudioFocus
            // AUDIOFOCUS_LOSS:失去AudioFocus

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                mResumeAfterCall = isPlayerPlay() || mResumeAfterCall;
                pauseMusic();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mResumeAfterCall) {
                    playMedia();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mResumeAfterCall = isPlayerPlay() || mResumeAfterCall;
                pauseMusic();
            }
        };
    }


    /**
     * Called after playRun's prepare. For the main item it seeks to the saved position and then
     * starts or stays paused depending on isPlaying.
     */
    @Override
    public void onPrepared() {
        Trace.i(TAG, "onPrepared");
        requestAudioFocus();
        MediaBean bean = getPlayMediaBean();
        if (bean != null) {
            if (!mIsPlayingHeaderOrFooter) {
                int pos = PlayPositionUtils.Companion.getPlayPosition(bean.getItemCode());
                //距结尾不足10秒时从头播放
                pos = pos < (mPlayer.getDuration() - 10 * 1000) ? pos : 0;
                seekToMusic(pos);
            }
        }
        if (isPlaying == 1) {
            mPlayer.start();
            setOnStateChangedListener(IAudioPlayStatus.started);
        } else {
            setOnStateChangedListener(IAudioPlayStatus.paused);
            sendMediaPlayStatusEvent();
        }
        startNotification(isPlaying);
        sendPlayStatusResultEvent();
        // Removing before posting keeps a single currentRun loop even though onPrepared runs once
        // per loaded source.
        mHandler.removeCallbacks(currentRun);
        //定时更新当前播放进度
        mHandler.post(currentRun);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The error is serialised and posted as an API crash report before the status is changed.
        String object = BeanUtil.beanToString(errorInfo);
        Bundle bundle = new Bundle();
        String crashInfo = "[音频播放异常]" + object;
        bundle.putString("crashInfo", crashInfo);
        EventBusUtil.postApiEvent(EventCode.API_REQ_CRASH, bundle);

        Trace.i(TAG, "onError " + object);

        // Failure to open the stream deletes the loading and cached copies and, if either existed,
        // retries, so playRun falls back to the online URL; otherwise it sets status 7. An unknown
        // error also deletes them but sets status -1 and does not retry. Any other error sets
        // status 7.
        switch (errorInfo.getCode()) {

            case ERROR_DEMUXER_OPENSTREAM:
                //当播放本地出错时，删除本地，重新尝试播放在线地址
                String audioPath = getPlayMediaBean().getFilePath();
                String loadingPath = FileUtils.getAudioLoadingPath(audioPath);
                boolean hadLocalCopy = false;

                if (FileUtils.isFileExist(loadingPath)) {
                    FileUtils.deleteFile(loadingPath);
                    hadLocalCopy = true;
                }
                String cachePath = FileUtils.getAudioCachePath(audioPath);
                if (FileUtils.isFileExist(cachePath)) {
                    FileUtils.deleteFile(cachePath);
                    hadLocalCopy = true;
                }
                if (hadLocalCopy) {
                    playMedia();
                } else {
                    setOnStateChangedListener(IAudioPlayStatus.error);
                }
                break;
            case ERROR_UNKNOWN_ERROR:
                //未知错误时清除本地文件
            {
                audioPath = getPlayMediaBean().getFilePath();
                loadingPath = FileUtils.getAudioLoadingPath(audioPath);

                if (FileUtils.isFileExist(loadingPath)) {
                    FileUtils.deleteFile(loadingPath);
                }
                cachePath = FileUtils.getAudioCachePath(audioPath);
                if (FileUtils.isFileExist(cachePath)) {
                    FileUtils.deleteFile(cachePath);
                }
                setOnStateChangedListener(IAudioPlayStatus.unknow);
            }
            break;
            default:
                setOnStateChangedListener(IAudioPlayStatus.error);
                break;
        }
        // For the main item, the last built status event is reposted with message type 1 and the
        // position is saved; errors during a clip skip both.
        if (!mIsPlayingHeaderOrFooter) {
            mEvent.setMsgType(1);
            EventBus.getDefault().post(mEvent);
            savePosition(mCurrentPosition);
        }

    }

    @Override
    public void onCompletion() {

        Trace.i(TAG, "onCompletion");
        setOnStateChangedListener(IAudioPlayStatus.completion);

        // Posts playRun directly rather than through playMedia, so the header setup in playMedia
        // isn't repeated and the main item loads next.
        if (mIsPlayingHeaderOrFooter && mPlayHeadOrFootUrl.equals(mPlayHeaderUrl)) {
            mIsPlayingHeaderOrFooter = false;
            playHandler.post(playRun);
            return;
        }
        mIsPlayingHeaderOrFooter = false;
        // The position is saved as 0 so the next visit to this item starts from the beginning.
        mCurrentPosition = 0;
        savePosition(mCurrentPosition);

        //当前定时任务
        TimedTaskVo timedTask = GlobalUtils.getTimedTask();

        //当前定时任务剩余播放音频个数
        int timedAudioCount = GlobalUtils.getTimedAudioCount();

        //停止播放
        if (timedTask != null && timedTask.type == 2) {
            isPlaying = 0;
            playMedia();
            EventBus.getDefault().post(new TimedTaskPauseEvent());
            return;
        }

        //播放完成后停止播放
        if (timedTask != null && timedTask.type == 3 && timedAudioCount == 1) {
            isPlaying = 0;
            playMedia();
            EventBus.getDefault().post(new TimedTaskPauseEvent());
            return;
        }

        //播放几讲后退出
        if (timedTask != null && timedTask.type == 3) {
            timedAudioCount = timedAudioCount - 1;
            GlobalUtils.setTimedAudioCount(timedAudioCount);
        }

        // Advances as command 2 does, but without stopMusic, since the player has already
        // finished.
        if (musiclist.size() > 1 && !isLooping) {
            String itemCode = mediaBean.getItemCode();
            nextMusic();
            if (mediaBean.getType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("event_msg_course_item_code", itemCode);
                bundle.putString("event_msg_course_item_refresh_code", mediaBean.getItemCode());
                EventBusUtil.postEvent(EventCode.COURSE_ITEM_REFRESH, bundle);
            } else if (mediaBean.getType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("event_msg_article_detail_code", itemCode);
                bundle.putString("event_msg_article_detail_refresh_code", mediaBean.getItemCode());
                EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
            }
        } else {
            // A single item or looping reaches here: looping reloads the same item, otherwise
            // playback ends paused and the notification shows not playing.
            if (isLooping) {
                playMedia();
            } else {
                isPlaying = 0;
                sendMediaPlayStatusEvent();
                startNotification(0);
            }

        }

    }

    @Override
    public void onInfo(InfoBean infoBean) {
        switch (infoBean.getCode()) {
            //当前正在播放的位置
            case CurrentPosition:
                // The only info code handled; the player's position report keeps mCurrentPosition
                // current for saving and progress.
                mCurrentPosition = (int) infoBean.getExtraValue();
                break;
            default:
                break;
        }
    }

    /**
     * 播放器状态变更
     */
    private void setOnStateChangedListener(int i) {
        Trace.i(TAG, "setOnStateChangedListener i：" + i);
        mPlayStatus = i;
        mApplication.setMediaPlayStatus(mPlayStatus);
        if (mPlayStatus == IAudioPlayStatus.paused
                || mPlayStatus == IAudioPlayStatus.started) {
            sendPlayStatusResultEvent();
            if (!mIsPlayingHeaderOrFooter) {
                sendMediaPlayStatusEvent();
            }
        }
        isSendPauseProgress();
    }

    /**
     * 播放
     */
    private void playMedia() {
        // Three paths: already started on the same item returns; paused on the same item with
        // isPlaying 1 resumes in place; anything else reloads through playRun.
        Log.i(TAG, "播放器 playMedia status:" + mPlayStatus + ", isChange:" + isChange);
        boolean isPlayNoChange = mPlayStatus == IAudioPlayStatus.started && !isChange;
        if (isPlayNoChange) {
            Trace.i("音频播放解读" , "playBean.type：1 isPlayNoChange");
            return;
        }
        if (mPlayStatus == IAudioPlayStatus.paused && !isChange && isPlaying == 1) {
            //从上一次进度开始播放
            Trace.i("音频播放解读" , "playBean.type：1 播放了");
            mPlayer.start();
            setOnStateChangedListener(IAudioPlayStatus.started);
            Trace.i("音频播放解读","playMedia>>>>");
            // Speed is re-applied after resuming, now that the status is started.
            setMediaPlayerSpeed(mSpeed);
            startNotification(isPlaying);
        } else {
            // With a header pending, the clip flag and URL are set before playRun, which then
            // loads the header instead of the item.
            if (mNeedPlayHeader) {
                mIsPlayingHeaderOrFooter = true;
                mPlayHeadOrFootUrl = mPlayHeaderUrl;
            }
            Trace.i("音频播放解读" , "playBean.type：1 播播播播播播播播播播");
            playHandler.post(playRun);
        }
    }

    /**
     * Runs on playHandler's thread. It resets the player, picks the source, prepares it, applies
     * the speed and, on Wi-Fi, asks for the item to be downloaded. Exceptions are printed and
     * leave the status unchanged.
     */
    public final Runnable playRun = new Runnable() {
        @Override
        public void run() {
            try {
                if (musiclist.size() == 0) {
                    return;
                }
                // The player's own loop stays off; looping is done by onCompletion reloading the
                // item.
                mPlayer.setLoop(false);
                mPlayer.reset();
                String mediaUrl = getPlayMediaBean().getFilePath();
                if (mIsPlayingHeaderOrFooter && StringUtils.isNotBlank(mPlayHeadOrFootUrl)) {
                    mediaUrl = mPlayHeadOrFootUrl;
                }
                String loadingPath = FileUtils.getAudioLoadingPath(mediaUrl);

                UrlSource source = new UrlSource();

                // The local loading copy is used only when it exists and the play-cache setting is
                // on; otherwise the URL or path is passed to the player as it is.
                if (FileUtils.isFileExist(loadingPath) && GlobalUtils.getPlayCache()) {
                    source.setUri(loadingPath);
                } else {
                    source.setUri(mediaUrl);
                }

                Trace.i(TAG, "setDataSource " + source.getUri());
                mPlayer.setDataSource(source);
                mPlayer.prepare();
                // The status becomes prepared here, right after prepare is called, so the
                // following setMediaPlayerSpeed is allowed to apply the speed.
                setOnStateChangedListener(IAudioPlayStatus.prepared);
                if (mSpeed != IAudioSpeedMenu.One) {
                    Trace.i("音频播放解读","playRun>>>>");
                    setMediaPlayerSpeed(mSpeed);
                }

                if (NetWorkUtil.isWifi()) {
                    // The download request always uses the item's file path, even while a header
                    // or footer clip is being loaded.
                    EventBus.getDefault().post(new DownloadAudioReqEvent(getPlayMediaBean().getFilePath()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 切换到下一首歌曲
     */
    private void nextMusic() {
        // Wraps to the first item; with 3 items, index 2 becomes 3 and then 0.
        mCurrentItem++;
        if (mCurrentItem >= musiclist.size()) {
            mCurrentItem = 0;
        }
        mediaBean = musiclist.get(mCurrentItem);
        isChange = true;
        playMedia();
    }

    /**
     * 上一次歌曲
     */
    private void preMusic() {
        // Wraps to the last item; index 0 becomes -1 and then size - 1.
        mCurrentItem--;
        if (mCurrentItem < 0) {
            mCurrentItem = musiclist.size() - 1;
        }
        mediaBean  = musiclist.get(mCurrentItem);
        isChange = true;
        //重新播放歌曲
        playMedia();
    }


    /**
     * 暂停歌曲
     */
    private void pauseMusic() {
        pauseMusic(true);
    }

    /**
     * Acts only while started; the status is set to paused before the player call so listeners and
     * the progress check see the new state.
     */
    private void pauseMusic(boolean showNotifacation) {
        Log.i(TAG, "pauseMusic mPlayStatus---> " + mPlayStatus);
        if (isPlayerPlay()) {
            //暂停
            Trace.i("音频播放解读","playBean.type：5 暂停了");
            setOnStateChangedListener(IAudioPlayStatus.paused);
            mPlayer.pause();
            if (showNotifacation) {
                startNotification(0);
            }
        }
    }

    /**
     * 停止歌曲
     */
    private void stopMusic() {
        // Saves first, while mediaBean is still the old item, so callers that switch items
        // afterwards store the position under the old item code.
        savePosition(mCurrentPosition);
        setOnStateChangedListener(IAudioPlayStatus.stopped);
        mPlayer.stop();
        SharedPreferencesUtils.getInstance().putBoolean("constants_audio_play_type", false);
    }

    /**
     * 指定播放位置
     *
     * @param msec
     */
    private void seekToMusic(Integer msec) {
        // A null msec means no seek was requested; seeks are ignored while a clip plays so they
        // don't apply to the clip.
        if (msec == null) {
            return;
        }
        if (mPlayer == null) {
            return;
        }
        if (mIsPlayingHeaderOrFooter) {
            return;
        }

        // Clamps to the range 0 to the player's length; for example 400000 with a length of 300000
        // becomes 300000.
        if (msec < 0) {
            msec = 0;
        } else if (msec > mPlayer.getDuration()) {
            msec = (int) mPlayer.getDuration();
        }
        mCurrentPosition = msec;
        mPlayer.seekTo(msec);
    }


    //Service销毁时的处理
    private void onDestroyMediaPlayer() {
        // Saves the position and sets stopped before releasing, and sets the field to null so
        // currentRun and the other null checks skip the player.
        if (mPlayer != null) {
            savePosition(mCurrentPosition);
            setOnStateChangedListener(IAudioPlayStatus.stopped);
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);//清除电话状态的监听
        // Setting the flag stops currentRun from posting itself again, and removeCallbacks drops
        // any run already queued.
        isDestory = true;
        mApplication.setMediaPlayStatus(IAudioPlayStatus.stopped);
        NotificationUtils.getInstance().cancelAudioNotification();
        onDestroyMediaPlayer();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(currentRun);
        playHandler.removeCallbacks(playRun);
        sendDestroyServiceEvent();
        stopForeground(true);
        abandonAudioFocus();

        // Sent after the player is stopped, so the result event reports no item loaded.
        sendPlayStatusResultEvent();

        super.onDestroy();
    }

    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {//来电的状态已经改变
            Trace.i(TAG, "PhoneStateListener: state:" + state);
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The switch runs only when the ringer stream volume is 0 or less; otherwise call
            // states are ignored here.
            if (mAudioManager.getStreamVolume(AudioManager.STREAM_RING) <= 0) {
                Trace.i(TAG, "PhoneStateListener: 当电话打进来时，音量<=0 设置为停止播放状态");
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        Trace.i(TAG, "PhoneStateListener: 手机空闲了");
                        //手机空闲，继续播放
                        if (mResumeAfterCall) {
                            playMedia();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        Trace.i(TAG, "PhoneStateListener: 当电话呼入时 num:" + incomingNumber);
                        // Same rule as the focus listener: remember whether playback was on,
                        // keeping an earlier true value, then pause; the idle state resumes only
                        // when that flag is true.
                        mResumeAfterCall = isPlayerPlay() || mResumeAfterCall;
                        pauseMusic();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        Trace.i(TAG, "PhoneStateListener: 通话进行中");
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Runs every 500 ms on mHandler while the service lives; onPrepared restarts it and onDestroy
     * ends it.
     */
    public Runnable currentRun = new Runnable() {
        private int i;

        @Override
        public void run() {
            if (mPlayer != null) {
                if (isPlayerPlay()) {

                    setMediaPlayerSpeed(mSpeed);
                    isSendPlaySchedule(getPlayMediaBean(), mCurrentPosition, mPlayer.getDuration());
                    sendMediaPlayStatusEvent();
                    i++;
                    // Ten ticks of 500 ms, so the position is saved about every 5 seconds of
                    // playback.
                    if (i == 10) {
                        savePosition(mCurrentPosition);
                        i = 0;
                    }

                    //如果未播放头部，则需要考虑是否需要播放尾部
                    if ((mMaxDuration - mCurrentPosition) > mVipEndAudioTime && (mMaxDuration - mCurrentPosition) < (mVipEndAudioTime + 1000)) {

                        int experienceVipAudioIntroductionCount = GlobalUtils.getExperienceVipAudioIntroductionCount();

                        // A count of 0 turns the footer off, and a positive count is decremented
                        // by one each time this window is reached.
                        if (experienceVipAudioIntroductionCount == 0) {
                            //过期指引次数完成
                            //不需要播放尾部
                            mNeedPlayFooter = false;
                        } else if (experienceVipAudioIntroductionCount > 0) {
                            GlobalUtils.setExperienceVipAudioIntroductionCount(experienceVipAudioIntroductionCount - 1);
                        }

                        if (!mIsPlayingHeaderOrFooter && mNeedPlayFooter) {
                            // Position 0 is saved for the main item before the clip flag is set,
                            // since savePosition skips saving once a clip is flagged.
                            mCurrentPosition = 0;
                            savePosition(mCurrentPosition);
                            mIsPlayingHeaderOrFooter = true;
                            mPlayHeadOrFootUrl = mPlayFooterUrl;
                            playHandler.post(playRun);
                        }
                    }
                }
                // Runs on every tick, even when paused, so the countdown task is checked without
                // playback.
                onTimedTask();
            }
            if (!isDestory) {
                mHandler.postDelayed(currentRun, 500);
            }
        }
    };

    @Subscribe
    public void receivePlayStatusEvent(PlayStatusReqEvent playStatusEvent) {
        // Message type 0 answers with a PlayStatusResEvent and 1 with a PlayStatusResultEvent; any
        // other value is ignored.
        switch (playStatusEvent.getMsgTyp()) {
            case 0:
                Log.i(TAG, "receivePlayStatusEvent: ");
                sendPlayStatusEvent();
                break;
            case 1:
                sendPlayStatusResultEvent();
                break;
        }
    }

    public void sendPlayStatusResultEvent() {
        PlayStatusResultEvent event = new PlayStatusResultEvent();
        // Play is true whenever an item is loaded (prepared, started or paused), but the bean and
        // list are attached only while started.
        if (mPlayStatus == IAudioPlayStatus.paused || mPlayStatus == IAudioPlayStatus.started || mPlayStatus == IAudioPlayStatus.prepared) {
            event.setPlay(true);
        } else {
            event.setPlay(false);
        }
        event.setPause(isPause());
        if (isPlayerPlay()) {
            event.setBean(getPlayMediaBean());
            event.getList().addAll(musiclist);
        }
        EventBus.getDefault().post(event);
    }


    public void sendPlayStatusEvent() {
        PlayStatusResEvent event = new PlayStatusResEvent();
        // Unlike the result event, play here means started only, so the bean and list appear only
        // during playback.
        event.setPlay(isPlayerPlay());
        event.setPause(isPause());
        if (event.isPlay()) {
            event.setBean(getPlayMediaBean());
            event.getList().addAll(musiclist);
        }
        EventBus.getDefault().post(event);
    }

    public void sendDestroyServiceEvent() {
        MediaPlayStatusEvent event = new MediaPlayStatusEvent();
        // Message type 4 tells MediaPlayStatusEvent listeners that the service is being destroyed.
        event.setMsgType(4);
        EventBus.getDefault().post(event);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can't be bound; it is controlled only through started
        // intents.
        return null;
    }


    private void savePosition(int position) {
        MediaBean bean = getPlayMediaBean();
        // Skipped during clips, so a header or footer position never overwrites the item's resume
        // point.
        if (bean != null && !mIsPlayingHeaderOrFooter) {
            PlayPositionUtils.Companion.savePlayPosition(bean.getItemCode(), position);
        }
    }

    /**
     * Requests permanent focus on the music stream and returns whether it was granted; focus
     * changes are sent to mAudioFocusChangeListener.
     */
    public boolean requestAudioFocus() {
        if (audioManager == null) {
            return false;
        }
        //AudioManager.AUDIOFOCUS_REQUEST_GRANTED 请求成功获得AudioFocus
        return audioManager.requestAudioFocus(mAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }

}
