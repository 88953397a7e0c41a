/*
 * Fetches pages of activities and exposes them as a list of HomeBanner carousel entries. Callers
 * use resetPage to load page 1 or addPage to load the next one. The private mPage counter is the
 * only state shared between these calls. Any empty, malformed or failed response is reported to
 * observers as null.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.home.bean.HomeNewBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityListViewModel extends BaseCallViewModel {
    /**
     * Current page number; it starts at 1 and only resetPage and addPage change it.
     */
    private int mPage = 1;
    /**
     * Private, with read access through getActivityListResult, so only this class posts values.
     */
    private MutableLiveData<List<HomeBanner>> activityListResult = new MutableLiveData<>();

    public MutableLiveData<List<HomeBanner>> getActivityListResult() {
        return activityListResult;
    }

    public void resetPage() {
        mPage = 1;
        getActivityList();
    }

    /**
     * Increments first, so from page 1 the request asks for page 2.
     */
    public void addPage() {
        ++mPage;
        getActivityList();
    }

    /**
     * True after construction or resetPage, and false after any addPage.
     */
    public boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * 获取活动列表
     */
    private void getActivityList() {
        // The server returns a list of HomeNewBean, but only the carousel list of its first
        // element is used.
        Call<ResponseInfo<List<HomeNewBean>>> call = remoteDataSource.getActivityList(mPage);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<HomeNewBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<HomeNewBean>>> call, Response<ResponseInfo<List<HomeNewBean>>> response) {
                ResponseInfo<List<HomeNewBean>> resultInfo = response.body();
                if (resultInfo == null) {
                    activityListResult.postValue(null);
                    return;
                }
                if (resultInfo.respCode == 200) {
                    // Posts null when the data list is empty, its first element is null, or that
                    // element's carousel list is empty. For example, data of one element with an
                    // empty carousel list yields null.
                    if (StringUtils.isEmpty(resultInfo.data) ||
                            resultInfo.data.get(0) == null ||
                            StringUtils.isEmpty(resultInfo.data.get(0).getCarouselList())) {
                        activityListResult.postValue(null);
                        return;
                    }
                    activityListResult.postValue(resultInfo.data.get(0).getCarouselList());
                } else if (resultInfo.respCode == 400003) {
                    // Posts nothing, so observers keep their previous value.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultInfo.respMsg, false);
                    activityListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HomeNewBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityListResult.postValue(null);
            }
        });
    }
}
