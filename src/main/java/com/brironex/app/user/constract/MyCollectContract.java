/*
 * Lets the Presenter page through collected items filtered by tab, sub-type, keyword and sort
 * order, and delete a chosen list of items. The View receives a PageInfo page, an error message or
 * a deletion notice.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.UserCollectVo;

import java.util.List;

public interface MyCollectContract {

    public interface Presenter {

        void getCollectList(String tabType, String subType, String keyword, String orderType, int pageIndex);

        void delMyCollectList(List<UserCollectVo> userCollectVoList);


    }

    public interface View extends BaseView {
        void onCollectSuccess(PageInfo<UserCollectVo> pageInfo);

        void onCollectError(String message);

        void onDelMyCollectList();
    }

}
