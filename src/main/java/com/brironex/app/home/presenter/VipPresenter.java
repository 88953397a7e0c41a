/*
 * Fetches the VIP page content as a list of HomeBean items and hands it to the view through
 * onContentVip, ignoring failures.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.constract.VipContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    @Override
    public void getVipContent() {
        // The endpoint takes a body, so an empty map is serialised to send one with no fields.
        RequestBody body = HttpHelper.bulidRequestBody(new HashMap<>());
        toSubscibe(HttpManager.getInstance().getApiService().getVipContent(body), new ObserverCallBack<List<HomeBean>>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<HomeBean> bean) {
                // Only null is filtered. An empty list still reaches the view, which must handle
                // zero items.
                if (bean != null) {
                    mView.onContentVip(bean);
                }
            }
        });
    }
}
