/*
 * Loads a paged article list filtered by type and an optional time value, posting each page or
 * null to a LiveData exposed through getArticleListResult. resetPage and setTime restart at page 1
 * and addPage advances it; all three end in getArticleList, which reads page, articleType and
 * mTime when building the request. The Retrofit service is obtained once from HttpManager when the
 * view model is created, and each call is registered with addCall before it is enqueued.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleListViewModel extends BaseCallViewModel {

    /**
     * Receives a value for every outcome except code 400003, where only toLogin runs and nothing
     * is posted.
     */
    private MutableLiveData<PageInfo<ArticleVo>> articleListResult = new MutableLiveData<>();
    /**
     * 1-based page; reset to 1 by resetPage and setTime, incremented by addPage before the
     * request.
     */
    private int page = 1;
    /**
     * Stays empty until resetPage is first called with a type.
     */
    private String articleType = "";
    private String mTime = "";
    private ArticleApi apiService = HttpManager.getInstance().getApiService(ArticleApi.class);

    /**
     * 获取列表数据
     */
    public MutableLiveData<PageInfo<ArticleVo>> getArticleListResult() {
        return articleListResult;
    }

    /**
     * 重置列表
     */
    public void resetPage(String articleType) {
        page = 1;
        this.articleType = articleType;
        getArticleList();
    }

    /**
     * 加载下一页
     */
    public void addPage() {
        page += 1;
        getArticleList();
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
        // Changing the time keeps the current article type and reloads from page 1.
        resetPage(articleType);
    }

    /**
     * 判断是否到第一页
     */
    public boolean isFirstPage() {
        // True right after resetPage or setTime, and false after any addPage.
        return page == 1;
    }

    /**
     * 请求列表数据
     */
    private void getArticleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleType", articleType);
        params.put("pageNum", page);
        // When mTime is non-blank it is prefixed to fixed day-and-time suffixes to form
        // viewTimeStart and viewTimeEnd; a blank value sends no time bounds.
        if (StringUtils.isNotBlank(mTime)) {
            params.put("viewTimeStart", String.format("%s-01 00:00:00", mTime));
            params.put("viewTimeEnd", String.format("%s-32 00:00:00", mTime));
        }


        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<ArticleVo>>> articleList = apiService.getArticleList(requestBody);
        addCall(articleList);
        articleList.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> body = response.body();
                if (body == null) {
                    articleListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    articleListResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    articleListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                articleListResult.postValue(null);
            }
        });
    }


}
