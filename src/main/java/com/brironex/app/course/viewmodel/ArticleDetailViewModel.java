/*
 * Sends article requests through Retrofit calls and hands their results to an observing screen via
 * LiveData. Detail and list loads post the response data on code 200 and post null for an empty
 * body, any other code or a network failure, except code 400003, which calls toLogin and posts
 * nothing. Vote and debt-remind actions show a loading state and, on 200, reload the detail using
 * the stored articleCode and searchKey, so they depend on an earlier detail or list request having
 * set that code. Every call is passed to addCall before it is enqueued.
 */
package com.brironex.app.course.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleDetailViewModel extends BaseCallViewModel {

    /**
     * Shared by the detail, list, vote and debt-remind requests: the two request methods set it,
     * and later reloads reuse it.
     */
    private String articleCode = "";
    /**
     * Sent with every detail load, including the reloads after a vote or debt-remind succeeds; it
     * may be null.
     */
    private String searchKey = "";
    private ArticleApi apiService;
    private ApiServiceImpl apiHomeService;
    /**
     * Receives null on an empty body, a rejected response or a failure, so observers must handle
     * null.
     */
    private MutableLiveData<ArticleVo> articleDetailResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<ArticleVo>> articleListResult = new MutableLiveData<>();
    /**
     * The share-reward call posts the caller's Bundle on any response, but posts null on a network
     * failure.
     */
    private MutableLiveData<Bundle> integralShareCompleted = new MutableLiveData<>();


    public ArticleDetailViewModel() {
        // Both service interfaces come from the same HttpManager instance; apiHomeService is used
        // only by the share-reward call.
        apiService = HttpManager.getInstance().getApiService(ArticleApi.class);
        apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    }


    public MutableLiveData<ArticleVo> getArticleDetailResult() {
        return articleDetailResult;
    }

    public MutableLiveData<PageInfo<ArticleVo>> getArticleListResult() {
        return articleListResult;
    }

    public MutableLiveData<Bundle> getIntegralShareCompletedResult() {
        return integralShareCompleted;
    }

    public void requestArticleDetail(String articleCode, String searchKey) {
        // The search key is dropped only when switching away from a previously stored non-blank
        // code. Example: ("A","k") on a fresh instance keeps "k", because the stored code is still
        // "". A later ("B","x") sets null, and a repeat ("B","y") keeps "y". A list request also
        // overwrites articleCode, which affects this comparison.
        if (!StringUtils.isBlank(this.articleCode) && !this.articleCode.equals(articleCode)) {
            this.searchKey = null;
        } else {
            this.searchKey = searchKey;
        }
        // This must be assigned before getArticleDetail, which reads the field rather than a
        // parameter.
        this.articleCode = articleCode;
        getArticleDetail();
    }

    public void requestArticleDialogList(String articleCode) {
        this.articleCode = articleCode;
        getArticleList();
    }

    public void requestArticleSubmitVote(String productId, List<String> voteTitleList) {
        getSubmitVote(productId, voteTitleList);
    }

    public void requestArticleDebtRemind(String stockDebtCode, int status) {
        getDebtRemind(stockDebtCode, status);
    }

    private void getArticleDetail() {
        // Reads both fields at call time, so a reload triggered by a vote uses whatever code and
        // key were stored most recently.
        Call<ResponseInfo<ArticleVo>> call = apiService.getArticleInfo(articleCode, searchKey);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ArticleVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ArticleVo>> call, Response<ResponseInfo<ArticleVo>> response) {
                ResponseInfo<ArticleVo> info = response.body();
                if (info == null) {
                    articleDetailResult.postValue(null);
                } else if (info.respCode == 200) {
                    articleDetailResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    // No value is posted on this path, so an observer waiting for a result gets
                    // nothing.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    articleDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ArticleVo>> call, Throwable e) {
                ToastUtil.getInstance(mContext).showHintDialog("\u8bf7\u6c42\u5931\u8d25", false);
                articleDetailResult.postValue(null);
            }
        });
    }

    private void getArticleList() {
        Map<String, Object> map = new HashMap<>();//页面参数
        // The body is built from an empty map, and the article code travels as a separate
        // argument.
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<ArticleVo>>> call = apiService.getArticleDetailList(articleCode, body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> info = response.body();
                if (info == null) {
                    articleListResult.postValue(null);
                } else if (info.respCode == 200) {
                    articleListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    articleListResult.postValue(null);
                }
            }

            @Override

            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable e) {
                ToastUtil.getInstance(mContext).showHintDialog("\u8bf7\u6c42\u5931\u8d25", false);
                articleListResult.postValue(null);
            }
        });
    }

    private void getSubmitVote(String productId, List<String> voteTitleList) {

        mContext.showLoading();

        Map<String, Object> map = new HashMap<>();//页面参数
        map.put("productId", productId);
        map.put("voteTitleList", voteTitleList);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<Object>> call = apiService.getArticleDetailSubmitVote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                // The loading state is dismissed before the body check, so it is also cleared when
                // the body is null.
                mContext.dismssLoading();
                ResponseInfo<Object> info = response.body();
                if (info == null) {
                    // An empty body ends here silently, with no hint dialog and no reload.
                    return;
                }
                if (info.respCode == 200) {
                    // A successful vote is reflected by reloading the whole article detail, not by
                    // posting a value directly.
                    getArticleDetail();
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable e) {
                mContext.dismssLoading();
                ToastUtil.getInstance(mContext).showHintDialog("\u8bf7\u6c42\u5931\u8d25", false);
            }
        });

    }

    private void getDebtRemind(String stockDebtCode, int status) {

        mContext.showLoading();

        Map<String, Object> map = new HashMap<>();//页面参数
        map.put("stockDebtCode", stockDebtCode);
        // The status is sent unchanged as an int; this method does not limit its range.
        map.put("status", status);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<Object>> call = apiService.getArticleDetailDebtRemind(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                mContext.dismssLoading();
                ResponseInfo<Object> info = response.body();
                if (info == null) {
                    return;
                }
                if (info.respCode == 200) {
                    // Like the vote, a successful reminder change is confirmed only through a
                    // fresh detail load.
                    getArticleDetail();
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable e) {
                mContext.dismssLoading();
                ToastUtil.getInstance(mContext).showHintDialog("\u8bf7\u6c42\u5931\u8d25", false);
            }
        });

    }

    /*
      分享奖励积分
     */
    public void getIntegralRuleCompleted(Bundle bundle) {
        // The rule code is fixed to "share", so this call always reports the share reward,
        // whatever Bundle is passed.
        Map<String, Object> map = new HashMap<>();//页面参数
        map.put("ruleCode", "share");
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiHomeService.getIntegralRuleCompleted(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                if (info == null || info.respCode != 200) {
                    // The "data" key is always written, so observers can tell a failed reward
                    // (null) from a Bundle that lacks the key. Code 400003 also lands here,
                    // without calling toLogin.
                    bundle.putString("data", null);
                } else {
                    bundle.putString("data", info.data);
                }
                // The Bundle the caller passed in is mutated and posted back, so any extras the
                // caller put in it reach the observer.
                integralShareCompleted.postValue(bundle);
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable e) {
                integralShareCompleted.postValue(null);
            }
        });
    }

    /**
     * 保存点赞信息
     *
     * @param targetId 实例主键Id
     * @param status   状态
     */
    public void saveModuleLike(Long targetId, Integer status) {
        Map<String, Object> map = new HashMap<>();
        // The type is sent as a fixed string, while targetId and status come from the caller.
        // Either may be null, since they are boxed types.
        map.put("type", "1050007");
        map.put("targetId", targetId);
        map.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(body);
        addCall(call);
        // The response is not examined: nothing is posted or shown on success or failure, and
        // addCall is the only bookkeeping for this request.
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable e) {

            }
        });
    }
}
