/*
 * Loads one page of feedback entries, ten per page, and posts the PageInfo to feedbackListResult.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.user.bean.FeedBackVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：FeedbackListViewModel
 */
public class FeedbackListViewModel extends BaseCallViewModel {

    public MutableLiveData<PageInfo<FeedBackVo>> feedbackListResult = new MutableLiveData<>();

    public void getFeedBackList(int page) {
        Call<ResponseInfo<PageInfo<FeedBackVo>>> call =
                remoteDataSource.getFeedBackList(page,10);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<FeedBackVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<FeedBackVo>>> call, Response<ResponseInfo<PageInfo<FeedBackVo>>> response) {
                final ResponseInfo<PageInfo<FeedBackVo>> responseInfo = response.body();
                // Every outcome other than a body with respCode 200 posts null and shows no
                // dialog, so the observer handles null itself.
                if (responseInfo != null&&responseInfo.respCode == 200)
                    feedbackListResult.postValue(responseInfo.data);
                else
                    feedbackListResult.postValue(null);
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<FeedBackVo>>> call, Throwable t) {
                feedbackListResult.postValue(null);
            }
        });
    }
}
