/*
 * Drives three login flows for the LoginContract view: requesting an SMS verification code,
 * logging in with mobile and code, and one-key login with a token and a source. Each request goes
 * through toSubscibe on the shared API service from HttpManager. Both login paths pass the
 * returned string to onLoginSuccess only when it is non-null. On failure they do not call the
 * view; they show errorMsg in a hint dialog through ToastUtil, and show nothing when the message
 * is empty.
 */
package com.brironex.app.user.presenter;

import android.text.TextUtils;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.constract.LoginContract;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void getVerifyCode(String mobile) {
        // The request always carries type=common next to the mobile number; the response body is
        // ignored and success is reported as (true, "").
        Map<String, String> param = new HashMap<>();
        param.put("type", "common");
        toSubscibe(HttpManager.getInstance().getApiService().getPhoneVerifyCode(mobile, param), new ObserverCallBack<String>() {
            @Override
            public void onNext(String s) {
                mView.onGetCodeResult(true, "");
            }

            @Override
            public void onError(int status, String errorMsg) {
                mView.onGetCodeResult(false, errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void toLogin(String mobile, String verificationCode, String refereeType, String refereePhone) {
        Map<String, String> param = new HashMap<>();
        // mobile is sent twice, as the path argument of login and again in the map next to the
        // code.
        param.put("mobile", mobile);
        param.put("code", verificationCode);
        toSubscibe(HttpManager.getInstance().getApiService().login(mobile, param), new ObserverCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (s != null) {
                    mView.onLoginSuccess(s);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.getInstance().showHintDialog(errorMsg, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void toLoginOneKey(String sloginToken, String source) {
        // Same result handling as toLogin; only the token and source reach the API.
        toSubscibe(HttpManager.getInstance().getApiService().loginOneKey2(sloginToken, source), new ObserverCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (s != null) {
                    mView.onLoginSuccess(s);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.getInstance().showHintDialog(errorMsg, false);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
