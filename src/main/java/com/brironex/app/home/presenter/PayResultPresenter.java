/*
 * Loads an order for the payment result screen, either by prepay id or by order number, and passes
 * it to the view's onGetOrder. Both paths share that callback, so the view cannot tell which
 * lookup produced the order. Errors go to empty onError handlers and never reach the view.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.home.constract.PayResultContract;
import com.brironex.app.user.bean.OrderVo;

public class PayResultPresenter extends BasePresenter<PayResultContract.View> implements PayResultContract.Presenter {
    @Override
    public void getOrderByPrepayId(String prepayId) {
        toSubscibe(HttpManager.getInstance().getApiService().getOrderByPrepayId(prepayId), new ObserverCallBack<OrderVo>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderVo bean) {
                // Null results are skipped, so onGetOrder only receives a non-null order.
                if (bean != null) {
                    mView.onGetOrder(bean);
                }
            }
        });
    }

    @Override
    public void getOrderByOrderNo(String orderNo) {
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
}
