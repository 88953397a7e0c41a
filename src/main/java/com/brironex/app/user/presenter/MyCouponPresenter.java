/*
 * Loads one page of the user's coupons filtered by status and passes the list to onCouponSuccess,
 * or the error message to onCouponError. The map built here is turned into the request body by
 * HttpHelper.bulidRequestBody.
 */
package com.brironex.app.user.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.user.constract.MyCouponContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MyCouponPresenter extends BasePresenter<MyCouponContract.View> implements MyCouponContract.Presenter {

    @Override
    public void getCouponList(Integer couponStatus, int pageNo) {
        Map<String, Object> param = new HashMap<>();
        // pageNo is sent unchanged as pageNum.
        param.put("pageNum", pageNo);
        // E.g. page index 0 sends statusType 1 and index 2 sends 3. couponStatus is an Integer, so
        // a null value throws when it is unboxed for the addition.
        param.put("statusType", couponStatus+1);//接口的状态类型比页面下标大1
        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        toSubscibe(HttpManager.getInstance().getApiService().getCouponList( requestBody), new ObserverCallBack<List<CouponUserRelationVo>>() {
            @Override
            public void onNext(List<CouponUserRelationVo> couponUserRelationVoList) {
                if (couponUserRelationVoList != null) {
                    mView.onCouponSuccess(couponUserRelationVoList);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.onCouponError(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
