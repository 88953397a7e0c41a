/*
 * Drives a paged, filterable product list. getProduceTabType stores a pool code and fetches the
 * tab categories, and each later tab or switch change resets to page 1 and fetches matching
 * products. Each list request sends the current page, tag, buy filter and pool code. A page-1
 * success replaces the accumulated list and later pages append, while a failed later page steps
 * the counter back so it can be requested again. A separate request fetches a product's jump link,
 * and all results reach the screen through LiveData.
 */
package com.brironex.app.produce.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ProduceApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.produce.bean.ProductHomeTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProduceFinanceManageListViewModel extends BaseCallViewModel {

    private ProduceApi apiService;
    private int page = 1;
    /**
     * The initial -1 and the value 0 both leave the buy filter off; only 1 is sent to the server.
     */
    private int canBuy = -1; // 默认为所有产品
    /**
     * Set by getProduceTabType and reused by every later list request; a blank value is left out
     * of the request.
     */
    private String poolCodeId = "";
    /**
     * Null until a tab is chosen, yet it is still put in the request map as null.
     */
    private Long tagId = null;
    private MutableLiveData<List<ProductHomeTypeBean>> produceTabTypeResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<HomeRelation>> produceTabListResult = new MutableLiveData<>();
    /**
     * Accumulated items across loaded pages. A page-1 success clears it, and it is returned by
     * reference to the screen.
     */
    private List<HomeRelation> produceTabListAllResult = new ArrayList<>();
    private MutableLiveData<String> produceLinkResult = new MutableLiveData<>();


    public ProduceFinanceManageListViewModel() {
        this.apiService = HttpManager.getInstance().getApiService(ProduceApi.class);
    }

    public MutableLiveData<List<ProductHomeTypeBean>> getProduceTabTypeResult() {
        return produceTabTypeResult;
    }

    public List<HomeRelation> getProductListAllResult() {
        return produceTabListAllResult;
    }

    public MutableLiveData<PageInfo<HomeRelation>> getProduceTabListResult() {
        return produceTabListResult;
    }

    public MutableLiveData<String> getProduceLinkResult() {
        return produceLinkResult;
    }

    /**
     * 获取产品分类
     */
    public void getProduceTabType(String poolCodeId) {
        // Stored before the tab request, so list requests made afterwards filter by this pool.
        this.poolCodeId = poolCodeId;
        getProductTabType();
    }

    /**
     * 重置page
     */
    private void resetPage() {
        // Private: only a tab or switch change restarts the list from outside this class.
        this.page = 1;
        getProductTabList();
    }

    public void addPage() {
        // Incremented before the request; if this page then fails, rollBackPage undoes the
        // increment.
        this.page++;
        getProductTabList();
    }

    public boolean isFirstPage() {
        return (page == 1);
    }

    /**
     * Steps back only if no other page change has happened since the request and the page is above
     * 1. Example: addPage moves to 3 and that request fails, so page returns to 2 and the next
     * addPage asks for 3 again. If a reset set page to 1 meanwhile, 3 != 1 and nothing changes.
     */
    private void rollBackPage(int requestPage) {
        if (page == requestPage && page > 1) page--;
    }

    /**
     * 切换产品类型
     */
    public void requestProductListByTab(Long tagId) {
        // Always reloads, even when the same tag is chosen again.
        this.tagId = tagId;
        resetPage();
    }

    /**
     * 开关切换（可购买与不可购买）
     */
    public void requestProductListBySwitch(int canBuy) {
        // Example: a repeat of the current value (1 then 1) returns without a request, while
        // changing 1 to 0 resets to page 1 and reloads.
        if (this.canBuy == canBuy)
            return;
        this.canBuy = canBuy;
        resetPage();
    }

    /**
     * 获取跳转链接
     */
    public void getProductLink(String productCode) {
        getProduceLink(productCode);
    }

    private void getProductTabType() {
        Map<String, Object> map = new HashMap<>();
        // The pool code is the only filter sent; a blank code is still sent here, unlike in the
        // list request.
        map.put("codeId", poolCodeId);

        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<List<ProductHomeTypeBean>>> call = apiService.getProduceTabTypes(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ProductHomeTypeBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ProductHomeTypeBean>>> call, Response<ResponseInfo<List<ProductHomeTypeBean>>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceTabTypeResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        produceTabTypeResult.postValue((List<ProductHomeTypeBean>) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceTabTypeResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ProductHomeTypeBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                produceTabTypeResult.postValue(null);
            }
        });
    }

    private void getProductTabList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("tagId", tagId);
        // Example: canBuy 1 sends 1, while canBuy 0 or the initial -1 sends null.
        map.put("canBuy", (canBuy == 1) ? canBuy : null);

        // StringUtils.isNotBlank leaves out both empty and whitespace-only codes.
        if (StringUtils.isNotBlank(poolCodeId)) {
            map.put("poolCodeId", poolCodeId);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<HomeRelation>>> call = apiService.getProduceTabList(requestBody);
        addCall(call);
        // Captures the page this request is for, since page can change before the callback runs;
        // rollBackPage compares against it.
        final int requestPage = page;
        call.enqueue(new Callback<ResponseInfo<PageInfo<HomeRelation>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<HomeRelation>>> call, Response<ResponseInfo<PageInfo<HomeRelation>>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    // Every failure path rolls back before posting, so the page counter already
                    // matches the last loaded page when observers react.
                    rollBackPage(requestPage);
                    produceTabListResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // Uses the page value at response time: page 1 replaces the accumulated
                        // items, and later pages append.
                        if (page == 1) produceTabListAllResult.clear();
                        produceTabListAllResult.addAll(((PageInfo<HomeRelation>) informatixResult.data).list);
                        produceTabListResult.postValue((PageInfo<HomeRelation>) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        rollBackPage(requestPage);
                        toLogin();
                    } else {
                        rollBackPage(requestPage);
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceTabListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<HomeRelation>>> call, Throwable t) {
                rollBackPage(requestPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                produceTabListResult.postValue(null);
            }
        });
    }

    private void getProduceLink(String productCode) {
        Call<ResponseInfo<String>> call = apiService.getProduceLink(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceLinkResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // The link string is posted unchanged on success.
                        produceLinkResult.postValue((String) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceLinkResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // Link failures use their own hint text rather than the generic request-failure
                // one.
                ToastUtil.getInstance(mContext).showHintDialog("跳转失败", false);
                produceLinkResult.postValue(null);
            }
        });
    }
}
