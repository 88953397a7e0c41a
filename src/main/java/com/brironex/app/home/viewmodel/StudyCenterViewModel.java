/*
 * Loads the four study-center sections: personal study data, followed or purchased courses,
 * today's study list, and recommended courses. Each public request method only delegates to a
 * private loader. Each loader sends an empty JSON body through apiHomeService, registers the call
 * with addCall, and posts to its own LiveData. A section receives data only when the response code
 * is 200, the payload is non-null and the user is logged in when the response arrives. Every other
 * outcome posts null with no dialog, which clears what the section showed before.
 */
package com.brironex.app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.home.bean.MyStudyDataVo;
import com.brironex.app.home.bean.StudyTodayDataVo;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyCenterViewModel extends BaseCallViewModel {
    /**
     * A service instance taken from the HttpManager singleton. Unlike the other view models,
     * requests here go through this instead of remoteDataSource.
     */
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    //个人学习数据信息
    private MutableLiveData<MyStudyDataVo> mStudyInfoResult = new MutableLiveData<>();
    //我的跟随主课或者已购课程
    private MutableLiveData<CourseStudyPackVo> mMyCourseResult = new MutableLiveData<>();
    //学习中心-今日学习
    private MutableLiveData<List<StudyTodayDataVo>> mStudyTodayResult = new MutableLiveData<>();
    //学习中心-课程推荐
    private MutableLiveData<List<StudyTodayDataVo>> mStudyRecommendResult = new MutableLiveData<>();

    public MutableLiveData<MyStudyDataVo> getStudyInfoResult() {
        return mStudyInfoResult;
    }

    public MutableLiveData<CourseStudyPackVo> getStudyCourseResult() {
        return mMyCourseResult;
    }

    public MutableLiveData<List<StudyTodayDataVo>> getStudyTodayResult() {
        return mStudyTodayResult;
    }

    public MutableLiveData<List<StudyTodayDataVo>> getStudyRecommendResult() {
        return mStudyRecommendResult;
    }

    /**
     * 请求个人学习数据
     */
    public void requestStudyData() {
        // Only delegates. The request body and all result handling are in getStudyData.
        getStudyData();
    }

    /**
     * 请求我的跟随主课或者已购课程
     */
    public void requestMyStudyList() {
        getStudyCourse();
    }

    /**
     * 请求学习中心-今日学习数据
     */
    public void requestStudyTodayList() {
        getStudyTodayList();
    }

    /**
     * 请求学习中心-课程推荐
     */
    public void requestStudyRecommendList() {
        getStudyRecommendList();
    }


    //个人学习数据信息
    private void getStudyData() {
        // No parameters are sent, but the service method takes a RequestBody, so an empty map is
        // still converted into one.
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody body = HttpHelper.bulidRequestBody(hashMap);
        Call<ResponseInfo<MyStudyDataVo>> call = apiHomeService.getStudyData(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<MyStudyDataVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MyStudyDataVo>> call, Response<ResponseInfo<MyStudyDataVo>> response) {
                ResponseInfo<MyStudyDataVo> body = response.body();
                if (body == null) {
                    mStudyInfoResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    // Login is checked when the response arrives, not when it is sent. If the user
                    // logs out while a 200 response with data is in flight, isLogin is false and
                    // null is posted, so no personal data shows for a logged-out user.
                    if (UserUtils.isLogin() && body.data != null) {
                        mStudyInfoResult.postValue(body.data);
                    } else {
                        //清空缓存的数据
                        mStudyInfoResult.postValue(null);
                    }
                } else {
                    // Any non-200 code, including session errors, clears the section silently.
                    // There is no toast and no login redirect here.
                    mStudyInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<MyStudyDataVo>> call, Throwable t) {
                // A network failure also clears the section, so after a failed refresh the view
                // shows the empty state rather than stale data.
                mStudyInfoResult.postValue(null);
            }
        });
    }

    //我的跟随主课或者已购课程
    private void getStudyCourse() {
        // Same empty-body request as getStudyData. The result goes to mMyCourseResult under the
        // same login and null checks.
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody body = HttpHelper.bulidRequestBody(hashMap);
        Call<ResponseInfo<CourseStudyPackVo>> call = apiHomeService.getStudyCourse(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseStudyPackVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseStudyPackVo>> call, Response<ResponseInfo<CourseStudyPackVo>> response) {
                ResponseInfo<CourseStudyPackVo> body = response.body();
                if (body == null) {
                    mMyCourseResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    // On code 200 with a null data field, the else branch still posts null, so a
                    // missing payload also clears the course section.
                    if (UserUtils.isLogin() && body.data != null) {
                        mMyCourseResult.postValue(body.data);
                    } else {
                        //清空缓存的数据
                        mMyCourseResult.postValue(null);
                    }
                } else {
                    mMyCourseResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseStudyPackVo>> call, Throwable t) {
                mMyCourseResult.postValue(null);
            }
        });
    }

    //学习中心-今日学习
    private void getStudyTodayList() {
        // Loads today's study list. The handler uses if/else instead of an early return, but the
        // outcomes match the loaders above.
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody body = HttpHelper.bulidRequestBody(hashMap);
        Call<ResponseInfo<List<StudyTodayDataVo>>> call = apiHomeService.getStudyTodayList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<StudyTodayDataVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Response<ResponseInfo<List<StudyTodayDataVo>>> response) {
                ResponseInfo<List<StudyTodayDataVo>> body = response.body();
                if (body == null) {
                    mStudyTodayResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        // An empty list from the server is non-null, so it is posted as data. Only
                        // a null list or a logged-out user becomes null.
                        if (UserUtils.isLogin() && body.data != null) {
                            mStudyTodayResult.postValue(body.data);
                        } else {
                            //清空缓存的数据
                            mStudyTodayResult.postValue(null);
                        }
                    } else {
                        mStudyTodayResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Throwable t) {
                mStudyTodayResult.postValue(null);
            }
        });
    }

    //学习中心-课程推荐
    private void getStudyRecommendList() {
        // Loads recommended courses into mStudyRecommendResult. It uses the same list type and
        // checks as today's study list, so both sections can share one renderer.
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody body = HttpHelper.bulidRequestBody(hashMap);
        Call<ResponseInfo<List<StudyTodayDataVo>>> call = apiHomeService.getStudyRecommendList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<StudyTodayDataVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Response<ResponseInfo<List<StudyTodayDataVo>>> response) {
                ResponseInfo<List<StudyTodayDataVo>> body = response.body();
                if (body == null) {
                    mStudyRecommendResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        if (UserUtils.isLogin() && body.data != null) {
                            mStudyRecommendResult.postValue(body.data);
                        } else {
                            //清空缓存的数据
                            mStudyRecommendResult.postValue(null);
                        }
                    } else {
                        mStudyRecommendResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<StudyTodayDataVo>>> call, Throwable t) {
                // Failure clears the recommendations as well, so the four sections stay
                // consistent: each shows data only after its own successful logged-in response.
                mStudyRecommendResult.postValue(null);
            }
        });
    }
}
