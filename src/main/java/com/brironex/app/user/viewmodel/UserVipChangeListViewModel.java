/*
 * Loads a paged list of VIP change records from UserApi and posts each page, or null on most
 * failures, to a LiveData that the screen observes. resetVipRecordList restarts at page 1, and
 * addVipRecordList moves to the next page or retries the one that failed. pageNum and
 * lastPageFailed are shared between these callers and the asynchronous Retrofit callbacks. Each
 * request captures the page it asked for, so a late failure of an older request cannot mark the
 * current page as failed.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.UserApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.UserVipChangeListVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserVipChangeListViewModel extends BaseCallViewModel {

    private UserApi apiService;
    /**当前分页页数*/
    int pageNum = 1;
    /**最近一次请求的页是否失败*/
    private boolean lastPageFailed = false;
    /**
     * Gets the page data on respCode 200. Gets null when the body is missing, on a network
     * failure, or on any other code except 400003, which posts nothing.
     */
    private MutableLiveData<PageInfo<UserVipChangeListVo>> vipRecordListResult = new MutableLiveData<>();

    public UserVipChangeListViewModel() {
        apiService = HttpManager.getInstance().getApiService(UserApi.class);
    }

    public MutableLiveData<PageInfo<UserVipChangeListVo>> getVipRecordListResult() {
        return vipRecordListResult;
    }

    public void resetVipRecordList() {
        pageNum = 1;
        getVipRecordList();
    }

    /**
     * The page number goes up before the request is made, unless the last page request failed,
     * in which case that page is requested again.
     */
    public void addVipRecordList() {
        // Example: page 3 fails, so lastPageFailed is true and the next call asks for page 3
        // again. Once that succeeds the flag stays false, and the call after it asks for page 4.
        if (!lastPageFailed) {
            pageNum++;
        }
        getVipRecordList();
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }


    private void getVipRecordList() {
        Map<String, Object> params = new HashMap<>();
        // A copy of the page at send time, because reset or load-more can change pageNum before
        // the callback runs.
        final int requestedPage = pageNum;
        // Cleared before every request, so a retry that succeeds leaves the flag false.
        lastPageFailed = false;
        params.put("pageNum", pageNum);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<UserVipChangeListVo>>> call = apiService.getUserVipChangeList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<UserVipChangeListVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<UserVipChangeListVo>>> call, Response<ResponseInfo<PageInfo<UserVipChangeListVo>>> response) {
                ResponseInfo<PageInfo<UserVipChangeListVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    markPageFailed(requestedPage);
                    vipRecordListResult.postValue(null);
                } else {
                    if (responseInfo.respCode == 200) {
                        vipRecordListResult.postValue(responseInfo.data);
                    } else if (responseInfo.respCode == 400003) {
                        markPageFailed(requestedPage);
                        toLogin();
                    } else {
                        markPageFailed(requestedPage);
                        ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                        vipRecordListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<UserVipChangeListVo>>> call, Throwable t) {
                markPageFailed(requestedPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                vipRecordListResult.postValue(null);
            }
        });
    }

    private void markPageFailed(int requestedPage) {
        // Example: a page 2 request is in flight and a reset sets pageNum to 1. When page 2 then
        // fails, 2 != 1, so the flag for page 1 is left untouched.
        if (requestedPage == pageNum) {
            lastPageFailed = true;
        }
    }
}
