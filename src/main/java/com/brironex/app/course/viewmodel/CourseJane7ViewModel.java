/*
 * Fetches one page of courses for a category code and publishes the page object through
 * courseListResult. Every request posts exactly once: the page on success, or null for a missing
 * body, a non-200 respCode or a transport failure.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseJane7ViewModel extends BaseCallViewModel {

    public MutableLiveData<PageInfo<CourseVo>> courseListResult = new MutableLiveData<>();

    public CourseJane7ViewModel() {

    }


    /**
     * pageNum is passed straight to the data source, and no range check is made here.
     */
    public void getCourseList(String courseCategoryCode, int pageNum) {
        Call<ResponseInfo<PageInfo<CourseVo>>> call = remoteDataSource.getCourseList(courseCategoryCode, pageNum);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<CourseVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<CourseVo>>> call, Response<ResponseInfo<PageInfo<CourseVo>>> response) {
                ResponseInfo<PageInfo<CourseVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    courseListResult.postValue(null);
                    return;
                }

                if (responseInfo.respCode == 200) {
                    courseListResult.postValue(responseInfo.data);
                } else {
                    // The server's respMsg is shown in a hint dialog before null is posted, so
                    // observers see a non-200 code and a network failure the same way, and only
                    // the dialog differs.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    courseListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<CourseVo>>> call, Throwable t) {
                courseListResult.postValue(null);
            }
        });
    }


}
