/*
 * Holds the state of a topic detail screen and turns user actions into note-service requests,
 * publishing each outcome through its own LiveData. The notes request sends whatever topicCode
 * holds, which stays empty until requestTopicInfo sets it. Paging lives in page and
 * noteFilterType: a page-1 response replaces noteListAllResult, later pages append to it, and a
 * failed load steps page back through rollbackPage. Forwarding, commenting, liking, following and
 * deleting each build a map body, pass it through HttpHelper.bulidRequestBody, register the call
 * with addCall and enqueue it. Every callback treats code 200 as success, calls toLogin on 400003,
 * and shows respMsg for any other code; saving a note or comment reloads page 1, and a successful
 * like, follow or delete also posts an EventBusUtil event carrying a Bundle.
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
 * @ClassName : TopicDetailViewModel
 * @Description : 话题详情  CallViewModel
 */
public class TopicDetailViewModel extends BaseCallViewModel {
    private static final String NOTE_LIST_TYPE_TIME = "id";
    private static final String NOTE_LIST_TYPE_HEAT = "like";

    /**
     * Retrofit service used by every request in this class, taken once from the HttpManager
     * singleton in the constructor.
     */
    private NoteApi apiService;

    /**
     * Topic whose info and notes are requested; empty until requestTopicInfo stores a code, then
     * reused by every later page load.
     */
    private String topicCode;
    /**
     * Page to request next, counted from 1; while a request is in flight it already holds that
     * request's page.
     */
    private int page;
    /**
     * Sent as funcType with each page request; starts at 1 and changes only through
     * resetPageFilterType.
     */
    private int noteFilterType;

    /**
     * Topic header data, or null after a null body, a non-200 code other than the login code, or a
     * network failure.
     */
    private MutableLiveData<NoteTopicVo> topicInfoResult;
    /**
     * Only the newest page as returned by the server, or null after an error code or network
     * failure; the running total lives in noteListAllResult.
     */
    private MutableLiveData<PageInfo<NoteVo>> topicNoteListResult;
    /**
     * Plain list, not LiveData: it gathers the notes of every page loaded since the last
     * successful page-1 response. Example: pages 1 and 2 with 10 notes each leave 20 entries here.
     */
    private List<NoteVo> noteListAllResult;
    /**
     * Holds "success" after a forward is saved, null when saving fails.
     */
    private MutableLiveData<String> saveNoteResult;
    /**
     * true after a comment is saved, false when the server refuses it or the body is null.
     */
    private MutableLiveData<Boolean> noteSendCommentResult;
    /**
     * Holds the liked note's id as a string on success, null on failure.
     */
    private MutableLiveData<String> productLikeResult;
    /**
     * Holds the followed user's code on success, null on failure.
     */
    private MutableLiveData<String> userFollowResult;
    /**
     * Holds the NoteVo passed to requestDelNote on success, null on failure.
     */
    private MutableLiveData<NoteVo> noteDelResult;


    public MutableLiveData<NoteTopicVo> getTopicInfoResult() {
        return topicInfoResult;
    }

    public MutableLiveData<PageInfo<NoteVo>> getTopicNoteListResult() {
        return topicNoteListResult;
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

    public MutableLiveData<String> getProductFollowResult() {
        return userFollowResult;
    }

    public MutableLiveData<NoteVo> getNoteDelResult() {
        return noteDelResult;
    }


    public TopicDetailViewModel() {
        // The LiveData objects and the list are created here and no other assignment to these
        // private fields exists in this class, so the getters keep returning the objects the
        // screen observes.
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);

        // Starting state: no topic, first page, filter type 1.
        topicCode = "";
        page = 1;
        noteFilterType = 1;

        topicInfoResult = new MutableLiveData<>();
        topicNoteListResult = new MutableLiveData<>();
        noteListAllResult = new ArrayList<>();
        saveNoteResult = new MutableLiveData<>();
        noteSendCommentResult = new MutableLiveData<>();
        productLikeResult = new MutableLiveData<>();
        userFollowResult = new MutableLiveData<>();
        noteDelResult = new MutableLiveData<>();
    }

