/*
 * Loads a paged list of courses of one type through ArticleApi.getTrainCampList and posts each
 * page to mCourseListResult. requestCourseInfo sets the type and restarts at page 1, addPage asks
 * for the next page of the same type, and geTrainList reads the shared mPage and mCourseType when
 * it builds the request. A null value means a missing body, a server error or a failed call, and
 * respCode 400003 calls toLogin and posts nothing.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.home.constant.CourseTypeEnum;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainCampViewModel extends BaseCallViewModel {

    /**
     * 1-based page number; resetPage sets it to 1, addPage raises it, and no callback changes it.
     */
    private int mPage = 1;
    /**
     * Defaults to the training key of CourseTypeEnum, so an addPage before any requestCourseInfo
     * lists that type.
     */
    private String mCourseType = CourseTypeEnum.training.getKey();
    private ArticleApi apiArticleService = HttpManager.getInstance().getApiService(ArticleApi.class);
    private MutableLiveData<PageInfo<CourseVo>> mCourseListResult = new MutableLiveData<>();

    public MutableLiveData<PageInfo<CourseVo>> getCourseListResult() {
        return mCourseListResult;
    }

    public void requestCourseInfo(String courseType) {
        mCourseType = courseType;
        resetPage();
    }

    private void resetPage() {
        mPage = 1;
        geTrainList();
    }

    public void addPage() {
        mPage++;
        geTrainList();
    }

    /**
     * Reflects mPage as last set, for example true right after requestCourseInfo and false after
     * one addPage.
     */
    public boolean isFirstPage() {
        return mPage == 1;
    }

    private void geTrainList() {
        Map<String, Object> map = new HashMap<>();
        // Type and page are read when the map is built, so a later requestCourseInfo does not
        // change a call already enqueued.
        map.put("courseType", mCourseType);
        map.put("pageNum", mPage);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<CourseVo>>> call = apiArticleService.getTrainCampList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<CourseVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<CourseVo>>> call,
                                   Response<ResponseInfo<PageInfo<CourseVo>>> response) {
                ResponseInfo<PageInfo<CourseVo>> responseInfo = response.body();

                if (responseInfo == null) {
                    mCourseListResult.postValue(null);
                    return;
                }

                if (responseInfo.respCode == 200) {
                    // Each page's PageInfo is posted as it is; no list of earlier pages is kept in
                    // this class.
                    mCourseListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                   // A server error shows its respMsg as a hint and then posts null.
                   ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    mCourseListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<CourseVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mCourseListResult.postValue(null);
            }
        });
    }
}
