/*
 * Backs the web page's purchase actions: it creates a product order or a points order, and
 * requests WeChat or Alipay payment parameters for an order number, forwarding each result to the
 * view. Every call posts a body built from a map through the inherited toSubscibe. createOrder and
 * the two pay methods report to the view. A failed points order is instead shown directly as a
 * hint dialog and never reaches the view.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.constract.WebContract;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * web交互
 */
public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {
    @Override
    public void createOrder(String token, String productCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        // The channel is fixed, so every order created through this presenter is tagged as coming
        // from Android.
        map.put("channel", "ANDROID");
        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().createOrder(token, body), new ObserverCallBack<OrderVo>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderVo bean) {
                if (bean != null) {
                    mView.onCreateOrder(bean);
                }
            }
        });
    }

    @Override
    public void createPointOrder(int number) {
        Map<String, Object> map = new HashMap<>();
        // The number argument is sent under the key id.
        map.put("id", number);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().createPointOrder(body), new ObserverCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // Failures go to a global hint dialog rather than the view, so the view gets no
                // error callback for points orders.
                ToastUtil.getInstance().showHintDialog(msg, false);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(String bean) {
                // The result is a string, so both blank and null count as no result. number is
                // handed back with it, so the view receives the value it asked with.
                if (StringUtils.isNotBlank(bean)) {
                    mView.onCreatePointOrder(bean, number);
                }
            }
        });
    }

    @Override
    public void wxPayOrder(String orderNo, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().wxPayOrder(orderNo, body), new ObserverCallBack<WxOrderResult>() {
            @Override
            public void onError(int code, String msg) {
                // Errors carry only the message to the view; the numeric code is dropped, as in
                // aliPayOrder.
                mView.onWxPayOrderError(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(WxOrderResult bean) {
                if (bean != null) {
                    mView.onWxPayOrder(bean);
                }
            }
        });
    }

    @Override
    public void aliPayOrder(String orderNo, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        // This has the same shape as wxPayOrder, but calls the Alipay endpoint and uses its own
        // success and error callbacks.
        toSubscibe(HttpManager.getInstance().getApiService().aliPayOrder(orderNo, body), new ObserverCallBack<AliOrderResult>() {
            @Override
            public void onError(int code, String msg) {
                mView.onAliPayOrderError(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AliOrderResult bean) {
                if (bean != null) {
                    mView.onAliPayOrder(bean);
                }
            }
        });
    }

}
