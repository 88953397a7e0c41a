/*
 * Fetches the current user's profile once per getUser call and posts it to userResult. Null is
 * posted for any failure: a missing body, a non-200 code or a network error.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.user.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayResultViewModel extends BaseCallViewModel {
  private ApiServiceImpl apiService;
  private MutableLiveData<UserInfoBean> userResult;

  public PayResultViewModel() {
    apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    userResult = new MutableLiveData<>();
  }

  public MutableLiveData<UserInfoBean> getUserResult() {
    return userResult;
  }


  public void getUser() {
    // The call comes from remoteDataSource in the base class and takes no request body.
    Call<ResponseInfo<UserInfoBean>> call = remoteDataSource.getUserInfo();
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<UserInfoBean>>() {
      @Override
      public void onResponse(Call<ResponseInfo<UserInfoBean>> call, Response<ResponseInfo<UserInfoBean>> response) {
        ResponseInfo<UserInfoBean> result = response.body();
        if (result == null) {
          userResult.postValue(null);
          return;
        }
        // Code 400003 gets no special handling here. It posts null like every other non-200 code,
        // with no login redirect.
        if (result.respCode == 200) {
          // Data is posted as it is, so a 200 reply with null data reaches observers as null too.
          userResult.postValue(result.data);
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

}
