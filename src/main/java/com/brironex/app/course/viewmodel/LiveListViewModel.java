/*
 * Loads live categories and banner carousel items through the inherited remoteDataSource, each
 * into its own public LiveData. The two requests share no state and can run in any order.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.ProductCategoryVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveListViewModel extends BaseCallViewModel {
    /**
     * Becomes null after a missing body, a non-200 code or a failed request.
     */
    public MutableLiveData<List<ProductCategoryVo>> categoryResult = new MutableLiveData<>();
    public MutableLiveData<List<CarouselVo>> bannerListResult = new MutableLiveData<>();

    /**
     * There is no 400003 branch here: any non-200 code, that one included, shows respMsg and posts
     * null.
     */
    public void getLiveCategoryList() {
        Call<ResponseInfo<List<ProductCategoryVo>>> call = remoteDataSource.getLiveCategoryList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> body = response.body();
                if(body == null){
                    categoryResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    categoryResult.postValue(body.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    categoryResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                // Failure posts null without a dialog.
                categoryResult.postValue(null);
            }
        });
    }

    public void getBannerList() {
        HashMap<String, String> map = new HashMap<>();
        // Fixed arguments and an empty map, so callers pass nothing that changes the request.
        Call<ResponseInfo<List<CarouselVo>>> call = remoteDataSource.getBanner("training", "live_category", map);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CarouselVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CarouselVo>>> call, Response<ResponseInfo<List<CarouselVo>>> response) {
                ResponseInfo<List<CarouselVo>> body = response.body();
                // A missing body returns without posting, so observers keep the previous banners.
                if(body == null) return;
                if (body.respCode == 200) {
                    bannerListResult.postValue(body.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    bannerListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CarouselVo>>> call, Throwable t) {
                // Failure posts null silently, unlike a non-200 code, which also shows respMsg.
                bannerListResult.postValue(null);
            }
        });
    }
}
