/*
 * Loads the user's asset summary and asset URL over HTTP, forwarding non-null results to the view.
 * It gets invitation detail through EventBus instead: getInvitationDetial posts a request event,
 * and the answer comes back as a response event handled by onEvent. The presenter is registered on
 * the bus in init and unregistered in onDestroy. Invitation responses therefore reach it only
 * between those two calls.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.event.InviteDetailReqEvent;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.respevent.InviteDetailRespEvent;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.home.constract.UserContract;
import com.brironex.app.user.bean.UserInvestSummaryVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {

    @Override
    public void init(UserContract.View view) {
        // Registration makes the @Subscribe method onEvent visible to the bus; without it,
        // response events would never arrive here.
        EventUtli.Companion.register(this);
        super.init(view);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from holding this presenter and calling into a destroyed
        // view.
        EventUtli.Companion.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void getUserAssets() {
        toSubscibe(HttpManager.getInstance().getApiService().getUserAssets("nike"), new ObserverCallBack<UserInvestSummaryVo>() {
            @Override
            public void onNext(UserInvestSummaryVo vo) {

                if(vo!=null){
                    mView.onContentUserAssets(vo);
                }

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getUserAssetsUrl() {
        toSubscibe(HttpManager.getInstance().getApiService().getUserAssetsUrl(), new ObserverCallBack<String>() {
            @Override
            public void onNext(String url) {
                if(url!=null){
                    mView.onContentUserAssetsUrl(url);
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 获取邀请详情
     */
    @Override
    public void getInvitationDetial() {
        // Nothing comes back from this call. The detail arrives later, if at all, as an
        // InviteDetailRespEvent in onEvent.
        EventBus.getDefault().post(new InviteDetailReqEvent());
    }

    /**
     * No thread mode is given, so EventBus uses its default and runs this on the thread that
     * posted the response.
     */
    @Subscribe
    public void onEvent(InviteDetailRespEvent event) {

        // Only code 200 counts as success. Any other code sends a null detail, false and the
        // event's message, so the view must handle a null detail.
        if (event.code == 200) {
            mView.onInviteDetailResp(event.getInviteDetail(),true,"");
        } else {
            mView.onInviteDetailResp(null,false,event.message);
        }

    }
}
