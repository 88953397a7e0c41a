/*
 * A view model behind a paged, filterable note feed and its per-note actions: forwarding,
 * commenting, liking, following a note's author and deleting. Each request builds a map, turns it
 * into a body with HttpHelper.bulidRequestBody, passes the Retrofit call to addCall and enqueues
 * it. Each response is published through one of the MutableLiveData fields. Response code 200
 * counts as success, 400003 calls toLogin, and other codes show respMsg in a hint dialog. The
 * paging fields page, noteFilterType and noteListSeq are shared by resetPage, addPage and
 * getNoteList. A successful forward or comment calls resetPage, which reloads the feed from page
 * 1.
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
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observers subscribe through the getters. The public request* and get* methods start network
 * calls, and their results arrive later through the LiveData fields.
 */
public class NoteListFindViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    /**
     * Page number of the most recent list request, starting at 1. addPage raises it before
     * sending, and stepBackPage lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * Sent to the server as funcType with every list request. It changes only through
     * resetPageFilterType, which also reloads from page 1.
     */
    private int noteFilterType = 1;
    /**
     * Generation counter for the list. resetPage increments it, and each list request captures the
     * value at send time. For example, a page-3 load sent while the counter is 0, followed by a
     * pull-to-refresh that sets it to 1: the late page-3 response carries 0, so it is dropped. It
     * then can't append to the fresh list or move page back.
     */
    private int noteListSeq;
    private MutableLiveData<List<HomeNewBean>> noteModuleResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<NoteVo>> noteListResult = new MutableLiveData<>();
    /**
     * Every note loaded so far in the current generation, in page order. It is cleared only when a
     * page-1 response succeeds. It is plain state rather than LiveData, so readers fetch it
     * through the getter after noteListResult fires.
     */
    private List<NoteVo> noteListAllResult = new ArrayList<>();
    /**
     * Holds "success" after a note is saved. It is posted null on an error code, an empty body or
     * a failure.
     */
    private MutableLiveData<String> saveNoteResult = new MutableLiveData<>();
    /**
     * True after a comment is posted and false on an error code or empty body. A network failure
     * posts null instead.
     */
    private MutableLiveData<Boolean> noteSendCommentResult = new MutableLiveData<>();
    /**
     * On success holds the liked note's id as a string, otherwise null.
     */
    private MutableLiveData<String> productLikeResult = new MutableLiveData<>();
    /**
     * On success holds the code of the user who was followed or unfollowed.
     */
    private MutableLiveData<String> userFollowResult = new MutableLiveData<>();
    /**
     * On success holds the same NoteVo instance that was passed to requestDelNote.
     */
    private MutableLiveData<NoteVo> noteDelResult = new MutableLiveData<>();
    private MutableLiveData<List<HomeBanner>> mBannerResult = new MutableLiveData<>();

    public NoteListFindViewModel() {
        // Every request in this class goes through this one NoteApi, taken from the HttpManager
        // singleton.
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    }

    public MutableLiveData<List<HomeNewBean>> getNoteModuleResult() {
        return noteModuleResult;
    }

    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteListResult;
    }

    /**
     * Returns the live list object itself, so later clears and appends by getNoteList show up in
     * any reference the caller keeps.
     */
    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    public MutableLiveData<String> getSaveNoteResult() {
        return saveNoteResult;
    }

    public MutableLiveData<Boolean> getSendCommentResult() {
        return noteSendCommentResult;
    }

    public MutableLiveData<String> getProductLikeResult() {
        return productLikeResult;
    }

    public MutableLiveData<String> getProductFollowResult() {
        return userFollowResult;
    }

    public MutableLiveData<NoteVo> getNoteDelResult() {
        return noteDelResult;
    }

    public MutableLiveData<List<HomeBanner>> getBannerResult() {
        return mBannerResult;
    }

    /**
     * Raising noteListSeq before loading makes responses still in flight from older pages be
     * ignored once they arrive.
     */
    public void resetPage() {
        page = 1;
        noteListSeq++;
        getNoteList();
    }

    /**
     * The page is advanced before the request is sent. If the request fails, stepBackPage restores
     * it, so the next call asks for the same page again.
     */
    public void addPage() {
        page++;
        getNoteList();
    }
    /**
     * Reflects the page last requested, not the last one received. It is already true right after
     * resetPage, before page 1 has arrived.
     */
    public boolean isFirstPage() {
        return page==1;
    }

    /**
     * Storing the filter before resetPage makes the page-1 reload send the new funcType.
     */
    public void resetPageFilterType(int noteFilterType) {
        this.noteFilterType = noteFilterType;
        resetPage();
    }

    public int getNoteFilterType() {
        return noteFilterType;
    }

    //以下 为请求接口

    //快速转发
    public void requestFastRelay(NoteVo noteVo) {
        // Builds the forward text from the original author's nickName and description text, and
        // keeps the description's mention list. isPublic and isQuick are both 1. noteVo.user and
        // getDescription() must be non-null.
        requestRelay(noteVo.id, "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text, noteVo.getDescription().userList, 1, 1);//转发
    }

    /**
     * Wraps the text and mentions into a NoteTextVo and saves it as type 1045002 with id as
     * forwardId. The title, topic and picture arguments are null because the 1045002 branch of
     * saveNote does not send them.
     */
    public void requestRelay(final Long id, final String text, final List<NoteTextUserVo> atUserIdArray, final int isPublic, final int isQuick) {
        NoteTextVo mNoteTextVo = new NoteTextVo();
        mNoteTextVo.text = text;
        mNoteTextVo.userList = atUserIdArray;
        saveNote("1045002", id, mNoteTextVo, null, null, isPublic, null, isQuick);
    }

    public void requestSendComment(String productCode, String commentString, Long targetId) {
        // A blank comment returns without sending anything, and noteSendCommentResult gets no
        // value.
        if (StringUtils.isBlank(commentString)) {
            return;
        }
        sendComment(productCode, commentString, targetId);
    }

    public void requestProductLike(NoteVo noteVo) {
        // The note's isLiked value is sent unchanged as the status. Nothing here flips it, so it
        // must already hold the state to be saved.
        saveProductLike(noteVo.id, noteVo.isLiked);
    }

    public void requestFollowUser(String followedUserCode, int targetStatus) {
        followNoteUser(followedUserCode, targetStatus);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    /**
     * Posts the module list on 200. Every other outcome posts null, so observers always get a
     * value. The 400003 path also calls toLogin.
     */
    public void getNoteModule() {
        Call<ResponseInfo<List<HomeNewBean>>> request = apiService.getNoteModule();
        addCall(request);
        request.enqueue(new Callback<ResponseInfo<List<HomeNewBean>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<HomeNewBean>>> call, Response<ResponseInfo<List<HomeNewBean>>> response) {
                ResponseInfo<List<HomeNewBean>> mData = response.body();
                // Retrofit returns a null body for non-2xx HTTP responses, so that case ends here
                // too.
                if (mData == null) {
                    noteModuleResult.postValue(null);
                    return;
                }
                if (mData.respCode == 200) {
                    noteModuleResult.postValue(mData.data);
                } else if (mData.respCode == 400003) {
                    toLogin();
                    noteModuleResult.postValue(null);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    noteModuleResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HomeNewBean>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteModuleResult.postValue(null);
            }
        });
    }

    /**
     * Captures the generation and page at send time. The callbacks compare against and roll back
     * to these copies because the fields may change before the response arrives.
     */
    private void getNoteList() {
        Map<String, Object> map = new HashMap<>();
        final int requestSeq = noteListSeq;
        final int requestPage = page;
        map.put("pageNum", page);
        map.put("funcType", noteFilterType);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<NoteVo>>> request = apiService.getNoteList(body);
        addCall(request);
        request.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                // The list was reset after this request was sent, so this response belongs to an
                // old generation and is discarded.
                if (requestSeq != noteListSeq) {
                    return;
                }
                ResponseInfo<PageInfo<NoteVo>> mData = response.body();
                if (mData == null) {
                    // Rolls page back so the next addPage retries the page that did not load.
                    stepBackPage(requestPage);
                    noteListResult.postValue(null);
                    return;
                }
                if (mData.respCode == 200) {
                    // The page is the one this request asked for. Page 1 clears the old items so a
                    // refresh or filter change replaces the list.
                    if (requestPage == 1) {
                        noteListAllResult.clear();
                    }
                    // Appends this page's items to the cumulative list. mData.data and its list
                    // must be non-null here.
                    noteListAllResult.addAll(mData.data.list);
                    // Observers receive only this page's PageInfo. The full list is read through
                    // getNoteListAllResult.
                    noteListResult.postValue(mData.data);
                } else if (mData.respCode == 400003) {
                    stepBackPage(requestPage);
                    noteListResult.postValue(null);
                    toLogin();
                } else {
                    stepBackPage(requestPage);
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    noteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                // The same generation check as in onResponse, so a stale failure neither rolls
                // back page nor shows a dialog.
                if (requestSeq != noteListSeq) {
                    return;
                }
                stepBackPage(requestPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteListResult.postValue(null);
            }
        });
    }

    /**
     * Sets page relative to the failed request, not by decrementing the field. Page 1 is never
     * rolled back, so page stays at least 1. For example, addPage moves page from 2 to 3, the
     * page-3 request fails, page becomes 2, and the next addPage requests 3 again.
     */
    private void stepBackPage(int requestPage) {
        if (requestPage > 1) {
            page = requestPage - 1;
        }
    }


    /**
     * 保存笔记
     * type 1045001 带图片和话题的笔记，1045002 转发笔记（带 forwardId）
     */
    private void saveNote(String type, Long forwardId, NoteTextVo descriptionBean, String title, List<NoteTopicVo> topicList, int isPublic, List<String> picList, int isQuick) {
        Map<String, Object> map = new HashMap<>();
        // Type 1045001 sends pictures and topics, and type 1045002 sends forwardId. Any other type
        // shows a failure dialog and sends nothing. Within this class only requestRelay calls
        // saveNote, always with 1045002.
        if (type.equals("1045001")) {
            // The description object is serialized to a JSON string with GsonUtil and sent as a
            // single string field.
            map.put("description", GsonUtil.gsonString(descriptionBean));
            map.put("isPublic", isPublic);
            map.put("isQuick", isQuick);
            map.put("picList", picList);
            map.put("topicList", topicList);
            map.put("type", "1045001");
        } else if (type.equals("1045002")) {
            map.put("description", GsonUtil.gsonString(descriptionBean));
            map.put("forwardId", forwardId);
            map.put("isPublic", isPublic);
            map.put("isQuick", isQuick);
            map.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<NoteVo>> request = apiService.saveNote(body);
        addCall(request);
        request.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> mData = response.body();
                if (mData == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    return;
                }
                if (mData.respCode == 200) {
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    // Reloads the feed from page 1. This also bumps noteListSeq, so any page load
                    // still in flight is dropped.
                    resetPage();
                } else if (mData.respCode == 400003) {
                    // On this path saveNoteResult receives no value; only toLogin runs.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                saveNoteResult.postValue(null);
            }
        });
    }

    /**
     * 发表评论（type 1048002，isReply 0）
     */
    private void sendComment(String productCode, String commentString, Long targetId) {
        Map<String, Object> map = new HashMap<>();
        // Sends a top-level comment (isReply 0) of type 1048002 on the note identified by
        // productCode.
        map.put("type", 1048002);
        map.put("isReply", 0);
        map.put("productCode", productCode);
        map.put("content", commentString);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> sendCommentCall = apiService.saveComment(body);
        addCall(sendCommentCall);
        sendCommentCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> mData = response.body();
                if (mData == null) {
                    // setValue needs the main thread. Retrofit on Android delivers enqueue
                    // callbacks on the main thread by default.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (mData.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // A successful comment reloads the feed from page 1, just as a successful
                    // forward does.
                    resetPage();
                } else if (mData.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    noteSendCommentResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteSendCommentResult.postValue(null);
            }
        });
    }

    /**
     * 点赞接口（type 1050006）
     */
    private void saveProductLike(Long productId, int status) {
        Map<String, Object> map = new HashMap<>();
        // Sends a like of type 1050006 for the note id, with status as the new like state.
        map.put("type", 1050006);
        map.put("targetId", productId);
        map.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> request = apiService.saveProductLike(body);
        addCall(request);
        request.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> mData = response.body();
                if (mData == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }
                if (mData.respCode == 200) {
                    // Besides updating this observer, a NOTE_ITEM_LIKE event carries the note id
                    // and status so other screens holding the same note can update it.
                    productLikeResult.postValue("" + productId);
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_note_id", productId);
                    bundle.putInt("event_msg_node_like", status);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                } else if (mData.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    productLikeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                productLikeResult.postValue(null);
            }
        });
    }

    /**
     * 关注/取关笔记用户
     * followedUserCode 被关注用户code
     * status 为 1 时表示关注
     */
    private void followNoteUser(String followedUserCode, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("followedUserCode", followedUserCode);
        map.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> followUserCall = apiService.followNoteUser(body);
        addCall(followUserCall);
        followUserCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> mData = response.body();
                if (mData == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }
                if (mData.respCode == 200) {
                    userFollowResult.postValue(followedUserCode);
                    // Status 1 shows the follow message. Any other value shows the unfollow
                    // message.
                    if(status == 1){
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    }else{
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", followedUserCode);
                    bundle.putInt("event_user_follow_status", status);
                    // A USER_FOLLOW event carries the user code and new status so other lists
                    // showing this author can refresh.
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                } else if (mData.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    userFollowResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                userFollowResult.postValue(null);
            }
        });
    }

    /**
     * 删除笔记
     * noteCode 笔记code
     */
    private void delNote(final NoteVo mNoteVo) {
        Map<String, Object> map = new HashMap<>();
        // The note is identified to the server only by its noteCode.
        map.put("noteCode", mNoteVo.noteCode);
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> apiCall = apiService.delNote(body);
        addCall(apiCall);
        apiCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> mData = response.body();
                if (mData == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (mData.respCode == 200) {
                    // noteListAllResult is not changed here. The observer gets back the deleted
                    // NoteVo, and other screens receive the NOTE_ITEM_DELETE event with its
                    // noteCode.
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    //广播笔记已删除
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", mNoteVo.noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                } else if (mData.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(mData.respMsg, false);
                    noteDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteDelResult.postValue(null);
            }
        });
    }

    public void getBannerList() {
        // The banner request sends an empty map as its body.
        RequestBody body = HttpHelper.bulidRequestBody(new HashMap<>());
        Call<ResponseInfo<List<HomeBanner>>> call = apiService.getNoteTopBanner(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<HomeBanner>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<HomeBanner>>> call, Response<ResponseInfo<List<HomeBanner>>> response) {
                ResponseInfo<List<HomeBanner>> mData = response.body();
                if (mData == null) {
                    mBannerResult.postValue(null);
                    return;
                }
                // Banner errors show no dialog. A 400003 response calls toLogin without posting,
                // and every other non-200 outcome posts null.
                if (mData.respCode == 200 ) {
                    mBannerResult.postValue(mData.data);
                }else if(mData.respCode == 400003) {
                    toLogin();
                }else {
                    mBannerResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<HomeBanner>>> call, Throwable t) {
                mBannerResult.postValue(null);
            }
        });
    }
}
