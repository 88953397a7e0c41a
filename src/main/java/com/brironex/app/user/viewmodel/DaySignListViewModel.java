/*
 * Fetches one page of daily sign-in records for the given page number and publishes the PageInfo
 * on daySignListResult, or null on any failure.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.PointsDaySignVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：DaySignListViewModel
 */
public class DaySignListViewModel extends BaseCallViewModel {
    /**
     * Public and mutable, so observers read it directly; null marks a failed load, which callers
     * must tell apart from an empty page.
     */
    public MutableLiveData<PageInfo<PointsDaySignVo>> daySignListResult = new MutableLiveData<>();//每日签到列表

    /**
     * The page number goes to getPointsDaySignList unchanged and no page size is passed.
     */
    public void getDaySignList(int page){
        Call<ResponseInfo<PageInfo<PointsDaySignVo>>> call =
                remoteDataSource.getPointsDaySignList(page);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<PointsDaySignVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<PointsDaySignVo>>> call,
                                   Response<ResponseInfo<PageInfo<PointsDaySignVo>>> response) {
                final ResponseInfo<PageInfo<PointsDaySignVo>> responseInfo = response.body();
                // A null body posts null, so observers are notified.
                if (responseInfo == null) {
                    daySignListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200){
                    daySignListResult.postValue(responseInfo.data);
                }else {
                    // A non-200 reply shows the server's respMsg before posting null, whereas a
                    // transport failure below posts null with no dialog.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    daySignListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<PointsDaySignVo>>> call, Throwable t) {
                daySignListResult.postValue(null);
            }
        });
    }
}
