/*
 * Loads one page of the points record list and posts it to recordListResult, sending the user to
 * login when the server answers with code 400003.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.PageInfoPointsRecordVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsRecordViewModel extends BaseCallViewModel {

    /**
     * Holds the latest requested page or null, with no merging of earlier pages.
     */
    public MutableLiveData<PageInfoPointsRecordVo> recordListResult = new MutableLiveData<>();

    /**
     * The page number goes unchanged to getPointsRecordList, so any numbering base is whatever
     * that call expects.
     */
    public void getRecordList(int page) {
        Call<ResponseInfo<PageInfoPointsRecordVo>> call = remoteDataSource.getPointsRecordList(page);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfoPointsRecordVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfoPointsRecordVo>> call, Response<ResponseInfo<PageInfoPointsRecordVo>> response) {
                ResponseInfo<PageInfoPointsRecordVo> responseInfo = response.body();
                // An empty body, a network failure or a non-200 code other than 400003 posts
                // null.
                if (responseInfo == null) {
                    recordListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    PageInfoPointsRecordVo recordVoList = responseInfo.data;
                    recordListResult.postValue(recordVoList);
                } else if (responseInfo.respCode == 400003) {
                    // Code 400003 calls toLogin and posts nothing, so recordListResult keeps its
                    // last value.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    recordListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfoPointsRecordVo>> call, Throwable t) {
                recordListResult.postValue(null);
            }
        });
    }

}
