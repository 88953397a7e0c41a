/*
 * Backs an article screen. It loads article details, saves collect and like states, loads a
 * product's message list, and forwards a novice-pack request over EventBus. Each network call
 * turns a params map into a RequestBody, subscribes an ObserverCallBack through toSubscibe, and
 * reports to mView. init registers with EventUtli and onDestroy unregisters, so
 * ReceiveNoviceRespEvent reaches onEvent only between those two calls.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.constract.ArticleInfoContract;
import com.brironex.app.course.event.ReceiveNoviceReqEvent;
import com.brironex.app.course.event.ReceiveNoviceRespEvent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleInfoPresenter extends BasePresenter<ArticleInfoContract.View> implements ArticleInfoContract.Presenter {

    @Override
    public void init(ArticleInfoContract.View view) {
        // Registering here pairs with the unregister in onDestroy; without it the novice-pack
        // reply would never arrive.
        EventUtli.Companion.register(this);
        super.init(view);
    }

    @Override
    public void getArticleInfo(String articleCode) {
        ObserverCallBack<ArticleVo> observer = new ObserverCallBack<ArticleVo>() {
            @Override
            public void onNext(ArticleVo articleInfo) {
                // A null article triggers neither success nor error, so the view just gets no
                // callback.
                if (articleInfo != null) {
                    mView.onArticleInfoSuccess(articleInfo);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                mView.onArticleInfoError(errCode, errMsg);
            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getArticleInfo(articleCode), observer);
    }

    @Override
    public void saveArticleCollect(String type, Long targetId, String productCode, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("targetId", targetId);
        params.put("productCode", productCode);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<String> observer = new ObserverCallBack<String>() {
            @Override
            public void onNext(String response) {
                // Hands back the status that was sent, not the response body, so the view shows
                // the state it asked for. onError tells the view nothing, so after a failure the
                // view keeps its old state.
                mView.onArticleCollectSuccess(status);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().saveProductCollect(requestBody), observer);
    }

    @Override
    public void saveProductLike(Integer type, String productCode, Integer status) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the collect call, type here is an Integer and no targetId is sent.
        params.put("type", type);
        params.put("productCode", productCode);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<String> observer = new ObserverCallBack<String>() {
            @Override
            public void onNext(String response) {
                mView.onSaveProductLikeSuccess(status);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().saveProductLike(requestBody), observer);
    }

    @Override
    public void getMessageList(String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        // type is the same fixed value for every message list request; only productCode varies.
        params.put("type", "1048001");
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<PageInfo<ProductMessageVo>> observer = new ObserverCallBack<PageInfo<ProductMessageVo>>() {
            @Override
            public void onNext(PageInfo<ProductMessageVo> listPage) {
                if (listPage != null) {
                    mView.onMessageListSuccess(listPage);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getMessageList(requestBody), observer);
    }

    /**
     * 领取新手包
     */
    @Override
    public void receiveNovice() {
        // Only posts the request; the result arrives later, asynchronously, in onEvent below.
        EventBus.getDefault().post(new ReceiveNoviceReqEvent());
    }

    @Subscribe
    public void onEvent(ReceiveNoviceRespEvent event) {
        // Code 200 counts as success and passes a null message; any other code passes the event's
        // message. Both branches pass the code along.
        if (event.code == 200) {
            mView.onReceiveNoviceRes(true, null, event.code);
        } else {
            mView.onReceiveNoviceRes(false, event.message, event.code);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no novice reply is delivered once destruction
        // has begun.
        EventUtli.Companion.unRegister(this);
        super.onDestroy();
    }
}
