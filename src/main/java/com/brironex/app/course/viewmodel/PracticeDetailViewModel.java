/*
 * Fetches a practice-course type string for a post code through CourseApi and posts it to
 * practiceTypeResult, where null stands for any failure.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.CourseApi;
import com.brironex.app.common.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeDetailViewModel extends BaseCallViewModel {

    private CourseApi apiService = HttpManager.getInstance().getApiService(CourseApi.class);
    private MutableLiveData<String> practiceTypeResult = new MutableLiveData();

    public PracticeDetailViewModel() {
    }

    public MutableLiveData<String> getPracticeTypeResult() {
        return practiceTypeResult;
    }

    /**
     * Public entry that forwards to getPracticeType; each call sends a new request, and earlier
     * ones are not cancelled here.
     */
    public void requestPracticeType(String postCode) {
        getPracticeType(postCode);
    }

    private void getPracticeType(String postCode) {
        Call<ResponseInfo<String>> call = apiService.getPracticeCourseType(postCode);
        // The call is handed to the base class through addCall before it is enqueued.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                // Retrofit leaves the body null for a non-success HTTP reply, so that case posts
                // null without showing a hint dialog.
                if (responseInfo == null) {
                    practiceTypeResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // data is posted as it is, so observers can also receive null on a 200 reply
                    // whose data field is empty.
                    practiceTypeResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // respCode 400003 calls toLogin and posts nothing, so observers get no value
                    // at all for this request.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    practiceTypeResult.postValue(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // A network or parsing failure shows a hint and posts null, the same value as the
                // other failure paths.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceTypeResult.postValue(null);
            }
        });
    }
}
