/*
 * Fetches coupon details, coupon scope and the coupons a user can apply to a product, and creates
 * orders, passing each result to the bound CouponInfoContract view. Every request takes the shared
 * API service from HttpManager and hands it to toSubscibe with an ObserverCallBack. A non-null
 * body goes to the matching view success method, and a null body is dropped with no callback at
 * all. The three coupon queries all report failure through onCouponError, while order creation
 * uses onCreateOrderError, so the view can tell a failed order from a failed lookup.
 */
package com.brironex.app.user.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CouponScopeVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.constract.CouponInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CouponInfoPresenter extends BasePresenter<CouponInfoContract.View> implements CouponInfoContract.Presenter {


    @Override
    public void getCouponInfo(String couponCode) {
        toSubscibe(HttpManager.getInstance().getApiService().getCouponInfo(couponCode), new ObserverCallBack<CouponVo>() {
            @Override
            public void onNext(CouponVo couponVo) {
                if (couponVo != null) {
                    mView.onCouponSuccess(couponVo);
                }
            }

            @Override
            public void onError(int status, String errorMsg) {
                mView.onCouponError(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getCouponScope(String couponCode) {
        // The code is wrapped in a one-key map, e.g. {couponCode: "C1"}, which
        // HttpHelper.bulidRequestBody turns into the request body.
        Map<String, Object> param = new HashMap<>();
        param.put("couponCode", couponCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        toSubscibe(HttpManager.getInstance().getApiService().getCouponScope(requestBody), new ObserverCallBack<List<CouponScopeVo>>() {
            @Override
            public void onNext(List<CouponScopeVo> couponScopeVoList) {
                if (couponScopeVoList != null) {
                    mView.onCouponScopeSuccess(couponScopeVoList);
                }
            }

            @Override
            public void onError(int status, String errorMsg) {
                mView.onCouponError(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getOrderCouponInfo(String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        toSubscibe(HttpManager.getInstance().getApiService().getOrderCouponList(requestBody), new ObserverCallBack<List<CouponUserRelationVo>>() {
            @Override
            public void onNext(List<CouponUserRelationVo> couponUserRelationVoList) {
                if (couponUserRelationVoList != null) {
                    mView.onOrderCouponSuccess(couponUserRelationVoList);
                }
            }

            @Override
            public void onError(int status, String errorMsg) {
                mView.onCouponError(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void createOrder(String loginToken, String productCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("productCode", productCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        toSubscibe(HttpManager.getInstance().getApiService().createOrder(loginToken, requestBody), new ObserverCallBack<OrderVo>() {
            @Override
            public void onNext(OrderVo orderCodeStr) {
                if (orderCodeStr != null) {
                    mView.onCreateOrder(orderCodeStr);
                }
            }

            @Override
            public void onError(int status, String errorMsg) {
                mView.onCreateOrderError(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
