/*
 * Loads one day of the VIP guide handbook, either today's entry or a chosen day, and posts it into
 * one LiveData field observed through getVipGuideTodayResult. getVipGuideDays picks the request by
 * its argument. Both requests share the same response handling, including a hint dialog on server
 * errors and on network failure. Because both write to the same field, when two are in flight the
 * one that answers last decides what observers see.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.VipGuideHandBookBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipHandBookViewModel extends BaseCallViewModel {
    private ApiServiceImpl apiService= HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    private MutableLiveData<VipGuideHandBookBean> vipGuideTodayResult=new MutableLiveData<>();

    public MutableLiveData<VipGuideHandBookBean> getVipGuideTodayResult() {
        return vipGuideTodayResult;
    }

    /**
     * -1 asks for today. Any other value, e.g. 3, is sent as adviceDay 3 with no range check here,
     * so other negatives also go to the server.
     */
    public void getVipGuideDays(int dayIndex){
        if(dayIndex==-1){
            getVipGuideToday();
        }else {
            getVipGuideDay(dayIndex);
        }
    }

    private void getVipGuideToday(){
        Call<ResponseInfo<VipGuideHandBookBean>>call=apiService.getVipGuideToday();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<VipGuideHandBookBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<VipGuideHandBookBean>> call, Response<ResponseInfo<VipGuideHandBookBean>> response) {
                ResponseInfo<VipGuideHandBookBean> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        vipGuideTodayResult.postValue(result.data);
                    } else if(result.respCode == 400003){
                        // Code 400003 calls toLogin and posts nothing, so observers get no value
                        // for this request.
                        toLogin();
                    }else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        vipGuideTodayResult.postValue(null);
                    }
                } else {
                    vipGuideTodayResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<VipGuideHandBookBean>> call, Throwable t) {
                // Unlike the server-error branch, the dialog text here is a fixed string, not
                // respMsg.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                vipGuideTodayResult.postValue(null);
            }
        });
    }

    private void getVipGuideDay(int dayIndex){
        Map<String, Object> mapParams = new HashMap<>();
        // The day index is boxed into the map under adviceDay and turned into the request body by
        // HttpHelper.bulidRequestBody.
        mapParams.put("adviceDay", dayIndex);

        RequestBody requestBody = HttpHelper.bulidRequestBody(mapParams);
        // Same service method name as the today request, but the overload that takes a body.
        Call<ResponseInfo<VipGuideHandBookBean>>call=apiService.getVipGuideToday(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<VipGuideHandBookBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<VipGuideHandBookBean>> call, Response<ResponseInfo<VipGuideHandBookBean>> response) {
                ResponseInfo<VipGuideHandBookBean> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        // Posts to the same field as the today request, so observers cannot tell
                        // which request produced a value.
                        vipGuideTodayResult.postValue(result.data);
                    } else if(result.respCode == 400003){
                        toLogin();
                    }else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        vipGuideTodayResult.postValue(null);
                    }
                } else {
                    vipGuideTodayResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<VipGuideHandBookBean>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                vipGuideTodayResult.postValue(null);
            }
        });
    }
}
