/*
 * View model for fetching a question list, saving a selection and fetching the latest saved
 * detail, each exposed through its own LiveData channel. Public request methods delegate to
 * private ones that build a JSON body, call the CourseApi service obtained in the constructor,
 * register the call with addCall and enqueue it. Callbacks post the payload, or a marker string
 * for saves, on code 200. On 400003 they call toLogin without posting. Every other outcome posts
 * null, including non-2xx HTTP replies, whose body is null, and network failures.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.CourseApi;
import com.brironex.app.home.bean.NovicePoliceChatSelectBean;
import com.brironex.app.home.bean.NovicePoliceChatSelectSaveBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewNovicePoliceViewModel extends BaseCallViewModel {
  /**
   * Created once in the constructor; all three requests go through this one instance.
   */
  private CourseApi apiService;
  /**
   * Each channel is created in the constructor and written only by its matching private method, so
   * the getters below never return null.
   */
  private MutableLiveData<List<NovicePoliceChatSelectBean>> noviceQuestionListResult;
  private MutableLiveData<String> noviceQuestionSaveResult;
  private MutableLiveData<NovicePoliceChatSelectSaveBean> noviceQuestionDetailResult;

  public NewNovicePoliceViewModel() {
    apiService = HttpManager.getInstance().getApiService(CourseApi.class);
    noviceQuestionListResult = new MutableLiveData<>();
    noviceQuestionSaveResult = new MutableLiveData<>();
    noviceQuestionDetailResult = new MutableLiveData<>();
  }

  public MutableLiveData<List<NovicePoliceChatSelectBean>> getNoviceQuestionListResult() {
    return noviceQuestionListResult;
  }

  public MutableLiveData<String> getNoviceQuestionSaveResult() {
    return noviceQuestionSaveResult;
  }

  public MutableLiveData<NovicePoliceChatSelectSaveBean> getNoviceQuestionDetailResult() {
    return noviceQuestionDetailResult;
  }

  public void requestNoviceQuestionList() {
    getNoviceQuestionList();
  }

  /**
   * The bean is passed straight into the request map with no null check, and the result arrives
   * later on the save channel.
   */
  public void requestNoviceQuestionSave(NovicePoliceChatSelectSaveBean noviceQuestionSave) {
    saveNoviceQuestionList(noviceQuestionSave);
  }

  public void requestNoviceQuestionDetail() {
    getNoviceQuestionDetail();
  }


  private void getNoviceQuestionList() {
    Map<String, Object> map = new HashMap<>();
    // Built from an empty map: the list request sends no client parameters.
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> call = apiService.getNoviceQuestionList(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<List<NovicePoliceChatSelectBean>>>() {
      @Override
      public void onResponse(Call<ResponseInfo<List<NovicePoliceChatSelectBean>>> call, Response<ResponseInfo<List<NovicePoliceChatSelectBean>>> response) {
        ResponseInfo<List<NovicePoliceChatSelectBean>> result = response.body();
        // A null body covers both an empty reply and any non-2xx HTTP status, since Retrofit
        // leaves body() null for those.
        if (result == null) {
          noviceQuestionListResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // Data is posted unchanged, so a null data field on code 200 looks the same to observers
          // as a failure.
          noviceQuestionListResult.postValue(result.data);
        } else if (result.respCode == 400003) {
          // Nothing is posted on this path, so an observer waiting on the list gets no update.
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

  private void saveNoviceQuestionList(NovicePoliceChatSelectSaveBean noviceQuestionSave) {
    Map<String, Object> map = new HashMap<>();
    // A fixed type string is sent with every save, next to the selection bean under the key
    // beginnerGuideAnalysisVo.
    map.put("type", "2022003");
    map.put("beginnerGuideAnalysisVo", noviceQuestionSave);
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<String>> call = apiService.saveNoviceQuestionList(requestBody);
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
          // Comparing with the constant first avoids a NullPointerException when data is null.
          // Only the exact string "activity" is forwarded, and any other value, including null,
          // becomes "success".
          if ("activity".equals(result.data)){
            noviceQuestionSaveResult.postValue("activity");
          }else {
            noviceQuestionSaveResult.postValue("success");
          }
        } else if (result.respCode == 400003) {
          toLogin();
        } else {
          noviceQuestionSaveResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
        noviceQuestionSaveResult.postValue(null);
      }
    });
  }

  private void getNoviceQuestionDetail() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    // Same empty-map body and code handling as the list request, but a single bean is posted on
    // success.
    Call<ResponseInfo<NovicePoliceChatSelectSaveBean>> call = apiService.getNoviceQuestionDetail(requestBody);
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
