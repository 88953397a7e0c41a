/*
 * Wraps the note endpoints of NoteApi in a ViewModel. Each public method builds the request, hands
 * the Call to the base class through addCall, enqueues it, and reports the outcome through one
 * matching LiveData field. On failure the field receives null: an empty body, a non-200 respCode
 * or a transport error. Code 400003 calls toLogin() and posts nothing. A successful delete or
 * follow also broadcasts an EventBus event, so screens that do not observe this ViewModel can
 * update too.
 */
package com.brironex.app.note.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.NodeFollowReqVo;
import com.brironex.app.note.bean.NodeLikeReqVo;
import com.brironex.app.note.bean.NodeListReqVo;
import com.brironex.app.note.bean.NodeSaveReqVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteViewModel extends BaseCallViewModel {
    /**
     * Fetched once per ViewModel instance from the HttpManager singleton and shared by all seven
     * request methods.
     */
    private final NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    /**
     * 获取笔记列表
     */
    public MutableLiveData<PageInfo<NoteVo>> noteListResult = new MutableLiveData<>();
    /**
     * 获取关注笔记列表
     */
    public MutableLiveData<PageInfo<NoteVo>> noteFollowListResult = new MutableLiveData<>();
    /**
     * 删除笔记
     */
    public MutableLiveData<String> noteDelResult = new MutableLiveData<>();
    /**
     * 关注笔记用户
     */
    public MutableLiveData<NodeFollowReqVo> followedNoteUserResult = new MutableLiveData<>();
    /**
     * 点赞
     */
    public MutableLiveData<NodeLikeReqVo> productLikeResult = new MutableLiveData<>();
    /**
     * 保存笔记
     */
    public MutableLiveData<String> saveNoteResult = new MutableLiveData<>();
    /**
     * 笔记详情
     */
    public MutableLiveData<NoteVo> noteInfoResult = new MutableLiveData<>();
    /**
     * 获取笔记列表
     */
    public void getNoteList(NodeListReqVo nodeListReqVo) {
        // The whole request bean is serialised into the body, so the paging and filter fields must
        // be set by the caller before this call.
        RequestBody requestBody = HttpHelper.buildRequestBody(nodeListReqVo);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getNoteList(requestBody);
        // Registered with the base class before enqueue, so the call is already known to it when
        // the request starts.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                // Retrofit gives a null body for a non-2xx HTTP status or an empty response. That
                // case reaches observers as null, with no dialog.
                ResponseInfo<PageInfo<NoteVo>> resultBean = response.body();
                if (resultBean == null) {
                    noteListResult.postValue(null);
                    return;
                }
                // respCode is the application status inside the body and is separate from the HTTP
                // status. Only 200 counts as success.
                if (resultBean.respCode == 200) {
                    noteListResult.postValue(resultBean.data);
                } else if (resultBean.respCode == 400003) {
                    // No value is posted on this path, so an observer waiting on noteListResult
                    // gets no update while the login flow runs.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    noteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                // Network and conversion errors land here. Observers see the same null as for a
                // server error and cannot tell the two apart.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                noteListResult.postValue(null);
            }
        });
    }

    /**
     * 获取关注笔记列表
     */
    public void getNoteFollowList(int pageNum) {
        Map<String,Object> params=new HashMap<>();
        // Only the page number is sent. Any page size or filter is left to the server's defaults
        // for this endpoint.
        params.put("pageNum",pageNum);
        RequestBody requestBody = HttpHelper.buildRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getNoteFollowList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> resultBean = response.body();
                if (resultBean == null) {
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // Success and failure both use postValue. If two pages answer before the main
                    // thread runs, observers may only see the later value.
                    noteFollowListResult.postValue(resultBean.data);
                } else if (resultBean.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    noteFollowListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                noteFollowListResult.postValue(null);
            }
        });
    }

    /**
     * 删除
     */
    public void delNote(String noteCode) {
        Map<String,Object> params=new HashMap<>();
        params.put("noteCode",noteCode);
        RequestBody requestBody = HttpHelper.buildRequestBody(params);
        Call<ResponseInfo<String>> call = apiService.delNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultBean = response.body();
                if (resultBean == null) {
                    noteDelResult.postValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // The deleted note's code is posted, not the server's string, so the observer
                    // knows which item to remove from its list.
                    noteDelResult.postValue(noteCode);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功",  true);
                    // Observers of noteDelResult are not the only screens notified. The EventBus
                    // event carries the same code under "event_msg_note_code" so any subscriber
                    // can drop the item.
                    Bundle bundle =new Bundle();
                    bundle.putString("event_msg_note_code",noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE,bundle);
                } else if (resultBean.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    noteDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                noteDelResult.postValue(null);
            }
        });
    }
    /**
     * 关注
     */
    public void followNoteUser(NodeFollowReqVo nodeFollowReqVo) {
        RequestBody requestBody = HttpHelper.buildRequestBody(nodeFollowReqVo);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultBean = response.body();
                if (resultBean == null) {
                    // This branch uses setValue while the other branches use postValue. setValue
                    // must run on the main thread, where Retrofit's Android callbacks are
                    // delivered, and it updates the value at once instead of queuing it.
                    followedNoteUserResult.setValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // The request object itself is posted back, so the observer learns the target
                    // user and the new status without the server returning them.
                    followedNoteUserResult.postValue(nodeFollowReqVo);
                    String followStr="关注成功";
                    // Status 1 picks the follow-success text. Any other value, for example 0,
                    // picks the unfollow-success text, so the earlier assignment only matters when
                    // status is 1.
                    if (nodeFollowReqVo.getStatus()==1){
                        followStr="关注成功";
                    }else {
                        followStr="取关成功";
                    }
                    ToastUtil.getInstance(mContext).showHintDialog(followStr,  true);
                    // The event carries the user code and the status that was sent. A subscriber
                    // showing that user can then switch its follow button to match.
                    Bundle bundle =new Bundle();
                    bundle.putString("event_user_code",nodeFollowReqVo.getFollowedUserCode());
                    bundle.putInt("event_user_follow_status",nodeFollowReqVo.getStatus());
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW,bundle);
                } else if (resultBean.respCode == 400003) {
                    toLogin();
                } else {
                    // The server message is shown and null is posted. Observers should keep their
                    // previous follow state, because the request carried no confirmation.
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    followedNoteUserResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                followedNoteUserResult.postValue(null);
            }
        });
    }


    /**
     * 点赞
     */
    public void saveProductLike(NodeLikeReqVo nodeLikeReqVo) {
        // Reuses the bean the caller passed in. Because it is later posted back unchanged,
        // mutating it after this call also changes what observers receive.
        RequestBody requestBody = HttpHelper.buildRequestBody(nodeLikeReqVo);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultBean = response.body();
                if (resultBean == null) {
                    productLikeResult.postValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // The request bean is echoed back as on follow, but no success dialog and no
                    // EventBus event are produced. Only observers of productLikeResult learn of
                    // the change.
                    productLikeResult.postValue(nodeLikeReqVo);
                } else if (resultBean.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    productLikeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                productLikeResult.postValue(null);
            }
        });
    }

    /**
     * 保存笔记
     */
    public void saveNote(NodeSaveReqVo nodeSaveReqVo) {
        // The save bean is serialised whole. Which fields the server accepts for create versus
        // update is decided by that bean's contents.
        RequestBody requestBody = HttpHelper.buildRequestBody(nodeSaveReqVo);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> resultBean = response.body();
                if (resultBean == null) {
                    saveNoteResult.postValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // The NoteVo returned in data is discarded, and only the literal "success" is
                    // posted. A caller needing the saved note must fetch it again, for example
                    // through getNoteInfo.
                    saveNoteResult.postValue("success");
                } else if (resultBean.respCode == 400003) {
                    // As in the other methods, saveNoteResult is left unchanged here, so a screen
                    // blocking on the save result will not be released by this branch.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                saveNoteResult.postValue(null);
            }
        });
    }

    /**
     * 获取笔记详情
     */
    public void getNoteInfo(String noteCode) {
        // The note code is passed straight to the API method instead of a JSON body. How it is
        // placed in the request is set by NoteApi's declaration.
        Call<ResponseInfo<NoteVo>> call = apiService.getNoteInfo(noteCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> resultBean = response.body();
                if (resultBean == null) {
                    noteInfoResult.postValue(null);
                    return;
                }
                if (resultBean.respCode == 200) {
                    // A 200 response with null data still posts null. Observers cannot tell this
                    // case apart from a failure.
                    noteInfoResult.postValue(resultBean.data);
                } else if (resultBean.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultBean.respMsg,  false);
                    noteInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                // Same fallback as the other methods: a generic request-failed dialog and a null
                // value, so the detail screen must handle null as "nothing loaded".
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",  false);
                noteInfoResult.postValue(null);
            }
        });
    }
}
