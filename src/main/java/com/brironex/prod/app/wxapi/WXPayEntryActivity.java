/*
 * Receives WeChat Pay results from the SDK. The activity registers an IWXAPI and passes each
 * launching or new intent to it. onResp then handles the payment response, and onReq ignores
 * requests. A successful pay response has its extData parsed as JSON into WxOrderResult, and that
 * result's order number and product open PayResultActivity. All outcomes finish this activity.
 */
package com.brironex.prod.app.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.activity.PayResultActivity;
import com.brironex.app.home.viewmodel.PayViewModel;
import com.brironex.app.user.bean.WxOrderResult;
import com.brironex.prod.app.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private final String TAG = this.getClass().getName();
    private IWXAPI wxapi;
    private PayViewModel payViewModel;


    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitilizeView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wxapi = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        // 将应用的appId注册到微信
        wxapi.registerApp(UrlConfig.APP_ID);
        // handleIntent delivers the pay result in the launching intent to onResp.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent, and the handleIntent call after it, see the latest
        // pay result instead of the first one.
        setIntent(intent);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        Trace.i(TAG, "微信支付回调:errCode" + baseResp.errCode);
        Trace.i(TAG, "微信支付回调:" + baseResp.toString());

        // Any non-OK code, such as a cancel or failure, closes the screen after logging, with no
        // message to the user.
        if(baseResp.errCode!= BaseResp.ErrCode.ERR_OK){
            Log.i(TAG, ">>>errCode = " + baseResp.errCode);
            finish();
        }else {
            // Successful responses that are not pay responses just close the activity.
            if(baseResp.getType()!= ConstantsAPI.COMMAND_PAY_BY_WX){
                finish();
            }else {
                if(baseResp.errCode == 0 ){
                    String orderNo = "";
                    com.brironex.app.user.bean.ProductVo type = null;
                    PayResp payResp = (PayResp) baseResp;
                    Gson gson = new Gson();
                    // extData is read back as JSON into WxOrderResult. Its orderNo and product
                    // become the arguments for the result screen.
                    WxOrderResult wxOrder = gson.fromJson(payResp.extData,WxOrderResult.class);
                    orderNo = wxOrder.orderNo;
                    type = wxOrder.product;
                    // The result screen is launched before this activity finishes, so the user
                    // lands on it directly.
                    PayResultActivity.launch(this, orderNo, type);
                    finish();
                }else {
                    ToastUtil.getInstance().showHintDialog("支付失败", false);
                    finish();
                }

            }
        }
    }
}
