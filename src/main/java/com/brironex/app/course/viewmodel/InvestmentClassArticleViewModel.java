/*
 * Loads the article section of an investment-course screen: first the category tabs, then paged
 * article lists filtered by tab and sort rule. Both requests take their type values from the
 * ARTICLE entry of InvestmentTabTypeEnum, so tabs and lists refer to the same section. Both go
 * through the inherited remoteDataSource, are passed to addCall, and publish to public LiveData
 * fields, where null is posted on every failure path. Unlike the homework view models, no response
 * code leads to toLogin().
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

/**
 * 投资课文章tab列表
 */
public class InvestmentClassArticleViewModel extends BaseCallViewModel {


    /**
     * A public field, so observers subscribe to it directly; it receives the category list on a
     * 200 reply.
     */
    public MutableLiveData<List<ProductCategoryVo>> mTabListResult = new MutableLiveData<>();

    /**
     * Each getProductList call posts one page, which replaces the previous value instead of adding
     * to it.
     */
    public MutableLiveData<InvestmentProductListVo<InvestmentProductVo>> mProductListResult
            = new MutableLiveData<>();

    public void getTabList() {
        // type and subType both come from the ARTICLE entry; getProductList sends the same subType
        // as articleType.
        String type = InvestmentTabTypeEnum.ARTICLE.getType();
        String subType = InvestmentTabTypeEnum.ARTICLE.getSubType();
        Call<ResponseInfo<List<ProductCategoryVo>>> call = remoteDataSource.getArticleCategoryTabList(type,subType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> response1 = response.body();
                if (response1 == null) {
                    mTabListResult.postValue(null);
                    return;
                }
                // Any code other than 200 shows respMsg and posts null; there is no special case
                // for 400003 here.
                if (response1.respCode == 200) {
                    mTabListResult.postValue(response1.data);

                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(response1.respMsg, false);
                    mTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTabListResult.postValue(null);
            }
        });
    }

    public void getProductList(int pageNum, String categoryName, String sortRule) {

        // pageNum and sortRule are sent as given, with no range check. categoryName is added only
        // when it is non-blank and is not the 全部 (all) tab. For example, "全部" or "" leave the key
        // out and fetch every category, while any other name filters by it.
        Map<String, Object> params = new HashMap<>();
        params.put("articleType", InvestmentTabTypeEnum.ARTICLE.getSubType());
        params.put("sortRule", sortRule);
        params.put("pageNum", pageNum);
        if (StringUtils.isNotBlank(categoryName) && !categoryName.equals("全部")) {
            params.put("categoryName", categoryName);
        }

        // The raw map goes straight to the data source; unlike the homework requests, no
        // RequestBody is built here.
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = remoteDataSource.getArticleListInfo(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> response1 = response.body();
                if (response1 == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (response1.respCode == 200) {
                    mProductListResult.postValue(response1.data);

                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(response1.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Throwable t) {
                // A transport failure shows the fixed message and posts null, the same null the
                // error-code branch posts.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }

}
