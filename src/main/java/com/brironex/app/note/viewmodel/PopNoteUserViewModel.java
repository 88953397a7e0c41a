/*
 * Loads two user lists over the note API and publishes each through its own LiveData: a paged list
 * of followed users, optionally filtered by nickname, and a list of recently mentioned users. The
 * page number and keyword are shared state. resetPage stores a keyword and returns to page 1,
 * while addPage advances the page and reuses the stored keyword, so resetPage must run first for a
 * filter to apply. Each request posts the data on response code 200 and calls toLogin without
 * posting on 400003. Every other outcome posts null.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopNoteUserViewModel extends BaseCallViewModel {

    private NoteApi apiService;
    /**
     * 1-based page index sent as pageNum; only resetPage sets it back to 1.
     */
    private int page = 1;

    /**
     * Null until resetPage runs; a blank value means no nickName filter is sent.
     */
    private String keyWord;

    private MutableLiveData<List<UserInfoBean>> followListResult;
    private MutableLiveData<List<UserNoticeVo>> latestAtListResult;

    public PopNoteUserViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        followListResult = new MutableLiveData<List<UserInfoBean>>();
        latestAtListResult = new MutableLiveData<List<UserNoticeVo>>();
    }

    // 关注列表
    public MutableLiveData<List<UserInfoBean>> getFollowListResult() {
        return followListResult;
    }

    public MutableLiveData<List<UserNoticeVo>> getLatestAtListResult() {
        return latestAtListResult;
    }

    /**
     * 刷新
     * @param keyWord
     */
    public void resetPage(String keyWord) {
        // For example, after two addPage calls page is 3, and this sets it back to 1 before the
        // fetch asks for the first page again.
        page = 1;
        this.keyWord = keyWord;
        getFollowUserList();
    }

    public void addPage() {
        // No upper bound is checked; the next request asks for page + 1 with whatever keyword
        // resetPage last stored.
        page += 1;
        getFollowUserList();
    }

    /**
     * True until addPage runs after the most recent resetPage.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    // 获取最近@人的人
    public void requestLatestAtList() {
        getLatestAtList();
    }

    /**
     * 获取关注用户列表
     */
    private void getFollowUserList() {
        // The body carries the current user's code, the page number, and nickName only when the
        // keyword has non-blank text.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userCode", UserUtils.getUserCode());
        map.put("pageNum", page);
        if(StringUtils.isNotBlank(this.keyWord)) {
            map.put("nickName",this.keyWord);
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<List<UserInfoBean>>> call = this.apiService.getFollowUserList(body);
        // The call is registered with the base view model before it is enqueued.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<UserInfoBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<UserInfoBean>>> call, Response<ResponseInfo<List<UserInfoBean>>> response) {
                ResponseInfo<List<UserInfoBean>> responseInfo = response.body();
                // Retrofit gives a null body for non-2xx HTTP statuses, and that case is published
                // as null like any other failure.
                if(responseInfo == null) {
                    followListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    followListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    // No value is posted here, so observers keep whatever list they last received.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    followListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<UserInfoBean>>> call, Throwable t) {
                // Network or conversion failures show a fixed hint and post null, matching the
                // error-code branch.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                followListResult.postValue(null);
            }
        });
    }

    private void getLatestAtList() {
        Call<ResponseInfo<List<UserNoticeVo>>> call = this.apiService.getLatestAtList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<UserNoticeVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<UserNoticeVo>>> call, Response<ResponseInfo<List<UserNoticeVo>>> response) {
                ResponseInfo<List<UserNoticeVo>> responseInfo = response.body();
                if(responseInfo == null) {
                    latestAtListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    latestAtListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    latestAtListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<UserNoticeVo>>> call, Throwable t) {
                // A failed call here posts null without showing a hint.
                latestAtListResult.postValue(null);
            }
        });
    }

}
