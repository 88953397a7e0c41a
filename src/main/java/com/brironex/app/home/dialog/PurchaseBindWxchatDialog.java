/*
 * Shows a centred prompt asking the user to bind a WeChat account, and starts the WeChat
 * authorization flow from its bind button. createBuilder caches one instance per context. show()
 * creates and registers the WeChat API object and resets the purchase-bind flag in GlobalUtils.
 * The bind button then sends a SendAuth request through that object.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.brironex.app.R;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.util.GlobalUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PurchaseBindWxchatDialog extends BaseDialog {

    private static PurchaseBindWxchatDialog mDialog;
    private Context context;
    private IWXAPI api;

    public static PurchaseBindWxchatDialog createBuilder(Context context) {
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode())
            mDialog = new PurchaseBindWxchatDialog(context);
        return mDialog;
    }

    private PurchaseBindWxchatDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_order_bind_wxchat, null));
        setFullScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Outside taps and the back key are both disabled, so the close icon and the bind button
        // are the only ways to leave.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setView();
    }

    private void setView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_bind).setOnClickListener(v -> {
            // api is assigned in show(), so this handler depends on show having run before any
            // tap. Without WeChat installed, only a hint toast appears.
            if (!api.isWXAppInstalled()) {
                ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // transaction tags the request as "bind", and the WeChat SDK returns that tag in
                // its response.
                req.transaction = "bind";
                api.sendReq(req);
            }
            // The dialog closes whether or not the request was sent.
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        api = WXAPIFactory.createWXAPI(mContext, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        api.registerApp(UrlConfig.APP_ID);
        GlobalUtils.setPurchaseBindWxChat(false);
    }
}
