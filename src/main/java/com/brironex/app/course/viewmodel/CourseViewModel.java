/*
 * Loads one course's details and its section list through the inherited remoteDataSource and
 * publishes them on two separate LiveData holders exposed by getters. The two requests share no
 * state and can run in either order, and each is registered with addCall before it is enqueued.
 * Both treat respCode 200 as success and 400003 as a call to toLogin without posting. Any other
 * code is an error that shows respMsg and posts null.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseViewModel extends BaseCallViewModel {

    /**
     * Receives the course detail; a response with no body leaves it unchanged, while server errors
     * and transport failures post null.
     */
    private MutableLiveData<CourseVo> courseResult;
    private MutableLiveData<List<CourseSectionVo>> courseItemResult;

    public CourseViewModel() {
        courseResult = new MutableLiveData<>();
        courseItemResult = new MutableLiveData<>();
    }

    public MutableLiveData<CourseVo> getCourseResult() {
        return courseResult;
    }

    public MutableLiveData<List<CourseSectionVo>> getCourseItemResult() {
        return courseItemResult;
    }

    public void getCourseVoInfo(String courseId) {
        Call<ResponseInfo<CourseVo>> call = remoteDataSource.getCourseVoInfo(courseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                ResponseInfo<CourseVo> responseInfo = response.body();
                // Unlike the section request below, a missing body returns without posting, so
                // observers of courseResult get no update in that case.
                if (responseInfo==null){
                    return;
                }

                if(responseInfo.respCode==200){
                    courseResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode==400003){
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    courseResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                courseResult.postValue(null);
            }
        });
    }


    /**
     * 查询课程内容
     * @param courseCode
     * @param sortRule
     * @param phaseId
     */
    public void getCourseItemList(String courseCode, String sortRule, Long phaseId) {
        // The second argument is passed as null, and phaseId goes through unchanged; unlike the
        // view models that build their own body, this one makes no null or zero check on phaseId.
        Call<ResponseInfo<List<CourseSectionVo>>> call = remoteDataSource.getCourseItemList(courseCode, null, sortRule, phaseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseSectionVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseSectionVo>>> call, Response<ResponseInfo<List<CourseSectionVo>>> response) {
                ResponseInfo<List<CourseSectionVo>> responseInfo = response.body();
                if (responseInfo==null){
                    // Here a missing body posts null, so each request gives courseItemResult at
                    // most one update, and none on 400003.
                    courseItemResult.postValue(null);
                    return;
                }

                if(responseInfo.respCode==200){
                    courseItemResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode==400003){
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    courseItemResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseSectionVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                courseItemResult.postValue(null);
            }
        });
    }


}
