/*
 * Process-wide application object that publishes itself as a static singleton, picks the server
 * host, and starts third-party SDKs and app services only once the user has accepted the privacy
 * policy. `onCreate` stores the instance first, because `UrlConfig.setHost` and `initBugly` read
 * it through `getApplication()`. The public `initSdk` and `initService` can also be run later,
 * outside `onCreate`. The class also holds state other code reads: the media play status, which
 * the two getters interpret, and the login fields. A lifecycle callback counts started and stopped
 * activities to keep `isForeground` current. On moving to the background it sets the gesture lock
 * flag, and it hides an activity's float window when that activity stops.
 */
package com.brironex.app.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.service.HomeService;
import com.brironex.app.common.utils.PushHelper;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.service.CourseService;
import com.brironex.app.home.constant.IAudioPlayStatus;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.app.user.util.DbAudioController;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class MyApplication extends Application {
    /**
     * Holds the runtime class name, which is this class or a subclass.
     */
    private final String TAG = this.getClass().getName();

    private static MyApplication instance;
    private DbAudioController mDbAudioController;

    public String userCode;
    public String token;
    public String channel;
    public boolean mOpenByLink = false;
    public boolean isCheck;
    public boolean isForeground = false;

    /**
     * Starts as `unknow` until a caller reports a status through `setMediaPlayStatus`, so both
     * getters return false before then.
     */
    private int mMediaPlayStatus = IAudioPlayStatus.unknow;
    // 获取播放状态：状态码 4、3、2 视为播放中
    public boolean getMediaPlayStatus() {
        // Counts paused, started and prepared as active. Only `isPlay` separates real playback
        // from a paused session.
        return mMediaPlayStatus == IAudioPlayStatus.paused || mMediaPlayStatus == IAudioPlayStatus.started
                || mMediaPlayStatus == IAudioPlayStatus.prepared;
    }

    public boolean isPlay() {
        return mMediaPlayStatus == IAudioPlayStatus.started;
    }

    static {
        //设置全局的上拉加载更多
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));

    }

    public void setMediaPlayStatus(int mMediaPlayStatus) {
        this.mMediaPlayStatus = mMediaPlayStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede `setHost`, which reads the context through `getApplication()`.
        MyApplication.instance = this;
        UrlConfig.setHost();

        ApplicationInfo appInfo = null;
        try {
            appInfo = this
                    .getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The channel comes from the manifest meta-data key `UMENG_CHANNEL` and is passed on to
        // Bugly as the app channel.
        channel= appInfo.metaData.getString("UMENG_CHANNEL");

        // Without a positive privacy value, no SDK or service is started here.
        if (GlobalUtils.getPrivacy() > 0) { //已同意用户隐私权
            initService();
            initSdk();
        }

        // Created whether or not consent was given, so `getDbAudioDao` has a controller once
        // `onCreate` has run.
        mDbAudioController = DbAudioController.getInstance(this);
    }

    public void initSdk() {
        initUMPush();
        initTbsConfig();
        initBugly();
        initWx();
        initGIO();
        initOther();
    }

    private void initGIO() {
    }

    private void initBugly() {
        // Fills the crash strategy from the `UrlConfig` package and version values, not from
        // `BuildConfig`.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplication());
        strategy.setAppChannel(channel);
        strategy.setAppVersion(UrlConfig.APP_VERSION);
        strategy.setAppPackageName(UrlConfig.PACKAGE_NAME);
        CrashReport.setIsDevelopmentDevice(getApplication(), false);
        Bugly.init(getApplication(), UrlConfig.BUGLY_APP_ID, false, strategy);
    }

    private void initUMPush() {
        /**
         * 设置组件化的Log开关 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(false);
        // `preInit` runs on the calling thread; the full push `init` is moved to a new thread so
        // it does not block `onCreate`.
        PushHelper.preInit(this);

        // 在子线程中完成推送初始化
        new Thread(() -> {
            PushHelper.init(getApplicationContext());
        }).start();
    }

    private void initTbsConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The TBS settings map is applied before `initX5Environment` starts the core
        // initialisation below.
        QbSdk.initTbsSettings(map);

        //搜集本地tbs内核信息并上报服务器，服务器返回结果决定使用哪个内核。
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Trace.i("app", "onViewInitFinished " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Trace.i("app", "onCoreInitFinished");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initWx() {
        // `IS_PROD` is passed as the SDK's signature-check flag, and registration uses the same
        // WeChat app id.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplication(), UrlConfig.APP_ID, UrlConfig.IS_PROD);
        wxapi.registerApp(UrlConfig.APP_ID);
    }

    private void initOther() {
        //初始化 ExoPlayer
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //注册Activity生命周期
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // From API 28, WebView data directories cannot be shared between processes. Any process
        // other than the main package process therefore gets its own suffix, named after that
        // process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public void initService() {
        // 获取混合服务
        HomeService.getInstance().init(this);

        CourseService.Companion.getInstance().init(this);
    }

    public static MyApplication getApplication() {
        return instance;
    }

    public DbAudioController getDbAudioDao() {
        return mDbAudioController;
    }


    /**
     * Posts a play status request with argument 1 on the default EventBus.
     */
    private void sendServieEvent() {
        EventBus.getDefault().post(new PlayStatusReqEvent(1));
    }

    /**
     *  当前进程名
     */
    public String getProcessName(Context context) {
        // Scans the running processes for the current pid and returns that process's name. It
        // returns null for a null context or when no entry matches.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Foreground tracking. For example, start A and start B gives started=2; stopping A gives
     * stopped=1, so the app is still foreground. Stopping B makes 2 > 2 false, which marks the app
     * as background.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        private int started = 0;
        private int stopped = 0;
        private int resumed = 0;
        private int paused = 0;
        // The most recently started activity. `onActivityStopped` compares its class name against
        // the second-from-top entry.
        private Activity showActivity = null;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            showActivity = activity;
            started++;
            isApplicationInForeground();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            paused++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopped++;
            isApplicationInForeground();
            String currentTopActivity = ScreenManager.getScreenManager().getTwoActivity();
            String showClassName = showActivity.getClass().getName();

            // The float window stays when the second-from-top activity is either the last started
            // one or the one being stopped; only other stopped `BaseActivity` instances hide it.
            if (StringUtils.isNotEmpty(currentTopActivity) && currentTopActivity.equals(showClassName)){
                return;
            }
            if (activity.getClass().getName().equals(currentTopActivity)) {//添加对倒数第二个界面的特殊处理，不消失
                return;
            }
            try {
                if (activity instanceof BaseActivity){
                    ((BaseActivity) activity).hideFloatWindow();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        public void isApplicationInForeground() {
            isForeground = started > stopped;
            if (!isForeground) {
                // Each time the app moves to the background, the gesture lock flag is set to 1 if
                // the user has a non-blank gesture password, otherwise 0.
                UserUtils.setUserGestureLock(StringUtils.isNotBlank(UserUtils.getUser().gesturePsw) ? 1 : 0);
            }
        }
    };

}
