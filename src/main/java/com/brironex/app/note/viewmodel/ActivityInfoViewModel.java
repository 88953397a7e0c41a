/*
 * Loads one activity's details, the details of one task day, and a paged, filterable list of notes
 * linked to the activity, exposing each result through its own LiveData. Callers set mActivityCode
 * (and mTaskDay or relationActivityTopic where needed) and then call a request method. Each
 * request is registered with addCall and enqueued. Its callback posts either the payload or null,
 * so observers treat null as "nothing to show". The note list keeps pageNum and funcType between
 * calls: reset and filter calls restart at page 1, while addNoteList moves one page forward with
 * the current filter.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityTaskDetailsVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityInfoViewModel extends BaseCallViewModel {

    /**
     * Only the note list uses this service; the two detail requests go through remoteDataSource
     * from the base class.
     */
    private NoteApi apiNoteService = HttpManager.getInstance().getApiService(NoteApi.class);

    public MutableLiveData<ActivityDetailsVo> activityDetailsResult = new MutableLiveData<>();
    public MutableLiveData<ActivityTaskDetailsVo> activityTaskDetailsResult = new MutableLiveData<>();
    public MutableLiveData<PageInfo<NoteVo>> noteListResult = new MutableLiveData<>();
    /**
     * Every request reads this field as-is, so set it before calling any of the request methods.
     */
    public String mActivityCode;
    /**
     * Passed together with mActivityCode to the task-details request; it has no other use here.
     */
    public Integer mTaskDay;
    public String relationActivityTopic;
    /**
     * Pagination and filter state shared by the three note-list entry points; both start at 1.
     */
    private int pageNum = 1;
    private int funcType = 1;

    /**
     * 获取活动详情
     */
    public void getActivityDetail() {
        // A body of null posts null, and code 200 posts data. Code 400003 calls toLogin() and
        // posts nothing, so observers get no update in that case. Any other code shows respMsg in
        // a dialog and posts null.
        Call<ResponseInfo<ActivityDetailsVo>> call = remoteDataSource.getActivityDetails(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityDetailsVo>> call, Response<ResponseInfo<ActivityDetailsVo>> response) {
                ResponseInfo<ActivityDetailsVo> resultInfo = response.body();
                if (resultInfo == null) {
                    activityDetailsResult.postValue(null);
                    return;
                }
                if (resultInfo.respCode == 200) {
                    activityDetailsResult.postValue(resultInfo.data);
                } else if (resultInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultInfo.respMsg, false);
                    activityDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityDetailsVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityDetailsResult.postValue(null);
            }
        });
    }

    /**
     * 获取活动任务详情
     */
    public void getActivityTaskDetail() {
        // Unlike getActivityDetail, this request shows no dialog and has no toLogin branch: a
        // missing body, any non-200 code, or a transport failure all post null.
        Call<ResponseInfo<ActivityTaskDetailsVo>> call = remoteDataSource.getActivityTaskDetails(mActivityCode, mTaskDay);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityTaskDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityTaskDetailsVo>> call, Response<ResponseInfo<ActivityTaskDetailsVo>> response) {
                ResponseInfo<ActivityTaskDetailsVo> resultInfo = response.body();
                if (resultInfo == null) {
                    activityTaskDetailsResult.postValue(null);
                    return;
                }
                if (resultInfo.respCode == 200) {
                    activityTaskDetailsResult.postValue(resultInfo.data);
                } else {
                    activityTaskDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityTaskDetailsVo>> call, Throwable t) {
                activityTaskDetailsResult.postValue(null);
            }
        });
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Restarts the note list at page 1 and keeps the current funcType.
     */
    public void resetNoteList() {
        pageNum = 1;
        getActivityNoteList();
    }

    /**
     * Increments before requesting, so from pageNum 1 the request asks for page 2.
     */
    public void addNoteList() {
        ++pageNum;
        getActivityNoteList();
    }

    /**
     * A filter change always restarts at page 1, because page numbers from the old filter do not
     * carry over.
     */
    public void resetNoteListFilterType(int newType) {
        funcType = newType;
        pageNum = 1;
        getActivityNoteList();
    }

    public int getFuncType() {
        return funcType;
    }

    private void getActivityNoteList() {
        // Example: with funcType 3 and pageNum 1, the body holds only relationActivityCode,
        // pageNum=1 and funcType=3. With funcType 1, relationActivityTopic is added as well.
        Map<String, Object> params = new HashMap<>();
        params.put("relationActivityCode", mActivityCode);
        params.put("pageNum", pageNum);
        params.put("funcType", funcType);
        // funcType 3 is listed without the topic filter
        if (funcType != 3) {
            params.put("relationActivityTopic", relationActivityTopic);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiNoteService.getNoteList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> resultInfo = response.body();
                if (resultInfo == null) {
                    noteListResult.postValue(null);
                    return;
                }
                // Result handling matches getActivityDetail: 200 posts the page, 400003 calls
                // toLogin() without posting, and other codes show respMsg and post null.
                if (resultInfo.respCode == 200) {
                    noteListResult.postValue(resultInfo.data);
                } else if (resultInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultInfo.respMsg, false);
                    noteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                // A transport failure shows a fixed hint dialog and posts null, the same way a
                // server error does.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteListResult.postValue(null);
            }
        });
    }
}
