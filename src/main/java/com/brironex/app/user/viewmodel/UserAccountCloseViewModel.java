/*
 * Reads account-closing information and sends the account-closing request, exposing each outcome
 * through a LiveData reached by its getter. Both requests go through apiHomeService, which the
 * constructor fetches from HttpManager, instead of through remoteDataSource, and each sends a body
 * built from an empty map. A result counts as success only when respCode is 200,
 * UserUtils.isLogin() is true when the response arrives, and data is non-null. Any other case,
 * including an empty body or a network failure, posts null, and no dialog is shown.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.user.bean.UserAccountCloseInfoVo;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAccountCloseViewModel extends BaseCallViewModel {
    /**
     * Set once in the constructor and used by both requests.
     */
    private ApiServiceImpl apiHomeService;


    /**
     * Holds the closing information on success, otherwise null.
     */
    private MutableLiveData<UserAccountCloseInfoVo> mAccountInfoResult = new MutableLiveData<>();
    /**
     * Holds the fixed string "200" on success, otherwise null, so observers test for that string.
     */
    private MutableLiveData<String> mAccountCloseResult = new MutableLiveData<>();

    public MutableLiveData<UserAccountCloseInfoVo> getAccountInfoResult() {
        return mAccountInfoResult;
    }

    public MutableLiveData<String> getAccountCloseResult() {
        return mAccountCloseResult;
    }

    public UserAccountCloseViewModel() {
        apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    }

    /**
     * The public request methods only delegate to the private ones that build and enqueue the
     * calls.
     */
    public void requestAccountInfo() {
        getAccountInfo();
    }

    public void requestAccountClose() {
        getAccountClose();
    }

    /**
     * 注销账户信息
     */
    private void getAccountInfo() {
        // Even with no parameters, an empty map is turned into a request body for the POST.
        RequestBody bulidRequestBody = HttpHelper.bulidRequestBody(new HashMap<>());
        Call<ResponseInfo<UserAccountCloseInfoVo>> call = apiHomeService.getAccountCloseInfo(bulidRequestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<UserAccountCloseInfoVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserAccountCloseInfoVo>> call, Response<ResponseInfo<UserAccountCloseInfoVo>> response) {
                ResponseInfo<UserAccountCloseInfoVo> responseInfo = response.body();
                if (responseInfo == null) {
                    mAccountInfoResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Login is checked when the response arrives, so logging out while the request
                    // is in flight yields null.
                    if (UserUtils.isLogin()) {
                        if (responseInfo.data != null) {
                            mAccountInfoResult.postValue(responseInfo.data);
                        } else {
                            mAccountInfoResult.postValue(null);
                        }
                    } else {
                        mAccountInfoResult.postValue(null);
                    }
                } else{
                    // A non-200 code posts null without showing respMsg, unlike the other view
                    // models.
                    mAccountInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserAccountCloseInfoVo>> call, Throwable t) {
                mAccountInfoResult.postValue(null);
            }
        });
    }

    /**
     * 注销账户
     */
    private void getAccountClose() {
        RequestBody bulidRequestBody = HttpHelper.bulidRequestBody(new HashMap<>());
        // The response type is Object because only the presence of data matters here.
        Call<ResponseInfo<Object>> call = apiHomeService.getAccountClose(bulidRequestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    mAccountCloseResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    if (UserUtils.isLogin()) {
                        if (responseInfo.data != null) {
                            // The payload itself is not forwarded; a non-null data only turns into
                            // the "200" marker string.
                            mAccountCloseResult.postValue("200");
                        } else {
                            mAccountCloseResult.postValue(null);
                        }
                    } else {
                        mAccountCloseResult.postValue(null);
                    }
                } else{
                    mAccountCloseResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                mAccountCloseResult.postValue(null);
            }
        });
    }

}
