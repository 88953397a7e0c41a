/*
 * Fetches note topics in two ways, as a page of topics or as one topic by its code, and posts each
 * result to its own LiveData. Neither method keeps paging state: the caller passes the page number
 * each time and tracks which page to request next. Both callbacks share one branch order. A null
 * body posts null without a hint, and respCode 200 posts data. 400003 calls toLogin() and posts
 * nothing, and any other code shows respMsg and posts null.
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
import com.brironex.app.note.bean.NoteTopicVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteTopicViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    /**
     * Holds the latest page of topics as returned, or null after a failed load; pages are not
     * merged here.
     */
    private MutableLiveData<PageInfo<NoteTopicVo>> noteTopicListResult;
    /**
     * Holds the topic from the most recent detail response, or null on failure.
     */
    private MutableLiveData<NoteTopicVo> noteTopicInfoResult;


    public NoteTopicViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        noteTopicListResult = new MutableLiveData<>();
        noteTopicInfoResult = new MutableLiveData<>();
    }

    public MutableLiveData<PageInfo<NoteTopicVo>> getNoteTopicListResult() {
        return noteTopicListResult;
    }

    public MutableLiveData<NoteTopicVo> getNoteTopicInfoResult() {
        return noteTopicInfoResult;
    }

    /**
     * Sends pageNum exactly as given in a body built by HttpHelper. Overlapping calls post to the
     * same LiveData in arrival order, so an older page can land after a newer one.
     */
    public void getNoteTopicList(int pageNum) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pageNum", pageNum);

        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<PageInfo<NoteTopicVo>>> call = apiService.getNoteTopicList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteTopicVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteTopicVo>>> call, Response<ResponseInfo<PageInfo<NoteTopicVo>>> response) {
                ResponseInfo<PageInfo<NoteTopicVo>> responseInfo = response.body();
                // A null body posts null with no hint dialog, unlike the error-code branch below.
                if (responseInfo == null) {
                    noteTopicListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    noteTopicListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // No value is posted here, so observers keep their previous topic page.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteTopicListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteTopicVo>>> call, Throwable t) {
                // A network or conversion failure shows a fixed hint and posts null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteTopicListResult.postValue(null);
            }
        });
    }

    public void getNoteTopicInfo(String noteTopicCode) {
        // The topic code is passed to the API method as a direct argument rather than in a request
        // body.
        Call<ResponseInfo<NoteTopicVo>> call = apiService.getNoteTopicInfo(noteTopicCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteTopicVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteTopicVo>> call, Response<ResponseInfo<NoteTopicVo>> response) {
                ResponseInfo<NoteTopicVo> responseInfo = response.body();
                if (responseInfo == null) {
                    noteTopicInfoResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    noteTopicInfoResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // As in the list request, this branch posts nothing, so the previous topic
                    // stays in noteTopicInfoResult.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteTopicInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteTopicVo>> call, Throwable t) {
                // A network or conversion failure shows a fixed hint and posts null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteTopicInfoResult.postValue(null);
            }
        });
    }
}
