/*
 * Drives the phone verification flow: requesting a code, binding a number with that code, and
 * requesting and submitting a code to unbind. Each public get method forwards to a private method.
 * That method builds a call from this instance's ApiServiceImpl, registers it with addCall and
 * enqueues it. Results are posted as "success" or null on three LiveData. Both code requests write
 * sendVerifyCodeResult, so whichever finishes last sets it. No response code routes to login here.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeLoginViewModel extends BaseCallViewModel {

    /**
     * Obtained once per instance from the HttpManager singleton instead of the base class's
     * remoteDataSource.
     */
    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    /**
     * Written by both sendVerifyCode and sendUnBindPhoneVerifyCode.
     */
    private MutableLiveData<String> sendVerifyCodeResult = new MutableLiveData<>();//获取验证码结果
    private MutableLiveData<String> bindPhoneResult = new MutableLiveData<>();//绑定手机号结果

    private MutableLiveData<String> unBindPhoneResult = new MutableLiveData<>();//解绑手机号结果

    public MutableLiveData<String> sendVerifyCodeResult() {
        return sendVerifyCodeResult;
    }

    public MutableLiveData<String> bindPhoneResult() {
        return bindPhoneResult;
    }

    public MutableLiveData<String> unbindPhoneResult() {
        return unBindPhoneResult;
    }

    /**
     * The public wrappers only forward their arguments, so the private methods hold all request
     * and result logic.
     */
    public void getVerifyCode(String mobile) {
        sendVerifyCode(mobile);
    }

    public void getBindPhone(String mobile, String code) {
        bindPhone(mobile, code);
    }

    public void getUnBindPhoneVerifyCode() {
        sendUnBindPhoneVerifyCode();
    }

    public void getUnBindPhone(String mobile, String code) {
        unBindPhone(mobile, code);
    }

    private void sendVerifyCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        // The mobile number is the only argument passed to getVerifyCode.
        Call<ResponseInfo<String>> call = apiService.getVerifyCode(mobile);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                // A missing body posts null without a dialog; a non-200 reply shows respMsg before
                // posting null.
                if (responseInfo == null) {
                    sendVerifyCodeResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    sendVerifyCodeResult.postValue("success");
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    sendVerifyCodeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable e) {
                sendVerifyCodeResult.postValue(null);
            }
        });
    }

    /**
     * Sends mobile and verifyCode under those exact keys in one request body built by HttpHelper.
     */
    private void bindPhone(String mobile, String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.getBindPhone(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                final ResponseInfo<String> responseInfo = response.body();
                // Here a missing body and a transport failure both show a fixed bind-failed dialog
                // as well as posting null.
                if (responseInfo == null) {
                    bindPhoneResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("绑定失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    bindPhoneResult.postValue("success");
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    bindPhoneResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                bindPhoneResult.postValue(null);
                ToastUtil.getInstance(mContext).showHintDialog("绑定失败", false);
            }
        });
    }

    /**
     * The request carries no arguments; any non-200 reply posts null without showing respMsg.
     */
    private void sendUnBindPhoneVerifyCode() {
        Call<ResponseInfo<Object>> call = apiService.getUnBindPhoneVerifyCode();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    sendVerifyCodeResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    sendVerifyCodeResult.postValue("success");
                } else {
                    sendVerifyCodeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable e) {
                sendVerifyCodeResult.postValue(null);
            }
        });
    }

    /**
     * Builds the same mobile and verifyCode body as bindPhone and posts its result on
     * unBindPhoneResult; missing bodies and failures show the same fixed dialog text as binding.
     */
    private void unBindPhone(String mobile, String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.getUnBindPhone(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                final ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    unBindPhoneResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("绑定失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    unBindPhoneResult.postValue("success");
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    unBindPhoneResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                unBindPhoneResult.postValue(null);
                ToastUtil.getInstance(mContext).showHintDialog("绑定失败", false);
            }
        });
    }
}
