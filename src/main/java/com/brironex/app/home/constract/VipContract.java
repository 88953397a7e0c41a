/*
 * A presenter and view pair that fetches the VIP content and delivers it to the view as a list of
 * HomeBean items.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.home.bean.HomeBean;

import java.util.List;

public interface VipContract {
    interface Presenter {
        void getVipContent();
    }

    interface View extends BaseView {
        void onContentVip(List<HomeBean> contentList);
    }
}
