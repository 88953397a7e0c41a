/*
 * Fetches the finance version code, the user profile, the family security status and the VIP
 * renewal audio record through Retrofit calls, each enqueued asynchronously and passed to the base
 * class with addCall. Three of the results are posted to LiveData fields that the fragment
 * observes through the getters. The renewal audio record is stored through UserUtils instead.
 * Every failure path of the three LiveData requests posts null, so observers must treat null as no
 * data. The exception is code 400003, which for some requests calls toLogin and posts nothing.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.user.bean.FamilySecurityVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFragmentViewModel extends BaseCallViewModel {
    /**
     * Service proxy obtained once per view model instance. The finance and family security
     * requests use it, while user info and renewal audio go through the inherited
     * remoteDataSource.
     */
    private ApiServiceImpl apiService= HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    private MutableLiveData<Integer> financeVersionCodeResult = new MutableLiveData<>();
    private MutableLiveData<UserInfoBean> userResult = new MutableLiveData<>();

    private MutableLiveData<FamilySecurityVo> userFamilySecurity = new MutableLiveData<>();

    public MutableLiveData<Integer> getFinanceVersionCodeResult() {
        return financeVersionCodeResult;
    }

    public MutableLiveData<UserInfoBean> getUserResult() {
        return userResult;
    }

    public MutableLiveData<FamilySecurityVo> getUserFamilySecurity() {
        return userFamilySecurity;
    }

    /**
     * Public entry for the family security request. It only delegates to the private method.
     */
    public void getFamilySecurity(){
        getFamilySecurityControl();
    }

    public void getFinanceVersionCode() {
        // A non-200 respCode, a null body (Retrofit returns null for a non-2xx HTTP status) and a
        // network failure all end in a posted null, with no dialog.
        Call<ResponseInfo<Integer>> call=apiService.getFinanceVersionCode();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Integer>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Integer>> call, Response<ResponseInfo<Integer>> response) {
                ResponseInfo<Integer> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        // postValue works from any thread. If two posts land before the main
                        // thread runs, observers see only the last one.
                        financeVersionCodeResult.postValue(result.data);
                    } else {
                        financeVersionCodeResult.postValue(null);
                    }
                } else {
                    financeVersionCodeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Integer>> call, Throwable t) {
                financeVersionCodeResult.postValue(null);
            }
        });
    }

    /**
     * Variant for screens shown without a session: code 400003 posts null instead of opening
     * login.
     */
    public void getUserNoLogin(){
        getUser(false);
    }
    public void getUser() {
        getUser(true);
    }
    /**
     * isLogin changes only the 400003 handling. Every other branch behaves the same for both
     * callers.
     */
    public void getUser(boolean isLogin) {
        Call<ResponseInfo<UserInfoBean>> call = remoteDataSource.getUserInfo();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<UserInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserInfoBean>> call, Response<ResponseInfo<UserInfoBean>> response) {
                ResponseInfo<UserInfoBean> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        userResult.postValue(result.data);
                    } else if (result.respCode == 400003) {
                        // With isLogin true, toLogin runs and nothing is posted, so observers of
                        // userResult keep their previous value for this request.
                        if(isLogin){
                            toLogin();
                        }else {
                            userResult.postValue(null);
                        }
                    } else {
                        // Other server codes show respMsg in a hint dialog before posting null.
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        userResult.postValue(null);
                    }
                } else {
                    userResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserInfoBean>> call, Throwable t) {
                userResult.postValue(null);
            }
        });
    }

    /**
     * 请求续费声音触发记录
     */
    public void getVipRenewAudio() {
        // The response wraps a second ResponseInfo, and the record is the inner data.
        Call<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> vipRenewAudioCall = remoteDataSource.getVipRenewAudio();
        addCall(vipRenewAudioCall);
        vipRenewAudioCall.enqueue(new Callback<ResponseInfo<ResponseInfo<VipRenewAudioVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> call, Response<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> response) {
                ResponseInfo<ResponseInfo<VipRenewAudioVo>> result = response.body();
                if (result != null) {
                    // Only a 200 outer code touches the stored record. Any other code, a null body
                    // or a failure leaves the previous UserUtils value unchanged.
                    if (result.respCode == 200) {
                        // Login is checked when the response arrives, not when the request was
                        // sent, so a logout in between clears the record. The inner data may
                        // itself be null and is stored as is.
                        if(UserUtils.isLogin() && result.data != null) {
                            UserUtils.setVipRenewAudioVo(result.data.data);
                        }else {
                            UserUtils.setVipRenewAudioVo(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> call, Throwable t) {
            }
        });
    }

    /**
     * Same branching as getUser with isLogin true: code 400003 goes to toLogin without posting.
     */
    private void getFamilySecurityControl(){
        Call<ResponseInfo<FamilySecurityVo>>call=apiService.getFamilySecurityStatus();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<FamilySecurityVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<FamilySecurityVo>> call, Response<ResponseInfo<FamilySecurityVo>> response) {
                ResponseInfo<FamilySecurityVo> result = response.body();
                if (result != null) {
                    if (result.respCode == 200) {
                        userFamilySecurity.postValue(result.data);
                    } else if (result.respCode == 400003) {
                       toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        userFamilySecurity.postValue(null);
                    }
                } else {
                    userFamilySecurity.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<FamilySecurityVo>> call, Throwable t) {
                userFamilySecurity.postValue(null);
            }
        });
    }
}
