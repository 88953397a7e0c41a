/*
 * Reads the user profile and updates one field at a time, given the field's name and its new
 * content. The View's update callback carries no data.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.UserInfoBean;

public interface UserInfoContract {
     public interface View extends BaseView{
        void onContentUser(UserInfoBean userInfoBean);
        void onUpdateUser();
    }

    public interface Presenter{
        void getUser();
        void updateUser(String field,String content);
    }
}
