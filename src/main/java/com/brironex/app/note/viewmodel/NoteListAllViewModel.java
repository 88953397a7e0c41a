/*
 * Drives a paged, accumulated note feed plus the actions taken on its items: reposting,
 * commenting, liking, following an author and deleting. The page counter and noteListAllResult are
 * shared state. resetPage and addPage move the counter and call getNoteList, whose callback clears
 * the accumulated list on a successful page 1, appends each successful page, and steps the counter
 * back by one when a later page fails. A successful publish or comment calls resetPage, so the
 * feed reloads from page 1 after either. Every action reports through its own LiveData and routes
 * code 400003 to toLogin(). Like, follow and delete also post event-bus events with the affected
 * id or code.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteListAllViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    /**
     * The 1-based number of the feed page most recently requested; getNoteList sends it as
     * pageNum, and failed later pages roll it back by one.
     */
    private int page = 1;
    /**
     * Carries each successfully loaded PageInfo as returned, or null once a load fails, so
     * observers know a load has finished either way.
     */
    private MutableLiveData<PageInfo<NoteVo>> noteListResult;
    /**
     * Every note loaded since the last successful page-1 reply, in load order. It is a plain list
     * rather than LiveData, so callers read it through getNoteListAllResult after noteListResult
     * fires. Only the getNoteList callback changes it.
     */
    private List<NoteVo> noteListAllResult;
    /**
     * Gets "success" after a publish succeeds and null when the publish fails or is rejected.
     */
    private MutableLiveData<String> saveNoteResult;
    /**
     * Gets true or false from a comment reply, and null when the network call itself fails.
     */
    private MutableLiveData<Boolean> noteSendCommentResult;
    /**
     * Gets the liked note's id as a string on success, and null on failure.
     */
    private MutableLiveData<String> productLikeResult;
    /**
     * Gets the followed user's code on success; it is exposed through getProductFollowResult.
     */
    private MutableLiveData<String> userFollowResult;
    /**
     * Gets the NoteVo that was passed to delNote once the server accepts the delete.
     */
    private MutableLiveData<NoteVo> noteDelResult;

    public NoteListAllViewModel() {
        this.apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        this.noteListResult = new MutableLiveData<>();
        this.noteListAllResult = new ArrayList<>();
        this.saveNoteResult = new MutableLiveData<>();
        this.noteSendCommentResult = new MutableLiveData<>();
        this.productLikeResult = new MutableLiveData<>();
        this.userFollowResult = new MutableLiveData<>();
        this.noteDelResult = new MutableLiveData<>();
    }


    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteListResult;
    }
    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    public MutableLiveData<String> getSaveNoteResult() { return saveNoteResult; }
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
     * Restarts from page 1. The accumulated list is cleared only when the page-1 reply succeeds,
     * so notes already shown survive a failed refresh.
     */
    public void resetPage() {
        page = 1;
        getNoteList();
    }

    /**
     * Increments before requesting, so getNoteList asks for the next page. For example, with page
     * 2 this sends pageNum 3, and a failure puts page back to 2.
     */
    public void addPage() {
        page++;
        getNoteList();
    }

    /**
     * True before any addPage, and again after resetPage or after a failed page 2 has been rolled
     * back to 1.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * 1045002 快速直转
     * */
    public void requestFastRelay(NoteVo data) {
        // Builds the repost text from the author's nickname and the original text. For example,
        // nickname N and text T give "转发 //@N T". data.user and getDescription() must be non-null
        // here.
        String text = "转发 //@" + data.user.nickName + " " + data.getDescription().text;
        // The original mentions are reused as they are, and the repost is sent with isPublic 1 and
        // isQuick 1.
        requestRelay(data.id, text,
                data.getDescription().userList, 1, 1);
    }

    /**
     * 1045002 直转
     * */
    public void requestRelay(Long forwardId, String text,
                             List<NoteTextUserVo> userList,
                             int isPublic, int isQuick) {
        // Wraps the text and mentions in a NoteTextVo, which saveNote sends as a JSON description
        // under type 1045002 together with forwardId.
        NoteTextVo textVo = new NoteTextVo();
        textVo.text = text;
        textVo.userList = userList;
        saveNote("1045002", forwardId, textVo, null,
                null, isPublic, null, isQuick);
    }

    public void requestSendComment(String productCode, String commentContent, Long replyId) {
        // Content that StringUtils.isBlank rejects is dropped without a request or a LiveData
        // post, so observers see nothing for it.
        if (StringUtils.isBlank(commentContent)) {
            return;
        }
        sendComment(productCode, commentContent, replyId);
    }

    public void requestProductLike(NoteVo data) {
        // data.isLiked is sent unchanged as the status to store, so the value on the NoteVo
        // decides whether this request likes or unlikes.
        saveProductLike(data.id, data.isLiked);
    }

    public void requestFollowUser(String followedUserCode, int status) {
        followNoteUser(followedUserCode, status);
    }

    public void requestDelNote(NoteVo data) {
        delNote(data);
    }

    /**
     * Requests the current page of notes with isSelected 1. The reply either extends
     * noteListAllResult or, on a successful page 1, replaces it.
     */
    private void getNoteList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        // Captures the page this request is for, because the page field can change through addPage
        // or resetPage before the reply arrives; the callback uses requestPage to decide whether
        // to clear.
        final int requestPage = page;
        params.put("isSelected", 1);

        // Sort properties are sent in order, top first and then id.
        List<String> strList = Arrays.asList("top", "id");
        params.put("sortPropList", strList);

        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> refreshNoteListCall = apiService.getNoteList(body);
        addCall(refreshNoteListCall);
        refreshNoteListCall.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> result = response.body();
                // Any failed reply after page 1 steps the counter back, so the next addPage asks
                // for the same page again. For example, page 3 fails, page becomes 2, and addPage
                // sends 3 again. Page 1 is never lowered.
                if ((result == null || result.respCode != 200) && page > 1) {
                    page--;
                }
                if (result == null) {
                    noteListResult.postValue(null);
                } else {
                    if (result.respCode == 200) {
                        // Only a successful page-1 reply clears the list, so a refresh that fails
                        // keeps what was loaded.
                        if (requestPage == 1) {
                            noteListAllResult.clear();
                        }
                        // Appends in server order; result.data and its list must be non-null on a
                        // 200 reply, or addAll throws.
                        noteListAllResult.addAll(result.data.list);
                        noteListResult.postValue(result.data);
                    } else if (result.respCode == 400003){
                        // Unlike the other 400003 branches in this class, this one posts null
                        // before toLogin().
                        noteListResult.postValue(null);
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        noteListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                // Network failures roll the page back with the same rule as failed replies.
                if (page > 1) {
                    page--;
                }
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);

                noteListResult.postValue(null);
            }
        });
    }

    /**
     * Builds the publish request according to type. Type 1045001 sends description, isPublic,
     * isQuick, picList and topicList; type 1045002 sends description, forwardId, isPublic and
     * isQuick. Any other type shows a hint and sends no request.
     */
    private void saveNote(String type, Long forwardId, NoteTextVo textVo, String text,
                          List<NoteTopicVo> topicList, int isPublic,
                          List<String> picUrlList, int isQuick) {

        Map<String, Object> params = new HashMap<>();
        if (type.equals("1045001")) {
            // description is sent as a JSON string produced by GsonUtil, not as a nested object.
            params.put("description", GsonUtil.gsonString(textVo));
            params.put("isPublic", isPublic);
            params.put("isQuick", isQuick);
            params.put("picList", picUrlList);
            params.put("topicList", topicList);
            params.put("type", "1045001");
        } else if (type.equals("1045002")) {
            params.put("description", GsonUtil.gsonString(textVo));
            params.put("forwardId", forwardId);
            params.put("isPublic", isPublic);
            params.put("isQuick", isQuick);
            params.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }


        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<NoteVo>> saveNoteCall = apiService.saveNote(body);
        addCall(saveNoteCall);
        saveNoteCall.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> result = response.body();
                if (result == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                } else {
                    if (result.respCode == 200) {
                        saveNoteResult.postValue("success");
                        ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                        // Reloads the feed from page 1 after a publish succeeds; the page-1 reply
                        // then replaces noteListAllResult.
                        resetPage();
                    } else if (result.respCode == 400003) {
                        // This path shows no hint and leaves saveNoteResult unposted.
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        saveNoteResult.postValue(null);
                    }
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
     * Sends a comment with type 1048002 and isReply 0 for productCode. Success reports true and
     * reloads the feed.
     */
    private void sendComment(String productCode, String commentContent, Long replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1048002);
        params.put("isReply", 0);
        params.put("productCode", productCode);
        params.put("content", commentContent);

        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> saveCommentCall = apiService.saveComment(body);
        addCall(saveCommentCall);
        saveCommentCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> result = response.body();
                if (result == null) {
                    // Retrofit on Android delivers callbacks on the main thread, where setValue is
                    // allowed.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                } else {
                    if (result.respCode == 200) {
                        noteSendCommentResult.setValue(true);
                        ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                        // Reloads from page 1 after a successful comment, which replaces
                        // noteListAllResult.
                        resetPage();
                    } else if (result.respCode == 400003){
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        noteSendCommentResult.setValue(false);
                    }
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
     * Sends status as the like state for the note with id productId, using type 1050006 and
     * targetId set to productId.
     */
    private void saveProductLike(Long productId, final int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1050006);
        params.put("targetId", productId);
        params.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> saveProductLikeCall = apiService.saveProductLike(body);
        addCall(saveProductLikeCall);
        saveProductLikeCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> result = response.body();
                if (result == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                } else {
                    if (result.respCode == 200) {
                        // The id is posted as a string. For example, productId 42 posts "42".
                        productLikeResult.postValue(productId + "");


                        // The event carries the id and the requested status, so listeners learn
                        // the new like state without reading the reply.
                        Bundle bundle = new Bundle();
                        bundle.putLong("event_msg_note_id", productId);
                        bundle.putInt("event_msg_node_like", status);
                        EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);

                    } else if (result.respCode == 400003) {
                        toLogin();
                    }else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        productLikeResult.postValue(null);
                    }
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
     * Sends status for followedUserCode. On success it shows one hint for status 1 and another for
     * any other value, then posts the code and a USER_FOLLOW event.
     */
    private void followNoteUser(String followedUserCode, final int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("followedUserCode", followedUserCode);
        params.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> followNoteUserCall = apiService.followNoteUser(body);
        addCall(followNoteUserCall);
        followNoteUserCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> result = response.body();
                if (result == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                } else {
                    if (result.respCode == 200) {
                        userFollowResult.postValue(followedUserCode);
                        // Only a status of exactly 1 counts as follow here; 0 and every other
                        // value show the second message.
                        if (status == 1) {
                            ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                        }else {
                            ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("event_user_code", followedUserCode);
                        bundle.putInt("event_user_follow_status", status);
                        EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                    } else if (result.respCode == 400003){
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        userFollowResult.postValue(null);
                    }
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
     * Deletes by noteCode and, on success, posts the same NoteVo instance that was passed in.
     * noteListAllResult is left as it is.
     */
    private void delNote(NoteVo mNoteVo) {
        Map<String, Object> params = new HashMap<>();
        params.put("noteCode", mNoteVo.noteCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> delNoteCall = apiService.delNote(body);
        addCall(delNoteCall);
        delNoteCall.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> result = response.body();
                if (result == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                } else {
                    if (result.respCode == 200) {
                        noteDelResult.postValue(mNoteVo);
                        ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);

                        Bundle bundle = new Bundle();
                        // The NOTE_ITEM_DELETE event carries only the noteCode, which is the same
                        // key the request used.
                        bundle.putString("event_msg_note_code", mNoteVo.noteCode);
                        EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                    } else if (result.respCode == 400003){
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(result.respMsg, false);
                        noteDelResult.postValue(null);
                    }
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
