/*
 * Loads one activity's details and claims a task reward, publishing each outcome through a public
 * LiveData. Set mActivityCode before calling getActivityDetail. Reward claims take the reward
 * object directly as input. Both requests are registered with addCall before being enqueued. Null
 * on either LiveData means the call produced no usable result.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityTaskRewardVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMapViewModel extends BaseCallViewModel {
    public MutableLiveData<ActivityDetailsVo> activityDetailsResult = new MutableLiveData<>();
    public MutableLiveData<ActivityTaskRewardVo> receiveRewardResult = new MutableLiveData<>();
    /**
     * Must be set before getActivityDetail, which sends it unchanged.
     */
    public String mActivityCode;

    /**
     * 获取活动详情
     */
    public void getActivityDetail() {
        // 200 posts data and 400003 calls toLogin() without posting. Any other code shows respMsg
        // and posts null. A transport failure shows a fixed hint and posts null.
        Call<ResponseInfo<ActivityDetailsVo>> call = remoteDataSource.getActivityDetails(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityDetailsVo>> call, Response<ResponseInfo<ActivityDetailsVo>> response) {
                ResponseInfo<ActivityDetailsVo> resultInfo = response.body();
                if (resultInfo == null) {
                    activityDetailsResult.postValue(null);
                    return;
                }
                if (resultInfo.respCode == 200) {
                    activityDetailsResult.postValue(resultInfo.data);
                } else if (resultInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultInfo.respMsg, false);
                    activityDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityDetailsVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityDetailsResult.postValue(null);
            }
        });
    }

    /**
     * 领取活动奖励
     */
    public void receiveActivityReward(ActivityTaskRewardVo rewardVo) {
        // Sends the whole rewardVo. The response payload is only a String, and it is never read.
        Call<ResponseInfo<String>> call = remoteDataSource.receiveActivityReward(rewardVo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultInfo = response.body();
                if (resultInfo == null) {
                    receiveRewardResult.postValue(null);
                    return;
                }
                if (resultInfo.respCode == 200) {
                    // On success, posts back the same rewardVo that was passed in, so observers
                    // know which reward was claimed.
                    receiveRewardResult.postValue(rewardVo);
                } else {
                    // Other codes, including 400003, end up here. A dialog appears only if respMsg
                    // is non-empty, and it uses the no-argument ToastUtil.getInstance().
                    if (StringUtils.isNotEmpty(resultInfo.respMsg)) {
                        ToastUtil.getInstance().showHintDialog(resultInfo.respMsg);
                    }
                    receiveRewardResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // A transport failure shows no dialog and only posts null.
                receiveRewardResult.postValue(null);
            }
        });
    }
}
