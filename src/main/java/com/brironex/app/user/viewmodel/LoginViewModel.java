/*
 * Exchanges a one-key login token for a string result through the remote data source and publishes
 * it in tokenResult. Null is posted when there is no body, when the code is not 200 (after respMsg
 * is shown in a hint dialog), or when the call fails, and the last case shows no message.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseCallViewModel{
    /**
     * Holds the string returned on success, or null for any failure.
     */
    public MutableLiveData<String> tokenResult = new MutableLiveData<>();

    public void loginOneKey(String loginToken) {
        // The second argument is always null in this call.
        Call<ResponseInfo<String>> call = remoteDataSource.loginOneKey(loginToken,null);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    tokenResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        tokenResult.postValue(body.data);
                    } else {
                        // Unlike the other view models, this one has no 400003 branch, so that
                        // code is treated like any other error.
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        tokenResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                tokenResult.postValue(null);
            }
        });
    }
}
