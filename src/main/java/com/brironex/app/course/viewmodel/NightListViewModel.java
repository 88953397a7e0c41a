/*
 * Loads the category tabs and a paged, sortable article list for one article type,
 * ArticleSubTypeEnum.NIGHT. Callers set the public query fields (pageNum, sortRule, sortProp,
 * categoryName, sortRead) and then call getArticleList, which reads them when it builds the
 * request body. getTabList and getArticleList each post to their own public LiveData, and post
 * null on any failure so observers always get a value after a call. Neither method has a 400003
 * branch; every non-200 code is shown with its message.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.ArticleSubTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 夜听列表
 **/
public class NightListViewModel extends BaseCallViewModel {

    /**
     * Public LiveData fields, observed directly; null means the request failed or returned no
     * body.
     */
    public MutableLiveData<List<ProductCategoryVo>> mTabListResult = new MutableLiveData<>();
    public MutableLiveData<PageInfo<ArticleVo>> mListResult = new MutableLiveData<>();

    /**
     * Query state read by getArticleList on each call. It is not reset here, so callers must
     * update pageNum themselves when paging or changing a filter.
     */
    public int pageNum = 1;
    public String sortRule = "desc";
    public String sortProp = "sortNumber";
    public String categoryName = "";
    public boolean sortRead = false;


    public void getTabList() {
        // The two fixed codes are passed to the service as given; they choose which category tabs
        // come back.
        Call<ResponseInfo<List<ProductCategoryVo>>> call = remoteDataSource.getArticleCategoryTabList("1012008", "1041020");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> info = response.body();
                if (info == null) {
                    mTabListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    mTabListResult.postValue(info.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    mTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTabListResult.postValue(null);
            }
        });
    }

    /**
     * The map is rebuilt on every call, so a key left out this time, such as categoryName, is not
     * carried over from an earlier request.
     */
    public void getArticleList() {
        Map<String, Object> params = new HashMap<>();
        //文章类型
        params.put("articleType", ArticleSubTypeEnum.NIGHT.getCode());
        params.put("pageNum", pageNum);
        params.put("sortRule", sortRule);
        params.put("sortProp", sortProp);
        //类目名称 仅在sortProp=sortNumber且不是“全部”时传
        if ("sortNumber".equals(sortProp)) {
            if (!"全部".equals(categoryName)) {
                params.put("categoryName", categoryName);
            }
        }
        //只看未读 仅勾选时传
        if (sortRead) {
            // isRead is sent as 0 only when sortRead is true; when it is false the key is left out
            // entirely.
            params.put("isRead", 0);
        }

        // The parameter map becomes the request body through HttpHelper.
        RequestBody requestParams = HttpHelper.buildRequestBody(params);
        Call<ResponseInfo<PageInfo<ArticleVo>>> call = remoteDataSource.articleService.getArticleList(requestParams);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> info = response.body();
                if (info == null) {
                    mListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    mListResult.postValue(info.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    mListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable t) {
                // A failed request posts null but, unlike getTabList, shows no dialog.
                mListResult.postValue(null);
            }
        });
    }
}
