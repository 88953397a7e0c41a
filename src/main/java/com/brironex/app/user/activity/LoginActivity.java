/*
 * Runs the sign-in screen. Static launch overloads put an optional event code, push target or
 * follow-up Intent into a Bundle and hand it to one-key login, while launch(Context, Bundle) opens
 * this screen directly with the same extras. The user must tick the agreement image, and its
 * Boolean tag gates both the phone-login dialog and the WeChat authorization request. A login
 * reported through onLoginSuccess or a LoginEvent stores the token and fetches user info.
 * loginSuccess then posts refresh events, and jumpPage reads the original extras to decide where
 * to go next before the screen finishes.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.StatusBarUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.service.bean.PushBean;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.constract.LoginContract;
import com.brironex.app.user.dialog.LoginDialog;
import com.brironex.app.user.dialog.NetServiceSettingDialog;
import com.brironex.app.user.event.LoginEvent;
import com.brironex.app.user.event.MainTabRefreshEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.presenter.LoginPresenter;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.OneKeyLoginUtil;
import com.brironex.app.user.util.UserUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    /**
     * Agreement checkbox whose tag holds a Boolean; it is set to false during setup and flipped by
     * ll_agree, and both login buttons read it before doing anything.
     */
    @BindView(R.id.img_agree)
    ImageView imgAgree;

    /**
     * Created on the first phone-login tap and reused after that; onDestroy clears its
     * disposables, cancels it and drops the reference.
     */
    private LoginDialog loginDialog;

    public static void launch(Context context){
        // With an empty Bundle, jumpPage finds no push bean, Intent or code number, so only the
        // login broadcasts happen.
        launchOneKey(context,new Bundle());
    }
    public static void launch(Context context,int codeNumber){
        Bundle bundle = new Bundle();
        // jumpPage reads this back with a default of -1, so passing -1 here has the same effect as
        // passing nothing.
        bundle.putInt("event_code_number",codeNumber);
        launchOneKey(context,bundle);
    }

    public static void launch(Context context, PushBean bean){
        Bundle bundle = new Bundle();
        // When present, this wins in jumpPage: it navigates to the push target and returns before
        // any Intent or code number is looked at.
        bundle.putSerializable("event_push_bean_class", bean);
        launchOneKey(context,bundle);
    }

    public static void launch(Context context, Intent intent){
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("event_intent_class", intent);
        launchOneKey(context,mBundle);
    }

    //调用一键登录
    public static void launchOneKey(Context context,Bundle mBundle){
        //快速点击判断
        boolean fastClickShort = FastClickUtils.isFastClickShort();
        // One-key login starts only when isFastClickShort() returns true; any other call does
        // nothing.
        if (fastClickShort)
        OneKeyLoginUtil.Companion.getInstance().oneKeyLogin(context,mBundle);
    }

    /**
     * 直接登录的调用
     */
    public static void launch(Context context,Bundle mBundle){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtras(mBundle);
        // Starting an activity from a Context outside an activity task needs
        // FLAG_ACTIVITY_NEW_TASK; here the flag is added for any context that is not a
        // BaseActivity.
        if (!(context instanceof BaseActivity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void setView() {

        mPresenter.init(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        //顶部占位部分所占的高度
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                getWindowManager().getDefaultDisplay().getWidth(), statusBarHeight);
        // The translucent status bar lets content draw beneath it, so this placeholder is sized to
        // the display width and the status bar height to keep the layout below the bar.
        findViewById(R.id.view_status).setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitilizeView() {

        // Clears any current session so the login always starts from a logged-out state.
        UserUtils.logout();//在登录之前，要退出登录
        // Storing an explicit false means the agreement checks only see null if the tag is reset
        // elsewhere.
        imgAgree.setTag(false);
        imgAgree.setImageResource(R.mipmap.ic_login_check);
        findViewById(R.id.tv_net_setting).setOnLongClickListener(v -> {
            NetServiceSettingDialog.createBuilder(mContext).show();
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    /**
     * 微信 相关
     */
    private IWXAPI api;

    @Override
    protected void loadData() {
        // IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        // 将该app注册到微信
        api.registerApp(UrlConfig.APP_ID);
    }

    @OnClick({com.brironex.prod.app.R.id.img_close, R.id.tv_wechat, R.id.tv_mobile,  R.id.ll_agree, R.id.tv_agree_jump, R.id.tv_privacy_jump})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.brironex.prod.app.R.id.img_close:
                finish();
                break;

            case R.id.ll_agree:
                // Falls back to false when there is no tag, then flips the value and swaps the
                // icon; for example, false becomes true and shows ic_login_check_select.
                boolean tag = false;
                if (imgAgree.getTag() != null) {
                    tag = (boolean) imgAgree.getTag();
                }
                if (tag) {
                    tag = false;
                    imgAgree.setTag(tag);
                    imgAgree.setImageResource(R.mipmap.ic_login_check);
                } else {
                    tag = true;
                    imgAgree.setTag(tag);
                    imgAgree.setImageResource(R.mipmap.ic_login_check_select);
                }
                break;
            case R.id.tv_agree_jump:
                GotoUtil.gotoJANE7WebActivity(this, Jane7Url.user_agree, "用户协议");
                break;
            case R.id.tv_privacy_jump:
                GotoUtil.gotoJANE7WebActivity(this, Jane7Url.user_privacy, "隐私政策");
                break;

            case R.id.tv_mobile:
                // A null tag and a false tag give the same hint, and the dialog opens only when
                // the tag is true.
                if (imgAgree.getTag() == null) {
                    ToastUtil.getInstance().showHintDialog("请阅读并同意用户协议");
                    return;
                }
                boolean agreeMobile = (boolean) imgAgree.getTag();
                if (!agreeMobile) {
                    ToastUtil.getInstance().showHintDialog("请阅读并同意用户协议");
                    return;
                }

                if (loginDialog == null) {
                    loginDialog = new LoginDialog(this, mPresenter);
                }
                if (!loginDialog.isShowing()) {
                    loginDialog.show();
                }
                break;
            case R.id.tv_wechat:
                if (imgAgree.getTag() == null) {
                    ToastUtil.getInstance().showHintDialog("请阅读并同意用户协议");
                    return;
                }
                boolean agree = (boolean) imgAgree.getTag();
                if (!agree) {
                    ToastUtil.getInstance().showHintDialog("请阅读并同意用户协议");
                    return;
                }
                // Without WeChat installed, only a hint is shown and no authorization request is
                // sent.
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    req.transaction = "login";
                    api.sendReq(req);
                } else {

                    ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
                }
                break;

        }
    }

    /**
     * Delivered on the main thread, so onLoginSuccess can show loading and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginEvent(LoginEvent event) {
        onLoginSuccess(event.token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginDialog != null) {
            // Clearing the composite disposes the dialog's pending subscriptions so they stop
            // delivering results to a destroyed screen.
            if (loginDialog.mCompositeDisposable != null) {
                loginDialog.mCompositeDisposable.clear();
            }
            loginDialog.cancel();
            loginDialog = null;
        }
    }

    @Override
    public void onLoginSuccess(String token) {
        UserUtils.setToken(token);
        showLoading();
        // The callback passes bean straight to loginSuccess, which copes with null, and the screen
        // finishes afterwards.
        UserInfoController.Companion.getUserInfo((bean, message) -> {
            dismssLoading();
            // These are the extras built by the launch methods, so jumpPage sees the same three
            // keys.
            Bundle mBundle = getIntent().getExtras();
            loginSuccess(mContext,mBundle, bean);
            finish();
        });
    }

    /**
     * The purchase-bind flag is true only when bean is non-null, isPurchaseOrder is 1 and unionid
     * is blank. For example, isPurchaseOrder 1 with an empty unionid gives true, while
     * isPurchaseOrder 0 gives false.
     */
    public static void loginSuccess(Context context, Bundle mBundle, UserInfoBean bean){
        //全局变量设置
        GlobalUtils.setPurchaseBindWxChat(bean != null && bean.isPurchaseOrder == 1 && StringUtils.isBlank(bean.unionid));

        UserUtils.login(bean);
        // Listeners hear about the login through these broadcasts before any navigation starts.
        EventBus.getDefault().post(new MainTabRefreshEvent());
        EventBus.getDefault().post(new UserInfoStatusEvnet());
        EventBusUtil.postEvent(EventCode.LOGIN_TOURIST_SUCCESS);
        jumpPage(context,mBundle,bean);
    }

    //登录后跳转页面
    private static void jumpPage(Context context, Bundle mBundle, UserInfoBean bean){
        // With no user info or no extras, there is nothing to decide, so navigation is skipped.
        if (bean==null)return;
        if (mBundle==null)return;

        //是否需要跳转页面
        PushBean pushBean = (PushBean) mBundle.get("event_push_bean_class");
        if (pushBean!=null){
            //新人页 进行跳转前的拦截操作
            if (AppPageEnum.NOVICE_POLICE_NEW.getCode().equals(pushBean.getTargetType())){
                // Only users with isPurchaseOrder equal to 0 may enter the novice page; anyone
                // else gets a toast and no navigation.
                if (bean.isPurchaseOrder!=0){//已下单用户 不可进入
                    Toast.makeText(MyApplication.getApplication().getApplicationContext(),"仅限新用户领取",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            AppPageEnum.gotoAppPage(context,pushBean);
            return;
        }
        // Reached only when there is no push bean. The stored Intent is started and, separately, a
        // code number other than -1 is posted, so both can happen.
        Intent mIntent = (Intent) mBundle.getParcelable("event_intent_class");
        if (mIntent!=null){
            context.startActivity(mIntent);
        }
        int codeNumber = mBundle.getInt("event_code_number",-1);
        if (codeNumber != -1){
            EventBusUtil.postEvent(codeNumber);
        }
    }


    @Override
    public void onGetCodeResult(boolean success, String mess) {
        // Only failures are handled: the message is shown, and the dialog's code state is reset if
        // the dialog has been created.
        if (!success) {
            ToastUtil.getInstance(this).showHintDialog(mess, false);
            if (loginDialog != null) {
                loginDialog.resetCode();
            }
        }
    }
}
