/*
 * Fetches a course's section list with canListen fixed to "1" and posts it to mCourseItemList,
 * which callers observe through getCourseItemListResult. It uses an ApiServiceImpl proxy from
 * HttpManager instead of the inherited remoteDataSource, and it builds the request body itself
 * through HttpHelper. Outcomes follow the same split as the other course requests: data on 200,
 * toLogin on 400003, and a hint dialog with null otherwise.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseSectionVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseTryViewModel extends BaseCallViewModel {
    private ApiServiceImpl apiService;
    private MutableLiveData<List<CourseSectionVo>> mCourseItemList;

    public CourseTryViewModel() {
        apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
        mCourseItemList = new MutableLiveData<>();
    }

    public MutableLiveData<List<CourseSectionVo>> getCourseItemListResult() {
        return mCourseItemList;
    }

    /**
     * Public entry point; it only forwards its arguments to the private method.
     */
    public void requestCourseItemList(String courseCode,String sortRule, Long phaseId) {
        getCourseItemList(courseCode,sortRule, phaseId);
    }


    /**
     * 查询课程包下内容
     * @param  courseCode
     * @param sortRule
     * @param phaseId
     */
    private void getCourseItemList(String courseCode, String sortRule, Long phaseId) {
        Map<String, Object> params=new HashMap<>();
        // canListen is always "1" in this view model, and courseCode and sortRule go in as given,
        // even when null.
        params.put("canListen", String.valueOf(1));
        params.put("courseCode", courseCode);
        params.put("sortRule", sortRule);
        // phaseId is sent only when positive: null, 0 and negatives leave the key out, so 5L
        // becomes "5" and 0L is dropped. The null check must come first because the comparison
        // unboxes the Long.
        if (phaseId!=null&&phaseId>0){
            params.put("phaseId", String.valueOf(phaseId));
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<CourseSectionVo>>> call = apiService.getCourseItemList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseSectionVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseSectionVo>>> call, Response<ResponseInfo<List<CourseSectionVo>>> response) {
                ResponseInfo<List<CourseSectionVo>> responseInfo = response.body();
                if (responseInfo==null){
                    mCourseItemList.postValue(null);
                    return;
                }

                if(responseInfo.respCode==200){
                    mCourseItemList.postValue(responseInfo.data);
                }else if(responseInfo.respCode==400003){
                    // No value is posted on 400003, so observers keep whatever value they last
                    // received.
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    mCourseItemList.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseSectionVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mCourseItemList.postValue(null);
            }
        });
    }
}
