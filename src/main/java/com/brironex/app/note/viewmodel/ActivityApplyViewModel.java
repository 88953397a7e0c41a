/*
 * Loads an activity's details, then signs the user up for it either directly (free activities) or
 * by creating an order (paid ones), and publishes each outcome through LiveData that the UI
 * observes. getActivityDetails must run first, because it stores the activity code that both apply
 * requests reuse. Each request is registered with addCall and then enqueued. Its callback maps
 * respCode 200 to the returned data and 400003 to toLogin. On the apply paths, 420005 goes to the
 * shared fail message, and any other code shows the server message in a hint dialog.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityRewardVo;
import com.brironex.app.user.bean.OrderVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityApplyViewModel extends BaseCallViewModel {

    /**
     * Receives null when the body is missing, on an unknown error code or on network failure, so
     * observers must handle null as "no details".
     */
    private MutableLiveData<ActivityDetailsVo> activityDetailsResult = new MutableLiveData<>();
    //免费活动直接报名结果
    private MutableLiveData<ActivityRewardVo> mActivityApplyFreeResult = new MutableLiveData<>();
    //付费活动创建订单结果
    private MutableLiveData<OrderVo> mActivityApplyOrderResult = new MutableLiveData<>();
    //不满足报名条件时的提示
    private MutableLiveData<String> mActivityApplyFailResult = new MutableLiveData<>();
    //活动编号
    private String mActivityCode;

    public MutableLiveData<ActivityDetailsVo> getActivityDetailsResult() {
        return activityDetailsResult;
    }

    public MutableLiveData<ActivityRewardVo> getActivityApplyFreeResult() {
        return mActivityApplyFreeResult;
    }

    public MutableLiveData<OrderVo> getActivityApplyOrderResult() {
        return mActivityApplyOrderResult;
    }

    public MutableLiveData<String> getActivityApplyFailResult() {
        return mActivityApplyFailResult;
    }

    /**
     * 获取活动基本信息
     */
    public void getActivityDetails(String activityCode) {
        // The code is stored before the request starts. Until this method runs, mActivityCode is
        // null, and both apply requests send that null on.
        mActivityCode = activityCode;
        getActivityDetail();
    }
    /*参加免费活动*/
    public void requestActivityFreeApply(){
        getActivityFreeApply();
    }
    /*参加有价格的 活动*/

    public void requestActivityOrderApply(){
        getActivityOrderApply();
    }
    /**
     * 活动详情
     */
    private void getActivityDetail() {
        Call<ResponseInfo<ActivityDetailsVo>> call = remoteDataSource.getActivityDetails(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityDetailsVo>> call, Response<ResponseInfo<ActivityDetailsVo>> response) {
                ResponseInfo<ActivityDetailsVo> responseInfo = response.body();
                // Retrofit returns a null body for non-2xx responses, so this branch also covers
                // HTTP errors and posts null.
                if (responseInfo == null) {
                    activityDetailsResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    activityDetailsResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    activityDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityDetailsVo>> call, Throwable t) {
                // Shows a fixed "request failed" dialog and posts null, which matches the
                // null-body and unknown-code cases.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityDetailsResult.postValue(null);
            }
        });
    }
    private void getActivityFreeApply() {
        Call<ResponseInfo<ActivityRewardVo>> call = remoteDataSource.getActivityApply(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityRewardVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityRewardVo>> call, Response<ResponseInfo<ActivityRewardVo>> response) {
                ResponseInfo<ActivityRewardVo> responseInfo = response.body();
                if (responseInfo == null) {
                    mActivityApplyFreeResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // The returned reward is tagged with the message "success" before it is
                    // posted.
                    responseInfo.data.message = "success";
                    mActivityApplyFreeResult.postValue(responseInfo.data);
                }else if (responseInfo.respCode == 420005) {
                    mActivityApplyFailResult.postValue("不满足报名条件");
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    // For an unknown code, observers get null after the server's respMsg has been
                    // shown in a dialog.
                    mActivityApplyFreeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityRewardVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mActivityApplyFreeResult.postValue(null);
            }
        });
    }
    /**
     * 创建订单
     */
    private void getActivityOrderApply() {
        Call<ResponseInfo<OrderVo>> call = remoteDataSource.createActivityOrder(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OrderVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OrderVo>> call, Response<ResponseInfo<OrderVo>> response) {
                ResponseInfo<OrderVo> result = response.body();
                // Only here, for a null body, does the order LiveData receive null on an error
                // path.
                if (result == null) {
                    mActivityApplyOrderResult.postValue(null);
                    return;
                }
                if (result.respCode == 200) {
                    mActivityApplyOrderResult.postValue(result.data);
                }else if (result.respCode == 420005) {
                    mActivityApplyFailResult.postValue("不满足报名条件");
                } else if (result.respCode == 400003) {
                    toLogin();
                } else {
                    // Unlike the other two requests, an unknown code only shows the dialog, and
                    // nothing is posted to mActivityApplyOrderResult.
                    ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OrderVo>> call, Throwable t) {
                // A network failure here also only shows the dialog, so order observers get no
                // value.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }
}
