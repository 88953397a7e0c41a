/*
 * Sends note actions to NoteApi (relay, product comment, like, user follow and note delete) and
 * reports each outcome through its own LiveData. Each public request method passes its arguments
 * to a private method, which builds a parameter map, converts it with HttpHelper.bulidRequestBody,
 * hands the Call to addCall and enqueues it. The callbacks share one pattern: respCode 200 posts a
 * success value, 400003 calls toLogin and posts nothing, and other codes or network failures show
 * a hint dialog and post null or false. Like, follow and delete also broadcast an EventBus event
 * carrying a Bundle.
 */
package com.brironex.app.common.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsNoteListViewModel extends BaseCallViewModel {
    private NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);

    /**
     * Receives "success" after a note is saved, or null on failure.
     */
    private MutableLiveData<String> saveNoteResult;
    /**
     * True or false from a server reply, but null after a network failure, so observers must treat
     * null as failure too.
     */
    private MutableLiveData<Boolean> noteSendCommentResult;

    /**
     * Receives the liked note's id as a string on success, null on failure.
     */
    private MutableLiveData<String> productLikeResult;
    /**
     * Receives the followed user's code on success, null on failure.
     */
    private MutableLiveData<String> userFollowResult;
    /**
     * Receives the deleted NoteVo on success, null on failure.
     */
    private MutableLiveData<NoteVo> noteDelResult;

    public GoodsNoteListViewModel() {
        saveNoteResult = new MutableLiveData<String>();
        noteSendCommentResult = new MutableLiveData<>();
        productLikeResult = new MutableLiveData<String>();
        userFollowResult = new MutableLiveData<String>();
        noteDelResult = new MutableLiveData<NoteVo>();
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


    public void requestFastRelay(NoteVo noteVo) {
        // Builds the relay text from the original author and text; for example, nickName "abc" and
        // text "hi" give "转发 //@abc hi". noteVo.user and getDescription() must be non-null or this
        // line throws.
        String reason = "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text;
        // Keeps the original mention list, and sends the relay as public (1) and quick (1).
        requestRelay(noteVo.id, reason, noteVo.getDescription().userList, 1, 1);
    }

    public void requestRelay(Long relayId, String reason, List<NoteTextUserVo> userList, int isPublic, int isQuick) {
        NoteTextVo noteTextVo = new NoteTextVo();
        noteTextVo.text = reason;
        noteTextVo.userList = userList;
        // "1045002": relay note
        saveNote("1045002", relayId, noteTextVo, null, null, isPublic, null,isQuick);
    }

    public void requestSendComment(String productCode, String comment, Long replyId) {
        // A blank comment is dropped silently, with no request and no LiveData update.
        if (StringUtils.isBlank(comment)) return;
        sendComment(productCode,comment, replyId);
    }

    public void requestProductLike(NoteVo noteVo) {
        // The note's id goes out as targetId and its current isLiked value as status.
        saveProductLike(noteVo.id, noteVo.isLiked);
    }

    public void requestFollowUser(String userCode, int isFollowed) {
        followNoteUser( userCode, isFollowed);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    /**
     * Only the two listed content types build a request; any other type shows "发布失败" and returns
     * without calling the API or posting to saveNoteResult.
     */
    private void saveNote(String contentType, Long forwardId, NoteTextVo noteTextVo, String productsJson, List<NoteTopicVo> topicList, int isPublic, List<String> picListStr,int isQuick) {
        Map<String, Object> reqParam = new HashMap<>();
        // "1045001": image note, "1045002": relay note
        if (contentType.equals("1045001")) {
            // The description is serialised to a JSON string with Gson, while picList and
            // topicList go into the map as objects.
            reqParam.put("description", GsonUtil.gsonString(noteTextVo));
            reqParam.put("isPublic", isPublic);
            reqParam.put("isQuick", isQuick);
            reqParam.put("picList", picListStr);
            reqParam.put("topicList", topicList);
            reqParam.put("type", "1045001");
        } else if (contentType.equals("1045002")) {
            reqParam.put("description", GsonUtil.gsonString(noteTextVo));
            // Only a relay carries forwardId, which points at the note being relayed.
            reqParam.put("forwardId", forwardId);
            reqParam.put("isPublic", isPublic);
            reqParam.put("isQuick", isQuick);
            reqParam.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> body = response.body();
                // A non-2xx HTTP status gives a null body from Retrofit, and this branch reports
                // it as a failed publish.
                if (body == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    return;
                }
                if (body.respCode == 200) {
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                } else if (body.respCode == 400003) {
                    // The login case posts nothing, so an observer waiting on saveNoteResult gets
                    // no callback.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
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

    private void sendComment(String productCode, String comment, Long replyId) {
        Map<String, Object> reqParam = new HashMap<>();
        // Every comment from this method is sent with this fixed type and isReply 0, whatever
        // replyId is.
        reqParam.put("type", 1048002);
        reqParam.put("isReply", 0);
        reqParam.put("productCode", productCode);
        reqParam.put("content", comment);

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<String>> call = apiService.saveComment(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    // setValue delivers at once and is valid only on the main thread, where
                    // Retrofit runs Android callbacks by default; the other methods use postValue.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (body.respCode == 200) {
                    noteSendCommentResult.setValue( true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    noteSendCommentResult.setValue( false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                // This path posts null, while the response paths above set false.
                noteSendCommentResult.postValue(null);
            }
        });

    }

    private void saveProductLike(Long productId, int isLiked) {

        Map<String, Object> reqParam = new HashMap<>();
        // The note id goes out as targetId, and the status is the like state the caller passed in.
        reqParam.put("type", 1050006);
        reqParam.put("targetId", productId);
        reqParam.put("status", isLiked);

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    // Uses setValue, while the other branches in this callback use postValue.
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }
                if (body.respCode == 200) {
                    // Concatenating with "" turns the id into a string, for example 42 becomes
                    // "42".
                    productLikeResult.postValue("" + productId);
                    Bundle bundle = new Bundle();
                    // Listeners of NOTE_ITEM_LIKE read these two keys to update the same note
                    // elsewhere.
                    bundle.putLong("event_msg_note_id", productId);
                    bundle.putInt("event_msg_node_like", isLiked);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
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

    private void followNoteUser(String followedUserCode, int status) {

        Map<String, Object> reqParam = new HashMap<>();
        reqParam.put("followedUserCode", followedUserCode);
        // The status value is sent unchanged and also decides the success toast below.
        reqParam.put("status", status);

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }
                if (body.respCode == 200) {
                    userFollowResult.postValue(followedUserCode);
                    // A status of 1 shows the follow toast; any other value shows the unfollow
                    // toast.
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    Bundle bundle = new Bundle();
                    // Listeners of USER_FOLLOW read the user code and new status from these keys.
                    bundle.putString("event_user_code", followedUserCode);
                    bundle.putInt("event_user_follow_status", status);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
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

    private void delNote(NoteVo mNoteVo) {

        Map<String, Object> reqParam = new HashMap<>();
        // Only noteCode identifies the note to delete; no other field of the NoteVo is sent.
        reqParam.put("noteCode", mNoteVo.noteCode);

        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<String>> call = apiService.delNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (body.respCode == 200) {
                    // Posts the same NoteVo that was passed in, so the observer gets the object it
                    // asked to delete.
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    // The delete event carries only the noteCode, matching the key that listeners
                    // read.
                    bundle.putString("event_msg_note_code", mNoteVo.noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    noteDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // A network failure posts null like the other failure paths, and the hint dialog
                // shows the generic "请求失败".
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteDelResult.postValue(null);
            }
        });
    }

}
