/*
 * Home-screen view model that fetches seven kinds of server data and hands each to the UI through
 * its own LiveData channel. Each public request method only delegates to a private method. That
 * method builds the request, gets a Retrofit Call from the shared apiService, passes it to addCall
 * from the base class and enqueues it. The callback then posts either the payload or a failure
 * marker to the matching channel. Most channels signal failure with null, but the gesture-reset
 * and VIP-guide channels use an empty string, so observers must know which form to check. The
 * requests run independently and share no state beyond these fields.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.home.bean.StudyTodayDataVo;
import com.brironex.app.user.bean.UserAccountCloseInfoVo;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends BaseCallViewModel {
  /**
   * Obtained once in the constructor and dereferenced by every private request method, so it must
   * be set before any request starts.
   */
  private ApiServiceImpl apiService;
  /**
   * Each channel is written only by its matching private request method and is created in the
   * constructor, so no getter ever returns null.
   */
  private MutableLiveData<List<HomeNewBean>> mainTabResult;
  private MutableLiveData<String> mainShowProductTabResult;
  private MutableLiveData<String> userGestureReset;
  private MutableLiveData<String> userVipGuideReset;
  private MutableLiveData<UserAccountCloseInfoVo> mAccountInfoResult;
  private MutableLiveData<String> mAccountCloseCancelResult;
  private MutableLiveData<List<StudyTodayDataVo>> mStudyTodayResult;

  public MainViewModel() {
    apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    mainTabResult = new MutableLiveData<>();
    mainShowProductTabResult = new MutableLiveData<>();
    userGestureReset = new MutableLiveData<>();
    userVipGuideReset = new MutableLiveData<>();
    mAccountInfoResult = new MutableLiveData<>();
    mAccountCloseCancelResult = new MutableLiveData<>();
    mStudyTodayResult = new MutableLiveData<>();
  }

  /**
   * Returns the mutable channel itself rather than a read-only LiveData view, so any holder could
   * also set values on it.
   */
  public MutableLiveData<List<HomeNewBean>> getMainTabResult() {
    return mainTabResult;
  }

  public MutableLiveData<String> getProductTabStatusResult() {
    return mainShowProductTabResult;
  }

  public MutableLiveData<String> getUserGestureReset() {
    return userGestureReset;
  }

  public MutableLiveData<String> getUserVipGuideReset() {
    return userVipGuideReset;
  }

  public MutableLiveData<UserAccountCloseInfoVo> getAccountInfoResult() {
    return mAccountInfoResult;
  }

  public MutableLiveData<String> getAccountCloseCancelResult() {
    return mAccountCloseCancelResult;
  }

  public MutableLiveData<List<StudyTodayDataVo>> getStudyTodayResult() {
    return mStudyTodayResult;
  }

  /**
   * The public entry points are one-line wrappers. Each starts a new asynchronous request and
   * returns at once, and the result arrives later on the matching channel.
   */
  public void getMainTab() {
    getMainTabs();
  }

  public void getProductStatus() {
    getProductControl();
  }

  public void requestUserGestureReset() {
    setUserGestureReset();
  }

  public void requestUseVipGuide() {
    setUserVipGuide();
  }

  public void requestAccountInfo() {
    getAccountInfo();
  }

  public void requestAccountCloseCancel() {
    getAccountCloseCancel();
  }

  public void requestStudyTodayList() {
    getStudyTodayList();
  }

  /**
   * 主页
   * */
  private void getMainTabs() {
    // No parameters are put in the map, so the body is built from an empty map.
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<List<HomeNewBean>>> call = apiService.getMainTabContents(requestBody);
    // Passed to addCall before enqueue, so registration happens before any callback can run.
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<List<HomeNewBean>>>() {
      @Override
      public void onResponse(Call<ResponseInfo<List<HomeNewBean>>> call, Response<ResponseInfo<List<HomeNewBean>>> response) {
        // Retrofit leaves body() null for non-2xx HTTP responses, so HTTP errors land in this null
        // branch rather than in onFailure.
        ResponseInfo<List<HomeNewBean>> result = response.body();
        if (result == null) {
          // postValue can be called from any thread. If several posts happen before the main
          // thread runs, observers see only the last value.
          mainTabResult.postValue(null);
          return;
        }
        // respCode is the application-level status inside the response envelope. The HTTP status
        // is never checked beyond body() being non-null.
        if (result.respCode == 200) {
          mainTabResult.postValue(result.data);
        } else if (result.respCode == 400003) {
          // On 400003 the base class's toLogin is called and nothing is posted, so observers of
          // this channel get no update for this request.
          toLogin();
        } else {
          // Any other code shows the server's respMsg in a hint dialog, using mContext from the
          // base class, and then posts null.
          ToastUtil.getInstance(mContext).showHintDialog(result.respMsg,false);
          mainTabResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<List<HomeNewBean>>> call, Throwable t) {
        // Network errors, timeouts and body conversion failures arrive here. They post null
        // without showing any message.
        mainTabResult.postValue(null);
      }
    });
  }

  //产品控制页面
  private void getProductControl() {
    // This endpoint takes no request body, unlike getMainTabs.
    Call<ResponseInfo<String>> call = apiService.getTabProductStatus();
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<String>>() {
      @Override
      public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
        ResponseInfo<String> result = response.body();
        if (result == null) {
          mainShowProductTabResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // The status string is passed through unchanged. It may itself be null even on code 200,
          // which observers cannot tell apart from a failure.
          mainShowProductTabResult.postValue(result.data);
        } else if (result.respCode == 400003) {
          toLogin();
        } else {
          ToastUtil.getInstance(mContext).showHintDialog(result.respMsg,false);
          mainShowProductTabResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
        mainShowProductTabResult.postValue(null);
      }
    });
  }

  /**
   * Failure on this channel is an empty string, not null. Success is the literal "success", and
   * the response data is never read.
   */
  private void setUserGestureReset() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<Object>> call = apiService.setUserGestureReset(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<Object>>() {
      @Override
      public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
        ResponseInfo<Object> result = response.body();
        if (result == null) {
          userGestureReset.postValue("");
          return;
        }
        if (result.respCode == 200) {
          userGestureReset.postValue("success");
        } else {
          // No login redirect or dialog here: code 400003 is treated like any other failure and
          // posts an empty string.
          userGestureReset.postValue("");
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
        userGestureReset.postValue("");
      }
    });
  }

  private void setUserVipGuide() {
    // No request body is sent. On code 200 the server's data string is posted as it is, which may
    // be null. Every other outcome posts an empty string.
    Call<ResponseInfo<String>> call = apiService.setUserVipGuide();
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<String>>() {
      @Override
      public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
        ResponseInfo<String> result = response.body();
        if (result == null) {
          userVipGuideReset.postValue("");
          return;
        }
        if (result.respCode == 200) {
          userVipGuideReset.postValue(result.data);
        } else {
          userVipGuideReset.postValue("");
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
        userVipGuideReset.postValue("");
      }
    });
  }

  /**
   * The body is built from an empty map, as in getMainTabs, but non-200 codes here only post null:
   * there is no dialog and no login redirect.
   */
  private void getAccountInfo() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<UserAccountCloseInfoVo>> call = apiService.getAccountCloseInfo(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<UserAccountCloseInfoVo>>() {
      @Override
      public void onResponse(Call<ResponseInfo<UserAccountCloseInfoVo>> call, Response<ResponseInfo<UserAccountCloseInfoVo>> response) {
        ResponseInfo<UserAccountCloseInfoVo> result = response.body();
        if (result == null) {
          mAccountInfoResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // A 200 reply is forwarded only if UserUtils.isLogin() is true when the response arrives
          // and data is present. For example, if the login check fails by then, null is posted
          // even though the server returned data.
          if (UserUtils.isLogin() && result.data != null) {
            mAccountInfoResult.postValue(result.data);
          } else {
            mAccountInfoResult.postValue(null);
          }
        } else {
          mAccountInfoResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<UserAccountCloseInfoVo>> call, Throwable t) {
        mAccountInfoResult.postValue(null);
      }
    });
  }

  private void getAccountCloseCancel() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<Object>> call = apiService.getAccountCloseCancel(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<Object>>() {
      @Override
      public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
        ResponseInfo<Object> result = response.body();
        if (result == null) {
          mAccountCloseCancelResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          if (UserUtils.isLogin() && result.data != null) {
            // The string "200" is posted as the success marker. The returned data is only checked
            // for null and is never read.
            mAccountCloseCancelResult.postValue("200");
          } else {
            mAccountCloseCancelResult.postValue(null);
          }
        } else {
          mAccountCloseCancelResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
        mAccountCloseCancelResult.postValue(null);
      }
    });
  }

  private void getStudyTodayList() {
    Map<String, Object> map = new HashMap<>();
    RequestBody requestBody = HttpHelper.bulidRequestBody(map);
    Call<ResponseInfo<List<StudyTodayDataVo>>> call = apiService.getStudyTodayList(requestBody);
    addCall(call);
    call.enqueue(new Callback<ResponseInfo<List<StudyTodayDataVo>>>() {
      @Override
      public void onResponse(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Response<ResponseInfo<List<StudyTodayDataVo>>> response) {
        ResponseInfo<List<StudyTodayDataVo>> result = response.body();
        if (result == null) {
          mStudyTodayResult.postValue(null);
          return;
        }
        if (result.respCode == 200) {
          // Uses the same login-and-data gate as getAccountInfo. A rejected list, a missing list
          // and a network failure all reach observers as the same null.
          if (UserUtils.isLogin() && result.data != null) {
            mStudyTodayResult.postValue(result.data);
          } else {
            mStudyTodayResult.postValue(null);
          }
        } else {
          mStudyTodayResult.postValue(null);
        }
      }

      @Override
      public void onFailure(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Throwable t) {
        mStudyTodayResult.postValue(null);
      }
    });
  }
}
