/*
 * Lists the reward entries of a study phase and claims one of them, using an ArticleApi service
 * created in the constructor. The list goes to studyRewardResult. The claim outcome goes to
 * studyRewardReceiveResult as a fixed success string or null. The request* methods only forward to
 * public get* methods with the same parameters, so callers can use either. Both requests drop the
 * phase filter when phaseId is null or "0".
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.TrainStudyRewardVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseStudyRewardViewModel extends BaseCallViewModel {

    private ArticleApi apiService;
    private MutableLiveData<List<TrainStudyRewardVo>> studyRewardResult;
    /**
     * Holds a fixed success text after a 200 claim and null after any failure; the response data
     * itself is never read.
     */
    private MutableLiveData<String> studyRewardReceiveResult;

    public CourseStudyRewardViewModel() {
        apiService = HttpManager.getInstance().getApiService(ArticleApi.class);
        studyRewardResult = new MutableLiveData<>();
        studyRewardReceiveResult = new MutableLiveData<>();
    }

    public MutableLiveData<List<TrainStudyRewardVo>> getStudyRewardResult() {
        return studyRewardResult;
    }
    public MutableLiveData<String> getStudyRewardReceiveResult() {
        return studyRewardReceiveResult;
    }

    public void requestStudyRewardList(String phaseId) {
        getStudyRewardList(phaseId);
    }

    public void requestStudyRewardReceive(String phaseId,String rewardId) {
        getStudyRewardReceive(phaseId,rewardId);
    }


    /**
     * 查询学习周期奖励列表
     *
     * @param phaseId
     */
    public void getStudyRewardList( String phaseId) {
        Map<String, Object> params = new HashMap<>();
        // Same phase rule as the claim request: null or "0" leaves phaseId out of the body, and
        // any other string is sent as is.
        if (phaseId!=null&&!phaseId.equals("0")){
            params.put("phaseId", String.valueOf(phaseId));
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<TrainStudyRewardVo>>> call = apiService.getStudyRewardList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<TrainStudyRewardVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<TrainStudyRewardVo>>> call, Response<ResponseInfo<List<TrainStudyRewardVo>>> response) {
                ResponseInfo<List<TrainStudyRewardVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    studyRewardResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    studyRewardResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    studyRewardResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<TrainStudyRewardVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                studyRewardResult.postValue(null);
            }
        });
    }

    /**
     * 领取周期奖励
     * @param phaseId
     * @param rewardId
     */
    public void getStudyRewardReceive(String phaseId,String rewardId) {
        // Builds the claim body: phaseId only when it is set and not "0", rewardId as given, and
        // type fixed to "1". HashMap accepts a null rewardId, so a null one is still put in the
        // map.
        Map<String, Object> params = new HashMap<>();
        if (phaseId!=null&&!phaseId.equals("0")){
            params.put("phaseId", String.valueOf(phaseId));
        }
        params.put("rewardId", rewardId);
        params.put("type", "1");
        RequestBody body = HttpHelper.bulidRequestBody(params);
        // The payload is typed Object because only respCode decides the outcome.
        Call<ResponseInfo<Object>> call = apiService.getReceiveStudyReward(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    studyRewardReceiveResult.postValue(null);
                    return;
                }
                // The claim has no 400003 branch, so that code shows respMsg and posts null like
                // any other error code.
                if (responseInfo.respCode == 200) {
                    studyRewardReceiveResult.postValue("领取成功");
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    studyRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                // A transport failure shows a claim-specific message instead of the generic
                // request-failed text used by the list call.
                ToastUtil.getInstance(mContext).showHintDialog("领取失败", false);
                studyRewardReceiveResult.postValue(null);
            }
        });
    }
}
