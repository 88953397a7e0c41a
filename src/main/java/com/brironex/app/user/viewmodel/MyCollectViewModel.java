/*
 * Drives a paged list of collected items for one tab at a time, plus a bulk delete, and pushes
 * results to observers through LiveData. resetPage stores the tab and sub-type and then picks a
 * request. For the VIP tab with no sub-type it fetches the VIP tab list; otherwise it fetches page
 * 1 of the filtered list. addPage then asks for each next page with the same filters. Successful
 * pages are also appended to collectListAllResult, which is cleared when page 1 arrives, so it
 * holds every item loaded since the last reset.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.UserCollectVo;
import com.brironex.app.user.constant.CollectTabTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCollectViewModel extends BaseCallViewModel {

    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    /**
     * 1-based page sent as pageNum; resetPage puts it back to 1 and addPage raises it by one.
     */
    private int mPage = 1;
    /**
     * Tab and sub-type are read by getCollectList on every call, so addPage keeps the filters from
     * the last resetPage; they start as the ALL type and an empty sub-type.
     */
    private String mTabType = CollectTabTypeEnum.ALL.getType();
    private String mSubType = "";

    private MutableLiveData<PageInfo<UserCollectVo>> collectListResult = new MutableLiveData<>();
    private MutableLiveData<List<UserCollectVo>> collectVipTabListResult = new MutableLiveData<>();
    /**
     * Running list of every item received since the last page-1 response; the getter returns this
     * same list, so readers see it grow as pages arrive.
     */
    private List<UserCollectVo> collectListAllResult = new ArrayList<>();

    public MutableLiveData<PageInfo<UserCollectVo>> getCollectListResult() {
        return collectListResult;
    }
    public List<UserCollectVo> getCollectListAllResult() {
        return collectListAllResult;
    }
    public MutableLiveData<List<UserCollectVo>> getVipTabResult() {
        return collectVipTabListResult;
    }
    public MutableLiveData<Boolean> getCollectDelListResult() {
        return collectDelListResult;
    }

    private MutableLiveData<Boolean> collectDelListResult = new MutableLiveData<>();

    /**
     * A blank tabType still stores the page and filters but sends no request. Example:
     * resetPage("VIP", "") calls getVipTabList, while resetPage("VIP", "x") loads page 1 through
     * getCollectList.
     */
    public void resetPage(String tabType, String subType) {
        mPage = 1;
        this.mTabType = tabType;
        this.mSubType = subType;
        if(StringUtils.isBlank(tabType)) {
            return;
        }
        if(tabType.equals(CollectTabTypeEnum.VIP.getType()) && StringUtils.isBlank(subType)) {
            getVipTabList();
        } else {
            getCollectList();
        }
    }
    public void addPage() {
        mPage++;
        getCollectList();
    }
    /**
     * Stays true until addPage runs after a reset, so observers of collectListResult can tell the
     * first page from later ones.
     */
    public boolean isFirstPage() {
        return mPage == 1;
    }
    public void delList(List<UserCollectVo> requestList) {
        delMyCollectList(requestList);
    }

    /**
     * Always requests page 1 with a fixed VIP tab value and leaves mPage and the filters
     * untouched. The plain list is posted on code 200, and null on an empty body, another error
     * code or a failed call; on 400003 toLogin runs and nothing is posted.
     */
    public void getVipTabList() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("tabType", "VIP");
        reqMap.put("pageNum", 1);
        RequestBody requestBody = HttpHelper.bulidRequestBody(reqMap);
        Call<ResponseInfo<List<UserCollectVo>>> call = apiService.getCollectVIPTabList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<UserCollectVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<UserCollectVo>>> call, Response<ResponseInfo<List<UserCollectVo>>> response) {
                ResponseInfo<List<UserCollectVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    collectVipTabListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    collectVipTabListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    collectVipTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<UserCollectVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                collectVipTabListResult.postValue(null);
            }
        });
    }

    /**
     * The VIP tab is filtered by sub-type only and goes to the VIP-type endpoint; every other tab
     * sends its tabType to the general endpoint. Example: tab ALL on page 3 sends pageNum 3 with
     * ALL's type value.
     */
    public void getCollectList() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("pageNum", mPage);
        if(mTabType.equals(CollectTabTypeEnum.VIP.getType())) {
            reqMap.put("subType", mSubType);
        } else {
            reqMap.put("tabType", mTabType);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(reqMap);
        Call<ResponseInfo<PageInfo<UserCollectVo>>> call;
        if(mTabType.equals(CollectTabTypeEnum.VIP.getType())) {
            call =apiService.getCollectVIPTypeList(requestBody);
        } else {
            call = apiService.getCollectTypeList(requestBody);
        }
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<UserCollectVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<UserCollectVo>>> call, Response<ResponseInfo<PageInfo<UserCollectVo>>> response) {
                ResponseInfo<PageInfo<UserCollectVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    collectListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    // mPage is read when the response arrives, not when the request was built;
                    // page 1 replaces the running list and later pages extend it.
                    if(mPage == 1) {
                        collectListAllResult.clear();
                    }
                    collectListAllResult.addAll(responseInfo.data.list);
                    collectListResult.postValue(responseInfo.data);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    collectListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<UserCollectVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                collectListResult.postValue(null);
            }
        });
    }

    /**
     * Serialises the whole list as one JSON array with Gson and sends it as a UTF-8 JSON body in a
     * single call. collectDelListResult gets true on code 200 and false on an empty body, another
     * error code or a failed call; collectListAllResult is not touched here.
     */
    private void delMyCollectList(List<UserCollectVo> requestList) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(requestList);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                jsonString);
        Call<ResponseInfo<String>> call = apiService.delCollectNewList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    collectDelListResult.postValue(false);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    collectDelListResult.postValue(true);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    collectDelListResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                collectDelListResult.postValue(false);
            }
        });
    }
}
