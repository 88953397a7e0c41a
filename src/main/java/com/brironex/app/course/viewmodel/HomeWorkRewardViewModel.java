/*
 * Backs a reward screen that loads reward details for a course item and phase, saves the chosen
 * delivery address for that reward, and lists the user's saved addresses. The reward info and
 * address-saving calls go through an ArticleApi service, while the address list uses the inherited
 * remoteDataSource. Every call is passed to addCall and enqueued, and its callback posts to its
 * own MutableLiveData, exposed by a getter. The addressId given to the save request is not checked
 * against the loaded list, so the three requests stand independent of one another.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.HomeWorkStudyRewardVo;
import com.brironex.app.user.bean.AddressVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWorkRewardViewModel extends BaseCallViewModel {

    private String articleCode = "";

    /**
     * Used by the reward info and address-saving requests; the address list does not go through
     * it.
     */
    private ArticleApi apiService = HttpManager.getInstance().getApiService(ArticleApi.class);

    /**
     * Reward details on a 200 reply; null on a missing body, on a code other than 200 and 400003,
     * or on a transport failure.
     */
    private MutableLiveData<HomeWorkStudyRewardVo> homeWorkRewardInfoResult = new MutableLiveData<>();

    /**
     * Typed Object because success posts a fixed string rather than a payload; null means the save
     * did not succeed.
     */
    private MutableLiveData<Object> homeWorkRewardAddressResult = new MutableLiveData<>();

    /**
     * Saved addresses on a 200 reply; null on an error code or a failure.
     */
    private MutableLiveData<List<AddressVo>> addressListResult = new MutableLiveData<>();

    public HomeWorkRewardViewModel() {
    }

    public MutableLiveData<HomeWorkStudyRewardVo> getHomeWorkRewardInfoResult() {
        return homeWorkRewardInfoResult;
    }

    public MutableLiveData<Object> getHomeWorkRewardAddressResult() {
        return homeWorkRewardAddressResult;
    }

    public MutableLiveData<List<AddressVo>> getAddressListResult() {
        return addressListResult;
    }

    public void requestHomeWorkRewardInfo(Long courseItemId, Long phaseId) {
        getHomeWorkRewardInfo(courseItemId, phaseId);
    }

    public void requestHomeWorkRewardSendAddress(Long courseItemId, Long phaseId, Long addressId) {
        sendHomeWorkAddress(courseItemId, phaseId, addressId);
    }

    public void requestUserAddressList() {
        getAddressList();
    }

    private void getHomeWorkRewardInfo(Long courseItemId, Long phaseId) {

        // Both ids are optional here, and each is sent only when positive. For example, (12, 0)
        // sends just courseItemId=12, and (null, null) sends an empty map.
        Map<String, Object> params = new HashMap<>();
        if (courseItemId != null && courseItemId > 0) {
            params.put("courseItemId", courseItemId);
        }
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", phaseId);
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<HomeWorkStudyRewardVo>> call = apiService.getHomeWorkRewardInfo(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeWorkStudyRewardVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeWorkStudyRewardVo>> call, Response<ResponseInfo<HomeWorkStudyRewardVo>> response) {
                ResponseInfo<HomeWorkStudyRewardVo> data = response.body();

                // null is posted without a hint dialog, so any message for this case has to come
                // from the observer.
                if (data == null) {
                    homeWorkRewardInfoResult.postValue(null);
                    return;
                }
                // 200 posts the payload; 400003 calls toLogin() and leaves the LiveData unchanged;
                // any other code shows respMsg and posts null.
                if (data.respCode == 200) {
                    homeWorkRewardInfoResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    homeWorkRewardInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeWorkStudyRewardVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkRewardInfoResult.postValue(null);
            }
        });
    }

    private void sendHomeWorkAddress(Long courseItemId, Long phaseId, Long addressId) {

        Map<String, Object> params = new HashMap<>();
        // Unlike the info request, courseItemId and addressId are put even when null; only phaseId
        // is filtered to positive values.
        params.put("courseItemId", courseItemId);
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", phaseId);
        }
        params.put("addressId", addressId);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<Object>> call = apiService.getHomeWorkRewardAddress(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> data = response.body();
                if (data == null) {
                    homeWorkRewardAddressResult.postValue(null);
                    return;
                }
                // The reply carries no payload, so a fixed non-null string is posted to let
                // observers tell success apart from the null failure value.
                if (data.respCode == 200) {
                    homeWorkRewardAddressResult.postValue("保存成功");
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    homeWorkRewardAddressResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkRewardAddressResult.postValue(null);
            }
        });
    }

    /**
     * Public, and also reached through requestUserAddressList; it reads from remoteDataSource
     * rather than from apiService.
     */
    public void getAddressList() {
        Call<ResponseInfo<List<AddressVo>>> call = remoteDataSource.getAddressList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<AddressVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<AddressVo>>> call, Response<ResponseInfo<List<AddressVo>>> response) {
                ResponseInfo<List<AddressVo>> data = response.body();
                // With no body, nothing is posted, so an observer keeps whatever list it last
                // received.
                if (data == null) {
                    return;
                }
                if (data.respCode == 200) {
                    addressListResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    addressListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<AddressVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                addressListResult.postValue(null);
            }
        });
    }

}
