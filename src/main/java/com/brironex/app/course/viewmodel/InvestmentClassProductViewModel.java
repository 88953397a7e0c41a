/*
 * Loads the product section's category tabs and its paged article list, and publishes each outcome
 * through LiveData. Both requests are keyed by the PRODUCT entry of InvestmentTabTypeEnum: the
 * tabs by its type and subType, and the list by its subType sent as articleType. No state is kept
 * between calls, so getProductList does not depend on a prior tab load. Each failure posts null,
 * and non-200 codes and transport failures also show a hint dialog.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestmentClassProductViewModel extends BaseCallViewModel {

    /**
     * Receives the category list on success and null on any failure.
     */
    public MutableLiveData<List<ProductCategoryVo>> mTabListResult = new MutableLiveData<>();
    /**
     * Receives one page of articles on success and null on any failure.
     */
    public MutableLiveData<InvestmentProductListVo<InvestmentProductVo>> mProductListResult = new MutableLiveData<>();

    public void getTabList() {
        String type = InvestmentTabTypeEnum.PRODUCT.getType();
        String subType = InvestmentTabTypeEnum.PRODUCT.getSubType();
        // Both the type and the subType select which category tabs the server returns.
        Call<ResponseInfo<List<ProductCategoryVo>>> call = remoteDataSource.getArticleCategoryTabList(type, subType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> respInfo = response.body();
                // Retrofit gives a null body for HTTP statuses outside 2xx; those post null with
                // no dialog.
                if (respInfo == null) {
                    mTabListResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    mTabListResult.postValue(respInfo.data);
                } else {
                    // Any respCode other than 200 shows the server's respMsg and posts null.
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    mTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                // Network or parsing failures show a fixed "request failed" hint.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTabListResult.postValue(null);
            }
        });

    }

    /**
     * pageNum and sortRule are passed through unchanged; the caller owns paging and sort
     * direction.
     */
    public void getProductList(int pageNum, String categoryName, String sortRule) {
        Map<String, Object> params = new HashMap<>();
        // The subType identifies the product article kind for the list request.
        params.put("articleType", InvestmentTabTypeEnum.PRODUCT.getSubType());
        params.put("sortRule", sortRule);
        params.put("pageNum", pageNum);
        // A blank name or "全部" (all) drops the filter. For example, "全部" sends only articleType,
        // sortRule and pageNum, while "Bonds" adds categoryName=Bonds.
        if (StringUtils.isNotBlank(categoryName) && !categoryName.equals("全部")) {
            params.put("categoryName", categoryName);
        }
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = remoteDataSource.getArticleListInfo(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> respInfo = response.body();
                if (respInfo == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    // The data is posted as it arrives, so a 200 response without data still
                    // reaches observers as null.
                    mProductListResult.postValue(respInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }
}
