/*
 * Runs a user screen's network calls: loading the profile, editing one field or the nickname and
 * avatar, checking for an app update, reading and setting a version status value, and setting or
 * resetting a gesture password. Each public request method delegates to a private one that builds
 * a Retrofit call, registers it with addCall and enqueues it. Results are posted to one of six
 * LiveData created in the constructor. Some calls go through remoteDataSource and others through
 * apiService. A successful single-field edit refetches the profile, so its result arrives on
 * userResult, and a successful status change re-reads the status so its LiveData refreshes.
 */
package com.brironex.app.user.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.CheckVersionBean;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.bean.UserInfoUpdateBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserViewModel extends BaseCallViewModel {
    /**
     * Set in the constructor from HttpManager and used for the field edit, update check, version
     * status and gesture calls.
     */
    private ApiServiceImpl apiService;
    /**
     * Receives the profile from getUser, or null on an empty body, error, failure, or a 400003
     * code when login is not forced.
     */
    private MutableLiveData<UserInfoBean> userResult;
    /**
     * Receives a locally built UserInfoBean after a successful nickname and avatar update, or null
     * on error or failure.
     */
    private MutableLiveData<UserInfoBean> updateUserResult;
    /**
     * Posted only on a 200 response, so no update and a failed check both leave it unchanged.
     */
    private MutableLiveData<CheckVersionBean> updateAppResult;
    /**
     * Holds the string data from getTabProductStatus, posted only on a 200 response.
     */
    private MutableLiveData<String> appHuaWeiVersion;
    /**
     * Receives "success" only; failures show a dialog and post nothing.
     */
    private MutableLiveData<String> userGestureSetting;

    /**
     * Receives "success" or an empty string, so observers compare against "success".
     */
    private MutableLiveData<String> userGestureReset;

    public MutableLiveData<UserInfoBean> getUserResult() {
        return userResult;
    }

    public MutableLiveData<UserInfoBean> getUpdateUserResult() {
        return updateUserResult;
    }

    public MutableLiveData<CheckVersionBean> getUpdateAppResult() {
        return updateAppResult;
    }

    public MutableLiveData<String> getAppHuaWeiVersion() {
        return appHuaWeiVersion;
    }

    public MutableLiveData<String> getUserGestureSetting() {
        return userGestureSetting;
    }

    public MutableLiveData<String> getUserGestureReset() {
        return userGestureReset;
    }

    /**
     * All LiveData are created here, before any request, so the getters never return null.
     */
    public UserViewModel() {
        userResult = new MutableLiveData<>();
        updateUserResult = new MutableLiveData<>();
        updateAppResult = new MutableLiveData<>();
        appHuaWeiVersion = new MutableLiveData<>();
        userGestureSetting = new MutableLiveData<>();
        userGestureReset = new MutableLiveData<>();
        apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    }

    /**
     * Passes false so that a 400003 code posts null instead of opening login.
     */
    public void getUserNoLogin() {
        getUser(false);
    }

    public void getUser() {
        getUser(true);
    }

    /**
     * The key and value are sent as a single-entry map, so only one field changes per call.
     */
    public void requestUpdateUserInfo(String key, String value) {
        updateUserInfo(key, value);
    }

    public void requestUpdateUser(String nickName, String headImage) {
        this.updateUser(nickName, headImage);
    }

    public void requestCheckUpdate() {
        checkUpdate();
    }

    public void requestHuaWeiVersion() {
        getHuaWeiVersion();
    }

    /**
     * The overload that takes a string sets the status; the one without arguments reads it.
     */
    public void requestHuaWeiVersion(String huaWeiVersion) {
        setHuaWeiVersion(huaWeiVersion);
    }

    public void requestUserGestureSetting(String gesturePsw) {
        setUserGestureSetting(gesturePsw);
    }

    public void requestUserGestureReset() {
        setUserGestureReset();
    }

    /**
     * 获取用户信息
     */
    private void getUser(boolean isLogin) {
        Call<ResponseInfo<UserInfoBean>> call = remoteDataSource.getUserInfo();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<UserInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserInfoBean>> call, Response<ResponseInfo<UserInfoBean>> response) {
                ResponseInfo<UserInfoBean> responseInfo = response.body();
                if (responseInfo == null) {
                    userResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    userResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // The flag chooses between forcing login and quietly posting null for a 400003
                    // code.
                    if (isLogin) {
                        toLogin();
                    } else {
                        userResult.postValue(null);
                    }
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    userResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserInfoBean>> call, Throwable t) {
                userResult.postValue(null);
            }
        });
    }

    //单独修改
    private void updateUserInfo(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        // The map holds exactly this one key, e.g. key "nickName" with a value sends a body with
        // only that field.
        map.put(key, value);
        RequestBody bulidRequestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.updateUser(bulidRequestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Calls the public getUser(), which forces login on 400003, and posts the
                    // fresh profile to userResult.
                    getUser();
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    // No LiveData is posted on error here; the only feedback is the dialog.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    private void updateUser(final String nickName, final String headImage) {
        UserInfoUpdateBean updateBean = new UserInfoUpdateBean();
        updateBean.nickName = nickName;
        updateBean.headImage = headImage;
        Call<ResponseInfo<String>> call = remoteDataSource.updateUser(updateBean);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Built from the method's own arguments, not from the server, so only nickName
                    // and headImage are set.
                    UserInfoBean userInfoVo = new UserInfoBean();
                    userInfoVo.nickName = nickName;
                    userInfoVo.headImage = headImage;
                    updateUserResult.postValue(userInfoVo);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    updateUserResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                updateUserResult.postValue(null);
            }
        });
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Non-200 codes, an empty body and failures all post nothing to updateAppResult.
        Call<ResponseInfo<CheckVersionBean>> call = apiService.checkUpdata();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CheckVersionBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CheckVersionBean>> call, Response<ResponseInfo<CheckVersionBean>> response) {
                ResponseInfo<CheckVersionBean> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    updateAppResult.postValue(responseInfo.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CheckVersionBean>> call, Throwable t) {
                Log.i("RetrofitClientImpl", "重新登录");
            }
        });
    }

    private void getHuaWeiVersion() {

        Call<ResponseInfo<String>> call = apiService.getTabProductStatus();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    // An empty body, a non-200 code and a network failure all leave
                    // appHuaWeiVersion unchanged, with no dialog.
                    return;
                }
                if (responseInfo.respCode == 200) {
                    appHuaWeiVersion.postValue(responseInfo.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    private void setHuaWeiVersion(String version) {
        Map<String, Object> map = new HashMap<>();
        // The same constant key is also passed directly to setHuaWeiVersion with the version as a
        // second argument.
        map.put("key", "JQ:WEB:CONSTANTS:ANDDROID:FINANCE:1.0");
        map.put("value", version);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.setHuaWeiVersion("JQ:WEB:CONSTANTS:ANDDROID:FINANCE:1.0", version);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    // These dialogs use ToastUtil.getInstance() without mContext, unlike the other
                    // methods.
                    ToastUtil.getInstance().showHintDialog("提审版本更新失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    ToastUtil.getInstance().showHintDialog("提审版本更新成功", true);
                    // A 200 response shows a success dialog and re-reads the status so
                    // appHuaWeiVersion reflects the new value; other codes show nothing.
                    getHuaWeiVersion();
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance().showHintDialog("提审版本更新失", false);
            }
        });
    }

    private void setUserGestureSetting(String gesturePsw) {
        Map<String, Object> map = new HashMap<>();
        // The password string is sent as given under the key "gesturePsw".
        map.put("gesturePsw", gesturePsw);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<Object>> call = apiService.setUserGestureSetting(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    ToastUtil.getInstance().showHintDialog("手势密码设置失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Only success is posted; an empty body, another code or a failure shows a
                    // dialog instead.
                    userGestureSetting.postValue("success");
                } else {
                    ToastUtil.getInstance().showHintDialog("手势密码设置失败", false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                ToastUtil.getInstance().showHintDialog("手势密码设置失败", false);
            }
        });
    }

    private void setUserGestureReset() {
        RequestBody requestBody = HttpHelper.bulidRequestBody(new HashMap<>());
        Call<ResponseInfo<Object>> call = apiService.setUserGestureReset(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    // An empty string signals failure here, so an empty body, a non-200 code and a
                    // network failure all look the same to the observer.
                    userGestureReset.postValue("");
                    return;
                }
                if (responseInfo.respCode == 200) {
                    userGestureReset.postValue("success");
                } else{
                    userGestureReset.postValue("");
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                userGestureReset.postValue("");
            }
        });
    }
}
