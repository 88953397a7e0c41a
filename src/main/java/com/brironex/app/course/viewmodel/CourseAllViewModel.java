/*
 * Loads the two data sets for an all-courses screen, the category tab list and the banner
 * carousel, each by its own asynchronous Retrofit call through the inherited remoteDataSource.
 * Each call is registered with addCall before it is enqueued. Results reach observers only through
 * the two public LiveData fields, and most failure paths post null. The two requests share no
 * state, so callers may start them in any order.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.CourseCategoryVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseAllViewModel extends BaseCallViewModel {

    /**
     * Holds the category tabs; null means the response had no body, returned a non-200 respCode,
     * or failed in transport.
     */
    public MutableLiveData<List<CourseCategoryVo>> tabListResult = new MutableLiveData<>();
    /**
     * Holds the carousel entries; unlike the tab list, a response with no body posts nothing here.
     */
    public MutableLiveData<List<CarouselVo>> bannerListResult = new MutableLiveData<>();

    public CourseAllViewModel() {
    }

    public void getTabList() {
        Call<ResponseInfo<List<CourseCategoryVo>>> call = remoteDataSource.getCourseAllTabList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseCategoryVo>>>() {

            @Override
            public void onResponse(Call<ResponseInfo<List<CourseCategoryVo>>> call, Response<ResponseInfo<List<CourseCategoryVo>>> response) {
                ResponseInfo<List<CourseCategoryVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    tabListResult.postValue(null);
                    return;
                }

                // Only respCode 200 counts as success; any other code shows the server's respMsg
                // in a hint dialog and then posts null.
                if (responseInfo.respCode == 200) {
                    tabListResult.postValue(responseInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    tabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseCategoryVo>>> call, Throwable t) {
                tabListResult.postValue(null);
            }
        });
    }

    public void getBannerList() {
        HashMap<String, String> params = new HashMap<>();
        // The banner is requested with two fixed position arguments and an empty parameter map.
        Call<ResponseInfo<List<CarouselVo>>> call = remoteDataSource.getBanner("training", "course_category", params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CarouselVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CarouselVo>>> call, Response<ResponseInfo<List<CarouselVo>>> response) {
                ResponseInfo<List<CarouselVo>> responseInfo = response.body();

                // A missing body, as Retrofit gives for a non-2xx HTTP status, returns without
                // posting, so bannerListResult keeps its previous value.
                if (responseInfo==null){
                    return;
                }

                if (responseInfo.respCode == 200) {
                    bannerListResult.postValue(responseInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    bannerListResult.postValue(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CarouselVo>>> call, Throwable t) {
                bannerListResult.postValue(null);
            }
        });
    }

}
