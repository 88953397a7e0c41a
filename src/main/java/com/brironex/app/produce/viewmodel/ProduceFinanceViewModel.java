/*
 * Loads a product home screen through three independent requests: product modules from ProduceApi,
 * a product's jump link, and notices from ApiServiceImpl for the PRODUCT view location. Each
 * public method delegates to a private one, which passes the call to addCall, enqueues it and
 * posts the result or null to its own LiveData. The module and link requests show a hint on errors
 * and call toLogin for 400003. The notice request posts null for every non-200 code and failure,
 * without a hint. No state is shared between the requests, so they can be issued in any order.
 */
package com.brironex.app.produce.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.ProduceApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.produce.bean.ProduceHomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProduceFinanceViewModel extends BaseCallViewModel {

    private ProduceApi apiService;
    /**
     * Notices come from this separate service; modules and links use apiService.
     */
    private ApiServiceImpl apiHomeService;
    private MutableLiveData<List<ProduceHomeBean>> produceModuleResult = new MutableLiveData<>();
    private MutableLiveData<String> produceLinkResult = new MutableLiveData<>();
    /**
     * Notice articles, or null after any failed or non-200 notice request.
     */
    private MutableLiveData<List<ArticleVo>> appNoticeListVo = new MutableLiveData<>();


    public ProduceFinanceViewModel() {
        this.apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
        this.apiService = HttpManager.getInstance().getApiService(ProduceApi.class);
    }

    public MutableLiveData<List<ProduceHomeBean>> getProduceModuleResult() {
        return produceModuleResult;
    }

    public MutableLiveData<String> getProduceLinkResult() {
        return produceLinkResult;
    }

    public MutableLiveData<List<ArticleVo>> getAppNoticeResult() {
        return appNoticeListVo;
    }

    public void getAppNoticeList() {
        getAppNotifyList();
    }

    /**
     * 获取产品模块
     */
    public void getProduceModule() {
        getProduceModules();
    }

    /**
     * 获取跳转链接
     */
    public void getProducLink(String productCode) {
        getProduceLink(productCode);
    }


    private void getProduceModules() {

        // The module request takes no filters, but an empty map is still built into a request
        // body.
        RequestBody requestBody = HttpHelper.bulidRequestBody(new HashMap<>());
        Call<ResponseInfo<List<ProduceHomeBean>>> call = apiService.getProduceContents(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProduceHomeBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProduceHomeBean>>> call, Response<ResponseInfo<List<ProduceHomeBean>>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceModuleResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // Raw ResponseInfo, so data is cast to the module list.
                        produceModuleResult.postValue((List<ProduceHomeBean>) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        // 400003 posts nothing and leaves the screen to toLogin.
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceModuleResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProduceHomeBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                produceModuleResult.postValue(null);
            }
        });
    }

    private void getProduceLink(String productCode) {
        Call<ResponseInfo<String>> call = apiService.getProduceLink(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceLinkResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // The link string is posted unchanged on success.
                        produceLinkResult.postValue((String) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceLinkResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // Link failures show their own hint text, distinct from the module failure hint.
                ToastUtil.getInstance(mContext).showHintDialog("跳转失败", false);
                produceLinkResult.postValue(null);
            }
        });
    }

    private void getAppNotifyList() {
        Map<String, Object> map = new HashMap<>();
        // The PRODUCT view location is the only parameter sent with the notice request.
        map.put("viewLocation", "PRODUCT");
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<List<ArticleVo>>> call = apiHomeService.getAppNoticeList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ArticleVo>>> call, Response<ResponseInfo<List<ArticleVo>>> response) {
                ResponseInfo informatixResult = response.body();
                // An empty body posts null with no hint.
                if (informatixResult == null) {
                    appNoticeListVo.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        appNoticeListVo.postValue((List<ArticleVo>) informatixResult.data);
                    } else {
                        appNoticeListVo.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ArticleVo>>> call, Throwable t) {
                // A failed call also posts null without a hint, so the screen gets null for any
                // notice error.
                appNoticeListVo.postValue(null);
            }
        });
    }

}
