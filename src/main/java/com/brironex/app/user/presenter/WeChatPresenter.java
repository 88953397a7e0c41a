/*
 * Trades a WeChat authorization code and access token for a login result through the shared API
 * service. A non-null returned string goes to the view's onLoginSuccess. Any failure passes the
 * server message to onLoginError. LoginPresenter differs here: it shows failures itself in a
 * dialog.
 */
package com.brironex.app.user.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.user.constract.WeChatContract;

/**
 * @Description 微信授权登录
 */
public class WeChatPresenter extends BasePresenter<WeChatContract.View> implements WeChatContract.Presenter {

    @Override
    public void toLogin(String code, String accessToken) {
        // 微信授权登录
        toSubscibe(HttpManager.getInstance().getApiService().loginWechat(code, accessToken), new ObserverCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (s != null) {
                    mView.onLoginSuccess(s);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.onLoginError(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
