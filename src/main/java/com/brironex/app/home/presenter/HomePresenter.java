/*
 * Fetches the home screen's content, article pages and open info from the shared API service,
 * sends a letter request, and passes results to the view held as mView. Each method may first turn
 * a parameter map into an OkHttp RequestBody with HttpHelper. It then hands the service call and
 * an ObserverCallBack to the inherited toSubscibe. Its onNext forwards a non-null result to one
 * matching view method. The callbacks dereference mView, so a view must be attached before any
 * response arrives.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.constract.HomeContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 首页
 */

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHomeContent() {
        // The map is empty, but it still goes through bulidRequestBody, so this call is sent with
        // a body like the parameterised ones.
        Map<String, Object> params = new HashMap<>();
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(HttpManager.getInstance().getApiService().getHomeContent(requestBody), new ObserverCallBack<List<HomeBean>>() {
            @Override
            public void onNext(List<HomeBean> homeBeans) {
                // A null list is dropped, so the view gets neither a content callback nor an error
                // callback for it.
                if (homeBeans != null) {
                    mView.onContentHome(homeBeans);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the view; the numeric code is discarded.
                mView.onContentHomeError(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getHomeAritcle(int pageNum,long keywordId) {
        Map<String, Object> params = new HashMap<>();
        // The page number and keyword id travel as body fields under these keys, not as URL
        // parameters.
        params.put("pageNum", pageNum);
        params.put("keywordId", keywordId);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(HttpManager.getInstance().getApiService().getHomeArticle(requestBody), new ObserverCallBack<List<ArticleVo>>() {
            @Override
            public void onNext(List<ArticleVo> list) {
                // A null page is ignored, so the view keeps whatever article list it already
                // shows.
                if (list != null) {
                    mView.onContentArticle(list);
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
    public void feginHomeLetter(Long targetId, Integer version) {
        Map<String, Object> params = new HashMap<>();
        // Both values are boxed, so a null targetId or version goes into the map as is; how it is
        // encoded is up to HttpHelper.
        params.put("targetId", targetId);
        params.put("version", version);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        // The returned string is not used and no view method is called, so the caller learns
        // nothing of the outcome.
        toSubscibe(HttpManager.getInstance().getApiService().feginHomeLetter(requestBody), new ObserverCallBack<String>() {
            @Override
            public void onNext(String s) {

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
    public void getHomeOpen() {
        // No request body is built, since this endpoint takes no parameters.
        toSubscibe(HttpManager.getInstance().getApiService().getHomeOpen(), new ObserverCallBack<HomeOpenBean>() {
            @Override
            public void onNext(HomeOpenBean homeOpenBean) {
                if (homeOpenBean != null) {
                    mView.onHomeOpen(homeOpenBean);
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

}
