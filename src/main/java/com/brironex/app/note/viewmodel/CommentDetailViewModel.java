/*
 * Backs a comment-detail screen: it loads one main comment by its code, pages through the replies
 * under it, and sends replies, likes, follows, deletes and forwards through NoteApi. Each result
 * reaches observers through its own LiveData. Every request is registered with addCall and then
 * enqueued, and each callback handles four cases separately: a null body, code 200, code 400003
 * (which calls toLogin and posts nothing), and any other code. The main comment in
 * noteCommonInfoResult and the accumulated reply list are shared state that the index-based
 * request methods read and mutate, with index -1 meaning the main comment. requestCommonInfo must
 * have delivered a value before replies are sent or the main comment is liked or deleted, and
 * resetPage must set msgId before addPage is used.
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
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDetailViewModel extends BaseCallViewModel {
    /**
     * Obtained once in the constructor; every request in this class goes through this one NoteApi
     * instance.
     */
    private NoteApi apiService;
    /**
     * msgCode selects the main comment for getCommentDetail, and msgId is sent as
     * replyOriginMessageId for the reply list. Both start as "" until requestCommonInfo or
     * resetPage sets them.
     */
    private String msgCode, msgId;
    private int page;
    // Raised on every refresh, so list responses to requests sent before it can be told apart.
    private int listGeneration;

    private MutableLiveData<ProductMessageVo> noteCommonInfoResult;
    private MutableLiveData<PageInfo<ProductMessageVo>> noteCommentListResult;
    /**
     * Plain list rather than LiveData. It accumulates the replies from every page received since
     * the last page-1 response, and the indices passed to the request methods address into it. The
     * getter returns this same list object.
     */
    private List<ProductMessageVo> noteCommentListAllResult;
    private MutableLiveData<Boolean> noteSendCommentResult;
    private MutableLiveData<String> productLikeResult;
    private MutableLiveData<String> userFollowResult;
    /**
     * Observers receive the deleted comment's index (-1 for the main comment), or -2 when the
     * delete failed.
     */
    private MutableLiveData<Integer> noteCommentDelResult;
    private MutableLiveData<String> saveNoteResult;

    public CommentDetailViewModel() {
        this.apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        msgCode = "";
        msgId = "";
        page = 1;

        this.noteCommonInfoResult = new MutableLiveData<>();
        this.noteCommentListResult = new MutableLiveData<>();
        this.noteCommentListAllResult = new ArrayList<>();
        this.noteSendCommentResult = new MutableLiveData<>();
        this.productLikeResult = new MutableLiveData<>();
        this.userFollowResult = new MutableLiveData<>();
        this.noteCommentDelResult = new MutableLiveData<>();
        this.saveNoteResult = new MutableLiveData<>();
    }

    public MutableLiveData<ProductMessageVo> getCommonDetailResult() {
        return noteCommonInfoResult;
    }

    public MutableLiveData<PageInfo<ProductMessageVo>> getNoteCommentListResult() {
        return noteCommentListResult;
    }

    public List<ProductMessageVo> getNoteCommentListAllResult() {
        return noteCommentListAllResult;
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

    public MutableLiveData<Integer> getNoteCommentDelResult() {
        return noteCommentDelResult;
    }

    public MutableLiveData<String> getSaveNoteResult() {
        return saveNoteResult;
    }

    /**
     * Stores the code first because getCommentInfo reads it from the field. The result arrives
     * only through getCommonDetailResult.
     */
    public void requestCommonInfo(String msgCode) {
        this.msgCode = msgCode;
        getCommentInfo();
    }

    /**
     * Restarts at page 1 and bumps listGeneration so that list responses still in flight are
     * ignored. The accumulated list is not cleared here; it is cleared when the page-1 response
     * succeeds, so the old items remain until then.
     */
    public void resetPage(String msgId) {
        page = 1;
        listGeneration++;
        this.msgId = msgId;
        getNoteCommentList();
    }

    /**
     * Reuses the msgId from the last resetPage. page is raised before the request and never
     * lowered here, so a reset followed by two calls requests pageNum 1, 2, then 3.
     */
    public void addPage() {
        page += 1;
        getNoteCommentList();
    }

    /**
     * Reflects the last page requested, not the last page received, so this turns false as soon as
     * addPage is called.
     */
    public boolean isFirstPage() {
        return page == 1 ? true : false;
    }

    /**
     * Builds a quick public forward with isPublic 1, isQuick 1 and isFromRelay true, so saveNote
     * shows its result dialogs. The text is a fixed prefix plus the original author's nickname and
     * text, and the original mention list is passed on. noteVo.user and the description must be
     * non-null.
     */
    public void requestFastRelay(NoteVo noteVo) {
        requestRelay(noteVo.id, "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text, noteVo.getDescription().userList, 1, 1, true);
    }

    /**
     * Wraps text and mentions in a NoteTextVo. noteId becomes forwardId in saveNote.
     */
    public void requestRelay(Long noteId, String text, List<NoteTextUserVo> userList, int isPublic, int isQuick, boolean isFromRelay) {
        NoteTextVo description = new NoteTextVo();
        description.text = text;
        description.userList = userList;
        saveNote(noteId, description, isPublic, isQuick, isFromRelay);
    }

    // An index of -1 refers to the main comment, other indices to the reply list
    public void requestSendComment(String content, int mCommendIndex) {
        // Indices outside -1..size-1 are ignored without any feedback. The reply is addressed to
        // the chosen comment's id and its author's userCode, and sendComment also reads the main
        // comment, so it must be loaded for every index.
        if (mCommendIndex == -1) {
            sendComment(content, noteCommonInfoResult.getValue().id, noteCommonInfoResult.getValue().userCode);
        } else if (mCommendIndex >= 0 && mCommendIndex < noteCommentListAllResult.size()) {
            sendComment(content, noteCommentListAllResult.get(mCommendIndex).id, noteCommentListAllResult.get(mCommendIndex).userCode);
        }
    }

    /**
     * Toggles the like in place before sending. isLiked 0 becomes 1 and likeCount goes up by one;
     * any other value becomes 0 and likeCount goes down by one. For example, isLiked 0 with
     * likeCount 4 becomes 1 and 5, and status 1 is sent. The type argument is "1" in both
     * branches.
     */
    public void requestProductLike(int mCommendIndex) {
        if (mCommendIndex == -1) {
            if (noteCommonInfoResult.getValue().isLiked == 0) {
                noteCommonInfoResult.getValue().isLiked = 1;
                noteCommonInfoResult.getValue().likeCount++;
            } else {
                noteCommonInfoResult.getValue().isLiked = 0;
                noteCommonInfoResult.getValue().likeCount--;
            }
            // The status sent is the value after the toggle, so the server receives the new state.
            saveProductLike(mCommendIndex, "1", noteCommonInfoResult.getValue().id, noteCommonInfoResult.getValue().isLiked);
        } else if (mCommendIndex >= 0 && mCommendIndex < noteCommentListAllResult.size()) {
            // Same toggle as for the main comment, applied to the reply at this index of the
            // accumulated list.
            if (noteCommentListAllResult.get(mCommendIndex).isLiked == 0) {
                noteCommentListAllResult.get(mCommendIndex).isLiked = 1;
                noteCommentListAllResult.get(mCommendIndex).likeCount++;
            } else {
                noteCommentListAllResult.get(mCommendIndex).isLiked = 0;
                noteCommentListAllResult.get(mCommendIndex).likeCount--;
            }
            saveProductLike(mCommendIndex, "1", noteCommentListAllResult.get(mCommendIndex).id, noteCommentListAllResult.get(mCommendIndex).isLiked);
        }
    }

    /**
     * Acts only on the main comment's author, and returns early when the main comment has not
     * loaded yet.
     */
    public void requestFollowUser() {
        if (noteCommonInfoResult.getValue() == null) {
            return;
        }
        // isFollowed 1 becomes 0 and any other value becomes 1. The new value is sent as status.
        if (noteCommonInfoResult.getValue().isFollowed == 1) {
            noteCommonInfoResult.getValue().isFollowed = 0;
        } else {
            noteCommonInfoResult.getValue().isFollowed = 1;
        }
        followNoteUser(noteCommonInfoResult.getValue().userCode, noteCommonInfoResult.getValue().isFollowed);
    }

    /**
     * Uses the same index rule as the other request methods. noteCommentListAllResult is not
     * changed by a delete; observers learn which index was removed through noteCommentDelResult.
     */
    public void requestDelComment(int mCommendIndex) {
        if (mCommendIndex == -1) {
            delComment(mCommendIndex, noteCommonInfoResult.getValue());
        } else if (mCommendIndex >= 0 && mCommendIndex < noteCommentListAllResult.size()) {
            delComment(mCommendIndex, noteCommentListAllResult.get(mCommendIndex));
        }
    }

    private void getCommentInfo() {
        Call<ResponseInfo<ProductMessageVo>> call = apiService.getCommentDetail(msgCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ProductMessageVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ProductMessageVo>> call, Response<ResponseInfo<ProductMessageVo>> response) {
                ResponseInfo<ProductMessageVo> info = response.body();
                // A null body (for example, from a non-2xx HTTP response) posts null without
                // showing a dialog.
                if (info == null) {
                    noteCommonInfoResult.postValue(null);
                    return;
                } else if (info.respCode == 200) {
                    // Only this branch delivers a usable main comment. The others post null,
                    // except 400003, which leaves the previous value in place.
                    noteCommonInfoResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    noteCommonInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ProductMessageVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteCommonInfoResult.postValue(null);
            }
        });
    }

    /**
     * Snapshots page and listGeneration at send time so the callback can judge the response
     * against the state that produced it rather than the current fields.
     */
    private void getNoteCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("replyOriginMessageId", msgId);
        map.put("pageNum", page);
        final int requestPage = page;
        final int requestGeneration = listGeneration;

        // Sends msgId and page as the request body built by HttpHelper from the map.
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<ProductMessageVo>>> call = apiService.getCommentList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<ProductMessageVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ProductMessageVo>>> call, Response<ResponseInfo<PageInfo<ProductMessageVo>>> response) {
                ResponseInfo<PageInfo<ProductMessageVo>> info = response.body();
                if (info == null) {
                    noteCommentListResult.postValue(null);
                    return;
                } else if (info.respCode == 200) {
                    // This uses the page the request was sent with, and drops responses to
                    // requests sent before the latest refresh.
                    if (requestGeneration != listGeneration) {
                        return;
                    }
                    // A page-1 response replaces the accumulated list, and later pages append to
                    // it. For example, page 1 with 10 items followed by page 2 with 10 items
                    // leaves 20 items, and the next successful reset leaves only the new page-1
                    // items.
                    if (requestPage == 1) {
                        noteCommentListAllResult.clear();
                    }
                    noteCommentListAllResult.addAll(info.data.list);
                    // Observers get only this page's PageInfo; the full list is read through
                    // getNoteCommentListAllResult.
                    noteCommentListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    noteCommentListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ProductMessageVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteCommentListResult.postValue(null);
            }
        });
    }

    /**
     * The description is serialized to a JSON string and placed in the map, so it travels as a
     * nested string field. type is a fixed value for every call.
     */
    private void saveNote(Long noteId, NoteTextVo description, int isPublic, int isQuick, boolean isFromRelay) {
        Map<String, Object> map = new HashMap<>();
        map.put("description", GsonUtil.gsonString(description));
        map.put("forwardId", noteId);
        map.put("isPublic", isPublic);
        map.put("isQuick", isQuick);
        map.put("type", "1045002");

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> info = response.body();
                // Dialogs in every branch appear only when isFromRelay is true, but saveNoteResult
                // is posted either way: "success" on 200 and null otherwise, except for 400003.
                if (info == null) {
                    saveNoteResult.postValue(null);
                    if (isFromRelay) {
                        ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    }
                    return;
                } else if (info.respCode == 200) {
                    saveNoteResult.postValue("success");
                    if (isFromRelay) {
                        ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    }
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    if (isFromRelay) {
                        ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    }
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                if (isFromRelay) {
                    ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                }
                saveNoteResult.postValue(null);
            }
        });
    }

    /**
     * productCode always comes from the main comment, whichever comment is being replied to.
     * isReply is fixed at 1.
     */
    private void sendComment(String content, Long replyMessageId, String replyUserCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1048002);
        map.put("isReply", 1);
        map.put("productCode", noteCommonInfoResult.getValue().productCode);
        map.put("content", content);
        map.put("replyMessageId", replyMessageId);
        map.put("replyUserCode", replyUserCode);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.saveComment(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                if (info == null) {
                    // This callback uses setValue, which delivers immediately because Retrofit on
                    // Android runs callbacks on the main thread. onFailure posts null instead of
                    // false, so observers can see true, false or null.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                } else if (info.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // A successful send reloads the replies from page 1 under the current msgId
                    // and bumps the generation, so any older page responses still in flight are
                    // dropped.
                    resetPage(msgId);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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
     * productId is the liked target. mCommendIndex only decides whether the result is broadcast,
     * and status is the already-toggled value.
     */
    private void saveProductLike(int mCommendIndex, String type, Long productId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("targetId", productId);
        map.put("status", status);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                if (info == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                } else if (info.respCode == 200) {
                    // Observers receive the target id as a string on success and null on failure.
                    productLikeResult.postValue(productId + "");

                    // Only a like on the main comment is broadcast to other screens
                    if (mCommendIndex == -1) {
                        // The bundle carries the id and the new like status so other screens can
                        // update the same comment.
                        Bundle bundle = new Bundle();
                        bundle.putLong("event_msg_node_comment_id", productId);
                        bundle.putInt("event_msg_node_comment_like", status);
                        EventBusUtil.postEvent(EventCode.NOTE_COMMENT_ITEM_LIKE, bundle);
                    }
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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
     * status 1 requests a follow and 0 requests an unfollow, matching the value toggled in
     * requestFollowUser.
     */
    private void followNoteUser(String followedUserCode, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("followedUserCode", followedUserCode);
        map.put("status", status);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                if (info == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                } else if (info.respCode == 200) {
                    // The followed user's code is posted on success, and the dialog text depends
                    // on whether status was a follow or an unfollow.
                    userFollowResult.postValue(followedUserCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }

                    // Broadcast on every success, for both follow and unfollow, with the user code
                    // and the new status.
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", followedUserCode);
                    bundle.putInt("event_user_follow_status", status);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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
     * Only the comment id is sent. messageVo must be non-null, which for index -1 requires the
     * main comment to be loaded.
     */
    private void delComment(int mCommendIndex, ProductMessageVo messageVo) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", messageVo.id);

        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.delComment(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                // -2 signals a failed delete to observers
                if (info == null) {
                    noteCommentDelResult.postValue(-2);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                } else if (info.respCode == 200) {
                    // Reports the index that was passed in, so an observer can remove that row or,
                    // for -1, handle the main comment itself.
                    noteCommentDelResult.setValue(mCommendIndex);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);

                    // The delete event carries only the comment id, whether the main comment or a
                    // reply was removed.
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_node_comment_id", messageVo.id);
                    EventBusUtil.postEvent(EventCode.NOTE_COMMENT_ITEM_DELETE, bundle);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    noteCommentDelResult.postValue(-2);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteCommentDelResult.postValue(-2);
            }
        });
    }
}
