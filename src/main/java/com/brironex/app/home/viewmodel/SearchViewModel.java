/*
 * Loads search data for the search screen: hot terms, the user's history, and paged global results
 * for a tab. It also asks the backend to clear history. Each call goes through remoteDataSource
 * and is registered with addCall. Results land in public SingleLiveEvent fields that the view
 * observes directly. For these three requests, an empty body, an error code or a network failure
 * each post null, so a finished request always produces a value. There is no login redirect: every
 * non-200 code is shown as a hint dialog.
 */
package com.brironex.app.home.viewmodel;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.SingleLiveEvent;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.constant.SearchTabEnum;
import com.brironex.app.home.dto.SearchDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends BaseCallViewModel {

    /**
     * Written only by getSearchHot. The getSearchHistory and getSearchGlobal fields below follow
     * the same rule.
     */
    public SingleLiveEvent<List<SearchBean>> searchHotResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SearchBean>> searchHistoryResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SearchDTO>> searchGlobalResult = new SingleLiveEvent<>();

    /**
     * Fetches the hot search terms. The list goes to searchHotResult on code 200, and null is
     * posted in every other case.
     */
    public void getSearchHot(){
        Call<ResponseInfo<List<SearchBean>>> call = remoteDataSource.getSearchHotV2();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SearchBean>>> call, Response<ResponseInfo<List<SearchBean>>> response) {
                ResponseInfo<List<SearchBean>> body = response.body();
                // Posting null here, instead of returning silently, lets the view stop a loading
                // state even when the response carried no parsable body.
                if(body == null){
                    searchHotResult.postValue(null);
                    return;
                }
                if(body.respCode == 200){
                    searchHotResult.postValue(body.data);
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    searchHotResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SearchBean>>> call, Throwable t) {
                // Network failure posts null with no dialog. The view cannot tell it apart from an
                // empty body.
                searchHotResult.postValue(null);
            }
        });
    }

    /**
     * Same flow as getSearchHot, against the history endpoint, with results in
     * searchHistoryResult.
     */
    public void getSearchHistory(){
        Call<ResponseInfo<List<SearchBean>>> call = remoteDataSource.getSearchHistoryV2();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SearchBean>>> call, Response<ResponseInfo<List<SearchBean>>> response) {
                ResponseInfo<List<SearchBean>> body = response.body();
                if(body == null){
                    searchHistoryResult.postValue(null);
                    return;
                }
                if(body.respCode == 200){
                    searchHistoryResult.postValue(body.data);
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    searchHistoryResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SearchBean>>> call, Throwable t) {
                searchHistoryResult.postValue(null);
            }
        });
    }

    /**
     * Fires the clear-history request and ignores both success and failure. No field is updated,
     * so a caller that wants the cleared state must reload history itself, for example by calling
     * getSearchHistory.
     */
    public void getSearchClear(){
        Call<ResponseInfo<String>> call = remoteDataSource.getSearchClearV2();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    /**
     * tab must be non-null, because tab.code is read before the request is built. keyword,
     * optimize, page and pageSize are passed through unchanged. Each call returns one page, and
     * merging pages is left to the observer of searchGlobalResult.
     */
    public void getSearchGlobal(String keyword, boolean optimize, int page, int pageSize, SearchTabEnum tab){
        Call<ResponseInfo<List<SearchDTO>>> call = remoteDataSource.getSearchGlobalV2(keyword, optimize, page, pageSize, tab.code);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SearchDTO>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SearchDTO>>> call, Response<ResponseInfo<List<SearchDTO>>> response) {
                ResponseInfo<List<SearchDTO>> body = response.body();
                if(body == null){
                    searchGlobalResult.postValue(null);
                    return;
                }
                // The posted list is only the requested page, for example page 2 with pageSize 20.
                // It does not accumulate earlier pages.
                if(body.respCode == 200){
                    searchGlobalResult.postValue(body.data);
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    searchGlobalResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SearchDTO>>> call, Throwable t) {
                // A failed page request posts null, so an observer that appends pages must skip
                // null instead of clearing what it already shows.
                searchGlobalResult.postValue(null);
            }
        });
    }
}
