/*
 * Contract for user data on the home screen. Presenter declares requests for asset totals, an
 * assets URL and invitation details, and View declares the callbacks that receive them.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.InvitationDetail;
import com.brironex.app.user.bean.UserInvestSummaryVo;

public interface UserContract {

    interface View extends BaseView{
        /**
         * 用户总额信息
         */
        void onContentUserAssets(UserInvestSummaryVo userAssets);
        /**
         * 获取用户url
         */
        void onContentUserAssetsUrl(String userAssetsUrl);

        /**
         * A single callback carries the invitation detail together with a new-user flag and a
         * message.
         */
        void onInviteDetailResp(InvitationDetail invitationDetail, boolean newUser, String message);
    }

    interface Presenter{
        /**
         * 获取用户总额信息
         */
        void getUserAssets();
        /**
         * 用户url
         */
        void getUserAssetsUrl();

        void getInvitationDetial();

    }
}
