/*
 * Loads the wealth report for a user token, merges answers given before login, creates a consult
 * order and requests payment data for it. Each method enqueues one Retrofit call registered
 * through addCall and reports through a LiveData field, posting null when it fails. getWealthMerge
 * calls getWealthReportVo when it succeeds, so both the merge and the reload report through
 * wealthQueryResult. A 400003 code from createOrder calls toLogin instead of posting to
 * createOrderResult.
 */
package com.brironex.app.produce.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.produce.activity.WealthEntryActivity;
import com.brironex.app.produce.bean.WealthReportBean;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.UserInfoUpdateBean;
import com.brironex.app.user.bean.WxOrderResult;
import com.brironex.app.user.util.GlobalUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WealthReportViewModel extends BaseCallViewModel {
    /**
     * Shared by getWealthReportVo and getWealthMerge, so a failed merge also shows up here as null
     * and looks the same as a failed load.
     */
    public MutableLiveData<WealthReportBean> wealthQueryResult = new MutableLiveData<>();
    /**
     * Holds the created order, or null. It gets no value when the server returns 400003.
     */
    public MutableLiveData<OrderVo> createOrderResult = new MutableLiveData<>();
    /**
     * Holds the payment data for an order, or null when the request fails.
     */
    public MutableLiveData<WxOrderResult> wxPayOrderResult = new MutableLiveData<>();

    public void getWealthReportVo(String userToken){
        // The userToken goes straight to the remote data source. getWealthMerge passes its own
        // token on to this call.
        Call<ResponseInfo<WealthReportBean>> call = remoteDataSource.getWealthReportVo(userToken);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<WealthReportBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<WealthReportBean>> call, Response<ResponseInfo<WealthReportBean>> response) {
                ResponseInfo<WealthReportBean> responseInfo = response.body();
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


    /**
     * 合并未登录之前产生的数据
     */
    public void getWealthMerge(final String userToken){
        Call<ResponseInfo<String>> call = remoteDataSource.getWealthMerge(userToken);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null || responseInfo.respCode != 200){
                    wealthQueryResult.postValue(null);
                }else{
                    // After a successful merge, the value stored under the ANSWER_REPORT_BEAN key
                    // is set to null. The report is then reloaded with the same token, so the
                    // merged result arrives through wealthQueryResult.
                    GlobalUtils.set(WealthEntryActivity.Companion.getANSWER_REPORT_BEAN(),null);
                    getWealthReportVo(userToken);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                wealthQueryResult.postValue(null);
            }
        });
    }

    public void createOrder(String spuId) {
        // The order type is always "insurance_consult", and spuId picks the product. The third
        // argument is the same on every call.
        Call<ResponseInfo<OrderVo>> call = remoteDataSource.createOrder(
                "insurance_consult", spuId, "3de625991269");
        addCall(call);
        call.enqueue(new retrofit2.Callback<ResponseInfo<OrderVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OrderVo>> call, Response<ResponseInfo<OrderVo>> response) {
                ResponseInfo<OrderVo> responseInfo = response.body();
                // A null body posts null, like the other failure branches.
                if (responseInfo == null) {
                    createOrderResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {

                    createOrderResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // Code 400003 leads to toLogin and posts nothing, so an observer of
                    // createOrderResult gets no value in this case.
                    toLogin();
                } else {
                    // Any other code shows the server's respMsg in a dialog built from mContext,
                    // and then posts null.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    createOrderResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OrderVo>> call, Throwable t) {
                createOrderResult.postValue(null);
            }
        });
    }

    /**
     * 微信订单
     */
    public void wxPayOrder(final String orderNo) {
        // The second argument is always an empty string here. Both failure paths below post null.
        Call<ResponseInfo<WxOrderResult>> call = remoteDataSource.wxPayOrderV2(orderNo, "");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<WxOrderResult>>() {
            @Override
            public void onResponse(Call<ResponseInfo<WxOrderResult>> call, Response<ResponseInfo<WxOrderResult>> response) {
                ResponseInfo<WxOrderResult> responseInfo = response.body();
                if (responseInfo == null || responseInfo.respCode != 200) {
                    wxPayOrderResult.postValue(null);
                } else {
                    wxPayOrderResult.postValue(responseInfo.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<WxOrderResult>> call, Throwable t) {
                wxPayOrderResult.postValue(null);
            }
        });
    }

    public void updateUser(UserInfoUpdateBean userInfoUpdateBean) {
        // Both callbacks are empty, so no observer learns how the update turned out.
        Call<ResponseInfo<String>> call = remoteDataSource.updateUser(userInfoUpdateBean);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }
}
