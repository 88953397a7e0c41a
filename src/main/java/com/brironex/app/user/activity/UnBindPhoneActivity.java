/*
 * Lets a signed-in user start unbinding their mobile number when a WeChat unionid is on record, or
 * bind WeChat first when the unionid is blank. onInitilizeView uses that unionid to choose the
 * button text and hints, and whether to create the WeChat API. onResume refreshes the user through
 * UserViewModel, and onContentUser closes the screen if no mobile comes back. The button sends
 * either a verification-code request, whose result opens UnBindPhoneCodeVerifyActivity, or a
 * WeChat auth request. The activity is marked for the event bus and finishes on two specific
 * events.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.CodeLoginViewModel;
import com.brironex.app.user.viewmodel.UserViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@BindEventBus
public class UnBindPhoneActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.btn_phone_unbind)
    Button mBtnUnBind;
    @BindView(R.id.tv_phone_bind_hint)
    TextView mTvBindHint;
    @BindView(R.id.tv_phone_unbind_hint)
    TextView mTvUnBindHint;
    private UserViewModel userViewModel;
    private CodeLoginViewModel loginViewModel;
    private IWXAPI api;

    /**
     * Either of these two event codes finishes the screen; any other event is ignored.
     */
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case -2146435069:
            case -2145386495:
                finish();
                break;
        }
    }

    public static void launch(Context mContext) {
        // A logged-in user whose isCanUnbindMobile is 0 gets a hint dialog instead of the screen.
        // A logged-out user passes this check and is turned away in onInitilizeView.
        if (UserUtils.isLogin() && UserUtils.getUser().isCanUnbindMobile == 0) {
            ToastUtil.getInstance().showHintDialog("解绑次数过多，请联系客服", false);
            return;
        }
        mContext.startActivity(new Intent(mContext, UnBindPhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_unbind_phone;
    }

    @Override
    protected void setPresenter() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // User data fetched in onResume arrives in onContentUser.
        userViewModel.getUserResult().observe(this, this::onContentUser);

        loginViewModel = new ViewModelProvider(this).get(CodeLoginViewModel.class);
        // Verification-code results go to onSendVerifySuccess, which also dismisses the loading
        // shown in onclick.
        loginViewModel.sendVerifyCodeResult().observe(this, this::onSendVerifySuccess);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        // Closes the screen for a logged-out user before any of the user-dependent setup below
        // runs.
        if (!UserUtils.isLogin()) {
            finish();
            return;
        }
        mTitlebar.setOnTitleBarListener(this);
        // A blank unionid means no WeChat link, so the button offers WeChat binding and the bind
        // hint shows. Otherwise the button offers unbinding and the unbind hint shows.
        mBtnUnBind.setText(StringUtils.isBlank(UserUtils.getUser().unionid) ? "绑定微信号" : "解绑手机号");
        mTvBindHint.setText(getString(StringUtils.isBlank(UserUtils.getUser().unionid) ? R.string.msg_bind_mobile : R.string.msg_bind_wechat));
        mTvUnBindHint.setText(getString(StringUtils.isBlank(UserUtils.getUser().unionid) ? R.string.msg_unbind_wechat : R.string.msg_unbind_mobile));
        mTvBindHint.setVisibility(StringUtils.isBlank(UserUtils.getUser().unionid) ? View.VISIBLE : View.GONE);
        mTvUnBindHint.setVisibility(StringUtils.isBlank(UserUtils.getUser().unionid) ? View.GONE : View.VISIBLE);
        if (StringUtils.isBlank(UserUtils.getUser().unionid)) {
            // The WeChat API is created only when the unionid is blank, which is the only branch
            // of onclick that uses api.
            api = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD);
            api.registerApp(UrlConfig.APP_ID);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideFloatWindow();
        // Refetches the user every time the screen resumes, so returning from WeChat or the verify
        // screen shows current data.
        userViewModel.getUser();
    }

    @OnClick({R.id.btn_phone_unbind})
    public void onclick(View view) {
        if (view.getId() == R.id.btn_phone_unbind) {
            // A blank mobile means user data has not arrived yet, so the action is held back with
            // a hint.
            if (StringUtils.isBlank(UserUtils.getUser().mobile)) {
                ToastUtil.getInstance().showHintDialog("数据加载中，请稍后再试～", false);
                return;
            }
            if (StringUtils.isNotBlank(UserUtils.getUser().unionid)) {
                showLoading();
                // The loading stays visible until onSendVerifySuccess dismisses it.
                loginViewModel.getUnBindPhoneVerifyCode();
            } else {
                if (!api.isWXAppInstalled()) {
                    ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks for user-info scope. The transaction value "bind" comes back with the
                    // response so its handler can tell this request apart.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    req.transaction = "bind";
                    api.sendReq(req);
                }
            }
        }
    }

    private void onContentUser(UserInfoBean userInfoBean) {
        // A null user or an empty mobile closes the screen, since there is no number to show or
        // unbind.
        if (userInfoBean == null) {
            finish();
            return;
        }
        if (StringUtils.isEmpty(userInfoBean.mobile)) {
            finish();
            return;
        }
        // Shown with a fixed +86 prefix, so mobile "12345" displays as "+86 12345".
        mTvMobile.setText(String.format("+86 %s", userInfoBean.mobile));
    }

    private void onSendVerifySuccess(String isSend) {
        dismssLoading();
        // Any non-blank result counts as sent and opens the code screen with the stored mobile; a
        // blank result only clears the loading.
        if (StringUtils.isNotBlank(isSend)) {
            UnBindPhoneCodeVerifyActivity.launch(mContext, UserUtils.getUser().mobile);
        }
    }
}
