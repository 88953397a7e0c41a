/*
 * Runs the network requests behind feedback: submitting an entry, loading the feedback type list,
 * and fetching a config that initialises OssServiceUtil. Each request is passed to addCall, then
 * enqueued. Its callback posts the outcome into a LiveData the caller observes. Submission and
 * type lookup post null on a network failure, an empty body or a code other than 200, so observers
 * must read null as failure. The config request acts only on success and otherwise stays silent.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.home.bean.AliConfigBean;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.user.bean.FeedBackTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackViewModel extends BaseCallViewModel {
    /**
     * Used for submission and type lookup; the config request goes through the inherited
     * remoteDataSource instead.
     */
    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    /**
     * Carries a fixed success message after a submission, or null on any failure; postValue lets
     * the background callbacks set it.
     */
    private MutableLiveData<String> feedbackResult = new MutableLiveData<>();
    private MutableLiveData<List<FeedBackTypeBean>> feedbackTypeResult = new MutableLiveData<>();

    public MutableLiveData<String> getFeedbackResult() {
        return feedbackResult;
    }

    public MutableLiveData<List<FeedBackTypeBean>> getFeedbackTypeResult() {
        return feedbackTypeResult;
    }

    /**
     * Forwards unchanged to submitFeedback; the outcome arrives through getFeedbackResult.
     */
    public void saveFeedBack(String content, String mobile, String types, String imgList, int isContact) {
        submitFeedback(content, mobile, types, imgList, isContact);
    }

    public void getFeedBackTypeList() {
        getFeedBackType();
    }

    public void getALiyunConfig() {
        Call<ResponseInfo<AliConfigBean>> call = remoteDataSource.getAliConfig();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<AliConfigBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<AliConfigBean>> call, Response<ResponseInfo<AliConfigBean>> response) {
                ResponseInfo<AliConfigBean> data = response.body();
                // Retrofit leaves the body null for a non-2xx HTTP status, so such replies end
                // here without notifying anyone.
                if(data == null){
                    return;
                }
                // Only respCode 200 hands the config to OssServiceUtil; other codes and network
                // failures are ignored here.
                if (data.respCode == 200) {
                    OssServiceUtil.getInstance().init(data.data);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<AliConfigBean>> call, Throwable t) {

            }
        });
    }

    private void submitFeedback(String content, String mobile, String types, String imgList, int isContact) {
        Map<String, Object> params = new HashMap<>();
        // These keys form the JSON-style body built by HttpHelper, so renaming one changes what
        // the server receives.
        params.put("feedContent", content);
        params.put("mobile", mobile);
        params.put("feedbackType", types);
        params.put("feedImage", imgList);
        // Passed as an int, unlike the other values, which are strings.
        params.put("isContact", isContact);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> call = apiService.saveFeedBack(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> data = response.body();
                // A null body and every code other than 200 share the null branch, so respCode 500
                // posts null just like an empty reply.
                if (data != null && data.respCode == 200) {
                    feedbackResult.postValue("提交成功");
                } else {
                    feedbackResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                feedbackResult.postValue(null);
            }
        });
    }

    /**
     * 获取反馈问题类型
     */
    private void getFeedBackType() {
        Call<ResponseInfo<List<FeedBackTypeBean>>> call = apiService.getFeedBackType();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<FeedBackTypeBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<FeedBackTypeBean>>> call, Response<ResponseInfo<List<FeedBackTypeBean>>> response) {
                ResponseInfo<List<FeedBackTypeBean>> data = response.body();
                // Unlike the config request, an empty body here still notifies observers with
                // null.
                if (data == null) {
                    feedbackTypeResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    feedbackTypeResult.postValue(data.data);
                } else {
                    feedbackTypeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<FeedBackTypeBean>>> call, Throwable t) {
                // A transport failure is reported the same way as a non-200 code, so observers
                // can't tell the two apart.
                feedbackTypeResult.postValue(null);
            }
        });
    }
}
