/*
 * Requests the study-data list for a phase through an ArticleApi service built in the constructor
 * and publishes it via studyDataResult. The public requestStudyDataList only forwards to the
 * private method, which turns the optional phaseId into a request body through HttpHelper.
 * Responses split three ways: data on respCode 200, the inherited toLogin on 400003, and a hint
 * dialog plus null otherwise. Transport failures also show a fixed message and post null.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseStudyDataVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseStudyDataViewModel extends BaseCallViewModel {

    /**
     * Service proxy created once per view model instance, used here instead of the inherited
     * remoteDataSource.
     */
    private ArticleApi apiService;
    private MutableLiveData<List<CourseStudyDataVo>> studyDataResult;

    public CourseStudyDataViewModel() {
        apiService = HttpManager.getInstance().getApiService(ArticleApi.class);
        studyDataResult = new MutableLiveData<>();
    }

    public MutableLiveData<List<CourseStudyDataVo>> getStudyDataResult() {
        return studyDataResult;
    }

    public void requestStudyDataList(String phaseId) {
        getStudyDataList(phaseId);
    }


    /**
     * 查询学习资料列表
     *
     * @param phaseId
     */
    private void getStudyDataList(String phaseId) {
        Map<String, Object> params = new HashMap<>();
        // A null phaseId and the string "0" both mean no phase filter and leave the key out, so
        // "0" sends an empty map while "12" sends {phaseId=12}.
        if (phaseId != null && !phaseId.equals("0")) {
            params.put("phaseId", String.valueOf(phaseId));
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<CourseStudyDataVo>>> call = apiService.getStudyDataList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseStudyDataVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseStudyDataVo>>> call, Response<ResponseInfo<List<CourseStudyDataVo>>> response) {
                ResponseInfo<List<CourseStudyDataVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    studyDataResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    studyDataResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    studyDataResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseStudyDataVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                // Posting null after the dialog gives observers a value for a transport failure,
                // the same as for a server error.
                studyDataResult.postValue(null);
            }
        });
    }

}
