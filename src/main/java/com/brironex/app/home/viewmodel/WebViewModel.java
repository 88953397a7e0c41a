/*
 * Requests the VIP user report for the web screen and posts it into vipReportResult, which
 * observers read through getVipReportResult. requestVipReport is the only public trigger. It
 * delegates to a private method that enqueues the call and passes it to addCall.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.home.bean.VipReportBean;
import com.brironex.app.user.util.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewModel extends BaseCallViewModel {
    /**
     * Service proxy from HttpManager. getVipUserReport is its only use here.
     */
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    private MutableLiveData<VipReportBean> vipReportResult = new MutableLiveData<>();
    public MutableLiveData<VipReportBean> getVipReportResult() {
        return vipReportResult;
    }

    public void requestVipReport() {
        getVipReportDialog();
    }

    /**
     * vip专享弹窗
     */
    private void getVipReportDialog() {
        Call<ResponseInfo<VipReportBean>> call = apiHomeService.getVipUserReport();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<VipReportBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<VipReportBean>> call, Response<ResponseInfo<VipReportBean>> response) {
                ResponseInfo<VipReportBean> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        // A report is posted only when respCode is 200, the user is logged in when
                        // the response arrives, and data is non-null. Every other outcome,
                        // including a null body, a server error code or a network failure, posts
                        // null without any dialog.
                        if (UserUtils.isLogin()) {
                            if(result.data != null) {
                                vipReportResult.postValue(result.data);
                            }else {
                                vipReportResult.postValue(null);
                            }
                        } else {
                            vipReportResult.postValue(null);
                        }
                    } else {
                        vipReportResult.postValue(null);
                    }
                } else {
                    vipReportResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<VipReportBean>> call, Throwable t) {
                vipReportResult.postValue(null);
            }
        });
    }

}
