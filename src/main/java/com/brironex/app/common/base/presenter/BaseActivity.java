/*
 * Provides the shared lifecycle for the app's activities. onCreate sets the content view, styles
 * the status bar, pushes the activity onto ScreenManager, binds ButterKnife views and registers
 * for events, then calls the subclass hooks setPresenter, onReceiveArguments, setView,
 * onInitilizeView and loadData in that order; onDestroy undoes these steps. It also offers a
 * loading dialog and a runtime permission helper that serves one request at a time. A global audio
 * float window is driven by events: onResume posts a PlayStatusReqEvent, and a
 * PlayStatusResultEvent shows or dismisses the window. Window changes closer than 550 ms apart are
 * deferred to a Handler, which brings the window in line with the last wanted state. Two activity
 * classes also listen for screenshots between onStart and onStop and forward each image path as an
 * event.
 */
package com.brironex.app.common.base.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.OnTitleBarListener;
import com.brironex.app.common.base.EmptyEvent;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.event.interfaces.IEventReceive;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.common.view.LoadDialog;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.GoodsListActivity;
import com.brironex.app.course.activity.HandsLectureActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.course.activity.TrainingCampActivity;
import com.brironex.app.course.util.ScreenShotListenManager;
import com.brironex.app.home.activity.LectureCoffActivity;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.PlayBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.app.home.service.event.PlayStatusResultEvent;
import com.brironex.app.home.view.GlobalAudioPopUpWindow;
import com.brironex.app.user.activity.StudyCenterActivity;
import com.mrrun.screenshotsshare.ScreenShotFileObserverManager;
import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类activity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements OnTitleBarListener, IEventReceive {
    public final String TAG = this.getClass().getName();
    public View mContentView;
    protected T mPresenter;
    private Unbinder mButterKnife;
    private LoadDialog mDialog;
    public Context mContext;
    private MyApplication myApplication;
    /**
     * True between onResume and onPause; the float window methods leave the window alone while it
     * is false.
     */
    public boolean isResume = false;
    /**
     * Y offset passed to the float window's show call; 0 until a subclass sets it.
     */
    private int mGlobalBottomY = 0;

    /**
     * 设置全局浮窗的底部位置，浮窗已显示时按新位置重新显示
     */
    public void setGlobalBottomY(int globalBottomY) {
        this.mGlobalBottomY = globalBottomY;
        if (mGlobalAudioWindow != null && mGlobalAudioWindow.isShow())
            mGlobalAudioWindow.show(mContentView, globalBottomY);
    }

    //dialog
    public void showLoading() {
        // The dialog is created lazily and reused until dismssLoading drops it.
        if (mDialog == null)
            mDialog = new LoadDialog(mContext);
        mDialog.show();
    }

    public void dismssLoading() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Cleared even if dismiss throws, so the next showLoading builds a fresh dialog;
            // exceptions from dismiss are swallowed.
            mDialog = null;
        }
    }

    protected abstract void setPresenter();

    protected abstract void setView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        myApplication = (MyApplication) getApplicationContext();
        // A subclass must override getLayoutView or getLayoutId; with neither, the default id -1
        // is inflated, which throws. getLayoutView is called twice here, so it is expected to
        // return the same view each time.
        if (getLayoutView() != null) {
            mContentView = getLayoutView();
        } else {
            mContentView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        }
        setContentView(mContentView);

        // Only on API 23 and up, where the light status bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAndroidNativeLightStatusBar(this, true);
        }

        ScreenManager.getScreenManager().pushActivity(this);
        // Read right after this activity is pushed onto ScreenManager's stack.
        mCurrentActHashCode = ScreenManager.getScreenManager().getCurrentActHashCode();

        // 使用 ButterKnife 框架绑定 Activity 视图
        mButterKnife = ButterKnife.bind(this);
        // Views were bound just above, after setContentView, so the lookups find them. Activities
        // annotated with BindEventBus register through EventBusUtil and all others through
        // EventUtli; onDestroy repeats the same test, so each registration is undone the same way.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.registEventBus(this);
        } else {
            EventUtli.Companion.register(this);
        }
        PushAgent.getInstance(this).onAppStart();
        // The presenter is set before arguments are delivered, and views are initialised before
        // loadData, so a subclass's loadData can rely on both the presenter and its views.
        setPresenter();
        Bundle bundle = getIntent().getExtras();
        // Subclasses always receive a non-null Bundle, which is empty when the intent has no
        // extras.
        onReceiveArguments(bundle == null ? new Bundle() : bundle);
        setView();
        onInitilizeView();
        loadData();
    }

    /**
     * 让内容布局适配系统窗口
     */
    protected void process() {
        // Makes the first child of the content frame fit system windows, so with the fullscreen
        // layout flag its content is padded below the status bar instead of drawn under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup contentFrameLayout = findViewById(Window.ID_ANDROID_CONTENT);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Always returns true. With dark set on API 23 or higher, it lays out behind the status bar
     * and asks for dark status bar icons; with dark unset it uses a stable fullscreen layout. In
     * either case process() then pads the root view.
     */
    private boolean setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        /**
         * 当FLAG_TRANSLUCENT_STATUS设置时，顶部状态栏显示为透明黑色
         * 也就是系统做了一层默认的蒙层效果。当取消这个flag时，状态栏颜色为
         * window的statusBarColor属性的颜色值，默认为透明色，也就是statusBar的颜色就能直接显示出来
         *
         */
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        process();
        return true;
    }

    /**
     * 接受到分发到事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRceive(MessageEvent event) {
        if (event != null) {
            // 接受到分发到事件
            receiveEvent(event);
        }
    }

    /**
     * 返回布局服id
     *
     * @return
     */
    protected int getLayoutId() {
        // -1 is not a valid layout; onCreate uses it only when getLayoutView returns null.
        return -1;
    }

    /**
     * 返回 View 视图
     *
     * @return
     */
    protected View getLayoutView() {
        return null;
    }

    /**
     * 获取Bundle 参数
     */
    protected void onReceiveArguments(Bundle bundleArgs) {

    }

    /**
     * 初始化View
     */
    protected abstract void onInitilizeView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    protected void onDestroy() {
        // The presenter is released first, then the activity leaves ScreenManager's stack before
        // the platform teardown runs.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // 移除 Activity
        ScreenManager.getScreenManager().removeActivity(this);
        super.onDestroy();
        // onStop normally nulls the manager, so this only stops a listener that is still set. The
        // flag is reset so a late callback posts nothing.
        if (screenShotListenManager != null)
            screenShotListenManager.stopListen();
        isScreenShotListen = false;
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unRegistEventBus(this);
        } else {
            EventUtli.Companion.unRegister(this);
        }
        // Unbinding comes after event unregistration, so this activity no longer receives events
        // once its bound views are cleared.
        mButterKnife.unbind();
    }

    /**
     * EventBus 接收到事件后会回调这个方法
     *
     * @param event
     */
    public void receiveEvent(MessageEvent event) {

    }

    // 是否需要截屏监听
    private boolean isScreenShotListen;
    // 是否监听截屏
    public boolean isMonitorShotListener = false;
    //是否显示全局浮窗audiowindow，防止登录的时候弹出
    public boolean isShowAudioWindow = true;;

    /**
     * Must be called before onStart, because registerScreenShotListener reads
     * isMonitorShotListener there to decide whether to start listening.
     */
    public void needMonitorShotListener(boolean needMonitor) {
        this.isMonitorShotListener = needMonitor;
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button closes this activity.
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    /**
     * Receives the request code and a state: 0 when granted, -1 when denied or when there is no
     * result, and 2 when the API level needs no runtime request.
     */
    public interface PermissionListener {
        void permissionResult(int code, int state);
    }

    public PermissionListener mListener;

    public GlobalAudioPopUpWindow mGlobalAudioWindow;

    // 2 代表无需申请权限，0 代表成功，-1 代表失败
    public static final int PERMISSION_NOT_NEED = 2;

    // 权限结果回调到code
    public int REQUEST_CODE = 0;

    /**
     * Single-permission form that wraps the name in a one-element array.
     */
    public void requestPermission(String permission, int code, PermissionListener listener) {
        requestPermission(new String[]{permission}, code, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code of the latest request is answered; results for other codes go only to
        // super. The state is decided by the first grant result alone, and an empty result array
        // counts as denied.
        if (requestCode == REQUEST_CODE){
            if (mListener != null){
                if (grantResults.length == 0){
                    mListener.permissionResult(requestCode, -1);
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    mListener.permissionResult(requestCode, 0);
                else
                    mListener.permissionResult(requestCode, -1);
            }
        }
    }

    /**
     * Listener and code are stored first, so they replace those of any pending request. An empty
     * array returns with no callback. Below API 23 the listener gets PERMISSION_NOT_NEED.
     * Otherwise only permissions not yet granted are requested: with camera granted and storage
     * not, only storage is requested, and onRequestPermissionsResult answers later. If all are
     * granted, the listener is called at once with PERMISSION_GRANTED, which is 0, the same as the
     * success state.
     */
    public void requestPermission(String[] permissions, int code, PermissionListener listener) {
        mListener = listener;
        REQUEST_CODE = code;
        if (permissions.length <= 0)
            return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mListener.permissionResult(REQUEST_CODE, PERMISSION_NOT_NEED);
            return;
        }
        List<String> nonPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED)
                nonPermissions.add(permissions[i]);
        }
        if (nonPermissions.size() > 0) {
            requestPermissions(nonPermissions.toArray(new String[nonPermissions.size()]), code);
        } else {
            listener.permissionResult(code, PackageManager.PERMISSION_GRANTED);
        }
    }

    //播放状态回调接受
    @Subscribe
    public void receivePlayStatus(PlayStatusResultEvent event) {

        // Shows the window only when playback is reported and this activity is resumed; any other
        // result dismisses it, although dissFloatWindow itself does nothing while paused.
        if (event != null) {
            if (event.isPlay() && isResume) {
                showFloatWindow();
            } else {
                dissFloatWindow();
            }

        }
    }

    public void dissFloatWindow() {
        // Unlike hideFloatWindow, this drops the window instance, so the next show creates a new
        // one.
        if (isResume && mGlobalAudioWindow != null) {
            mGlobalAudioWindow.dismiss();
            mGlobalAudioWindow = null;
        }
    }

    public void showFloatWindow() {
        // Nothing happens while paused or when a subclass has turned isShowAudioWindow off.
        if (isResume && isShowAudioWindow) {
            if (mGlobalAudioWindow == null) {
                initFloatWidow();
            }
            // Shows only if the window is not already visible, this activity is one of the allowed
            // screens, and the application reports a media play status.
            if (!mGlobalAudioWindow.isShow() && getIsShow() && myApplication.getMediaPlayStatus()) {
                mPlayWindowStatus = 1;
                // Debounce: a show within 550 ms of the last change is deferred. Example: the last
                // change was at t=1000 and this call comes at t=1300, so 300 < 550 and message 0
                // is re-posted 550 ms later, when the handler shows or dismisses according to
                // mPlayWindowStatus.
                if (System.currentTimeMillis() - mPlayWindowChangeTime > mPlayWindowAnimTime) {
                    mPlayWindowChangeTime = System.currentTimeMillis();
                    mGlobalAudioWindow.show(mContentView, mGlobalBottomY);
                } else {
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, mPlayWindowAnimTime);
                }
                // Starts the play service when the application reports that nothing is playing.
                if (!myApplication.isPlay()) {
                    //正常启动service播放
                    GlobalPlayService.launchService(this, new PlayBean(11));
                }

            }
        }
    }

    public boolean getIsShow() {
        // Uses instanceof, so subclasses of these activities also show the window.
        boolean isShow = this instanceof MainActivity ||
                this instanceof CourseActivity ||
                this instanceof GoodsListActivity ||
                this instanceof GoodsActivity ||
                this instanceof LessonTopicActivity ||
                this instanceof TrainingCampActivity ||
                this instanceof ArticleListActivity ||
                this instanceof NightListActivity ||
                this instanceof HandsLectureActivity ||
                this instanceof LectureCoffActivity ||
                this instanceof StudyCenterActivity;
        return isShow;
    }

    public void hideFloatWindow() {
        // Records the wanted state 0 and dismisses, with the same 550 ms debounce as
        // showFloatWindow; the instance is kept for reuse.
        if (mGlobalAudioWindow != null) {
            mPlayWindowStatus = 0;
            if (System.currentTimeMillis() - mPlayWindowChangeTime > mPlayWindowAnimTime) {
                mPlayWindowChangeTime = System.currentTimeMillis();
                mGlobalAudioWindow.dismiss();
            } else {
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, mPlayWindowAnimTime);
            }
        }
    }

    public void sendPlayEvent(){
        Log.i("onTouchEvent", "senPlayEvent: ");
        //发送事件去获取播放服务播放状态
        EventBus.getDefault().post(new PlayStatusReqEvent(1));
    }

    /**
     * Creates the window at most once, so callers may invoke this repeatedly.
     */
    public void initFloatWidow() {
        if (mGlobalAudioWindow == null)
            mGlobalAudioWindow = new GlobalAudioPopUpWindow(mContext);
    }

    @Override
    protected void onPause() {
        // isResume is cleared first. Deferred handler calls that fire while paused then change
        // nothing, because both showFloatWindow and dissFloatWindow check it.
        isResume = false;
        dismssLoading();
        hideFloatWindow();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the activity as resumed before asking for the play status, so a result that
        // arrives can show the window.
        isResume = true;
        isScreenShotListen = true;
        //发送获取播放状态事件
        sendPlayEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerScreenShotListener();
    }

    @Override
    protected void onStop() {
        // Besides the hide in onPause, a MainActivity hides its window again here when the top of
        // the stack is a MainActivity.
        BaseActivity topActivity = ScreenManager.getScreenManager().getTopActivity();
        if (this instanceof MainActivity && topActivity instanceof MainActivity)
            hideFloatWindow();
        super.onStop();
        // Screenshot observers are torn down on every stop and rebuilt by
        // registerScreenShotListener in the next onStart.
        ScreenShotFileObserverManager.INSTANCE.unregisteScreenShotFileObserver();
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
            screenShotListenManager = null;
        }
        isScreenShotListen = false;
    }

    //当前acitvy的唯一标识
    public long mCurrentActHashCode = -1;
    private ScreenShotListenManager screenShotListenManager;

    /**
     * Holds the activity weakly so a delayed message does not keep a destroyed activity alive.
     * Message 0 brings the window in line with mPlayWindowStatus: a visible window that is wanted
     * hidden is dismissed, and a hidden window that is wanted shown is shown.
     */
    private static class MyHandle extends Handler {
        private WeakReference<BaseActivity> weakActivity;

        public MyHandle(BaseActivity activity) {
            this.weakActivity = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakActivity != null && weakActivity.get() != null) {
                BaseActivity activity = weakActivity.get();
                if (msg.what == 0) {
                    if (activity != null && activity.mGlobalAudioWindow != null) {
                        if (activity.mGlobalAudioWindow.isShow() && activity.mPlayWindowStatus == 0) {
                            activity.dissFloatWindow();
                        } else if (!activity.mGlobalAudioWindow.isShow() && activity.mPlayWindowStatus == 1) {
                            activity.showFloatWindow();
                        }
                    }
                }
            }
            super.handleMessage(msg);
        }
    }

    private Handler mHandler = new BaseActivity.MyHandle(this);

    /**
     * Time of the last actual show or dismiss, in epoch milliseconds; starting at 0 lets the first
     * change go through at once.
     */
    private Long mPlayWindowChangeTime = 0L;

    /**
     * Minimum gap between window changes, and also the delay before a deferred change is retried.
     */
    private Long mPlayWindowAnimTime = 550L;

    //弹框是否在展示 0代表消失 1代表展示
    private int mPlayWindowStatus = 0;

    @Subscribe
    public void receivePlayStatusEvent(MediaPlayStatusEvent event) {
        // Play status is forwarded to the window only while it is visible.
        if (mGlobalAudioWindow != null && mGlobalAudioWindow.isShow()) {
            mGlobalAudioWindow.setPlayStatus(event);
        }
    }

    private void registerScreenShotListener() {
        // Exact class match, so subclasses of these two activities do not listen.
        Class[] clsArray = {ArticleInfoActivity.class, CourseItemActivity.class};
        List clsList = Arrays.asList(clsArray);
        if (!clsList.contains(this.getClass())) {
            return;
        }
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        screenShotListenManager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    public void onShot(String imagePath) {
                        // isScreenShotListen is true only from onResume until onStop or onDestroy,
                        // so shots taken while this activity is stopped are not forwarded.
                        if (isScreenShotListen) {
                            Bundle bundle = new Bundle();
                            bundle.putString("event_system_screen_shot", imagePath);
                            EventBusUtil.postEvent(EventCode.SYSTEM_SCREEN_SHOT, bundle);
                        }
                    }
                }
        );
        // Android 6.0以上动态权限判断
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 23 and up, listening starts only when write storage is already granted; no
            // request is made here. Below that, isMonitorShotListener alone decides.
            List<String> permissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (isMonitorShotListener) {
                    screenShotListenManager.startListen();
                }
            }
        } else {
            if (isMonitorShotListener) {
                screenShotListenManager.startListen();
            }
        }
    }

    /**
     * No-op subscriber: EmptyEvent posts reach it with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EmptyEvent(EmptyEvent event) {

    }
}
