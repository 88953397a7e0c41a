/*
 * Loads a points-shop product, creates points orders and regular orders, and fetches goods or
 * course details, posting each outcome to a LiveData that a screen observes. Every method builds a
 * Retrofit call from remoteDataSource, hands it to addCall so the base class holds it with the
 * view model's other calls, and enqueues it. The callbacks use postValue, which works from any
 * thread. A respCode of 200 posts the payload, while other codes show respMsg in a hint dialog and
 * post null. Both order methods post to createOrderResult, so its observer sees one stream for
 * either kind of order.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.PointsShopProductVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsDetailViewModel extends BaseCallViewModel {

    /**
     * Receives the product on a 200 response, and null on an empty body, any other code or a
     * network failure.
     */
    public MutableLiveData<PointsShopProductVo> detailResult = new MutableLiveData<>();
    /**
     * Shared by createPointOrder and createOrder: a JSONObject with an "orderNo" key, plus
     * "pointsShopId" for points orders only, or null when an order fails.
     */
    public MutableLiveData<JSONObject> createOrderResult = new MutableLiveData<>();
    //商品
    public MutableLiveData<GoodsVo> goodsVoResult = new MutableLiveData<>();
    //课程
    public MutableLiveData<CourseVo> courseVoResult = new MutableLiveData<>();


    /**
     * 商品详情
     *
     * @param pointsShopId
     */
    public void getPointsDetail(Long pointsShopId) {
        Call<ResponseInfo<PointsShopProductVo>> pointsDetail = remoteDataSource.getPointsDetail(pointsShopId);
        // Registered before enqueue so the base class already holds the call while it is in
        // flight.
        addCall(pointsDetail);
        pointsDetail.enqueue(new Callback<ResponseInfo<PointsShopProductVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PointsShopProductVo>> call, Response<ResponseInfo<PointsShopProductVo>> response) {
                ResponseInfo<PointsShopProductVo> responseInfo = response.body();
                // An empty body still posts null, so the observer always gets an answer from this
                // request.
                if (responseInfo == null) {
                    detailResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    detailResult.postValue(responseInfo.data);
                } else {
                    // The server's own message is shown before null is posted, so the user sees
                    // why the detail is missing.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    detailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PointsShopProductVo>> call, Throwable t) {
                detailResult.postValue(null);
            }
        });
    }


    /**
     * 创建积分订单
     *
     * @param pointsShopId
     */
    public void createPointOrder(Long pointsShopId) {
        Call<ResponseInfo<String>> call = remoteDataSource.createPointOrder(pointsShopId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                // Unlike getPointsDetail, an empty body posts nothing here, so an observer waiting
                // on createOrderResult gets no update in that case.
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // The server's data string becomes the order number and the captured
                    // pointsShopId is echoed back, e.g. pointsShopId 42 gives {"orderNo": <data>,
                    // "pointsShopId": 42}.
                    JSONObject data=new JSONObject();
                    data.put("orderNo",responseInfo.data);
                    data.put("pointsShopId",pointsShopId);
                    createOrderResult.postValue(data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    createOrderResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                createOrderResult.postValue(null);
            }
        });
    }



    /**
     * 创建订单
     *
     * @param productId
     * @param productTypeSign
     */
    public void createOrder(String productId, String productTypeSign) {
        // productTypeSign is passed first and productId second, the reverse of this method's
        // parameter order, and the third argument is null.
        Call<ResponseInfo<OrderVo>> call = remoteDataSource.createOrder(productTypeSign, productId, null);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OrderVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OrderVo>> call, Response<ResponseInfo<OrderVo>> response) {
                ResponseInfo<OrderVo> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    OrderVo orderVo = responseInfo.data;
                    JSONObject data = new JSONObject();
                    // Only orderNo is copied from the OrderVo, with no pointsShopId key, which
                    // lets an observer of the shared result tell a regular order from a points
                    // order.
                    data.put("orderNo", orderVo.orderNo);
                    createOrderResult.postValue(data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    createOrderResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OrderVo>> call, Throwable t) {
                createOrderResult.postValue(null);
            }
        });
    }


    /**
     * 商品信息
     *
     * @param goodId
     */
    public void getGoodsInfo(String goodId) {
        Call<ResponseInfo<GoodsVo>> call = remoteDataSource.getGoodsInfo(goodId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<GoodsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<GoodsVo>> call, Response<ResponseInfo<GoodsVo>> response) {
                ResponseInfo<GoodsVo> responseInfo = response.body();
                // An empty body posts nothing, so goodsVoResult keeps its previous value.
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    GoodsVo goodsVo = responseInfo.data;
                    goodsVoResult.postValue(goodsVo);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    goodsVoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<GoodsVo>> call, Throwable t) {
                goodsVoResult.postValue(null);
            }
        });
    }


    /**
     * 获取课程信息
     *
     * @param courseId
     */
    public void getCourseInfo(String courseId) {
        // Same flow as getGoodsInfo, with results posted to courseVoResult, and an empty body
        // again posts nothing.
        Call<ResponseInfo<CourseVo>> call = remoteDataSource.getCourseVoInfo(courseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                ResponseInfo<CourseVo> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    CourseVo courseVo = responseInfo.data;
                    courseVoResult.postValue(courseVo);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    courseVoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                courseVoResult.postValue(null);
            }
        });
    }


}
