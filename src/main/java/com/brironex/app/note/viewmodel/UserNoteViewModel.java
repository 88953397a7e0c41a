/*
 * Backs a screen that shows one user's profile and paged notes, and lets the user relay, comment
 * on, like and delete notes and follow their authors, all through NoteApi. Each request method
 * builds a field map, turns it into a request body with HttpHelper, registers the call with
 * addCall and enqueues it. Its result goes to one LiveData or, for the note list, to a shared
 * accumulating list as well. The list request sends the userCode last set by requestUserInfo
 * (empty before that), the current page and the search word. A successful save or comment reloads
 * the list from page one.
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
import com.brironex.app.user.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNoteViewModel extends BaseCallViewModel {

    private NoteApi apiService;
    /**
     * One-based page number sent as pageNum. isFirstPage treats 1 as the first page.
     */
    private int page = 1;
    /**
     * Sent as noteText with every list request. It stays empty until resetSearchKey changes it.
     */
    private String mSearchWord = "";
    /**
     * Empty until requestUserInfo stores a code. The profile and list requests both read it.
     */
    private String userCode = "";
    private MutableLiveData<UserInfoBean> userResult;
    private MutableLiveData<PageInfo<NoteVo>> userNoteResult;
    /**
     * A plain list rather than LiveData, holding every note loaded since the last successful
     * page-1 response. Callers get this same instance from getNoteListAllResult.
     */
    private List<NoteVo> noteListAllResult;
    private MutableLiveData<String> saveNoteResult;
    private MutableLiveData<Boolean> noteSendCommentResult;
    private MutableLiveData<String> productLikeResult;
    private MutableLiveData<String> userFollowResult;
    private MutableLiveData<NoteVo> noteDelResult;

    public UserNoteViewModel() {
        // The service is obtained once, and every request in this view model shares it.
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        userResult = new MutableLiveData<>();
        userNoteResult = new MutableLiveData<>();
        noteListAllResult = new ArrayList<>();
        saveNoteResult = new MutableLiveData<>();
        noteSendCommentResult = new MutableLiveData<>();
        productLikeResult = new MutableLiveData<>();
        userFollowResult = new MutableLiveData<>();
        noteDelResult = new MutableLiveData<>();
    }

    public MutableLiveData<UserInfoBean> getUserResult() {
        return userResult;
    }

    public MutableLiveData<PageInfo<NoteVo>> getUserNoteResult() {
        return userNoteResult;
    }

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

    /**
     * Despite the getter name, this is the follow result: the followed user's code on success,
     * null on failure.
     */
    public MutableLiveData<String> getProductFollowResult() {
        return userFollowResult;
    }

    public MutableLiveData<NoteVo> getNoteDelResult() {
        return noteDelResult;
    }

    /**
     * Stores the code before loading, so getUserNoteList calls made later target the same user.
     */
    public void requestUserInfo(String userCode) {
        this.userCode = userCode;
        getUserInfo();
    }

    /**
     * Sends no request. The new word only takes effect on the next getUserNoteList call, for
     * example through resetPage.
     */
    public void resetSearchKey(String key) {
        this.mSearchWord = key;
    }

    /**
     * The accumulated list is not cleared here. It is cleared when the page-1 response succeeds,
     * so old items remain until then.
     */
    public void resetPage() {
        this.page = 1;
        getUserNoteList();
    }

    /**
     * The page is advanced before the request is built. That request therefore asks for the next
     * page, and isFirstPage returns false right away.
     */
    public void addPage() {
        this.page = this.page + 1;
        getUserNoteList();
    }

    public boolean isFirstPage() {
        return page == 1;
    }


    public void requestFastRelay(NoteVo noteVo) {
        String text = "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text;
        requestRelay(noteVo.id, text, noteVo.getDescription().userList, 1, 1);
    }

    /**
     * Wraps the text and mentions in a NoteTextVo and calls saveNote with type "1045002", which
     * takes the forward branch. The topic, picture and description arguments are passed as null.
     */
    public void requestRelay(Long forwardId, String text, List<NoteTextUserVo> userList, int isPublic, int isQuick) {
        NoteTextVo noteTextVo = new NoteTextVo();
        noteTextVo.text = text;
        noteTextVo.userList = userList;
        saveNote("1045002", forwardId, noteTextVo, null, null, isPublic, null, isQuick);
    }

    /**
     * A blank comment returns without a request, a toast or any LiveData update, so observers see
     * nothing.
     */
    public void requestSendComment(String noteCode, String commentContent, Long parentId) {
        if (StringUtils.isBlank(commentContent)) {
            return;
        }
        sendComment(noteCode, commentContent, parentId);
    }

    /**
     * Passes the note's isLiked value unchanged as the status field. No toggling happens here.
     */
    public void requestProductLike(NoteVo noteVo) {
        saveProductLike(noteVo.id, noteVo.isLiked);
    }

    public void requestFollowUser(String followUserCode, int status) {
        followNoteUser(followUserCode, status);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    /**
     * Sets the pattern every request here follows. A null body posts null. Code 200 posts the
     * data. Code 400003 calls toLogin and posts nothing. Any other code shows respMsg and posts
     * null.
     */
    private void getUserInfo() {
        Call<ResponseInfo<UserInfoBean>> call = apiService.getUserInfo(userCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<UserInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserInfoBean>> call, Response<ResponseInfo<UserInfoBean>> response) {
                ResponseInfo<UserInfoBean> body = response.body();
                if (body == null) {
                    userResult.postValue(null);
                } else if (body.respCode == 200) {
                    userResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    // No value is posted in this branch, so a userResult observer gets no update
                    // for this request.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    userResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserInfoBean>> call, Throwable t) {
                // A transport failure shows a fixed hint and posts null, the same value as a
                // server-side error.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                userResult.postValue(null);
            }
        });
    }

    public void getUserNoteList() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userCode", userCode);
        dataMap.put("pageNum", page);
        // The page is captured now because resetPage or addPage may change the field before this
        // response arrives.
        final int requestPage = page;
        dataMap.put("noteText", mSearchWord);
        RequestBody body = HttpHelper.bulidRequestBody(dataMap);

        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getUserNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> body = response.body();
                if (body == null) {
                    userNoteResult.postValue(null);
                } else if (body.respCode == 200) {
                    // The page is the one this request was built with, so a late first-page
                    // response still clears and a load-more response never does.
                    if (requestPage == 1) {
                        noteListAllResult.clear();
                    }
                    // Appends this page's items. For example, if page 1 returns 10 notes and page
                    // 2 returns 10 more, the list holds 20. A later successful page 1 brings it
                    // back to that page alone.
                    noteListAllResult.addAll(body.data.list);
                    // Posts only this page's PageInfo, not the accumulated list. The whole list is
                    // read through getNoteListAllResult.
                    userNoteResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    userNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                userNoteResult.postValue(null);
            }
        });
    }


    /**
     * Builds the body by note type. Only "1045001" and "1045002" are accepted. "1045001" sends
     * pictures and topics but no forwardId, and "1045002" sends forwardId but no pictures or
     * topics. Any other type shows a failure hint and returns without a request or a LiveData
     * post.
     */
    private void saveNote(String noteType, Long forwardId, NoteTextVo noteTextVo, String desc, List<NoteTopicVo> topicList, int isPublic, List<String> picList, int isQuick) {
        Map<String, Object> dataMap = new HashMap<>();
        if (noteType.equals("1045001")) {
            // The NoteTextVo goes through GsonUtil, so the description field holds a JSON string
            // rather than a nested object.
            dataMap.put("description", GsonUtil.gsonString(noteTextVo));
            dataMap.put("isPublic", isPublic);
            dataMap.put("isQuick", isQuick);
            dataMap.put("picList", picList);
            dataMap.put("topicList", topicList);
            dataMap.put("type", "1045001");
        } else if (noteType.equals("1045002")) {
            dataMap.put("description", GsonUtil.gsonString(noteTextVo));
            dataMap.put("forwardId", forwardId);
            dataMap.put("isPublic", isPublic);
            dataMap.put("isQuick", isQuick);
            dataMap.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }
        RequestBody body = HttpHelper.bulidRequestBody(dataMap);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> body = response.body();
                if (body == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                } else if (body.respCode == 200) {
                    // After posting "success", resetPage refetches page one, and the accumulated
                    // list is replaced once that response succeeds.
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    resetPage();
                } else if (body.respCode == 400003) {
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

    /**
     * The note code is sent under the productCode key, with a fixed type and isReply set to 0.
     */
    private void sendComment(String productCode, String commentContent, Long parentId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", 1048002);
        dataMap.put("isReply", 0);
        dataMap.put("productCode", productCode);
        dataMap.put("content", commentContent);

        RequestBody body = HttpHelper.bulidRequestBody(dataMap);
        Call<ResponseInfo<String>> call = apiService.saveComment(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    // setValue is usable here because Retrofit delivers enqueue callbacks on the
                    // Android main thread.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                } else if (body.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // Reloads from page one after a successful comment, replacing the accumulated
                    // list once that response lands.
                    resetPage();
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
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
     * The status is forwarded as given, with a fixed type and the note id as targetId.
     */
    private void saveProductLike(Long productId, int status) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", 1050006);
        dataMap.put("targetId", productId);
        dataMap.put("status", status);

        RequestBody body = HttpHelper.bulidRequestBody(dataMap);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                } else if (body.respCode == 200) {
                    // The id is posted as a string, so 42 becomes "42". The event bundle repeats
                    // the id and the status sent, for listeners outside this view model.
                    productLikeResult.postValue(productId + "");
                    Bundle params = new Bundle();
                    params.putLong("event_msg_note_id", productId);
                    params.putInt("event_msg_node_like", status);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, params);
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

    /**
     * Sends the followed user's code with the given status. Status 1 gets one success hint, and
     * any other value gets the other.
     */
    private void followNoteUser(String followUserCode, int status) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("followedUserCode", followUserCode);
        dataMap.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(dataMap);

        Call<ResponseInfo<String>> call = apiService.followNoteUser(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                } else if (body.respCode == 200) {
                    // Posts the followed code so observers can match it to the rows they show.
                    userFollowResult.postValue(followUserCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    //通知其他界面关注状态更新
                    Bundle params = new Bundle();
                    params.putString("event_user_code", followUserCode);
                    params.putInt("event_user_follow_status", status);
                    // Only sent on code 200, carrying the user code and the same status value that
                    // was requested.
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, params);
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

    /**
     * Only noteCode is sent, but the whole NoteVo is kept so the success branch can post that same
     * object. noteListAllResult is not touched here.
     */
    private void delNote(NoteVo mNoteVo) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("noteCode", mNoteVo.noteCode);
        RequestBody body = HttpHelper.bulidRequestBody(dataMap);
        Call<ResponseInfo<String>> call = apiService.delNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                } else if (body.respCode == 200) {
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    //通知其他界面笔记已删除
                    Bundle params = new Bundle();
                    params.putString("event_msg_note_code", mNoteVo.noteCode);
                    // The delete event carries only the note code, not the NoteVo.
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, params);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    noteDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                // A transport failure posts null, the same as a null body or a server-side error.
                noteDelResult.postValue(null);
            }
        });
    }
}
