/*
 * Loads the data for a points screen: today's points status, a banner list, two shop lists and the
 * rule list, and also sends a request about a user's points-expiry notice. Each loader builds its
 * call from the inherited remoteDataSource, passes it to addCall, enqueues it and posts the
 * outcome to its own public LiveData. The loaders share no state and can run in any order. In all
 * five loaders an empty body posts nothing and a network failure posts null without a dialog. An
 * error code shows the server message and posts null, except where 400003 is routed to toLogin.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.user.bean.PageInfoPointsShopVo;
import com.brironex.app.user.bean.PointsRuleVo;
import com.brironex.app.user.bean.PointsSignToDayVo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsCenterViewModel extends BaseCallViewModel {

    /**
     * Fields are public so views observe them directly; each one is written only by its own
     * loader.
     */
    public MutableLiveData<PointsSignToDayVo> pointsToDayResult = new MutableLiveData<>();
    public MutableLiveData<List<CarouselVo>> bannerListResult = new MutableLiveData<>();
    public MutableLiveData<PageInfoPointsShopVo> goodsListResult = new MutableLiveData<>();
    public MutableLiveData<PageInfoPointsShopVo> productListResult = new MutableLiveData<>();

    public MutableLiveData<List<PointsRuleVo>> ruleListResult = new MutableLiveData<>();

    /**
     * Unlike the shop and rule loaders, this one has no 400003 branch: every code other than 200
     * shows the message and posts null.
     */
    public void getPointsToDay() {
        Call<ResponseInfo<PointsSignToDayVo>> call = remoteDataSource.getPointsToDay();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PointsSignToDayVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PointsSignToDayVo>> call, Response<ResponseInfo<PointsSignToDayVo>> response) {
                ResponseInfo<PointsSignToDayVo> responseInfo = response.body();
                if (responseInfo == null) {
                    // An empty body returns early, so observers keep whatever value they last saw.
                    return;
                }
                if (responseInfo.respCode == 200) {
                    pointsToDayResult.postValue(responseInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    pointsToDayResult.postValue(null);
                }
            }
            // No dialog is shown on failure, unlike the error-code branch, so a network error only
            // sets the observed value to null.
            @Override
            public void onFailure(Call<ResponseInfo<PointsSignToDayVo>> call, Throwable t) {
                pointsToDayResult.postValue(null);
            }
        });
    }

    /**
     * Passes two fixed strings and an empty parameter map; like getPointsToDay, every code other
     * than 200 shows the message and posts null.
     */
    public void getBannerList() {
        HashMap<String, String> param = new HashMap<>();
        Call<ResponseInfo<List<CarouselVo>>> call = remoteDataSource.getBanner("training", "points_shop", param);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CarouselVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CarouselVo>>> call, Response<ResponseInfo<List<CarouselVo>>> response) {
                ResponseInfo<List<CarouselVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    bannerListResult.postValue(responseInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    bannerListResult.postValue(null);
                }
            }
            @Override
            public void onFailure(Call<ResponseInfo<List<CarouselVo>>> call, Throwable t) {
                bannerListResult.postValue(null);
            }
        });
    }

    /**
     * Uses the same endpoint as getPointsShopGoodsList with a different fixed code and posts to
     * productListResult instead of goodsListResult.
     */
    public void getPointsShopProductList() {
        Call<ResponseInfo<PageInfoPointsShopVo>> call = remoteDataSource.getPointsShopList("1012005");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfoPointsShopVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfoPointsShopVo>> call, Response<ResponseInfo<PageInfoPointsShopVo>> response) {
                ResponseInfo<PageInfoPointsShopVo> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if(responseInfo.respCode == 200) {
                    productListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    productListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfoPointsShopVo>> call, Throwable t) {
                productListResult.postValue(null);
            }
        });
    }

    /**
     * Mirror of getPointsShopProductList: keep each fixed code paired with its own LiveData when
     * editing either method.
     */
    public void getPointsShopGoodsList() {
        Call<ResponseInfo<PageInfoPointsShopVo>> call = remoteDataSource.getPointsShopList("1012013");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfoPointsShopVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfoPointsShopVo>> call, Response<ResponseInfo<PageInfoPointsShopVo>> response) {
                ResponseInfo<PageInfoPointsShopVo> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if(responseInfo.respCode == 200) {
                    goodsListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    goodsListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfoPointsShopVo>> call, Throwable t) {
                goodsListResult.postValue(null);
            }
        });
    }

    /**
     * 获取规则说明
     */
    public void getPointsRuleList() {
        // Both type codes and the fixed string "h5" go out in one request, and ruleListResult
        // receives the single list that comes back.
        List<String> typeCodes = Arrays.asList("1072001", "1072002");
        Call<ResponseInfo<List<PointsRuleVo>>> call = remoteDataSource.getPointsRuleList(typeCodes, "h5");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<PointsRuleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<PointsRuleVo>>> call, Response<ResponseInfo<List<PointsRuleVo>>> response) {
                ResponseInfo<List<PointsRuleVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if(responseInfo.respCode == 200) {
                    ruleListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    ruleListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<PointsRuleVo>>> call, Throwable t) {
                ruleListResult.postValue(null);
            }
        });
    }

    /**
     * Both callbacks are empty, so no LiveData changes, no dialog appears and the caller gets no
     * sign of success or failure.
     */
    public void delPointsExpireHint(Long userUid) {
        Call<ResponseInfo<String>> call = remoteDataSource.updateUserNotice(userUid);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

            }
            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
            }
        });
    }
}
