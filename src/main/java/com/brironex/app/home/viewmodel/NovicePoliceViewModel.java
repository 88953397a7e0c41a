/*
 * Loads the saved question list, saves a new selection and fetches the latest saved entry, using
 * remoteDataSource.courseService from the base class. Results go to three public LiveData fields
 * that callers observe directly after calling the public methods. Each call is registered with
 * addCall and enqueued asynchronously. On code 200 the payload or "success" is posted. On 400003
 * toLogin is called and nothing is posted. Any other outcome posts null.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.home.bean.NovicePoliceChatSelectBean;
import com.brironex.app.home.bean.NovicePoliceChatSelectSaveBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NovicePoliceViewModel extends BaseCallViewModel {
  //选择后的问题列表获取+保存+获取最新的一条
  public MutableLiveData<List<NovicePoliceChatSelectBean>> noviceQuestionListResult=new MutableLiveData<>();
  public MutableLiveData<String> noviceQuestionSaveResult=new MutableLiveData<>();
  public MutableLiveData<NovicePoliceChatSelectSaveBean> noviceQuestionDetailResult=new MutableLiveData<>();

  /**
   * Nothing to set up: each request reaches the service through the base class's remoteDataSource
   * at call time.
   */
  public NovicePoliceViewModel() {

  }

  //选择后的问题列表获取
  public void getNoviceQuestionList() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    // The service is looked up through remoteDataSource on every call rather than kept in a field.
    Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> call = remoteDataSource.courseService.getNoviceQuestionList(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<List<NovicePoliceChatSelectBean>>>() {
      @Override
      public void onResponse(Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> call, Response<ResponseInfo<List<NovicePoliceChatSelectBean>>> response) {
        ResponseInfo<List<NovicePoliceChatSelectBean>> result = response.body();
        // Retrofit leaves body() null for non-2xx statuses, so HTTP errors end up here and post
        // null.
        if (result == null) {
          noviceQuestionListResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          noviceQuestionListResult.postValue(result.data);
        } else if (result.respCode == 400003) {
          // Observers get no value on this path; only the base class's toLogin runs.
          toLogin();
        } else {
          noviceQuestionListResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> call, Throwable t) {
        noviceQuestionListResult.postValue(null);
      }
    });
  }

  //选择后的问题保存
  public void saveNoviceQuestionList(NovicePoliceChatSelectSaveBean noviceQuestionSave) {
    Map<String, Object> map = new HashMap<>();
    // The save sends a fixed type string plus the bean under beginnerGuideAnalysisVo. The bean is
    // not null-checked.
    map.put("type", "2022003");
    map.put("beginnerGuideAnalysisVo", noviceQuestionSave);
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<String>> call = remoteDataSource.courseService.saveNoviceQuestionList(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<String>>() {
      @Override
      public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
        ResponseInfo<String> result = response.body();
        if (result == null) {
          noviceQuestionSaveResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // Every 200 reply posts "success", whatever the returned data string holds.
          noviceQuestionSaveResult.postValue("success");
        } else if (result.respCode == 400003) {
          toLogin();
        } else {
          noviceQuestionSaveResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
        // Network and conversion failures post null, the same marker as a rejected save.
        noviceQuestionSaveResult.postValue(null);
      }
    });
  }

  //选择后的问题的最新一条
  public void getNoviceQuestionDetail() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<NovicePoliceChatSelectSaveBean>> call = remoteDataSource.courseService.getNoviceQuestionDetail(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<NovicePoliceChatSelectSaveBean>>() {
      @Override
      public void onResponse(Call<ResponseInfo<NovicePoliceChatSelectSaveBean>> call, Response<ResponseInfo<NovicePoliceChatSelectSaveBean>> response) {
        ResponseInfo<NovicePoliceChatSelectSaveBean> result = response.body();
        if (result == null) {
          noviceQuestionDetailResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // The single latest entry is posted unchanged, so null data on code 200 is
          // indistinguishable from a failure.
          noviceQuestionDetailResult.postValue(result.data);
        } else if (result.respCode == 400003) {
          toLogin();
        } else {
          noviceQuestionDetailResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<NovicePoliceChatSelectSaveBean>> call, Throwable t) {
        noviceQuestionDetailResult.postValue(null);
      }
    });
  }

}
