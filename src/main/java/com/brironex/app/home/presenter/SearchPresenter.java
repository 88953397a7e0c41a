/*
 * Drives the search screen: it loads hot terms and search history, asks the server to clear
 * history, and runs a paged global search. Every request goes through the inherited toSubscibe
 * with an ObserverCallBack, and results reach the attached view through mView. Only the global
 * search reports failures to the view, through both the error callback and a null result. The
 * other calls stay silent on error.
 */
package com.brironex.app.home.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.constant.SearchTypeEnum;
import com.brironex.app.home.constract.SearchContract;
import com.brironex.app.home.dto.SearchDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Override
    public void getSearchHot() {
        // Hot terms and history share the SearchBean list type and callback shape; only the
        // endpoint and the view method differ.
        toSubscibe(HttpManager.getInstance().getApiService().getSearchHot(), new ObserverCallBack<List<SearchBean>>() {
            @Override
            public void onNext(List<SearchBean> searchBeans) {
                if (searchBeans != null) {
                    mView.onSearchHot(searchBeans);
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
    public void getSearchHistory() {
        toSubscibe(HttpManager.getInstance().getApiService().getSearchHistory(), new ObserverCallBack<List<SearchBean>>() {
            @Override
            public void onNext(List<SearchBean> searchBeans) {
                if (searchBeans != null) {
                    mView.onSearchHistory(searchBeans);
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
    public void getSearchClear() {
        // The response is ignored and the view is not told, so nothing here reloads the history
        // after it is cleared.
        toSubscibe(HttpManager.getInstance().getApiService().getSearchClear(), new ObserverCallBack<String>() {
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
    public void getSearchGlobal(String words, boolean realSearch, int pageNum, SearchTypeEnum type) {
        Map<String, Object> params = new HashMap<>();
        // Values keep their Java types in the map: words is a String, realSearch a boolean,
        // pageNum an int.
        params.put("words", words);
        params.put("realSearch", realSearch);
        params.put("pageNum", pageNum);
        // isUpgrade is sent on every global search as the string "1", not as a number.
        params.put("isUpgrade", "1");
        // With no type the key is left out entirely rather than sent as null. Otherwise the enum
        // constant's declared name is sent; a constant named ARTICLE would go as "ARTICLE".
        if(type != null){
            params.put("type", type.name());
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(HttpManager.getInstance().getApiService().getSearchGlobal(requestBody), new ObserverCallBack<List<SearchDTO>>() {
            @Override
            public void onNext(List<SearchDTO> searchDTOS) {
                // Each onNext gives the view exactly one outcome: the result list, or a failure
                // with a fixed message when the list is null.
                if (searchDTOS != null) {
                    mView.onSearchGlobal(searchDTOS);
                }else{
                    mView.onSearchGlobalFial("获取数据失败");
                }
            }

            @Override
            public void onError(int code, String message) {
                // The message from the error path is passed through unchanged and the code is
                // dropped.
                mView.onSearchGlobalFial(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
