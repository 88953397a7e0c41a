/*
 * Backs a paged feed of notes plus the actions taken on those notes: relaying, commenting, liking,
 * following authors and deleting. Each request method builds a parameter map, turns it into a body
 * with HttpHelper, registers the Retrofit call through addCall and enqueues it; the callback then
 * publishes the outcome to one LiveData per action, with null or false meaning failure. The page
 * counter and the accumulated list noteListAllResult are shared state: resetPage and addPage move
 * the counter, getFollowNoteList reads it, and a failed load rolls it back. A successful relay or
 * comment reloads page one, and successful likes, follows and deletes also broadcast an EventBus
 * event carrying the affected id or code.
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
 * Every callback here follows the same branch order. A null body, which Retrofit returns for
 * non-2xx responses, posts the failure value. respCode 200 takes the success path. respCode 400003
 * calls toLogin() and posts nothing, so observers of that action receive no value. Any other code
 * shows respMsg in a hint dialog before posting the failure value. onFailure shows a fixed hint
 * and posts null.
 */
public class NoteListFollowViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    /**
     * One-based page number, sent as pageNum. resetPage and addPage change it before requesting.
     * The list callback uses the value captured when the request was sent.
     */
    private int page = 1;

    /**
     * Receives the raw PageInfo of the latest successful page, or null when a load fails; the
     * merged list of all pages lives in noteListAllResult.
     */
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult;
    private MutableLiveData<String> saveNoteResult;

    /**
     * A plain list, not LiveData, holding every note loaded since the last successful page-one
     * response. It is cleared only when a page-one load succeeds and otherwise grows by each later
     * page's list, so callers read it when noteFollowListResult fires.
     */
    private List<NoteVo> noteListAllResult;
    /**
     * Carries true for an accepted comment, false for a null body or a rejected one, and null when
     * the request itself fails.
     */
    private MutableLiveData<Boolean> noteSendCommentResult;
    /**
     * Carries the liked note's id as a string on success, null on failure.
     */
    private MutableLiveData<String> productLikeResult;
    /**
     * Carries the followed or unfollowed user's code on success, null on failure.
     */
    private MutableLiveData<String> userFollowResult;
    /**
     * Carries the deleted NoteVo itself on success, so the caller can drop that exact item.
     */
    private MutableLiveData<NoteVo> noteDelResult;

    public NoteListFollowViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);

        noteListAllResult = new ArrayList<>();
        noteFollowListResult = new MutableLiveData<>();
        saveNoteResult = new MutableLiveData<>();

        noteSendCommentResult = new MutableLiveData<>();
        productLikeResult = new MutableLiveData<>();
        userFollowResult = new MutableLiveData<>();
        noteDelResult = new MutableLiveData<>();
    }

    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }

    /**
     * Returns the same list instance that the list callback clears and appends to, not a copy.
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

    /**
     * Starts over from page one; the matching response clears noteListAllResult before adding the
     * new items.
     */
    public void resetPage() {
        page = 1;
        getFollowNoteList();
    }

    /**
     * Advances the counter before the request is sent; if the load fails, restorePage undoes the
     * increment.
     */
    public void addPage() {
        page++;
        getFollowNoteList();
    }

    /**
     * Stays true after a page-two load fails, because restorePage rolls the counter back to 1.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Undoes the page step of a failed load, but only when the failed page was past the first and
     * no later resetPage or addPage has moved the counter since. Example: addPage takes page from
     * 2 to 3 and the load fails; page is still 3, so it returns to 2. If resetPage had set page to
     * 1 in between, 1 differs from 3 and nothing changes.
     */
    private void restorePage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    /**
     * 快速转发
     */
    public void requestFastRelay(NoteVo vo) {
        // The relay text is a fixed prefix, "//@", the original author's nickname, a space, and
        // the original description text; the original mention list is carried over, and isPublic
        // and isQuick are both 1. vo.user is read directly, so it must not be null.
        requestRelay(vo.id, "转发 //@" + vo.user.nickName + " " + vo.getDescription().text, vo.getDescription().userList, 1, 1);
    }

    /**
     * 转发笔记
     */
    public void requestRelay(Long forwardId, String draftText, List<NoteTextUserVo> aliasNameList, int isPublic, int isQuick) {
        // Wraps the draft and its mention list in a NoteTextVo, which saveNote serialises with
        // Gson into the description field.
        NoteTextVo vo = new NoteTextVo();
        vo.text = draftText;
        vo.userList = aliasNameList;

        // Type "1045002" makes saveNote send forwardId and leave topics and pictures out.
        saveNote("1045002", forwardId, vo, null, null, isPublic, null, isQuick);
    }

    public void requestSendComment(String productCode, String comment, Long parentId) {
        // A blank comment returns before any request, so noteSendCommentResult receives no value.
        if (StringUtils.isBlank(comment)) {
            return;
        }
        sendComment(productCode, comment, parentId);
    }

    public void requestProductLike(NoteVo noteVo) {
        // Sends the note's current isLiked value as the status without changing it, so the caller
        // decides whether that value already holds the new state.
        saveProductLike(noteVo.id, noteVo.isLiked);
    }

    public void requestFollowUser(String followUserCode, int followType) {
        followNoteUser(followUserCode, followType);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    public void getFollowNoteList() {
        Map<String, Object> parameters = new HashMap<>();
        // Captured so the callback works with the page this request asked for, even if resetPage
        // or addPage changes the field before the response arrives.
        final int requestPage = page;
        parameters.put("pageNum", requestPage);
        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getNoteFollowList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    restorePage(requestPage);
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // A page-one result replaces the accumulated list, and any other page is
                    // appended. Example: pages 1 and 2 of 10 items each give 20 notes; a later
                    // successful page-one load leaves only the 10 new items.
                    if (requestPage == 1) {
                        noteListAllResult.clear();
                    }
                    // Relies on data and data.list being non-null whenever respCode is 200.
                    noteListAllResult.addAll(responseInfo.data.list);
                    noteFollowListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // Neither restorePage nor a post happens on this branch, so the counter keeps
                    // the page this request advanced to.
                    toLogin();
                } else {
                    restorePage(requestPage);
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteFollowListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                restorePage(requestPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteFollowListResult.postValue(null);
            }
        });
    }

    /**
     * Builds the body by type. "1045001" sends the description, visibility, quick flag, pictures,
     * topics and type. "1045002" sends the description, forwardId, visibility, quick flag and
     * type. Any other type shows a hint and returns with no request and no post to saveNoteResult.
     */
    private void saveNote(String type, Long forwardId, NoteTextVo text, String topic, List<NoteTopicVo> topicList, int isPublic, List<String> picList, int isQuick) {
        Map<String, Object> parameters = new HashMap<>();
        if (type.equals("1045001")) {
            // The description goes out as a JSON string of the NoteTextVo rather than as a nested
            // object.
            parameters.put("description", GsonUtil.gsonString(text));
            parameters.put("isPublic", isPublic);
            parameters.put("isQuick", isQuick);
            parameters.put("picList", picList);
            parameters.put("topicList", topicList);
            parameters.put("type", "1045001");
        } else if (type.equals("1045002")) {
            parameters.put("description", GsonUtil.gsonString(text));
            parameters.put("forwardId", forwardId);
            parameters.put("isPublic", isPublic);
            parameters.put("isQuick", isQuick);
            parameters.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> responseInfo = response.body();
                if (responseInfo == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Success posts the fixed string "success"; every failure path posts null.
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    // Reloads page one; when that response arrives, noteListAllResult is cleared
                    // and refilled.
                    resetPage();
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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
     * Sends the comment with isReply 0, a fixed type, and the target's code under productCode.
     */
    private void sendComment(String targetActionCode, String comment, Long parentId) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("type", 1048002);
        parameters.put("isReply", 0);
        parameters.put("productCode", targetActionCode);
        parameters.put("content", comment);

        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<String>> call = apiService.saveComment(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    // setValue must run on the main thread; Retrofit on Android delivers enqueue
                    // callbacks there, which lets this callback call it directly.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // A successful comment also reloads page one and replaces the accumulated
                    // list.
                    resetPage();
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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
     * status goes to the server unchanged and is repeated in the NOTE_ITEM_LIKE event on success.
     */
    private void saveProductLike(Long targetId, int status) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("type", 1050006);
        parameters.put("targetId", targetId);
        parameters.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Posts the id as a string, then broadcasts NOTE_ITEM_LIKE with the note id
                    // and the status that was sent.
                    productLikeResult.postValue(targetId + "");
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_note_id", targetId);
                    bundle.putInt("event_msg_node_like", status);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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
     * status is sent as the follow state and also picks the hint: 1 shows one success message, and
     * any other value shows the other.
     */
    private void followNoteUser(String followUserCode, int status) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("followedUserCode", followUserCode);
        parameters.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    userFollowResult.postValue(followUserCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }

                    // After the hint, broadcasts USER_FOLLOW with the user code and the status
                    // that was sent.
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", followUserCode);
                    bundle.putInt("event_user_follow_status", status);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);

                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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
     * The server request identifies the note by noteCode alone.
     */
    private void delNote(NoteVo noteVo) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("noteCode", noteVo.noteCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(parameters);
        Call<ResponseInfo<String>> call = apiService.delNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Posts back the same NoteVo instance the caller passed in, then broadcasts
                    // NOTE_ITEM_DELETE keyed by its noteCode.
                    noteDelResult.postValue(noteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", noteVo.noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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
}
