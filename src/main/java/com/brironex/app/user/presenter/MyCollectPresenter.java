/*
 * Binds the collection-list contract to BasePresenter; neither method sends a request or calls the
 * view.
 */
package com.brironex.app.user.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.user.bean.UserCollectVo;
import com.brironex.app.user.constract.MyCollectContract;

import java.util.List;

public class MyCollectPresenter extends BasePresenter<MyCollectContract.View> implements MyCollectContract.Presenter {


    @Override
    public void getCollectList(String courseSubCategoryCode, String tagCode, String order, String loginToken, int pageNo) {
    }

    @Override
    public void delMyCollectList(List<UserCollectVo> userCollectVo) {
    }
}
