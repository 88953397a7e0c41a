/*
 * Requests one page of articles of a given type and hands it to the view. A null page produces no
 * callback, and errors go to onArticleListError.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.constract.ArticleListContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ArticleListPresenter extends BasePresenter<ArticleListContract.View> implements ArticleListContract.Presenter {

    @Override
    public void getArticleList(String articleType, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleType", articleType);
        // Only the page number is sent, with no page size, so the server decides how many rows a
        // page holds.
        params.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        ObserverCallBack<PageInfo<ArticleVo>> observer = new ObserverCallBack<PageInfo<ArticleVo>>() {
            @Override
            public void onNext(PageInfo<ArticleVo> pageInfo) {
                if (pageInfo != null) {
                    mView.onArticleListSuccess(pageInfo);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mView.onArticleListError(errCode, errMsg);
            }

            @Override
            public void onComplete() {

            }
        };
        toSubscibe(HttpManager.getInstance().getApiService().getArticleList(requestBody), observer);
    }
}
