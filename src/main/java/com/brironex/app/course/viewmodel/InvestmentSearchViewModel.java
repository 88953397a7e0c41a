/*
 * Drives an investment search screen: it keeps the current tab, sub-category, page, sort order and
 * search word as state, turns them into paged list requests, and publishes each result through
 * LiveData. resetPage and addPage set the paging state and go through requestTabListData to one of
 * three list loaders chosen by tab. When no sub-category is set, a loader fetches the sub-category
 * tabs instead of a list; for lecture tabs it does this through the lecture detail, whose
 * courseCode later list requests need. Each request is registered with addCall. A response code of
 * 400003 calls toLogin and posts nothing; other failures post null.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.growingio.android.sdk.utils.CollectionsUtil;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;
import com.brironex.app.home.bean.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestmentSearchViewModel extends BaseCallViewModel {

    private ApiServiceImpl apiService;

    /**
     * 1-based page index, sent as pageNum; reset to 1 by resetPage and incremented by addPage.
     */
    private int mPage = 1; // 第几页

    /**
     * Compared against the enum sub types in requestTabListData and also sent as the articleType
     * or detail identifier.
     */
    private String mTabType = InvestmentTabTypeEnum.PRODUCT.getType(); // 分类
    private String mSubType = ""; // 小类

    /**
     * Sent as sortRule in every list request.
     */
    private String mSortType = "DESC";

    /**
     * An empty word sends no title or name filter.
     */
    private String mSearchWord = "";

    /**
     * 搜索热词
     */
    private MutableLiveData<List<SearchBean>> mSearchHotListResult = new MutableLiveData<>();
    /**
     * 投资课程列表结果
     */
    private MutableLiveData<PageInfo<InvestmentProductVo>> mProductListResult = new MutableLiveData<>();
    /**
     * 职场讲座二级导航结果
     */
    private MutableLiveData<List<ProductCategoryVo>> mHandsLectureTabListResult = new MutableLiveData<>();
    /**
     * 职场讲座明细结果
     */
    private MutableLiveData<CourseVo> mLectureTabDetailResult = new MutableLiveData<>();


    public InvestmentSearchViewModel() {
        super();
        apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    }


    public MutableLiveData<List<SearchBean>> getSearchHotListResult() {
        return mSearchHotListResult;
    }

    /**
     * 投资课列表结果
     */
    public MutableLiveData<PageInfo<InvestmentProductVo>> getProductListResult() {
        return mProductListResult;
    }

    public MutableLiveData<List<ProductCategoryVo>> getSecondTabResult() {
        return mHandsLectureTabListResult;
    }

    public MutableLiveData<CourseVo> getLectureTabDetailResult() {
        return mLectureTabDetailResult;
    }

    /**
     * Only stores the value; it takes effect on the next resetPage or addPage.
     */
    public void resetSortType(String sortType) {
        mSortType = sortType;
    }

    /**
     * Like resetSortType, this only stores the key; the caller must reset or page to search with
     * it.
     */
    public void resetSearchKey(String key) {
        mSearchWord = key;
    }

    /**
     * An empty subType makes the chosen loader fetch the sub-category tabs instead of a list.
     */
    public void resetPage(String tabType) {
        resetPage(tabType, "");
    }

    public void resetPage(String tabType, String subType) {
        // Hot words are requested on the first reset, and again whenever the last result was null
        // or empty, which includes every failed earlier fetch.
        if (mSearchHotListResult == null || CollectionsUtil.isEmpty(mSearchHotListResult.getValue())) {
            getSearchHotList();
        }
        mPage = 1;
        mTabType = tabType;
        mSubType = subType;
        // A blank tab still resets page and sub-category, but no list request is sent.
        if (StringUtils.isBlank(tabType)) {
            return;
        }
        requestTabListData();
    }

    /**
     * Pages forward with the same tab, sub-category, sort order and search word; no upper bound is
     * checked here.
     */
    public void addPage() {
        mPage++;
        requestTabListData();
    }


    public boolean isFirstPage() {
        return mPage == 1;
    }

    private void requestTabListData() {
        // A tab that matches none of the three sub types sends no request at all.
        if (mTabType.equals(InvestmentTabTypeEnum.PRODUCT.getSubType())) {
            // 投资课
            getProductList();
        } else if (mTabType.equals(InvestmentTabTypeEnum.ARTICLE.getSubType())) {
            // 投资资讯
            getArticleList();
        } else if (mTabType.equals(InvestmentTabTypeEnum.LECTURE.getSubType())) {
            // 职场讲座
            getHandsLectureList();
        }
    }

    /**
     * 获取搜索热词
     */
    public void getSearchHotList() {

        Call<ResponseInfo<List<SearchBean>>> call = apiService.getSearchHotList("1081002");
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SearchBean>>> call, Response<ResponseInfo<List<SearchBean>>> response) {
                ResponseInfo<List<SearchBean>> data = response.body();
                // Retrofit gives a null body for non-2xx HTTP responses, so null is posted to
                // clear the hot words.
                if (data == null) {
                    mSearchHotListResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    mSearchHotListResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mSearchHotListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SearchBean>>> call, Throwable t) {
                mSearchHotListResult.postValue(null);
            }
        });
    }

    /**
     * 获取分类导航
     */
    public void getProductCategoryTabList() {
        Map<String, Object> params = new HashMap<>();
        // productType comes from the enum entry whose sub type equals the current tab, while the
        // tab value itself goes out as subType.
        params.put("productType", InvestmentTabTypeEnum.getBySubType(mTabType).getType());
        params.put("subType", mTabType);
        RequestBody body = HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<List<ProductCategoryVo>>> call = apiService.getArticleCategoryTabList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> data = response.body();
                if (data == null) {
                    mHandsLectureTabListResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    if (data.data != null) {
                        // An entry named "全部" with id -1 is put first, ahead of the server
                        // categories. For example, a server list [A, B] is posted as ["全部"(-1), A,
                        // B]; choosing that name later sends no categoryName filter.
                        List<ProductCategoryVo> listKeys = new ArrayList<>();
                        ProductCategoryVo productCategoryVo = new ProductCategoryVo();
                        productCategoryVo.categoryName = "全部";
                        productCategoryVo.id = -1;
                        listKeys.add(productCategoryVo);
                        listKeys.addAll(data.data);
                        mHandsLectureTabListResult.postValue(listKeys);
                    } else {
                        mHandsLectureTabListResult.postValue(null);
                    }
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mHandsLectureTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                //请求失败提示错误
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mHandsLectureTabListResult.postValue(null);
            }
        });
    }

    /**
     * 获取职场讲座明细
     */
    public void getHandsLectureDetail() {
        // The current tab value is the identifier for the lecture detail.
        Call<ResponseInfo<CourseVo>> call = apiService.getHandsLectureDetailInfo(mTabType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                ResponseInfo<CourseVo> data = response.body();
                if (data == null) {
                    mLectureTabDetailResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    // The detail is posted before the tab list is built, so getHandsLectureList
                    // can later read its courseCode. The tab list built below feeds the same
                    // LiveData as getProductCategoryTabList.
                    mLectureTabDetailResult.postValue(data.data);
                    if (data.data != null) {
                        List<ProductCategoryVo> listKeys = new ArrayList<>();
                        ProductCategoryVo productCategoryVo = new ProductCategoryVo();
                        productCategoryVo.categoryName = "全部";
                        productCategoryVo.id = -1;
                        listKeys.add(productCategoryVo);
                        // Tabs for lectures come from the detail's categoryList, with the same
                        // "全部" entry at the head.
                        listKeys.addAll(data.data.categoryList);
                        mHandsLectureTabListResult.postValue(listKeys);
                    }
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mLectureTabDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                //请求失败提示错误
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mLectureTabDetailResult.postValue(null);
            }
        });
    }

    /**
     * 获取投资课列表数据
     */
    public void getProductList() {
        // With no sub-category set, only the category tabs are requested and no list is loaded.
        if (StringUtils.isBlank(mSubType)) {
            getProductCategoryTabList();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("articleType", mTabType);
        params.put("pageNum", mPage);
        params.put("sortRule", mSortType);
        // The "全部" sub-category means no filter. With subType "全部", the body carries articleType,
        // pageNum and sortRule but no categoryName.
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            params.put("categoryName", mSubType);
        }
        // The search word filters on articleTitle for this endpoint.
        if (StringUtils.isNotBlank(mSearchWord)) {
            params.put("articleTitle", mSearchWord);
        }

        RequestBody body = HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call = apiService.getArticleListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Response<ResponseInfo<PageInfo<InvestmentProductVo>>> response) {
                ResponseInfo<PageInfo<InvestmentProductVo>> data = response.body();
                if (data == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    mProductListResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Throwable t) {
                //请求失败提示错误
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }

    /**
     * 投资资讯
     */
    public void getArticleList() {
        // Uses the same endpoint and parameters as getProductList; the two differ only by the tab
        // value sent as articleType.
        if (StringUtils.isBlank(mSubType)) {
            getProductCategoryTabList();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("articleType", mTabType);
        params.put("pageNum", mPage);
        params.put("sortRule", mSortType);
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            params.put("categoryName", mSubType);
        }
        if (StringUtils.isNotBlank(mSearchWord)) {
            params.put("articleTitle", mSearchWord);
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call = apiService.getArticleListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Response<ResponseInfo<PageInfo<InvestmentProductVo>>> response) {
                ResponseInfo<PageInfo<InvestmentProductVo>> data = response.body();
                if (data == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    mProductListResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Throwable t) {
                //请求失败提示错误
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }

    /**
     * 职场讲座列表数据
     */
    public void getHandsLectureList() {
        if (StringUtils.isBlank(mSubType)) {
            // The first lecture load fetches the detail, which supplies both the tab list and the
            // courseCode needed below.
            this.getHandsLectureDetail();
            return;
        }
        // Requires a detail with a courseCode from an earlier successful getHandsLectureDetail.
        // getValue reads the last value set on the main thread, so a value posted a moment ago may
        // not be visible yet.
        if (mLectureTabDetailResult.getValue() == null || StringUtils.isBlank(mLectureTabDetailResult.getValue().courseCode)) {
            ToastUtil.getInstance().showHintDialog("参数异常", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", mLectureTabDetailResult.getValue().courseCode);
        params.put("pageNum", mPage);
        // Lecture lists are always sorted by the sortNumber property, in the direction given by
        // mSortType.
        params.put("sortProp", "sortNumber");
        params.put("sortRule", mSortType);
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            params.put("categoryName", mSubType);
        }
        if (StringUtils.isNotBlank(mSearchWord)) {
            // Lectures are searched by productName rather than articleTitle.
            params.put("productName", mSearchWord);
        }

        RequestBody body = HttpHelper.bulidRequestBody(params);

        // Results go to the same LiveData as the product and article lists, so an observer cannot
        // tell which loader posted them.
        Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call = apiService.getHandsLectureListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Response<ResponseInfo<PageInfo<InvestmentProductVo>>> response) {
                ResponseInfo<PageInfo<InvestmentProductVo>> data = response.body();
                if (data == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (data.respCode == 200) {
                    mProductListResult.postValue(data.data);
                } else if (data.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<InvestmentProductVo>>> call, Throwable t) {
                //请求失败提示错误
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }

}
