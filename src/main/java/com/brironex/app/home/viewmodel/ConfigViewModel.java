/*
 * Fetches the object-storage configuration and, on response code 200, passes its data to init on
 * OssServiceUtil's shared instance. A null body, any other code or a network failure leaves that
 * instance untouched.
 */
package com.brironex.app.home.viewmodel;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.home.bean.AliConfigBean;
import com.brironex.app.home.util.OssServiceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigViewModel  extends BaseCallViewModel {

    public void getOSSConfig() {
        Call<ResponseInfo<AliConfigBean>> requestCall = remoteDataSource.getAliConfig();
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<AliConfigBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<AliConfigBean>> call, Response<ResponseInfo<AliConfigBean>> response) {
                ResponseInfo<AliConfigBean> body=response.body();
                if(body==null)return;
                // The data is passed on without a null check, so a 200 reply with no data still
                // reaches init.
                if(body.respCode == 200){
                    OssServiceUtil.getInstance().init(body.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<AliConfigBean>> call, Throwable t) {

            }
        });
    }

}
