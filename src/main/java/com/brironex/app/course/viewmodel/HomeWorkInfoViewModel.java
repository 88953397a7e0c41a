/*
 * Drives the network side of a homework screen through four independent requests: loading a course
 * item's questions, claiming a homework reward, fetching study-share data and claiming a medal.
 * Each public request method forwards to a private method. That method builds a Retrofit call on
 * the ApiServiceImpl service, passes it to the inherited addCall and enqueues it. The callback
 * then posts the outcome to one MutableLiveData, which the screen reads through its getter. The
 * four streams share no state beyond the service, so the calls may run in any order or overlap.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.HomeworkStudyShareVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWorkInfoViewModel extends BaseCallViewModel {


    /**
     * All four requests in this class go through this one service instance, obtained from the
     * shared HttpManager when the view model is created.
     */
    private ApiServiceImpl apiService=HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    /**
     * Holds the question data from the latest question request; null is posted for a missing body,
     * for any code other than 200 and 400003, and for a transport failure.
     */
    private MutableLiveData<CourseQuestionVo> homeWorkQuestionResult=new MutableLiveData<>();

    /**
     * Holds the reward claim result; it gets the same null cases as the question result, with an
     * extra retry hint when the body is missing.
     */
    private MutableLiveData<HomeworkRewardReceiveResultVo> homeWorkRewardReceiveResult=new MutableLiveData<>();

    /**
     * Holds the study-share data; null is posted on the same failure paths as the reward claim.
     */
    private MutableLiveData<HomeworkStudyShareVo> homeWorkStudyShareResult=new MutableLiveData<>();

    /**
     * Only ever receives the literal "success"; no other value is posted here, so observers are
     * notified only after a 200 reply.
     */
    private  MutableLiveData<String> homeWorkMedalReceiveResult=new MutableLiveData<>();

    public HomeWorkInfoViewModel() {
    }

    public MutableLiveData<CourseQuestionVo> getHomeWorkQuestionResult() {
        return homeWorkQuestionResult;
    }

    public MutableLiveData<HomeworkRewardReceiveResultVo> getHomeWorkRewardReceiveResult() {
        return homeWorkRewardReceiveResult;
    }

    public MutableLiveData<HomeworkStudyShareVo> getHomeWorkStudyShareResult() {
        return homeWorkStudyShareResult;
    }

    public MutableLiveData<String> getHomeWorkMedalReceiveResult() {
        return homeWorkMedalReceiveResult;
    }

    /**
     * Each public entry point only forwards to its private request method; the outcome arrives
     * asynchronously through the matching LiveData, not as a return value.
     */
    public void requestHomeWorkInfo(Long courseItemId){
        getCourseQuestionInfo(courseItemId);
    }

    public void requestHomeWorkRewardReceive(Long courseItemId,Long phaseId){
        getHomeWorkRewardReceive(courseItemId,phaseId);
    }

    public void requestHomeWorkStudyShare(String itemCode){
        getHomeWorkStudyShare(itemCode);
    }

    public void requestHomeWorkMedalReceive(String itemCode){
        getHomeWorkMedalReceive(itemCode);
    }

    private void getCourseQuestionInfo(Long courseItemId){
        Call<ResponseInfo<CourseQuestionVo>> call=apiService.getCourseQuestionsInfo(courseItemId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseQuestionVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseQuestionVo>> call, Response<ResponseInfo<CourseQuestionVo>> response) {
                // Retrofit leaves body() null when the HTTP status is not 2xx or the body is
                // empty, so this branch also covers server errors; the observer receives null with
                // no dialog.
                ResponseInfo<CourseQuestionVo> data=response.body();

                if (data==null){
                    homeWorkQuestionResult.postValue(null);
                    return;
                }

                // respCode is the application status inside the body: 200 posts the payload,
                // 400003 calls toLogin() and posts nothing, so the observer receives no new value,
                // and every other code shows respMsg in a hint dialog and posts null.
                if (data.respCode==200){
                    homeWorkQuestionResult.postValue(data.data);
                }else if (data.respCode==400003){
                    toLogin();
                }
                else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg,false);
                    homeWorkQuestionResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseQuestionVo>> call, Throwable t) {
                // Transport errors such as no network, a timeout or a body that cannot be
                // converted end here with a fixed message and a null result.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                homeWorkQuestionResult.postValue(null);
            }
        });
    }

    private void getHomeWorkRewardReceive(Long courseItemId,Long phaseId){

        // courseItemId is always put in the map, even when null; phaseId is added only when it is
        // positive. For example, phaseId 5 is sent, while null or 0 leaves the key out.
        Map<String,Object> params=new HashMap<>();
        params.put("courseItemId",courseItemId);
        if (phaseId!=null&&phaseId>0){
            params.put("phaseId",phaseId);
        }

        RequestBody requestBody=HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call=apiService.getCourseRewardSave(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeworkRewardReceiveResultVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call, Response<ResponseInfo<HomeworkRewardReceiveResultVo>> response) {
                ResponseInfo<HomeworkRewardReceiveResultVo> data=response.body();
                // A missing body clears the result and also shows a retry hint. The question
                // request, by contrast, posts null with no dialog.
                if (data==null){
                    homeWorkRewardReceiveResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("奖励领取失败，请重试～",false);
                    return;
                }
                if (data.respCode==200){
                    homeWorkRewardReceiveResult.postValue(data.data);
                }else if (data.respCode==400003){
                    toLogin();
                }
                else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg,false);
                    homeWorkRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                homeWorkRewardReceiveResult.postValue(null);
            }
        });
    }

    private void getHomeWorkStudyShare(String itemCode){

        // The share lookup sends itemCode as its only field; a null itemCode is still put in the
        // map.
        Map<String,Object> params=new HashMap<>();
        params.put("itemCode",itemCode);
        RequestBody requestBody=HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<HomeworkStudyShareVo>> call=apiService.getCourseStudyShare(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeworkStudyShareVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeworkStudyShareVo>> call, Response<ResponseInfo<HomeworkStudyShareVo>> response) {
                ResponseInfo<HomeworkStudyShareVo> data=response.body();
                // As with the reward claim, a missing body posts null and shows a retry hint.
                if (data==null){
                    homeWorkStudyShareResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("数据请求失败，请重试～",false);
                    return;
                }
                if (data.respCode==200){
                    homeWorkStudyShareResult.postValue(data.data);
                }else if (data.respCode==400003){
                    toLogin();
                }
                else {
                    ToastUtil.getInstance(mContext).showHintDialog(data.respMsg,false);
                    homeWorkStudyShareResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeworkStudyShareVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                homeWorkStudyShareResult.postValue(null);
            }
        });
    }

    private void getHomeWorkMedalReceive(String itemCode){

        // The medal claim sends the same single itemCode field as the share request but reads no
        // payload, hence ResponseInfo<Object>.
        Map<String,Object> params=new HashMap<>();
        params.put("itemCode",itemCode);
        RequestBody requestBody=HttpHelper.bulidRequestBody(params);

        Call<ResponseInfo<Object>> call=apiService.getCourseStudyMedalReceived(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> data=response.body();
                if (data==null){
                    return;
                }
                // Only a 200 reply reaches the observer, as "success". A null body or any other
                // code, 400003 included, returns without posting and without calling toLogin().
                if (data.respCode==200){
                    homeWorkMedalReceiveResult.postValue("success");
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {

            }
        });
    }

}
