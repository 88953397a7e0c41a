/*
 * Fetches the wealth questionnaire, code lists and the saved report over Retrofit, and submits a
 * filled-in report. Each method registers one call with addCall and then enqueues it. Three of the
 * calls report through the LiveData fields, and every failure path (null body, non-200 respCode or
 * transport failure) posts null to them, so observers only need to test for null. Code lists take
 * a different path: they are packed with their codeType into a Bundle and sent on the event bus,
 * so a screen that asks for several code types can tell the replies apart.
 */
package com.brironex.app.produce.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.produce.bean.ChannelCodeBean;
import com.brironex.app.produce.bean.ChannelCodePageInfo;
import com.brironex.app.produce.bean.WealthQuestionBean;
import com.brironex.app.produce.bean.WealthReportBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 我的保障
 */

public class WealthEntryViewModel extends BaseCallViewModel   {

    /**
     * Filled by getWealthQuestionList with the questionnaire, or null when it could not be loaded.
     */
    public MutableLiveData<WealthQuestionBean> wealthQuestionResult = new MutableLiveData<>();
    /**
     * Filled by saveWealthReportVo with the server's non-empty string, the fallback "success", or
     * null on failure.
     */
    public MutableLiveData<String> wealthSaveResult = new MutableLiveData<>();
    /**
     * Filled by getWealthReportVo with the stored report, or null on any failure.
     */
    public MutableLiveData<WealthReportBean> wealthQueryResult = new MutableLiveData<>();


    /**
     * 我的保障问题填写
     */
    public void getWealthQuestionList() {
        Call<ResponseInfo<WealthQuestionBean>> call = remoteDataSource.getWealthQuestionList();
        // Registers the call with the base class before it is enqueued, as every request in this
        // model does.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<WealthQuestionBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<WealthQuestionBean>> call, Response<ResponseInfo<WealthQuestionBean>> response) {
                ResponseInfo<WealthQuestionBean> responseInfo = response.body();

                // Retrofit gives a null body for a non-2xx HTTP status, so this branch covers HTTP
                // errors as well as empty replies.
                if (responseInfo == null){
                    wealthQuestionResult.postValue(null);
                    return;
                }
                // Only respCode 200 counts as success, and data is posted as it is, so it can
                // still be null here.
                if (responseInfo.respCode == 200) {
                    wealthQuestionResult.postValue(responseInfo.data);
                } else {
                    wealthQuestionResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<WealthQuestionBean>> call, Throwable t) {
                // Network or parse failures end in the same null as a rejected reply.
                wealthQuestionResult.postValue(null);
            }
        });
    }


    /**
     *获取枚举
     */
    public void getCodeQuery(final String codeType) {
        // codeType is final so the callback can tag the result with the type that was asked for.
        Call<ResponseInfo<List<ChannelCodeBean>>> call = remoteDataSource.getCodeQuery(codeType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ChannelCodeBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ChannelCodeBean>>> call, Response<ResponseInfo<List<ChannelCodeBean>>> response) {
                ResponseInfo<List<ChannelCodeBean>> responseInfo = response.body();
                // Failures here post nothing at all, so a listener gets no event for this
                // codeType.
                if (responseInfo == null) {
                    return;
                }
                List<ChannelCodeBean> beanArrayList = responseInfo.data;
                // A null or empty list is handled like a failure and sends no event.
                if (responseInfo.respCode == 200 && !StringUtils.isEmpty(beanArrayList)) {
                    Bundle bundle = new Bundle();
                    ChannelCodePageInfo channelCodePageInfo = new ChannelCodePageInfo(beanArrayList, codeType);
                    // The receiver of WEALTH_PERMISSION_CODE_ENUM_CALLBACK must read the same
                    // "enumCodeInfo" key, and putSerializable requires ChannelCodePageInfo to be
                    // Serializable.
                    bundle.putSerializable("enumCodeInfo", channelCodePageInfo);
                    EventBusUtil.postEvent(EventCode.WEALTH_PERMISSION_CODE_ENUM_CALLBACK, bundle);

                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ChannelCodeBean>>> call, Throwable t) {

            }
        });

    }


    public void saveWealthReportVo(WealthReportBean bean){
        Call<ResponseInfo<String>> call = remoteDataSource.saveWealthReportVo(bean);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null){
                    wealthSaveResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // A 200 reply with empty data still counts as success. For example, data ""
                    // becomes "success", while data "R1" is posted unchanged, so null stays the
                    // only failure signal.
                    String result = StringUtils.isNotEmpty(responseInfo.data) ? responseInfo.data : "success";
                    wealthSaveResult.postValue(result);
                } else {
                    wealthSaveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                wealthSaveResult.postValue(null);
            }
        });
    }

    public void getWealthReportVo(){
        // Passes null as the token argument, unlike WealthReportViewModel, which passes a token
        // from its caller.
        Call<ResponseInfo<WealthReportBean>> call = remoteDataSource.getWealthReportVo(null);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<WealthReportBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<WealthReportBean>> call, Response<ResponseInfo<WealthReportBean>> response) {
                ResponseInfo<WealthReportBean> responseInfo = response.body();
                // A null body and a non-200 code share one branch and follow the same null rule as
                // the other fields.
                if (responseInfo == null || responseInfo.respCode != 200){
                    wealthQueryResult.postValue(null);
                }else{
                    wealthQueryResult.postValue(responseInfo.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<WealthReportBean>> call, Throwable t) {
                wealthQueryResult.postValue(null);
            }
        });
    }

}
