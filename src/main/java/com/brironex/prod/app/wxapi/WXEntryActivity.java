/*
 * Receives WeChat SDK callbacks for this app. It creates and registers an IWXAPI and hands each
 * incoming intent to it, and the SDK then calls onReq or onResp. onReq handles a message opened
 * from WeChat: it parses the message's ext info into a PushBean and jumps to an app page. In
 * onResp, an approved auth code goes to the presenter's login when the transaction is "login", and
 * otherwise to the WeChatViewModel bind request. Login results come back through onLoginSuccess or
 * onLoginError and bind results through the observed LiveData. Each of these ends by finishing the
 * activity, as do denied, cancelled and other responses.
 */
package com.brironex.prod.app.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.service.bean.PushBean;
import com.brironex.app.user.constract.WeChatContract;
import com.brironex.app.user.event.LoginEvent;
import com.brironex.app.user.presenter.WeChatPresenter;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.WeChatViewModel;
import com.brironex.prod.app.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity<WeChatPresenter> implements WeChatContract.View, IWXAPIEventHandler {
    private final String TAG = this.getClass().getName();
    private IWXAPI wxapi;
    /**
     * The code from the latest successful SendAuth response. It stays empty until one arrives.
     */
    private String weChatCode = "";
    /**
     * Recomputed from the transaction of every response before its error code is examined.
     */
    private boolean isJumpByLogin = false;
    private WeChatViewModel weChatViewModel;

    @Override
    protected void setPresenter() {
        mPresenter = new WeChatPresenter();
        weChatViewModel = new WeChatViewModel();
        // The observer is bound to this activity's lifecycle. onGetIsBindSuccess runs for every
        // posted value, including null.
        weChatViewModel.getWeChatIsBindResult().observe(this, this::onGetIsBindSuccess);
    }

    @Override
    protected void setView() {
        mPresenter.init(WXEntryActivity.this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitilizeView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The third argument is the SDK's signature-check flag, taken from UrlConfig.IS_PROD.
        wxapi = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        // 将应用的appId注册到微信
        wxapi.registerApp(UrlConfig.APP_ID);
        // handleIntent dispatches the launching intent to this activity's onReq or onResp.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one. Without it, the first
        // intent would be handled again.
        setIntent(intent);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                    WXMediaMessage wxMediaMessage = showReq.message;
                    String extInfo = wxMediaMessage.messageExt;
                    Trace.i("微信", "获取开放标签传递的extinfo数据逻辑");
                    Trace.i("微信", "extInfo：" + extInfo);
                    PushBean bean = null;
                    // A null or blank extInfo leaves bean null, so navigation gets no payload.
                    if (StringUtils.isNotBlank(extInfo)) {
                        bean = GsonUtil.gsonToBean(extInfo, PushBean.class);
                    }
                    // A logged-out user's payload is dropped, so gotoAppPage is called with null.
                    if (!UserUtils.isLogin()) {
                        bean = null;
                    }
                    // finish does not return from the method, so the navigation on the next line
                    // still runs.
                    finish();
                    AppPageEnum.gotoAppPage(mContext, bean);
                }
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Trace.i(TAG, "微信回调:errCode" + baseResp.errCode);
        Trace.i(TAG, "微信回调:" + baseResp.toString());
        Trace.i(TAG, "微信回调:" + baseResp.transaction);
        // A null or blank transaction gives false. Only the exact string "login" selects the login
        // path.
        isJumpByLogin =  StringUtils.isNotBlank(baseResp.transaction)?baseResp.transaction.equals("login"):false;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //用户同意
                        weChatCode = ((SendAuth.Resp) baseResp).code;
                        Trace.i(TAG, "微信回调:Code" + weChatCode);
                        // Neither branch finishes here. The activity stays open until the login
                        // callback or the bind LiveData reports back.
                        if (isJumpByLogin) {
                            mPresenter.toLogin(UrlConfig.APP_ID, weChatCode);
                        } else {
                            weChatViewModel.getWeChatIsBind(UrlConfig.APP_ID, weChatCode);
                        }
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // Other error codes finish the activity. The code is logged only when the response
            // came from sending a message to WeChat.
            default:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    Log.i(TAG, ">>>errCode = " + baseResp.errCode);
                }
                finish();
                break;
        }
    }

    @Override
    public void onLoginSuccess(String userId) {
        // Announces the logged-in userId on the default EventBus before closing.
        EventBus.getDefault().post(new LoginEvent(userId));
        finish();
    }

    private void onGetIsBindSuccess(String isWeChatBind) {
        // Null covers every bind failure, so the bind event is posted only on "success". The
        // activity finishes in both cases.
        if (isWeChatBind != null) {
            // 通知微信绑定结果
            EventBusUtil.postEvent(EventCode.LOGIN_BIND_WECHAT);
        }
        finish();
    }

    @Override
    public void onLoginError(String errorMessage) {
        Trace.i(TAG, "wechat error:" + errorMessage);
        // An empty or null message shows no dialog and just closes.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil.getInstance(this).showHintDialog(errorMessage, false);
        }
        finish();
    }


}
