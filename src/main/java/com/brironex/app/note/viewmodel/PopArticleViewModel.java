/*
 * Loads one page of articles of a caller-chosen type with sortRule "desc" and posts the PageInfo
 * to mListResult, or null on any failure. Callers set the public type and pageNum fields before
 * each getArticleList call, because this class never changes them itself.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopArticleViewModel extends BaseCallViewModel {
    public MutableLiveData<PageInfo<ArticleVo>> mListResult = new MutableLiveData<>();
    public String type;
    /**
     * Starts at page 1 and changes only when a caller assigns it.
     */
    public int pageNum = 1;

    //获取弹窗列表数据
    public void getArticleList() {
        Map<String, Object> map = new HashMap<>();
        // type is sent as articleType and is still null if no caller has set it.
        map.put("articleType", type);
        map.put("pageNum", pageNum);
        map.put("sortRule", "desc");
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        Call<ResponseInfo<PageInfo<ArticleVo>>> call = remoteDataSource.articleService.getArticleList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> resultVo = response.body();
                if (resultVo == null) {
                    mListResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {
                    mListResult.postValue(resultVo.data);
                } else {
                    // Non-200 codes, 400003 included, show the server message and post null, while
                    // transport failures post null silently.
                    ToastUtil.getInstance(mContext).showHintDialog(resultVo.respMsg, false);
                    mListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable t) {
                mListResult.postValue(null);
            }
        });
    }

}
