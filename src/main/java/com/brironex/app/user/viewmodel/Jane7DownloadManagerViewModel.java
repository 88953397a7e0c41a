/*
 * Drives a download-management screen that shows one of three kinds of content for a single course
 * code: a paged item list, a course with its first section, or a topic with its items. The screen
 * calls initCourseInfo and then resetPage with a tab type, which picks the requests to run.
 * addPage repeats the same dispatch with the next page number. Detail requests chain into their
 * list requests only on success. Every result goes to its own LiveData, with null posted on
 * failure, while response code 400003 calls toLogin and posts nothing.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.user.constant.DownloadManagerTypeEnum;
import com.brironex.app.user.util.GlobalUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * jane7下载管理的viewmodel
 */
public class Jane7DownloadManagerViewModel extends BaseCallViewModel {
    /**
     * Used for the item-list and topic requests, while course requests go through remoteDataSource
     * from the base class.
     */
    private ApiServiceImpl apiService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    /**
     * Page number, starting at 1. Only the night-list request sends it, so paging does not change
     * the course or topic requests.
     */
    private int mPage = 1;
    private String mCourseCode;
    /**
     * Sent only with the course section request, and stays 0 until initCourseInfo sets it.
     */
    private long mPhaseId = 0;
    /**
     * Starts as NON, which matches none of the branches in requestTabListData, so a dispatch
     * before resetPage only posts null to the night list.
     */
    private String mTabType = DownloadManagerTypeEnum.NON.getType();
    /**
     * Read once when the view model is created and never reassigned, so every request from this
     * instance uses that sort rule.
     */
    private String mSortType = GlobalUtils.getHeedJane7SortType();

    private MutableLiveData<PageInfo<CourseItemVo>> mNightListResult = new MutableLiveData<>();
    private MutableLiveData<CourseVo> mCourseDetailResult = new MutableLiveData<>();
    private MutableLiveData<CourseSectionVo> mCourseListResult = new MutableLiveData<>();
    private MutableLiveData<TopicDetail> mTopicDetailResult = new MutableLiveData<>();
    private MutableLiveData<List<CourseItemVo>> mTopicListResult = new MutableLiveData<>();

    public MutableLiveData<PageInfo<CourseItemVo>> getNightListResult() {
        return mNightListResult;
    }

    public MutableLiveData<CourseVo> getCourseDetailResult() {
        return mCourseDetailResult;
    }

    public MutableLiveData<CourseSectionVo> getCourseListResult() {
        return mCourseListResult;
    }

    public MutableLiveData<TopicDetail> getTopicDetailResult() {
        return mTopicDetailResult;
    }

    public MutableLiveData<List<CourseItemVo>> getTopicListResult() {
        return mTopicListResult;
    }

    /**
     * Call this before resetPage or any get method, because every request reads mCourseCode and
     * the course list also reads mPhaseId. It sends no request itself.
     */
    public void initCourseInfo(String courseCode, long phaseId) {
        mCourseCode = courseCode;
        mPhaseId = phaseId;
    }

    //下拉刷新
    public void resetPage(String mode) {
        mPage = 1;
        // A null mode becomes an empty string so the equals calls in requestTabListData cannot
        // throw. A blank mode clears the list by posting null instead of requesting.
        mTabType = mode == null ? "" : mode;
        if(StringUtils.isBlank(mTabType)){
            mNightListResult.postValue(null);
            return;
        }
        requestTabListData();
    }

    //加载更多
    public void addPage() {
        // Does not check for a last page, so the caller decides when to stop loading more.
        mPage++;
        requestTabListData();
    }

    public boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * Example: after resetPage with COURSE's type, control comes here, then goes to
     * getCourseDetail, which calls getCourseList on success. A type that matches none of the three
     * posts null to the night list.
     */
    private void requestTabListData() {
        if(mTabType.equals(DownloadManagerTypeEnum.NIGHT.getType())){
            getNightList();
        } else if(mTabType.equals(DownloadManagerTypeEnum.TOPIC.getType())){
            getTopicDetail();
        } else if(mTabType.equals(DownloadManagerTypeEnum.COURSE.getType())){
            getCourseDetail();
        } else {
            mNightListResult.postValue(null);
        }
    }

