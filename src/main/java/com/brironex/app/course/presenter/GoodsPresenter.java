/*
 * Drives the goods detail screen: it loads one goods item, lists and claims its coupons, and
 * creates an order. Each method sends one request on the shared API service through the inherited
 * toSubscibe. Its callback then forwards the reply or error to the inherited mView. The coupon and
 * order methods send the same requests as the course presenter's, so the server sees them the same
 * way from either screen.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.ObserverCallBack;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.constract.GoodsContract;
import com.brironex.app.user.bean.OrderVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe :商品表实现类
 */
public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    /**
     * The goods code is passed straight into the API call. A null reply is dropped, while failures
     * reach onGoodsError.
     */
    @Override
    public void getGoods(String goodsCode) {
        toSubscibe(
                HttpManager.getInstance().getApiService().getGoodsInfo(goodsCode),
                new ObserverCallBack<GoodsVo>() {
                    @Override
                    public void onNext(GoodsVo goodsVo) {
                        if (goodsVo != null) {
                            mView.onGoodsSuccess(goodsVo);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onGoodsError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                }

        );
    }

    /**
     * Lists the coupons for a product. Only a non-null list reaches the view, and any non-null
     * list, empty or not, counts as success.
     */
    @Override
    public void getCourseCoupon(String productCode){
        toSubscibe(
                HttpManager.getInstance().getApiService().getCourseCouponList(productCode),
                new ObserverCallBack<List<CouponVo>>() {
                    @Override
                    public void onNext(List<CouponVo> vo) {
                        if (vo != null) {
                            mView.onCourseCouponSuccess(vo);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Coupon load failures produce no view callback.
                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                }

        );
    }

    /**
     * Claims one coupon and forwards the reply string. Failures produce no callback, so the view
     * only hears about claims that succeed.
     */
    @Override
    public void receiveCoupon(String couponCode){
        Map<String, Object> params = new HashMap<>();
        params.put("couponCode", couponCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().receiveCoupon(requestBody),
                new ObserverCallBack<String>() {
                    @Override
                    public void onNext(String vo) {
                        mView.onReceiveCouponSuccess(vo);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                }

        );
    }

    /**
     * Creates an order for userCode, which is passed separately from the body holding the product
     * code.
     */
    @Override
    public void createOrder(String userCode,String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        // The channel value is fixed, so every order from this presenter is tagged "ANDROID".
        params.put("channel", "ANDROID");
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        toSubscibe(
                HttpManager.getInstance().getApiService().createOrder(userCode,requestBody),
                new ObserverCallBack<OrderVo>() {
                    @Override
                    public void onNext(OrderVo orderVo) {
                        if(orderVo!=null){
                            mView.onCreateOrder(orderVo);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        mView.onCreateOrderError(errorMsg);
                    }
                }

        );

    }
}
