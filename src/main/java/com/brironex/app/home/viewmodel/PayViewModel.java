/*
 * Runs the checkout requests: it looks up an order by number, creates an order, and starts WeChat,
 * Alipay or points payment. Each request goes through remoteDataSource. Each call is registered
 * with addCall before it is enqueued, and its outcome is published to its own LiveData holder,
 * which the view reads through a getter. The handlers share one scheme. On code 200 the holder
 * receives the payload. On 400003 the user is sent to login and nothing is posted. On any other
 * code a hint dialog shows the server message and null is posted. When the body is null, the
 * handler returns without posting anything.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.IntegralOrderResult;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayViewModel extends BaseCallViewModel {

    /**
     * One holder per request. Observers must treat null as "finished without a result", because
     * the failure paths post null.
     */
    private MutableLiveData<OrderVo> getOrderResult = new MutableLiveData<>();
    private MutableLiveData<OrderVo> createOrderResult = new MutableLiveData<>();
    private MutableLiveData<WxOrderResult> wxPayResult = new MutableLiveData<>();
    private MutableLiveData<AliOrderResult> aliPayResult = new MutableLiveData<>();
    private MutableLiveData<IntegralOrderResult> integralPayResult = new MutableLiveData<>();

    public MutableLiveData<OrderVo> getGetOrderResult(){
        return getOrderResult;
    }

    public MutableLiveData<OrderVo> getCreateOrderResult(){
        return createOrderResult;
    }

    public MutableLiveData<WxOrderResult> getWxPayResult(){
        return wxPayResult;
    }

    public MutableLiveData<AliOrderResult> geAliPayResult(){
        return aliPayResult;
    }

    public MutableLiveData<IntegralOrderResult> getIntegralPayResult(){
        return integralPayResult;
    }

    /**
     * Fetches one order for the given number. Observers of getGetOrderResult see the OrderVo, or
     * null after an error message. A login redirect or an empty body leaves the holder unchanged.
     */
    public void getOrderByOrderNo(String orderNo){
        Call<ResponseInfo<OrderVo>> call = remoteDataSource.getOrderByOrderNo(orderNo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OrderVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OrderVo>> call, Response<ResponseInfo<OrderVo>> response) {
                ResponseInfo<OrderVo> body = response.body();
                // Retrofit gives a null body when the HTTP status is not successful or the body
                // could not be parsed. This path posts nothing, so a waiting observer is not
                // notified.
                if(body == null)return;
                if(body.respCode == 200){
                    getOrderResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    // The server text is shown before null is posted, so the user sees the reason
                    // while the observer resets its state.
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    getOrderResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OrderVo>> call, Throwable t) {
                // Transport errors, timeouts and cancelled calls all arrive here and get the same
                // fixed failure hint plus a null result.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                getOrderResult.postValue(null);
            }
        });
    }

    /**
     * Creates an order for a product and spu pair. The third argument of
     * remoteDataSource.createOrder is always passed as null from here. The result lands in
     * createOrderResult with the same 200 / 400003 / other-code branching as the order lookup.
     */
    public void createOrder(String productId,String spuId){
        Call<ResponseInfo<OrderVo>> call = remoteDataSource.createOrder(productId,spuId,null);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OrderVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OrderVo>> call, Response<ResponseInfo<OrderVo>> response) {
                ResponseInfo<OrderVo> body = response.body();
                if(body == null)return;
                if(body.respCode == 200){
                    createOrderResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    createOrderResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OrderVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                createOrderResult.postValue(null);
            }
        });
    }

    /**
     * Asks the backend for WeChat payment data for an existing pay order number. payType is
     * forwarded unchanged. The WxOrderResult, or null on error, goes to wxPayResult.
     */
    public void wxPayOrder(String payType,String payOrderNo){
        Call<ResponseInfo<WxOrderResult>> call = remoteDataSource.wxPayOrder(payType,payOrderNo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<WxOrderResult>>() {
            @Override
            public void onResponse(Call<ResponseInfo<WxOrderResult>> call, Response<ResponseInfo<WxOrderResult>> response) {
                ResponseInfo<WxOrderResult> body = response.body();
                if(body == null)return;
                if(body.respCode == 200){
                    wxPayResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    wxPayResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<WxOrderResult>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                wxPayResult.postValue(null);
            }
        });
    }

    /**
     * Alipay counterpart of wxPayOrder, with the same arguments and branching. The result is read
     * through geAliPayResult.
     */
    public void aliPayOrder(String payType,String payOrderNo){
        Call<ResponseInfo<AliOrderResult>> call = remoteDataSource.aliPayOrder(payType,payOrderNo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<AliOrderResult>>() {
            @Override
            public void onResponse(Call<ResponseInfo<AliOrderResult>> call, Response<ResponseInfo<AliOrderResult>> response) {
                ResponseInfo<AliOrderResult> body = response.body();
                if(body == null)return;
                if(body.respCode == 200){
                    aliPayResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                    aliPayResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<AliOrderResult>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                aliPayResult.postValue(null);
            }
        });
    }

    /**
     * Pays an order with points. It sends the number of points to deduct and the payment password,
     * and posts an IntegralOrderResult on code 200.
     */
    public void integralPayOrder(String payOrderNo, int deductionIntegralVal, String payPassword) {
        Call<ResponseInfo<IntegralOrderResult>> call = remoteDataSource.integralPayOrder(payOrderNo,deductionIntegralVal,payPassword);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<IntegralOrderResult>>() {
            @Override
            public void onResponse(Call<ResponseInfo<IntegralOrderResult>> call, Response<ResponseInfo<IntegralOrderResult>> response) {
                ResponseInfo<IntegralOrderResult> body = response.body();
                if(body == null)return;
                if(body.respCode == 200){
                    integralPayResult.postValue(body.data);
                }else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    // Unlike the other handlers, this branch only shows the message and posts
                    // nothing. An observer of integralPayResult therefore hears nothing after a
                    // rejected points payment.
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg,false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<IntegralOrderResult>> call, Throwable t) {
                // Network failure posts null without a hint dialog, which is the reverse of the
                // error-code branch above.
                integralPayResult.postValue(null);
            }
        });
    }
}
