/*
 * Sends a follow or unfollow request and two paged user-list requests through NoteApi, and reports
 * each outcome through its own LiveData. Each method puts its arguments in a map, turns the map
 * into a request body with HttpHelper, hands the Retrofit call to the base class through addCall,
 * and then enqueues it. In every callback, a null body, an unexpected respCode or a network
 * failure ends as a null post, while code 400003 calls toLogin() and posts nothing. A successful
 * follow change is also posted as a USER_FOLLOW event-bus event that carries the user code and
 * status.
 */
package com.brironex.app.note.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteFollowUserViewModel extends BaseCallViewModel {
    /**
     * Retrofit service that the constructor obtains once from HttpManager; all three requests in
     * this class share it.
     */
    private NoteApi apiService;
    /**
     * Holds the pos argument of the last successful followNoteUser, or null after any failure, so
     * observers learn which row the change belongs to.
     */
    private MutableLiveData<Integer> followedNoteUserResult;
    /**
     * Holds the list from the last getFollowUserList reply as returned, one page per post; pages
     * are not merged here.
     */
    private MutableLiveData<List<UserInfoBean>> followListResult;
    /**
     * Holds the list from the last getFollowFansUserList reply, kept apart from followListResult
     * so both can be observed at once.
     */
    private MutableLiveData<List<UserInfoBean>> followFansListResult;

    public NoteFollowUserViewModel() {
        this.apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        this.followedNoteUserResult = new MutableLiveData<>();
        this.followListResult = new MutableLiveData<>();
        this.followFansListResult = new MutableLiveData<>();
    }


    public MutableLiveData<Integer> getFollowedNoteUserResult() {
        return followedNoteUserResult;
    }


    public MutableLiveData<List<UserInfoBean>> getFollowListResult() {
        return followListResult;
    }
    public MutableLiveData<List<UserInfoBean>> getFollowFansListResult() {
        return followFansListResult;
    }

    /**
     * Sets the follow state of userCode to status; pos is never sent and is only echoed back on
     * success. For example, followNoteUser("u1", 1, 3) with a 200 reply posts 3 and sends a
     * USER_FOLLOW event carrying "u1" and 1.
     */
    public void followNoteUser(String userCode, final int status, final int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("followedUserCode", userCode);
        params.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> followNoteUserCall = apiService.followNoteUser(body);
        addCall(followNoteUserCall);
        followNoteUserCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> result = response.body();
                // Retrofit leaves body() null for non-2xx HTTP statuses, so those statuses also
                // land here and are reported like a failure.
                if (result == null) {
                    followedNoteUserResult.postValue(null);
                } else {
                    if (result.respCode == 200) {
                        followedNoteUserResult.postValue(pos);


                        // The event carries the status that was requested, not a value read from
                        // the response, because the reply body is never read on success.
                        Bundle bundle = new Bundle();
                        bundle.putString("event_user_code", userCode);
                        bundle.putInt("event_user_follow_status", status);
                        EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                    } else if (result.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        followedNoteUserResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for bodies it could not convert;
                // both end in a hint dialog and a null post.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                followedNoteUserResult.postValue(null);
            }
        });
    }

    /**
     * Requests one page of users for userCode, using pageNum = page. No page state is kept here,
     * so the caller tracks the page number and appends each list.
     */
    public void getFollowUserList(String userCode, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("pageNum", page);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<UserInfoBean>>> getFollowUserListCall = apiService.getFollowUserList(body);
        addCall(getFollowUserListCall);
        getFollowUserListCall.enqueue(new Callback<ResponseInfo<List<UserInfoBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<UserInfoBean>>> call, Response<ResponseInfo<List<UserInfoBean>>> response) {
                ResponseInfo<List<UserInfoBean>> result = response.body();
                if (result == null) {
                    followListResult.postValue(null);
                } else {
                    if (result.respCode == 200) {
                        // result.data is posted unchanged; an empty list and a null list both
                        // reach the observer as they are.
                        followListResult.postValue(result.data);
                    } else if (result.respCode == 400003){
                        // As in followNoteUser, this path posts nothing to followListResult.
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        followListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<UserInfoBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);

                followListResult.postValue(null);
            }
        });
    }

    /**
     * Follows the same flow as getFollowUserList, but goes through getFollowFansUserList and posts
     * to followFansListResult.
     */
    public void getFollowFansUserList(String userCode, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("pageNum", page);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<UserInfoBean>>> getFollowFansUserListCall = apiService.getFollowFansUserList(body);
        addCall(getFollowFansUserListCall);
        getFollowFansUserListCall.enqueue(new Callback<ResponseInfo<List<UserInfoBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<UserInfoBean>>> call, Response<ResponseInfo<List<UserInfoBean>>> response) {
                ResponseInfo<List<UserInfoBean>> result = response.body();
                if (result == null) {
                    followFansListResult.postValue(null);
                } else {
                    if (result.respCode == 200) {
                        followFansListResult.postValue(result.data);
                    } else if (result.respCode == 400003){
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        // The server's respMsg is shown before the null post, so a failed fans
                        // page surfaces the server's own text.
                        followFansListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<UserInfoBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);

                // Network failures post null just like server errors, so observers cannot tell the
                // two apart from the value alone.
                followFansListResult.postValue(null);
            }
        });
    }

}
