/*
 * Sends order lookups and edits to the API service and pushes the returned order to the view, so
 * the pay screen refreshes through one onGetOrder callback whichever change was made. Each method
 * builds its request, hands the observable and an ObserverCallBack to the inherited toSubscibe,
 * and reacts only in onNext. Only wxPayOrder reports a failure to the view. In the other methods
 * onError is empty, so a failed call leaves the view unchanged. WeChat payment parameters from
 * wxPayOrder go to the view through onWxPayOrder.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.home.constract.PayContract;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    @Override
    public void getOrderByOrderNo(String orderNo) {
        // A null result is dropped here, so the view is only called with a real order.
        toSubscibe(HttpManager.getInstance().getApiService().getOrderByOrderNo(orderNo), new ObserverCallBack<OrderVo>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderVo bean) {
                if (bean != null) {
                    mView.onGetOrder(bean);
                }
            }
        });
    }

    @Override
    public void updateOrderAddress(String orderNo, AddressVo address) {
        // The address is flattened into a map under the seven keys below. Each field is read
        // directly, so address itself must not be null.
        Map<String, Object> map = new HashMap<>();
        map.put("id", address.id);
        map.put("city", address.city);
        map.put("detail", address.detail);
        map.put("district", address.district);
        map.put("mobile", address.mobile);
        map.put("name", address.name);
        map.put("province", address.province);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        // Unlike the other calls, this one returns a ResponseInfo wrapper, so onNext unwraps data.
        // Only the wrapper is null-checked, so a null data field still reaches onGetOrder.
        toSubscibe(HttpManager.getInstance().getApiService().updateOrderAddress(orderNo, body), new ObserverCallBack<ResponseInfo<OrderVo>>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResponseInfo<OrderVo> bean) {
                if (bean != null) {
                    mView.onGetOrder(bean.data);
                }
            }
        });
    }

    @Override
    public void updateOrderCount(String orderNo, Integer count) {
        // count is passed straight to the service as an Integer, with no range check here.
        toSubscibe(HttpManager.getInstance().getApiService().updateOrderCount(orderNo, count), new ObserverCallBack<OrderVo>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderVo bean) {
                if (bean != null) {
                    mView.onGetOrder(bean);
                }
            }
        });
    }

    @Override
    public void updateOrderCoupon(String orderNo, String couponCode) {
        toSubscibe(HttpManager.getInstance().getApiService().updateOrderCoupon(orderNo, couponCode), new ObserverCallBack<OrderVo>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderVo bean) {
                if (bean != null) {
                    mView.onGetOrder(bean);
                }
            }
        });
    }

    @Override
    public void wxPayOrder(String orderNo, String remark) {
        // remark is the only body field. The order number travels separately as a service
        // argument.
        Map<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        toSubscibe(HttpManager.getInstance().getApiService().wxPayOrder(orderNo, body), new ObserverCallBack<WxOrderResult>() {
            @Override
            public void onError(int code, String msg) {
                // This is the only error path in this class that reaches the view, and it passes
                // just the message; the numeric code is ignored.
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
}
