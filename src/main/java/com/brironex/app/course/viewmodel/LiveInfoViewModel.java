/*
 * Loads one page of live items for a relation id through the inherited remoteDataSource and
 * publishes it through listListResult.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.LiveListVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveInfoViewModel extends BaseCallViewModel {
    /**
     * Holds the last page; a missing body or a 400003 code (which calls toLogin()) leaves it
     * unposted.
     */
    public MutableLiveData<PageInfo<LiveListVo>> listListResult = new MutableLiveData<>();

    /**
     * pageNum is passed through unchanged; no page counter is kept here, so callers track paging.
     */
    public void getLiveList(Integer relationId, int pageNum) {
        Call<ResponseInfo<PageInfo<LiveListVo>>> call = remoteDataSource.getLiveRelationList(relationId, pageNum);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<LiveListVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<LiveListVo>>> call, Response<ResponseInfo<PageInfo<LiveListVo>>> response) {
                ResponseInfo<PageInfo<LiveListVo>> body = response.body();
                // Returning without posting means observers keep the previous page.
                if(body == null) return;
                if(body.respCode == 200){
                    listListResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    listListResult.postValue(null);
                }
            }
            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<LiveListVo>>> call, Throwable t) {
                // Failure shows a dialog and posts null, so observers receive an empty result.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                listListResult.postValue(null);
            }
        });

    }
}