    // ===============================================  request & get
    // 初始化 话题信息
    public void requestTopicInfo(String topicCode) {
        // Stores the code before the request so later page loads use the same topic; this call
        // loads only the topic info, not its notes.
        this.topicCode = topicCode;
        getTopicInfo();
    }

    // 重置页码 加载首页数据
    public void resetPage() {
        // Going back to page 1 makes the response clear noteListAllResult before adding, instead
        // of appending.
        this.page = 1;
        getTopicNoteList();
    }

    // 页码+1 加载下页数据
    public void addPage() {
        // The page is incremented before the request, so isFirstPage turns false at once. If this
        // request fails, the page steps back so the next call asks for the same page again.
        this.page++;
        getTopicNoteList();
    }

    /**
     * Reads the page that is pending or last loaded, not the last one the server confirmed, since
     * addPage moves page before its request returns.
     */
    public boolean isFirstPage() {
        return this.page == 1;
    }

    /**
     * Undoes an addPage after a failed load, but only when nothing moved page since that request
     * went out. Example: addPage moves 2 to 3, the request fails, page returns to 2; if resetPage
     * had meanwhile set page to 1, it stays 1. A failed page-1 request never changes page.
     */
    private void rollbackPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    // 重置页码+过滤类型 加载首页数据
    public void resetPageFilterType(int noteFilterType) {
        // Sets the filter before resetPage so the first request already carries the new funcType.
        this.noteFilterType = noteFilterType;
        resetPage();
    }

    // 【话题评论编辑】转发
    public void requestFastRelay(NoteVo mNoteVo) {
        // 描述 0：文本
        String descriptionText = "转发 //@" + mNoteVo.user.nickName + " " + mNoteVo.getDescription().text;
        // 描述 1：人列表
        List<NoteTextUserVo> descriptionUserList = mNoteVo.getDescription().userList;
        // 转发id
        Long forwardId = mNoteVo.id;
        // The forward text puts the original author's nickname in front of the original note's
        // text, and the original's user list is reused as is; isUploadTopicList ends up as
        // isPublic in the request body.
        int isUploadTopicList = 1;
        // 是否一键转发日记 0：不一键转发；1：一键转发
        int isQuickForward = 1;

        // requestRelay wraps the text and user list into a NoteTextVo and saves it as type 1045002
        // with this note's id as forwardId.
        requestRelay(forwardId, descriptionText, descriptionUserList, isUploadTopicList, isQuickForward);
    }

    // 【话题评论编辑】转发
    public void requestRelay(Long forwardId, String descriptionText, List<NoteTextUserVo> descriptionUserList,
                             int isUploadTopicList, int isQuickForward) {
        // Fields are set directly on a fresh NoteTextVo, which saveNote turns into the description
        // string with GsonUtil.
        NoteTextVo descriptionTextVo = new NoteTextVo();
        descriptionTextVo.userList = descriptionUserList;
        descriptionTextVo.text = descriptionText;

        // Location, topic list and picture list are null because the 1045002 branch of saveNote
        // never reads them.
        saveNote("1045002", forwardId, descriptionTextVo,
                null, null, isUploadTopicList, null, isQuickForward);
    }

    // 【话题评论编辑】评论
    public void requestSendComment(String productCode, String content, Long productId) {
        // Blank content is dropped silently: nothing is sent and noteSendCommentResult is not
        // updated.
        if (StringUtils.isBlank(content)) {
            return;
        }
        sendComment(productCode, content, productId);
    }

    // 话题点赞
    public void requestProductLike(NoteVo mNoteVo) {
        // Sends the note's isLiked value unchanged as status; this method does not flip it.
        saveProductLike(mNoteVo.id, mNoteVo.isLiked);
    }

