/*
 * Splash screen that waits one second, then either shows the privacy dialog or continues to the
 * main screen, asking for storage permission at most once per calendar day. Messages on a
 * main-looper handler drive the flow: message 0 checks privacy consent, 1 continues to the
 * permission step, and 2 closes the screen. The privacy dialog receives the same handler.
 * setPresenter logs in any user the view model fetches, and posts a cleanup that deletes cached
 * audio files older than 30 days and database audio records whose file is gone. goMainActivity
 * ends the flow by installing the crash handler and opening MainActivity.
 */
package com.brironex.app.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.CrashHandlerUtil;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.StatusBarUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.dialog.PrivacyDialog;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.DbAudioController;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserViewModel;

import java.io.File;
import java.util.Date;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    /**
     * Only message 0 is sent from this class; the handler is also passed to PrivacyDialog, which
     * can post the other cases.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A privacy value of 0 shows the dialog and stops here; any other value
                    // fetches the user without a login, then runs the permission step.
                    if (GlobalUtils.getPrivacy() != 0) {
                        userViewModel.getUserNoLogin();
                        getSavePermission();
                    } else {
                        showDialogPrivacy();
                        return true;
                    }
                    break;
                case 1:
                    getSavePermission();
                    break;
                case 2:
                    finish();
                    break;
            }
            return false;
        }
    });
    private UserViewModel userViewModel;

    @Override
    protected void setPresenter() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The observer is tied to this activity's lifecycle, and a null user is ignored.
        userViewModel.getUserResult().observe(this, user -> {
            if (user == null) return;
            Trace.i("权限管理", "获取用户信息");
            UserUtils.login(user);
        });
        // 删除过期音频与闲置音频
        new Handler().post(() -> {
            // No cleanup runs until the privacy value is non-zero.
            if (GlobalUtils.getPrivacy() == 0) return;
            long time = System.currentTimeMillis();
            File file = new File(FileUtils.getAudioCachePath());
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (null != files) {
                    for (File value : files) {
                        // 30*24*60*60 is 2,592,000 seconds, and multiplying by 1000L gives
                        // 2,592,000,000 ms as a long; a file last modified 31 days ago is deleted,
                        // while one from 29 days ago is kept.
                        if (value.exists() && time - value.lastModified() > 30 * 24 * 60 * 60 * 1000L) {
                            Log.i("deleteExpires", "fileName expires30:" + value.getPath());
                            value.delete();
                        }
                    }
                }
            }
            DbAudioController audioController = MyApplication.getApplication().getDbAudioDao();
            if (null != audioController) {
                List<DaoAudioClassVo> list = audioController.searchAll();
                // Removes database records, keyed by item code, whose loading file no longer
                // exists on disk.
                for (DaoAudioClassVo daoAudioClassVo : list) {
                    if (!FileUtils.isFileExist(FileUtils.getAudioLoadingPath(daoAudioClassVo.getFilePath()))) {
                        audioController.delete(daoAudioClassVo.getItemCodeNo());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the settings page, schedules the one-second
        // check again.
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages so none run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void setView() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        //绘制一个和状态栏一样高的矩形
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), statusBarHeight);
        View statusView = findViewById(R.id.view_status);
        statusView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onInitilizeView() {
        // Skipping goes straight to MainActivity and removes the pending message 0 so the flow
        // does not also start. Unlike goMainActivity, this path does not initialise
        // CrashHandlerUtil.
        findViewById(com.brironex.prod.app.R.id.tv_skip).setOnClickListener(v -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            mHandler.removeCallbacksAndMessages(null);
            finish();
        });
        //判断 Activity是不是在一个新的任务栈开启
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        if (GlobalUtils.getPrivacy() > 0) getJPushReturn();
    }

    public void showDialogPrivacy() {
        PrivacyDialog.createBuilder(this, mHandler).show();
    }

    private void getJPushReturn() {

    }

    @Override
    protected void loadData() {
        // 闪屏页无明暗值
        Trace.i("权限管理", "请求用户信息");
        // Starts the flow: message 0 is handled after one second.
        mHandler.sendEmptyMessageDelayed(0, 1000);
        GlobalUtils.setDarkMode(false);
    }

    public void goMainActivity() {
        //在欢迎界面中初始化开启自定义的全局异常处理类
        CrashHandlerUtil.getInstance().init(mContext);

        // MainActivity is started only while this screen is on top; in every case this screen
        // finishes.
        if (ScreenManager.getScreenManager().getTopActivity() instanceof WelcomeActivity) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * 保存权限提示
     */
    private void getSavePermission() {
        // Today's date as a string in the yyyy_MM_dd pattern, compared with the date stored on the
        // previous run.
        String date = DateUtil.dateToString(new Date(), DateUtil.DatePattern.yyyy_MM_dd);
        String nowDate = GlobalUtils.get("welcome_permission_hint");
        // On the first run the date is stored and the app goes on without a permission request.
        if (StringUtils.isEmpty(nowDate)) {
            GlobalUtils.set("welcome_permission_hint", date);
            goMainActivity();
        } else {
            // For example, a stored date of yesterday differs from today, so today's date is saved
            // and permission is requested; a second launch on the same day goes straight on.
            // Saving before the request means a denial is not asked again the same day.
            if (!date.equals(nowDate)) {
                //获取存储权限
                GlobalUtils.set("welcome_permission_hint", date);
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10001, ((requestCode, grantResult) -> {
                    // Any result other than PERMISSION_DENIED counts as granted.
                    if (requestCode == 10001 && grantResult != PackageManager.PERMISSION_DENIED) {
                        goMainActivity();
                    } else {
                        PromptMsgDialog.createBuilder(mContext)
                            .setTitle("为正常使用APP，请先开启存储权限")
                            .setLeftText("跳过")
                            .setRightText("设置权限")
                            .setListener(new PromptMsgDialog.OnClickPromptListener() {
                                @Override
                                public void onPositiveClick() {
                                    // goMainActivity is not called here; returning from settings
                                    // triggers onRestart, which posts message 0 again.
                                    mContext.startActivity(getAppDetailSettingIntent(mContext));
                                }

                                @Override
                                public void onNegtiveClick() {
                                    goMainActivity();
                                }
                            }).show();
                    }
                }));
            } else {
                goMainActivity();
            }
        }
    }

    /**
     * 获取自带的APP设置页面权限打开的Intent
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD and later open the app details settings for this package's URI; FROYO and
        // earlier target the InstalledAppDetails component with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }

}