    public void getNightList() {
        // Sorting always uses the sortNumber property and the rule read at construction. pageNum
        // is the current mPage, so after resetPage and two addPage calls it is 3.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productCode", mCourseCode);
        paramMap.put("pageNum", mPage);
        paramMap.put("sortRule", mSortType);
        paramMap.put("sortProp", "sortNumber");
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        Call<ResponseInfo<PageInfo<CourseItemVo>>> call = apiService.getItemListNew(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<CourseItemVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<CourseItemVo>>> call, Response<ResponseInfo<PageInfo<CourseItemVo>>> response) {
                ResponseInfo<PageInfo<CourseItemVo>> body = response.body();
                // A missing body posts null without a message. A code other than 200 or 400003
                // shows respMsg in a hint dialog before posting null. On 400003 the LiveData is
                // left unchanged.
                if (body == null) {
                    mNightListResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        mNightListResult.postValue(body.data);
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        mNightListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<CourseItemVo>>> call, Throwable t) {
                // Transport failures show a fixed request-failed message and post null, and each
                // request below handles them the same way.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mNightListResult.postValue(null);
            }
        });
    }

    public void getCourseDetail() {
        Call<ResponseInfo<CourseVo>> call = remoteDataSource.getCourseVoInfo(mCourseCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                ResponseInfo<CourseVo> body = response.body();
                if (body == null) {
                    mCourseDetailResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        mCourseDetailResult.postValue(body.data);
                        // The section list is requested only after the detail has been posted, so
                        // observers of the course list get nothing when the detail fails.
                        getCourseList();
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        mCourseDetailResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mCourseDetailResult.postValue(null);
            }
        });
    }

    public void getCourseList() {
        // The second argument is always null here. mPhaseId is whatever initCourseInfo set, or 0
        // if it was never called.
        Call<ResponseInfo<List<CourseSectionVo>>> call = remoteDataSource.getCourseItemList(mCourseCode, null, mSortType,mPhaseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseSectionVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseSectionVo>>> call, Response<ResponseInfo<List<CourseSectionVo>>> response) {
                ResponseInfo<List<CourseSectionVo>> body = response.body();
                if (body == null) {
                    mCourseListResult.postValue(null);
                } else {
                    // Only the first section of the returned list is published. A 200 response
                    // whose list StringUtils.isEmpty reports as empty falls to the else branch,
                    // which shows respMsg and posts null.
                    if (body.respCode == 200 && !StringUtils.isEmpty((Collection) body.data)) {
                        mCourseListResult.postValue(body.data.get(0));
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        mCourseListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseSectionVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mCourseListResult.postValue(null);
            }
        });
    }

    public void getTopicDetail() {
        Call<ResponseInfo<TopicDetail>> call = apiService.getTopicDetail(mCourseCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<TopicDetail>>() {
            @Override
            public void onResponse(Call<ResponseInfo<TopicDetail>> call, Response<ResponseInfo<TopicDetail>> response) {
                ResponseInfo<TopicDetail> body = response.body();
                if (body == null) {
                    mTopicDetailResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        mTopicDetailResult.postValue(body.data);
                        // As with the course tab, the topic's item list is requested only once its
                        // detail has been posted.
                        getTopicList();
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        mTopicDetailResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<TopicDetail>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTopicDetailResult.postValue(null);
            }
        });
    }

    public void getTopicList() {
        // Unlike the night list, this request carries no page number, only the course code and
        // sort rule.
        Call<ResponseInfo<List<CourseItemVo>>> call = apiService.getTopicLists(mCourseCode, mSortType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseItemVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseItemVo>>> call, Response<ResponseInfo<List<CourseItemVo>>> response) {
                ResponseInfo<List<CourseItemVo>> body = response.body();
                if (body == null) {
                    mTopicListResult.postValue(null);
                } else {
                    if (body.respCode == 200) {
                        mTopicListResult.postValue(body.data);
                    } else if (body.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                        mTopicListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseItemVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTopicListResult.postValue(null);
            }
        });
    }
}
