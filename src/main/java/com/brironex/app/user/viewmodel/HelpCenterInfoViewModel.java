/*
 * Sends the user's answer to whether a help document solved the problem to the backend, and
 * ignores the reply.
 */
package com.brironex.app.user.viewmodel;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 帮助中心文档详情
 */
public class HelpCenterInfoViewModel extends BaseCallViewModel {

    /**
     * 提交文档是否解决了问题，status 1 已解决，0 未解决；结果无需展示
     */
    public void submitHelpCenter(Long id, int status) {
        Call<ResponseInfo<String>> call = remoteDataSource.submitHelpCenter(id, status);
        // addCall hands the call to BaseCallViewModel so it is tracked with the model's other
        // requests. Both callbacks are empty, so neither an answer nor a failure reaches the
        // screen.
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
