/*
 * Fetches help-center categories and the entries of one category from the remote data source, and
 * posts each result to its own LiveData. Each request is registered with addCall before it is
 * enqueued. Every kind of failure (no body, a response code other than 200, or a transport error)
 * is turned into a posted null, so observers must read null as nothing to show.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.user.bean.HelpCenterCategoryVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 帮助中心
 */
public class HelpCenterViewModel extends BaseCallViewModel {

    /**
     * Holds the latest category list, or null when the last category request failed in any way.
     */
    public MutableLiveData<List<HelpCenterCategoryVo>> categoryResult = new MutableLiveData<>();
    /**
     * Holds the entries for the most recently answered getHelpCenterList call, so with overlapping
     * calls the response that arrives last wins.
     */
    public MutableLiveData<List<HelpCenterCategoryVo>> listResult = new MutableLiveData<>();

    public void getHelpCenterCategory() {
        Call<ResponseInfo<List<HelpCenterCategoryVo>>> call = remoteDataSource.getHelpCenterCategory();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<HelpCenterCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<HelpCenterCategoryVo>>> call, Response<ResponseInfo<List<HelpCenterCategoryVo>>> response) {
                ResponseInfo<List<HelpCenterCategoryVo>> body = response.body();
                // A missing body and a non-200 code are handled alike and show no message to the
                // user.
                if (body == null || body.respCode != 200) {
                    categoryResult.postValue(null);
                } else {
                    categoryResult.postValue(body.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HelpCenterCategoryVo>>> call, Throwable t) {
                // Transport errors also post null silently, unlike the other view models here,
                // which show a hint dialog.
                categoryResult.postValue(null);
            }
        });
    }

    public void getHelpCenterList(Long categoryId) {
        // categoryId goes to the data source unchanged, and the entries reuse the category item
        // type.
        Call<ResponseInfo<List<HelpCenterCategoryVo>>> call = remoteDataSource.getHelpCenterList(categoryId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<HelpCenterCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<HelpCenterCategoryVo>>> call, Response<ResponseInfo<List<HelpCenterCategoryVo>>> response) {
                ResponseInfo<List<HelpCenterCategoryVo>> body = response.body();
                if (body == null || body.respCode != 200) {
                    listResult.postValue(null);
                } else {
                    listResult.postValue(body.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HelpCenterCategoryVo>>> call, Throwable t) {
                listResult.postValue(null);
            }
        });
    }
}