    // 用户关注
    public void requestFollowUser(String channelCode, int status) {
        followNoteUser(channelCode, status);
    }

    // 删除笔记
    public void requestDelNote(NoteVo mNoteVo) {
        // delNote keeps mNoteVo to read noteCode for the request and the delete event, and to
        // return it through noteDelResult.
        delNote(mNoteVo);
    }

    // ===============================================  服务器接口请求
    // 获取话题信息
    private void getTopicInfo() {
        Call<ResponseInfo<NoteTopicVo>> call = apiService.getNoteTopicInfo(topicCode);
        // Each request is passed to addCall from BaseCallViewModel before it is enqueued, here and
        // in every method below.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteTopicVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteTopicVo>> call, Response<ResponseInfo<NoteTopicVo>> response) {
                ResponseInfo<NoteTopicVo> nLResponse = response.body();
                // Retrofit gives a null body for a non-2xx HTTP status, which is reported here as
                // null topic info without any message.
                if (nLResponse == null) {
                    topicInfoResult.postValue(null);
                    return;
                }
                // Three outcomes here and in each callback below: 200 publishes data, 400003 only
                // calls toLogin and leaves the LiveData untouched, any other code shows respMsg
                // and posts a failure value.
                if (nLResponse.respCode == 200) {
                    topicInfoResult.postValue(nLResponse.data);
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
                    topicInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteTopicVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                topicInfoResult.postValue(null);
            }
        });
    }

    // 获取话题列表信息 - 通过话题 展示关联日记
    private void getTopicNoteList() {
        // Body fields: pageNum from page, topicCode from requestTopicInfo, funcType from
        // noteFilterType.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("topicCode", topicCode);
        params.put("funcType", noteFilterType);

        RequestBody body = HttpHelper.bulidRequestBody(params);
        // page is copied before enqueue because addPage or resetPage may change it while this
        // request is in flight; the callback decides clearing and rollback from this copy.
        final int requestPage = page;
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getNoteList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> nLResponse = response.body();
                if (nLResponse == null) {
                    // A null body rolls the page back but posts nothing, so observers of
                    // topicNoteListResult get no update in this case.
                    rollbackPage(requestPage);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    // The page is the one this request was sent with. Page 1 replaces the
                    // accumulated list and any later page appends to it.
                    if (requestPage == 1) {
                        noteListAllResult.clear();
                    }
                    // Needs data and data.list to be non-null, since both are read here without a
                    // check.
                    noteListAllResult.addAll(nLResponse.data.list);

                    // Observers get only this page; the combined list is already updated in
                    // noteListAllResult before this post.
                    topicNoteListResult.postValue(nLResponse.data);
                } else if (nLResponse.respCode == 400003) {
                    // The login code rolls back too, but unlike other failures it posts nothing to
                    // topicNoteListResult.
                    rollbackPage(requestPage);
                    toLogin();
                } else {
                    rollbackPage(requestPage);
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
                    topicNoteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                rollbackPage(requestPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                topicNoteListResult.postValue(null);
            }
        });
    }

    // 保存笔记
    private void saveNote(String noteType, Long forwardId, NoteTextVo descriptionTextVo,
                          String locationInfo, List<NoteTopicVo> topicList,
                          int isUploadTopicList, List<String> picList, int isQuickForward) {
        //请求参数
        Map<String, Object> body = new HashMap<>();
        // Only the two type codes handled here build a body; any other noteType shows a failure
        // message and returns without a request or a saveNoteResult update.
        if (noteType.equals("1045001")) {
            body.put("description", GsonUtil.gsonString(descriptionTextVo));
            body.put("isPublic", isUploadTopicList);
            body.put("isQuick", isQuickForward);
            body.put("picList", picList);
            body.put("topicList", topicList);
            body.put("type", "1045001");
        } else if (noteType.equals("1045002")) {
            body.put("description", GsonUtil.gsonString(descriptionTextVo));
            // This branch sends forwardId and leaves out picList and topicList.
            body.put("forwardId", forwardId);
            body.put("isPublic", isUploadTopicList);
            body.put("isQuick", isQuickForward);
            body.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }

        RequestBody params = HttpHelper.bulidRequestBody(body);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> nLResponse = response.body();
                if (nLResponse == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);

                    // A successful save reloads page 1 of the current topic and filter, so
                    // noteListAllResult is replaced when that response returns.
                    resetPage();
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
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

    //【话题评论编辑】评论
    private void sendComment(String productCode, String sendContent, Long productId) {
        //请求参数
        Map<String, Object> body = new HashMap<>();
        // The fixed type 1048002 and isReply 0 go with every comment sent from here.
        body.put("type", 1048002);
        body.put("isReply", 0);
        body.put("productCode", productCode);
        body.put("content", sendContent);

        RequestBody params = HttpHelper.bulidRequestBody(body);
        Call<ResponseInfo<String>> call = apiService.saveComment(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> nLResponse = response.body();
                if (nLResponse == null) {
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);

                    // As with saving a note, a successful comment reloads the list from page 1.
                    resetPage();
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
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

    // 话题点赞
    private void saveProductLike(Long productId, int noteLike) {
        //请求参数
        Map<String, Object> body = new HashMap<>();
        // The note id goes out as targetId and the like value as status, under the fixed type
        // 1050006.
        body.put("type", 1050006);
        body.put("targetId", productId);
        body.put("status", noteLike);
        RequestBody params = HttpHelper.bulidRequestBody(body);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> nLResponse = response.body();
                if (nLResponse == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    // Posts the note id as a decimal string; for example id 42 gives "42".
                    productLikeResult.postValue("" + String.valueOf(productId));

                    // Besides the LiveData, the like is broadcast as NOTE_ITEM_LIKE with the note
                    // id and the status that was sent, for any subscriber of EventBusUtil.
                    Bundle messageBundle = new Bundle();
                    messageBundle.putLong("event_msg_note_id", productId);
                    messageBundle.putInt("event_msg_node_like", noteLike);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, messageBundle);
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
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

    // 用户关注
    private void followNoteUser(String channelCode, int followStatus) {
        //请求参数
        Map<String, Object> body = new HashMap<>();
        // channelCode is sent as followedUserCode and followStatus as status.
        body.put("followedUserCode", channelCode);
        body.put("status", followStatus);
        RequestBody params = HttpHelper.bulidRequestBody(body);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> nLResponse = response.body();
                if (nLResponse == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    userFollowResult.postValue(channelCode);

                    // Only status 1 shows the follow message; every other value shows the unfollow
                    // one.
                    if (followStatus == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }

                    // USER_FOLLOW carries the user code and the status that was sent.
                    Bundle messageBundle = new Bundle();
                    messageBundle.putString("event_user_code", channelCode);
                    messageBundle.putInt("event_user_follow_status", followStatus);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, messageBundle);
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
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

    // 删除笔记
    private void delNote(NoteVo mNoteVo) {
        //请求参数
        Map<String, Object> body = new HashMap<>();
        // Only noteCode is sent; the rest of mNoteVo is kept for the callback.
        body.put("noteCode", mNoteVo.noteCode);
        RequestBody params = HttpHelper.bulidRequestBody(body);
        Call<ResponseInfo<String>> call = apiService.delNote(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> nLResponse = response.body();
                if (nLResponse == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (nLResponse.respCode == 200) {
                    // Posts the same NoteVo object the caller passed in, not one from the server.
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);

                    // NOTE_ITEM_DELETE carries noteCode only; unlike saving, a delete does not
                    // reload the page list.
                    Bundle messageBundle = new Bundle();
                    messageBundle.putString("event_msg_note_code", mNoteVo.noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, messageBundle);
                } else if (nLResponse.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(nLResponse.respMsg, false);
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
