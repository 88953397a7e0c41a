package com.brironex.app.common.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.constants.IPayType;
import com.brironex.app.home.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 调起支付宝或微信支付。支付宝的结果经 PayCallBackUtil 分发：resultStatus 9000 为成功，6001 为取消，
 * 其余都按失败处理；没有拿到支付宝的确认就不会报成功。微信支付的结果由微信回调页处理。
 */
public class PayUtil {

    private static final String ALI_SUCCESS = "9000";
    private static final String ALI_CANCEL = "6001";

    private final Activity mActivity;

    private PayUtil(Activity activity) {
        mActivity = activity;
    }

    public static PayUtil getInstance(Activity activity) {
        return new PayUtil(activity);
    }

    /**
     * payType IPayType.ALIPAY uses aliOrderInfo (the signed order string from the server);
     * IPayType.WECAHT uses wxPayBean. Any other type does nothing.
     */
    public void pay(int payType, String aliOrderInfo, WxPayBean wxPayBean) {
        if (payType == IPayType.ALIPAY) {
            aliPay(aliOrderInfo);
        } else if (payType == IPayType.WECAHT) {
            wxPay(wxPayBean);
        }
    }

    private void aliPay(final String orderInfo) {
        final PayCallBackUtil callBackUtil = PayCallBackUtil.getInstance(mActivity);
        if (StringUtils.isBlank(orderInfo)) {
            callBackUtil.onPayFail();
            return;
        }
        // PayTask blocks until the payment page returns, so it runs off the main thread.
        Thread thread = new Thread(() -> {
            String status = null;
            try {
                Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                status = result == null ? null : result.get("resultStatus");
                Trace.i("PayUtil", "alipay result: " + result);
            } catch (Throwable t) {
                Trace.i("PayUtil", "alipay failed: " + t);
            }
            if (ALI_SUCCESS.equals(status)) {
                callBackUtil.onPaySuccess();
            } else if (ALI_CANCEL.equals(status)) {
                callBackUtil.onPayCancel();
            } else {
                callBackUtil.onPayFail();
            }
        }, "alipay");
        thread.setDaemon(true);
        thread.start();
    }

    private void wxPay(WxPayBean bean) {
        if (bean == null) {
            PayCallBackUtil.getInstance(mActivity).onPayFail();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        api.registerApp(UrlConfig.APP_ID);
        PayReq req = new PayReq();
        req.appId = UrlConfig.APP_ID;
        req.partnerId = bean.partnerId;
        req.prepayId = bean.prepayId;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.nonceStr;
        req.timeStamp = bean.timeStamp;
        req.sign = bean.sign;
        if (!api.sendReq(req)) {
            PayCallBackUtil.getInstance(mActivity).onPayFail();
        }
    }
}
