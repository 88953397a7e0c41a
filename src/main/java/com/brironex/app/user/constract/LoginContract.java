/*
 * Defines login by phone and verification code or by a one-key token, plus the request for a code.
 * The View is told the resulting token, or whether sending the code succeeded along with a
 * message.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;

public interface LoginContract {

    interface View extends BaseView {
        void onLoginSuccess(String token);
        void onGetCodeResult(boolean isSuccess, String msg);
    }

    interface Presenter {
        void toLogin(String phone, String vcode,String knowledgeCode, String source);
        void getVerifyCode(String phone);
        void toLoginOneKey(String token,String accessId);
    }
}
