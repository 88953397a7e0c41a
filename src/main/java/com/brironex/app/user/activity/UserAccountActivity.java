/*
 * Shows and edits account settings: the bound phone number, the WeChat binding, the gesture lock
 * and dark mode. User data comes from UserViewModel, requested on each resume and on refresh
 * events, or from the UserUtils cache. onContentUser writes that data back to the cache and
 * renders it. Profile updates are merged into the cached user and rebroadcast as a UserEvent,
 * which this screen also consumes. A successful gesture reset triggers a fresh fetch and a
 * USER_DATA_REFRESH post.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.dialog.UserGestureLoginDialog;
import com.brironex.app.user.event.UserEvent;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UserAccountActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wechat)
    TextView tvWeChat;
    @BindView(R.id.switch_gesture)
    DefaultSwitchRound mSwitchGesture;
    @BindView(R.id.rl_gesture_reset)
    RelativeLayout mRlGestureReset;
    @BindView(R.id.switch_dark)
    DefaultSwitchRound mSwitchDark;
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes.
     */
    private UserViewModel userViewModel;
    /**
     * Created and registered in onInitilizeView; the WeChat click uses it.
     */
    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what){
            // These three codes all trigger a user refresh, while USER_ACCOUNT_EXIT closes the screen.
            case -2146435069:
            case -2145386495:
            case EventCode.USER_DATA_REFRESH:
                userViewModel.getUser();

                break;
            // Closes this screen when the account exit event arrives.
            case EventCode.USER_ACCOUNT_EXIT:
                finish();
                break;

        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setPresenter() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.getUserResult().observe(this, result -> {
            onContentUser(result);
        });
        userViewModel.getUpdateUserResult().observe(this, result -> {
            onUpdateUser(result);
        });
        userViewModel.getUserGestureReset().observe(this, result -> {
            onGestureReset(result);
        });
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        // Registers the app id with the WeChat SDK before any auth request is sent from onclick.
        api = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        api.registerApp(UrlConfig.APP_ID);

        mSwitchGesture.setSwitchClickListener(isChecked -> {
                // Turning the switch on opens gesture setup. Turning it off first snaps it back
                // on, and it only goes off through onGestureReset, after the drawn gesture matches
                // and the reset succeeds.
                if(isChecked){
                    UserGestureSettingActivity.launch(mContext);
                }else{
                    mSwitchGesture.setIsChecked(true);
                  UserGestureLoginDialog.createBuilder(mContext).setMatchedListener(matched -> {
                      userViewModel.requestUserGestureReset();
                  }).show();
                }
        });

        // Initialised from the stored preference before the listener is attached.
        mSwitchDark.setIsChecked(GlobalUtils.getDarkMode());
        // show does not block, so the new mode is saved as soon as the dialog appears. Confirming
        // kills the process so the app restarts with the new mode, and cancelling restores both
        // the switch and the stored value.
        mSwitchDark.setSwitchClickListener(isChecked -> {
                PromptMsgDialog.createBuilder(mContext).setMsg("新的设置需要重启才能生效").setRightText("确认")
                        .setLeftText("取消").setIsCanceledOnTouchOutside(false).setListener(new PromptMsgDialog.OnClickPromptListener() {
                    @Override
                    public void onPositiveClick() {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onNegtiveClick() {

                        mSwitchDark.setIsChecked(!isChecked);
                        GlobalUtils.setDarkMode(!isChecked);
                    }
                }).show();
                GlobalUtils.setDarkMode(isChecked);

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        hideFloatWindow();
        // Refetches on every resume, so binding changes made on screens opened from here show on
        // return.
        userViewModel.getUser();
    }



    @OnClick({R.id.rl_wechat,R.id.rl_gesture_reset,R.id.rl_account_close,R.id.rl_mobile})
    public void onclick(View view)
    {
        switch (view.getId()){
            case R.id.rl_gesture_reset:
                // Changing the gesture first requires drawing the current one.
                UserGestureLoginDialog.createBuilder(mContext).setMatchedListener(matched -> {

                    UserGestureSettingActivity.launch(mContext);

                }).show();
                break;

            case R.id.rl_wechat:

                // A non-blank unionid means WeChat is already bound, so the tap does nothing.
                if(UserUtils.getUser() != null && StringUtils.isNotBlank(UserUtils.getUser().unionid)){
                    return;
                }
                else {
                    if(!api.isWXAppInstalled()) {
                        ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
                    }else {
                        //授权
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // The SDK returns the transaction value in its response to this request.
                        req.transaction = "bind";
                        api.sendReq(req);

                    }
                }
                break;
                case R.id.rl_mobile:
                    // Without a stored mobile the user binds one through code login; otherwise the
                    // unbind flow starts.
                    if(UserUtils.getUser() == null || StringUtils.isBlank(UserUtils.getUser().mobile)){
                        CodeLoginActivity.launch(mContext);
                    }else {
                        UnBindPhoneActivity.launch(mContext);
                    }
                    break;
            case R.id.rl_account_close:
                Jane7AccountCloseActivity.launch(mContext);
                break;

        }

    }

    /**
     * Runs on the main thread for each UserEvent, including the one onUpdateUser posts, and
     * redraws from the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(UserEvent event) {
        UserInfoBean user = UserUtils.getUser();
        if(user!=null){
            onContentUser(user);
        }
    }



    private void onContentUser(UserInfoBean result) {
        // A null result is ignored, leaving the cache and views unchanged.
        if(result == null){
            return;
        }
        UserUtils.setUser(result);
        if (StringUtils.isBlank(result.mobile)) {
            tvMobile.setText("未绑定");
            tvMobile.setTextColor(getResources().getColor(R.color.color_ff6c00));
        }else
        {      // mask digits 4 to 7 of the number
            // For 12345678901 this gives 123****8901. The number needs at least seven characters,
            // or substring throws.
            String temp=result.mobile.substring(0, 3) + "****" + result.mobile.substring(7);
            tvMobile.setText(temp);
            tvMobile.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text_40, R.color.ee_40)));
        }
        if (StringUtils.isNotBlank(result.unionid)) {
            tvWeChat.setText("已绑定");
            tvWeChat.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text_40, R.color.ee_40)));
            // Removes the compound drawables, so the bound state shows no icon.
            tvWeChat.setCompoundDrawables(null,null,null,null);
        }else {
            tvWeChat.setText("未绑定");
            tvWeChat.setTextColor(getResources().getColor(R.color.color_ff6c00));
           }
        // A stored gesture password checks the switch and shows the reset row; without one both
        // are turned off.
        if(StringUtils.isNotBlank(result.gesturePsw)){
            mSwitchGesture.setIsChecked(true);
            mRlGestureReset.setVisibility(View.VISIBLE);
        }else {
            mSwitchGesture.setIsChecked(false);
            mRlGestureReset.setVisibility(View.GONE);
        }
    }

    /**
     * Only a non-null nickname and head image are copied onto the cached user. Nothing happens
     * when there is no cached user.
     */
    private void onUpdateUser(UserInfoBean result) {
        if(result == null){
            return;
        }
        UserInfoBean userInfoBean = UserUtils.getUser();
        if(userInfoBean == null){
            return;
        }
        if(result.nickName != null){
            userInfoBean.nickName = result.nickName;
        }
        if(result.headImage != null){
            userInfoBean.headImage = result.headImage;
        }
        UserUtils.setUser(userInfoBean);
        // Posting UserEvent makes getUserInfo on this screen redraw, along with any other
        // subscriber.
        EventBus.getDefault().post(new UserEvent());
    }

    private void onGestureReset(String msg){
        // A blank message counts as failure and keeps the switch on.
        if(StringUtils.isBlank(msg)){
            mSwitchGesture.setIsChecked(true);
        }else{
            // On success the switch turns off, this screen refetches the user, and other screens
            // are told to refresh.
            mSwitchGesture.setIsChecked(false);
            userViewModel.getUser();
            EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);
        }
    }
}
