/*
 * Publishes a note built from a NoteSaveReqVo through the note API, either as a regular note or as
 * an activity note. Each outcome is exposed through a public LiveData. Both methods serialize the
 * request object into the body and enqueue the call. On response code 200 they post the returned
 * data; on 400003 they call toLogin. Any other outcome posts null and shows a hint.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.note.bean.NoteVo;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendNoteViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    /**
     * Receives the saved note on success and null on failure; a 400003 response posts nothing
     * here.
     */
    public MutableLiveData<NoteVo> saveNoteResult;
    /**
     * Receives the saved activity note together with the request that produced it, or null on
     * failure.
     */
    public MutableLiveData<ActivityNoteVo> saveActNoteResult;

    public SendNoteViewModel() {
        saveNoteResult = new MutableLiveData();
        saveActNoteResult = new MutableLiveData();
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    }

    //保存笔记
    public void savePublicNote(NoteSaveReqVo noteSaveReqVo) {
        // The body is built from the whole request object rather than from a hand-built key map.
        RequestBody body = HttpHelper.buildRequestBody(noteSaveReqVo);
        Call<ResponseInfo<NoteVo>> call = this.apiService.saveNote(body);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> responseInfo = response.body();
                // A null body, as Retrofit gives for non-2xx statuses, posts null first and then
                // shows a fixed publish-failure hint.
                if (responseInfo == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("发布失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    saveNoteResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // Nothing is posted on this path, so observers of saveNoteResult see no
                    // change.
                    toLogin();
                } else {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog(responseInfo.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                saveNoteResult.postValue(null);
                ToastUtil.getInstance().showHintDialog("请求失败", false);
            }
        });
    }

    //保存活动笔记
    public void saveActNote(NoteSaveReqVo noteSaveReqVo) {
        RequestBody body = HttpHelper.buildRequestBody(noteSaveReqVo);
        Call<ResponseInfo<ActivityNoteVo>> call = this.apiService.saveActivityNote(body);
        call.enqueue(new Callback<ResponseInfo<ActivityNoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityNoteVo>> call, Response<ResponseInfo<ActivityNoteVo>> response) {
                ResponseInfo<ActivityNoteVo> responseInfo = response.body();
                if (responseInfo == null) {
                    saveActNoteResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("发布失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Attaches the submitted request to the returned object before posting, so an
                    // observer receives both the server result and what was sent, e.g. to reuse
                    // the same input afterwards.
                    ActivityNoteVo activityNoteVo = responseInfo.data;
                    activityNoteVo.noteSaveReqVo = noteSaveReqVo;
                    saveActNoteResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // As in savePublicNote, this branch posts no value.
                    toLogin();
                } else {
                    saveActNoteResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog(responseInfo.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityNoteVo>> call, Throwable t) {
                // Network failure posts null and shows a fixed hint, the same as the error-code
                // branch.
                saveActNoteResult.postValue(null);
                ToastUtil.getInstance().showHintDialog("请求失败", false);
            }
        });
    }

}
