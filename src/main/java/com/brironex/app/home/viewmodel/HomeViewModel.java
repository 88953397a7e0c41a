/*
 * Sends the home screen's network requests with Retrofit and publishes the results through
 * LiveData. Each call is registered with addCall and then enqueued. Callbacks post the data on
 * code 200 and post null for a missing body, another code or a failure, so observers must treat
 * null as "no result". The VIP audio list is stored through UserUtils instead, saveUserApply shows
 * dialogs, and visitHome ignores its outcome.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends BaseCallViewModel {
    /**
     * 首页内容
     */
    public MutableLiveData<List<HomeNewBean>> homeContentResult = new MutableLiveData<>();
    /**
     * 公告
     */
    public MutableLiveData<List<ArticleVo>> noticeListResult = new MutableLiveData<>();

    /**
     * 推荐内容
     */
    public MutableLiveData<PageInfo<ArticleVo>> articleListVo = new MutableLiveData<>();

    /**
     * A separate service fetched from HttpManager when the view model is built, distinct from
     * remoteDataSource.apiService. Only getAppNoticeList uses it.
     */
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    /**
     * 获取首页内容
     */
    public void getHomeContent() {
        // The map stays empty, so the request body carries no parameters.
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        Call<ResponseInfo<List<HomeNewBean>>> requestCall = remoteDataSource.apiService.getHomeContents(requestBody);
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<List<HomeNewBean>>>() {

            @Override
            public void onResponse(Call<ResponseInfo<List<HomeNewBean>>> call, Response<ResponseInfo<List<HomeNewBean>>> response) {
                ResponseInfo<List<HomeNewBean>> body = response.body();
                // postValue can be called from any thread. Posting null lets observers see that
                // the load ended without data.
                if (body == null) {
                    homeContentResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    homeContentResult.postValue(body.data);
                } else {
                    // Only this request shows the server's message on an error code. The notice
                    // and recommendation lists fail silently.
                    ToastUtil.getInstance().showHintDialog(body.respMsg, false);
                    homeContentResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HomeNewBean>>> call, Throwable t) {
                homeContentResult.postValue(null);
            }
        });
    }


    /**
     * 获取APP公告列表
     */
    public void getAppNoticeList() {
        // Requests notices for the fixed "HOME" location and posts the list, or null, to
        // noticeListResult.
        Map<String, Object> map = new HashMap<>();
        map.put("viewLocation", "HOME");//首页公告传固定值
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        Call<ResponseInfo<List<ArticleVo>>> requestCall = apiHomeService.getAppNoticeList(requestBody);
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<List<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ArticleVo>>> call, Response<ResponseInfo<List<ArticleVo>>> response) {
                ResponseInfo<List<ArticleVo>> body = response.body();
                if (body == null) {
                    noticeListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    noticeListResult.postValue(body.data);
                } else {
                    noticeListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ArticleVo>>> call, Throwable t) {
                noticeListResult.postValue(null);
            }
        });
    }

    /**
     * 访问首页
     */
    public void visitHome() {
        // Both callbacks are empty, so neither success nor failure changes any state here.
        Call<ResponseInfo<String>> requestCall = remoteDataSource.visitHome();
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });

    }

    /**
     * 获取用户专属 线上音频列表
     */
    public void getVipRenewAudioList() {

        Call<ResponseInfo<List<VipRenewAudioVo>>> requestCall = remoteDataSource.getVipRenewAudioList();
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<List<VipRenewAudioVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<VipRenewAudioVo>>> call, Response<ResponseInfo<List<VipRenewAudioVo>>> response) {
                ResponseInfo<List<VipRenewAudioVo>> body = response.body();
                // A null body, another code or a failure leaves the stored list as it was. Only a
                // 200 reply stores or clears it.
                if (body == null) return;
                if (body.respCode == 200) {
                    //已登录且有数据
                    if (UserUtils.isLogin() && !StringUtils.isEmpty(body.data)) {
                        UserUtils.setVipRenewAudioListVo(body.data);
                    } else {
                        //未登录或无数据
                        UserUtils.setVipRenewAudioListVo(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<VipRenewAudioVo>>> call, Throwable t) {

            }
        });
    }


    /**
     * 用户预约
     */
    public void saveUserApply(String code) {
        Call<ResponseInfo<String>> requestCall = remoteDataSource.saveUserApply(code);
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                // A null body shows nothing. Code 200 shows a success dialog, 400003 goes to
                // toLogin() from the base class, and any other code shows respMsg. A network
                // failure shows a fixed failure message.
                if (body == null) return;
                if (body.respCode == 200) {
                    ToastUtil.getInstance().showHintDialog("预约成功", true);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    /**
     * Loads page curPage with two fixed arguments and posts the PageInfo to articleListVo. Each
     * call replaces the previous value, so observers receive one page at a time.
     */
    public void getRecommendList(int curPage) {
        Call<ResponseInfo<PageInfo<ArticleVo>>> requestCall = remoteDataSource.getArticleList(curPage, "1041018", "postTime");
        addCall(requestCall);
        requestCall.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> body = response.body();
                if (body == null) {
                    articleListVo.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    articleListVo.postValue(body.data);
                } else {
                    articleListVo.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable t) {
                articleListVo.postValue(null);
            }
        });

    }
}
