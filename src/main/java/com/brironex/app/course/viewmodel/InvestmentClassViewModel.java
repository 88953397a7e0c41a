/*
 * Drives a paged list with three tab kinds (product, article, lecture), keeping page, tab,
 * second-level tab, sort order and search word as shared state and publishing results through
 * LiveData. Callers set sort and search word first, then call resetPage to start from page 1 and
 * addPage for the next page; both go through requestTabListData, which picks the request by tab.
 * While no second-level tab is set, product and article tabs fetch their categories and the
 * lecture tab fetches its course detail, whose categoryList and courseCode feed later lecture list
 * requests. A 400003 response code calls toLogin() instead of posting a result.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;
import com.brironex.app.home.bean.SearchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 投教班 ViewModel
 */
public class InvestmentClassViewModel extends BaseCallViewModel {

    /**
     * Obtained once from the HttpManager singleton; every request in this class goes through it.
     */
    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    /**
     * 1-based page sent as pageNum: resetPage sets it to 1 and addPage increments it, so resetPage
     * followed by two addPage calls sends 3.
     */
    private int mPage = 1;//页码
    /**
     * requestTabListData compares this with each enum constant's getSubType(); it is also sent as
     * articleType and as the lecture detail argument.
     */
    private String mTabType = InvestmentTabTypeEnum.PRODUCT.getType();//tab类型
    /**
     * Blank means categories or the lecture detail are fetched instead of a list; the value 全部
     * requests a list without a categoryName.
     */
    private String mSubType = "";//二级tab
    private String mSortType = "DESC";//排序
    /**
     * Sent as articleTitle for products and articles or as productName for lectures, and only when
     * not blank.
     */
    private String mSearchWord = "";//搜索词
    private MutableLiveData<List<SearchBean>> mSearchHotListResult = new MutableLiveData<>();//搜索热点词结果
    /**
     * Shared by product, article and lecture lists, so an observer sees whichever list request
     * posted last.
     */
    private MutableLiveData<InvestmentProductListVo<InvestmentProductVo>> mProductListResult = new MutableLiveData<>();//产品列表
    /**
     * Filled either by the category request or by the categoryList of the lecture detail.
     */
    private MutableLiveData<List<ProductCategoryVo>> mHandsLectureTabListResult = new MutableLiveData<>();//二级分类
    /**
     * Holds the lecture course whose courseCode getHandsLectureList requires before it can request
     * a list.
     */
    private MutableLiveData<CourseVo> mLectureTabDetailResult = new MutableLiveData<>();//讲座详情

    public MutableLiveData<List<SearchBean>> getSearchHotListResult() {
        return mSearchHotListResult;
    }

    public MutableLiveData<InvestmentProductListVo<InvestmentProductVo>> getProductListResult() {
        return mProductListResult;
    }

    public MutableLiveData<List<ProductCategoryVo>> getSecondTabResult() {
        return mHandsLectureTabListResult;
    }

    public MutableLiveData<CourseVo> getLectureTabDetailResult() {
        return mLectureTabDetailResult;
    }

    /**
     * 设置排序
     *
     * @param sortType
     */
    public void resetSortType(String sortType) {
        // Only stores the value; it takes effect on the next resetPage or addPage.
        mSortType = sortType;
    }

    /**
     * 设置搜索词
     *
     * @param keyword
     */
    public void resetSearchKey(String keyword) {
        // Stored only; the next list request sends it, so resetPage is needed to reload from page
        // 1 with it.
        mSearchWord = keyword;
    }

    /**
     * 重置页码
     *
     * @param tabType
     */
    public void resetPage(String tabType) {
        // An empty second-level tab makes product and article tabs load categories and the lecture
        // tab load its detail rather than a list.
        resetPage(tabType, "");
    }

    public void resetPage(String tabType, String subType) {
        // Hot words are fetched only while none are held, so once one request has delivered a
        // non-empty list, later tab switches don't refetch it.
        if (mSearchHotListResult == null || StringUtils.isEmpty(mSearchHotListResult.getValue())) {
            getSearchHotList();
        }
        mPage = 1;
        mTabType = tabType;
        mSubType = subType;
        // A blank tab stops here after page and tabs are already reset, so no list request is
        // made.
        if (StringUtils.isBlank(mTabType)) {
            return;
        }
        requestTabListData();
    }

    /**
     * 加载更多时，页码+1
     */
    public void addPage() {
        // Tab, subtab, sort and search word are kept, so the next page is requested with the same
        // filters.
        mPage++;
        requestTabListData();
    }

    public boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * 刷新tab列表
     */
    private void requestTabListData() {
        //产品
        if (mTabType.equals(InvestmentTabTypeEnum.PRODUCT.getSubType())) {
            // A tab value matching none of the three subtypes requests nothing and leaves every
            // LiveData unchanged.
            getProductList();
        }
        //文章
        else if (mTabType.equals(InvestmentTabTypeEnum.ARTICLE.getSubType())) {
            getArticleList();
        }
        //讲座
        else if (mTabType.equals(InvestmentTabTypeEnum.LECTURE.getSubType())) {
            getHandsLectureList();
        }
    }

