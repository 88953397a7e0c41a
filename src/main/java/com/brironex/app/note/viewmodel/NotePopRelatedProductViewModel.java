/*
 * Loads one category of products, picked by a fixed category string, and publishes the list, or
 * null on failure, to a single LiveData. getCourseList and getNoteGoodsList each pass their own
 * string to the same private loader. Both therefore feed productListResult, and if both requests
 * are in flight, observers end up with whichever response arrives last.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.ProductVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotePopRelatedProductViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    private int page = 1;
    private MutableLiveData<List<ProductVo>> productListResult;

    public NotePopRelatedProductViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        productListResult = new MutableLiveData<>();
    }

    public MutableLiveData<List<ProductVo>> getProductListResult() {
        return productListResult;
    }

    public void getCourseList() {
        getProductList("study-course");
    }

    public void getNoteGoodsList() {
        getProductList("purchase-goods");
    }

    public boolean isFirstPage() {
        return page <= 1;
    }

    /**
     * The category string is the API method's direct argument; no page number is sent. A null body
     * posts null without a hint. Code 200 posts data, and 400003 calls toLogin() without posting.
     * Any other code shows respMsg and posts null.
     */
    private void getProductList(String productGoods) {
        Call<ResponseInfo<List<ProductVo>>> call = apiService.getProductList(productGoods);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductVo>>> call, Response<ResponseInfo<List<ProductVo>>> response) {
                ResponseInfo<List<ProductVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    productListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    productListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    productListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductVo>>> call, Throwable t) {
                // A network or conversion failure shows a fixed hint and posts null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                productListResult.postValue(null);
            }
        });
    }

}
