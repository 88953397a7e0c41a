/*
 * Settings screen that shows the app version and the size of cached files, toggles a stored
 * play-cache preference, and sends taps on each settings row to another screen or web page. It
 * listens on the event bus and closes itself when an account-exit event arrives. The cache size is
 * read again on every resume rather than once at start-up, so it stays current after the user
 * visits the cache screen. Logout runs only after the user confirms it in a dialog, and it then
 * resets shared user, tab and playback state before finishing.
 */
package com.brironex.app.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.user.event.MainTabEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class MySettingActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_save_size)
    TextView mTvSaveSize;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.switch_play_cache)
    DefaultSwitchRound mSwitchPlayCache;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_setting;
    }

    @Override
    public void receiveEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case EventCode.USER_ACCOUNT_EXIT:
                finish();
                break;
        }
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        // The version label is a fixed constant and is not read from the package info.
        mTvVersionCode.setText(UrlConfig.APP_VERSION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume, so the size shown is fresh after returning from the cache
        // screen opened by rl_cleanSave.
        showCacheData();
    }

    @Override
    protected void loadData() {
        // The switch shows the stored value before the listener is attached.
        mSwitchPlayCache.setIsChecked(GlobalUtils.getPlayCache());
        mSwitchPlayCache.setSwitchClickListener(isChecked -> {
            // The listener updates both the visible state and the stored preference, so the switch
            // and the setting stay in step.
            mSwitchPlayCache.setIsChecked(isChecked);
            GlobalUtils.setPlayCache(isChecked);
        });
    }

    /**
     * Formats the total size under the base file path in MB. If any exception is thrown, it is
     * printed and the label keeps its previous text.
     */
    private void showCacheData() {
        try {
            String fileSize = FileUtils.getAutoFileOrFilesSizeFormatMB(FileUtils.getBaseFilePath());
            mTvSaveSize.setText(fileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One handler serves all twelve ids and picks the action with a switch on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_privacy, R.id.tv_aup, R.id.tv_beian, R.id.rl_user_info, R.id.rl_user_account,
            R.id.rl_cleanSave, R.id.rl_address, R.id.rl_feedback, R.id.rl_version,
            R.id.rl_about,R.id.tv_logout,R.id.rl_push})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_about: {
                startActivity(new Intent(mContext, AboutJane7Activity.class));
                break;
            }
            case R.id.rl_address:{
                AddressListActivity.launch(this,0);
                break;
            }
            case R.id.rl_version: {
                startActivity(new Intent(mContext, Jane7VersionActivity.class));
                break;
            }
            case R.id.rl_cleanSave: {
                startActivity(new Intent(mContext, Jane7CacheActivity.class));
                break;
            }
            case R.id.rl_feedback: {
                FeedbackEditActivity.Companion.launch(mContext);
                break;
            }
            case R.id.rl_user_account: {
                startActivity(new Intent(this, UserAccountActivity.class));
                break;
            }
            case R.id.rl_user_info: {
                startActivity(new Intent(this, UserActivity.class));
                break;
            }

            case R.id.rl_push:{
                NotificationUtils.requestOpenSystemNotifyPermission(mContext);
                break;
            }
            case R.id.tv_aup: {
                WebActivity.launchJane7(mContext, Jane7Url.user_agree, "服务协议");
                break;
            }
            case R.id.tv_privacy: {
                WebActivity.launchJane7(mContext, Jane7Url.user_privacy, "隐私政策");
                break;
            }
            case R.id.tv_beian: {
                // Opens a fixed external page with a null title, unlike the agreement and privacy
                // pages, which go through launchJane7 with a title.
                WebActivity.launch(mContext, "https://beian.miit.gov.cn/", null);
                break;
            }
            case R.id.tv_logout: {
                // Nothing happens until the dialog is confirmed, and the negative button does
                // nothing.
                PromptMsgDialog.createBuilder(this).setTitle("是否退出登录").setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {
                        // The order matters: user data is cleared first, then the login screen
                        // opens, the main tab is reset to index 0, user-info listeners are told to
                        // refresh, the global play service is stopped so playback does not outlive
                        // the session, and this screen closes.
                        UserUtils.logout();
                        LoginActivity.launch(mContext);
                        EventBus.getDefault().post(new MainTabEvent(0));
                        EventBus.getDefault().post(new UserInfoStatusEvnet());
                        mContext.stopService(new Intent(mContext, GlobalPlayService.class));
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                }).show();
                break;
            }
        }
    }
}
