/*
 * Loads a user's study records one page at a time and posts each page to a single LiveData.
 * resetPage and addPage first set the page number and then fetch, so each request uses the page
 * just chosen. Pages are not merged here, so observers use isFirstPage to tell the first page from
 * later ones.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.MyStudyRecordVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStudyNoteViewModel extends BaseCallViewModel {

    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    /**
     * 1-based page sent as pageNum; only resetPage and addPage change it.
     */
    private int mPage = 1;

    private MutableLiveData<PageInfo<MyStudyRecordVo>> mStudyListResult = new MutableLiveData<>();
    public MutableLiveData<PageInfo<MyStudyRecordVo>> getStudyListResult() {
        return mStudyListResult;
    }

    public void resetPage() {
        mPage = 1;
        getStudyList();
    }
    public void addPage() {
        mPage++;
        getStudyList();
    }
    public boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * Sends only pageNum. Observers get the page object on code 200. They get null on an empty
     * body, on an error code other than 400003, or on a failed call, and the last two also show a
     * hint dialog. On 400003 toLogin runs and nothing is posted.
     */
    private void getStudyList() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("pageNum", mPage);

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqMap);
        Call<ResponseInfo<PageInfo<MyStudyRecordVo>>> call = apiService.getUserStudyRecord(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<MyStudyRecordVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<MyStudyRecordVo>>> call, Response<ResponseInfo<PageInfo<MyStudyRecordVo>>> response) {
                ResponseInfo<PageInfo<MyStudyRecordVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    mStudyListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    mStudyListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    mStudyListResult.postValue(null);
                }
            }
            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<MyStudyRecordVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mStudyListResult.postValue(null);
            }
        });
    }

}
