/*
 * Logs in with a WeChat code and a login type, and reports success or failure to the View as
 * strings.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;

public interface WeChatContract {

    //微信绑定页面view
    interface View extends BaseView {
        void onLoginSuccess(String result);
        void onLoginError(String result);
    }

    //微信绑定页面presenter
    interface Presenter {
        void toLogin(String code, String loginType);
    }
}