    /**
     * 获取搜索热搜词列表
     */
    public void getSearchHotList() {
        Call<ResponseInfo<List<SearchBean>>> call = apiService.getSearchHotList("1081002");
        // addCall hands the call to the base class before it is enqueued; every request below
        // follows the same order.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SearchBean>>> call, Response<ResponseInfo<List<SearchBean>>> response) {
                ResponseInfo<List<SearchBean>> info = response.body();
                if (info == null) {
                    mSearchHotListResult.postValue(null);
                    return;
                }
                // 200 publishes the words; 400003 calls toLogin() and posts nothing; any other
                // code shows respMsg in a dialog and posts null.
                if (info.respCode == 200) {
                    mSearchHotListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    mSearchHotListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SearchBean>>> call, Throwable t) {
                // Network failure posts null without a dialog, unlike the category and list
                // requests.
                mSearchHotListResult.postValue(null);
            }
        });
    }

    /**
     * 获取二级分类
     */
    public void getProductCategoryTabList() {
        Map<String, Object> map = new HashMap<>();
        // productType comes from the enum constant whose subtype equals mTabType, while subType
        // carries mTabType itself.
        map.put("productType", InvestmentTabTypeEnum.getBySubType(mTabType).getType());
        map.put("subType", mTabType);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        // Product and article tabs both take their categories from this article category endpoint.
        Call<ResponseInfo<List<ProductCategoryVo>>> call = apiService.getArticleCategoryTabList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductCategoryVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductCategoryVo>>> call, Response<ResponseInfo<List<ProductCategoryVo>>> response) {
                ResponseInfo<List<ProductCategoryVo>> info = response.body();
                if (info == null) {
                    mHandsLectureTabListResult.postValue(null);
                    return;
                }
                // Same code handling as getSearchHotList, but posting to the second-level tab
                // list.
                if (info.respCode == 200) {
                    mHandsLectureTabListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    mHandsLectureTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductCategoryVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mHandsLectureTabListResult.postValue(null);
            }
        });
    }

    /**
     * 获取讲座课程信息，再取其二级分类
     */
    public void getHandsLectureDetail() {
        // The current tab value is the only argument sent for the detail.
        Call<ResponseInfo<CourseVo>> call = apiService.getHandsLectureDetailInfo(mTabType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                ResponseInfo<CourseVo> info = response.body();
                if (info == null) {
                    // A missing body clears the second-level tabs while the course detail keeps
                    // its previous value.
                    mHandsLectureTabListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    // The course is stored for its courseCode, then its categoryList becomes the
                    // second-level tabs; a null course clears the tabs.
                    mLectureTabDetailResult.postValue(info.data);
                    if (info.data != null) {
                        mHandsLectureTabListResult.postValue(info.data.categoryList);
                    } else {
                        mHandsLectureTabListResult.postValue(null);
                    }
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    mHandsLectureTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                // Failure clears the course detail but leaves the second-level tabs as they were.
                mLectureTabDetailResult.postValue(null);
            }
        });
    }

    /**
     * 获取产品列表
     */
    public void getProductList() {
        // Without a second-level tab, categories are fetched instead and no list is posted; the
        // list comes once resetPage is called with a subtype.
        if (StringUtils.isBlank(mSubType)) {
            getProductCategoryTabList();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("articleType", mTabType);
        map.put("pageNum", mPage);
        map.put("sortRule", mSortType);
        // With subType 全部 the body holds only articleType, pageNum, sortRule and any search word;
        // with subType X it also holds categoryName X. isNotBlank always holds here after the
        // early return above.
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            map.put("categoryName", mSubType);
        }
        if (StringUtils.isNotBlank(mSearchWord)) {
            map.put("articleTitle", mSearchWord);
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);
        // Products use the article list endpoint with the same body shape as getArticleList.
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = apiService.getArticleListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> info = response.body();
                if (info == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    mProductListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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

    /**
     * 获取文章列表
     */
    public void getArticleList() {
        // Same as getProductList; only the tab value sent as articleType differs.
        if (StringUtils.isBlank(mSubType)) {
            getProductCategoryTabList();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("articleType", mTabType);
        map.put("pageNum", mPage);
        map.put("sortRule", mSortType);
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            map.put("categoryName", mSubType);
        }
        if (StringUtils.isNotBlank(mSearchWord)) {
            map.put("articleTitle", mSearchWord);
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = apiService.getArticleListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> info = response.body();
                if (info == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    mProductListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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

    /**
     * 获取讲座列表
     */
    public void getHandsLectureList() {
        // Without a second-level tab the lecture detail is loaded, which supplies both the subtabs
        // and the courseCode needed below.
        if (StringUtils.isBlank(mSubType)) {
            getHandsLectureDetail();
            return;
        }
        // getValue only sees the detail once its postValue has been applied on the main thread;
        // without a courseCode a dialog is shown and null is posted to the list.
        if (mLectureTabDetailResult.getValue() == null || StringUtils.isBlank(mLectureTabDetailResult.getValue().courseCode)) {
            ToastUtil.getInstance().showHintDialog("参数异常", false);
            mProductListResult.postValue(null);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", mLectureTabDetailResult.getValue().courseCode);
        map.put("pageNum", mPage);
        // Lectures are sorted by sortNumber in mSortType's direction and searched by productName
        // rather than articleTitle.
        map.put("sortProp", "sortNumber");
        map.put("sortRule", mSortType);
        if (StringUtils.isNotBlank(mSubType) && !mSubType.equals("全部")) {
            map.put("categoryName", mSubType);
        }
        if (StringUtils.isNotBlank(mSearchWord)) {
            map.put("productName", mSearchWord);
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = apiService.getHandsLectureListInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> info = response.body();
                if (info == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    mProductListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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
