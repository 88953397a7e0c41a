/*
 * Backs a note detail screen: it loads one note, pages through its comments, and sends comments,
 * likes, follows, deletions, reposts and an activity lookup, each as an enqueued Retrofit call
 * whose outcome is pushed into its own LiveData. requestNoteInfo must run first, because it stores
 * the note code that the comment list and comment sends read. Comment pages build up in a plain
 * list that the like, reply and delete methods address by index, so those indexes must follow the
 * order in which pages were appended. A successful comment or repost reloads page one, and note
 * likes, follows and note deletes are also broadcast through EventBusUtil.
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
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.note.bean.ActivityDetailsVo;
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

/**
 * Every server reply is sorted the same way: a null body, respCode 200, respCode 400003, which
 * calls toLogin, and any other code, which shows respMsg; only the 400003 branch posts nothing, so
 * observers keep their previous value in that case.
 */
public class NoteDetailViewModel extends BaseCallViewModel {
    /**
     * NoteApi service used for every request in this class except the activity lookup, which goes
     * through remoteDataSource.
     */
    private NoteApi apiService;
    private ApiServiceImpl apiHomeService;
    /**
     * Code of the note being shown; it starts empty and is set only by requestNoteInfo, and both
     * getNoteCommentList and sendComment send it as productCode.
     */
    private String noteCode = "";
    /**
     * One-based number of the comment page to fetch next; resetPage sets it to 1 and addPage
     * raises it by one, each just before a load.
     */
    private int page = 1;
    //笔记详情请求结果
    private MutableLiveData<NoteVo> noteInfoResult;
    //评论列表请求结果
    private MutableLiveData<PageInfo<ProductMessageVo>> noteCommentListResult;
    //评论列表数据
    private List<ProductMessageVo> noteCommentListAllResult;
    //笔记评论结果
    private MutableLiveData<Boolean> noteSendCommentResult;
    //笔记点赞结果
    private MutableLiveData<String> productLikeResult;
    //用户关注、取关结果
    private MutableLiveData<String> userFollowResult;
    //笔记删除结果
    private MutableLiveData<String> noteDelResult;
    //评论删除结果
    private MutableLiveData<ProductMessageVo> noteCommentDelResult;
    //笔记转发
    private MutableLiveData<String> saveNoteResult;

    /**
     * Result of the activity lookup; it receives the data on respCode 200 and null on the other
     * handled outcomes except 400003.
     */
    private MutableLiveData<ActivityDetailsVo> activityDetailsResult;

    /**
     * Both services come from the HttpManager singleton, and every LiveData and the comment cache
     * are created here, so none of the getters returns null.
     */
    public NoteDetailViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
        noteInfoResult = new MutableLiveData<>();
        noteCommentListResult = new MutableLiveData<>();
        noteCommentListAllResult = new ArrayList<>();
        noteSendCommentResult = new MutableLiveData<>();
        productLikeResult = new MutableLiveData<>();
        userFollowResult = new MutableLiveData<>();
        noteDelResult = new MutableLiveData<>();
        noteCommentDelResult = new MutableLiveData<>();
        saveNoteResult = new MutableLiveData<>();
        activityDetailsResult = new MutableLiveData<>();
    }

    public MutableLiveData<NoteVo> getNoteDetailResult(){
        return noteInfoResult;
    }

    public MutableLiveData<PageInfo<ProductMessageVo>> getNoteCommentListResult(){
        return noteCommentListResult;
    }

    /**
     * Returns the cache list itself, so callers see the appends and clears made when comment pages
     * arrive, and its order is what the index-based methods below rely on.
     */
    public List<ProductMessageVo> getNoteCommentListAllResult(){
        return noteCommentListAllResult;
    }

    public MutableLiveData<Boolean> getSendCommentResult(){
        return noteSendCommentResult;
    }

    public MutableLiveData<String> getProductLikeResult(){
        return productLikeResult;
    }

    public MutableLiveData<String> getProductFollowResult(){
        return userFollowResult;
    }

    public MutableLiveData<String> getNoteDelResult(){
        return noteDelResult;
    }

    public MutableLiveData<ProductMessageVo> getNoteCommentDelResult(){
        return noteCommentDelResult;
    }

    public MutableLiveData<String> getSaveNoteResult(){
        return saveNoteResult;
    }

    public MutableLiveData<ActivityDetailsVo> getActivityDetailsResult() {
        return activityDetailsResult;
    }

    /**
     * Stores the code before loading so later comment requests target the same note; it does not
     * load comments, which begin only when resetPage is called.
     */
    public void requestNoteInfo(String noteCode){
        this.noteCode = noteCode;
        getNoteInfo();
    }

    /**
     * Restarts paging: page becomes 1, and when that page's response arrives it clears the cache
     * before adding its rows.
     */
    public void resetPage(){
        this.page = 1;
        getNoteCommentList();
    }

    /**
     * Loads the next page: with page at 2 it requests page 3, whose rows are appended after the
     * rows already cached.
     */
    public void addPage(){
        this.page += 1;
        getNoteCommentList();
    }

    /**
     * True only while page is 1, so a caller can tell whether the most recently requested load
     * replaces the list or extends it.
     */
    public boolean isFirstPage(){
        return page == 1;
    }

    //快捷转发
    public void requestFastRelay(NoteVo note){
        // Builds the repost text from the author's nickname and the note's text, so nickName A and
        // text hi give 转发 //@A hi, keeps the original mention list, and sends it with isPublic and
        // isQuick both 1 and isFromRelay true so toasts are shown.
        requestRelay(note.id, "转发 //@"+note.user.nickName+" "+note.getDescription().text, note.getDescription().userList, 1, 1, true);
    }

    //转发
    public void requestRelay(Long noteId, String text, List<NoteTextUserVo> userList, int isPublic, int isQuick, boolean isFromRelay){
        // Wraps the text and mentions into a NoteTextVo, which saveNote converts with
        // GsonUtil.gsonString and sends as the description field.
        NoteTextVo textVo = new NoteTextVo();
        textVo.text = text;
        textVo.userList = userList;
        saveNote(noteId, textVo, isPublic, isQuick, isFromRelay);
    }

    /**
     * @param index -1是笔记 否则是评论
     */
    public void requestSendComment(String commentInfo, int index, boolean isFromComment){
        // Index -1 comments on the note itself with isReply 0, which needs the note to be loaded
        // already since its id is read from noteInfoResult. A valid comment index sends isReply 1
        // with that comment's id and author code, for example index 2 in a cache of 3 entries. Any
        // other index, such as -2 or 3, sends nothing.
        if(index == -1){
            sendComment(commentInfo, 0, noteInfoResult.getValue().id, null, isFromComment);
        }else if(index >= 0&& index < noteCommentListAllResult.size()){
            sendComment(commentInfo, 1, noteCommentListAllResult.get(index).id, noteCommentListAllResult.get(index).userCode, isFromComment);
        }
    }

    /**
     * @param index -1是笔记 否则是评论
     */
    public void requestProductLike(int index){
        // Flips the like state locally before the request, so the count shown changes at once:
        // isLiked 0 with likeCount 5 becomes isLiked 1 with likeCount 6, and the new isLiked value
        // is then sent as status.
        if(index == -1){
            if(noteInfoResult.getValue().isLiked ==0) {
                noteInfoResult.getValue().isLiked = 1;
                noteInfoResult.getValue().likeCount++;
            }else{
                noteInfoResult.getValue().isLiked = 0;
                noteInfoResult.getValue().likeCount--;
            }
            // Note likes pass index -1 along so saveProductLike knows to broadcast the change;
            // notes and comments use different type codes.
            saveProductLike(index, "1050006", noteInfoResult.getValue().id, noteInfoResult.getValue().isLiked);
        }else if(index >= 0&& index < noteCommentListAllResult.size()){
            if(noteCommentListAllResult.get(index).isLiked ==0) {
                noteCommentListAllResult.get(index).isLiked = 1;
                noteCommentListAllResult.get(index).likeCount++;
            }else{
                noteCommentListAllResult.get(index).isLiked = 0;
                noteCommentListAllResult.get(index).likeCount--;
            }
            // Comment likes send the comment's id with type 1 and a non-negative index, so no
            // event is posted for them.
            saveProductLike(index, "1", noteCommentListAllResult.get(index).id, noteCommentListAllResult.get(index).isLiked);
        }
    }

    /**
     * status is passed through unchanged; followNoteUser picks its success toast by whether status
     * equals 1.
     */
    public void requestFollowUser(String userCode, int status){
        followNoteUser(userCode, status);
    }

    public void requestDelNote(String noteCode){
        delNote(noteCode);
    }

    /**
     * Out-of-range indexes are ignored; the cached comment object itself is handed on so the
     * success result can return that same object.
     */
    public void requestDelComment(int index){
        if(index >= 0&& index < noteCommentListAllResult.size()){
            delComment(noteCommentListAllResult.get(index));
        }
    }

    //活动详情
    public void getActivityDetails(String activityCode) {
        getActivityDetail(activityCode);
    }

    //笔记详情
    private void getNoteInfo(){
        // Reads the stored noteCode, which is why requestNoteInfo assigns it before calling this
        // method.
        Call<ResponseInfo<NoteVo>> call = apiService.getNoteInfo(noteCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> responseInfo = response.body();
                // A missing body, as Retrofit gives for a non-2xx HTTP status, posts null without
                // showing a toast.
                if(responseInfo == null){
                    noteInfoResult.postValue(null);
                    return;
                }

                if(responseInfo.respCode == 200){
                    noteInfoResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteInfoResult.postValue(null);
            }
        });
    }

    //评论列表
    private void getNoteCommentList(){
        Map<String, Object> data = new HashMap<>();
        data.put("type", "1048002");
        data.put("productCode", noteCode);
        data.put("pageNum", page);
        // Captured in a final local because page can move, through addPage or resetPage, before
        // this response comes back.
        final int requestPage = page;
        // The filters are fixed at isReply 0 and isQuick 0; only pageNum differs between loads.
        data.put("isReply", 0);
        data.put("isQuick", 0);
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<PageInfo<ProductMessageVo>>> call = apiService.getCommentList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<ProductMessageVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ProductMessageVo>>> call, Response<ResponseInfo<PageInfo<ProductMessageVo>>> response) {
                ResponseInfo<PageInfo<ProductMessageVo>> responseInfo = response.body();
                if(responseInfo == null){
                    noteCommentListResult.postValue(null);
                    return;
                }

                if(responseInfo.respCode == 200){
                    // The page is the one this request was sent with. Page 1 replaces the cache
                    // and later pages append to it.
                    if(requestPage == 1){
                        noteCommentListAllResult.clear();
                    }
                    // Rows are added to the cache before the page is posted, so an observer that
                    // reads getNoteCommentListAllResult when the page arrives already sees them.
                    noteCommentListAllResult.addAll(responseInfo.data.list);
                    noteCommentListResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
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

    //笔记转发
    private void saveNote(Long noteId, NoteTextVo noteTextVo,
                         int isPublic, int isQuick, boolean isFromRelay){
        Map<String, Object> data = new HashMap<>();
        data.put("description", GsonUtil.gsonString(noteTextVo));
        // forwardId carries the id of the note being reposted, which requestFastRelay takes from
        // note.id.
        data.put("forwardId", noteId);
        data.put("isPublic", isPublic);
        data.put("isQuick", isQuick);
        data.put("type", "1045002");
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> responseInfo = response.body();
                if(responseInfo == null){
                    saveNoteResult.postValue(null);
                    // Toasts appear only when isFromRelay is true; saveNoteResult is updated
                    // either way, with null for every outcome except success.
                    if (isFromRelay)
                        ToastUtil.getInstance(mContext).showHintDialog("发布失败",  false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    saveNoteResult.postValue("success");
                    if (isFromRelay)
                        ToastUtil.getInstance(mContext).showHintDialog("发布成功",  true);
                    // A successful repost reloads comment page 1 for the current noteCode, which
                    // clears and rebuilds the cache.
                    resetPage();
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
                    if (isFromRelay)
                        ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                if (isFromRelay)
                    ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                saveNoteResult.postValue(null);
            }
        });
    }

    //评论笔记
    private void sendComment(String commentInfo, int isReply, Long replyMessageId, String replyUserCode, boolean isFromComment){
        Map<String, Object> data = new HashMap<>();
        // type is put as the integer 1048002 here, while getNoteCommentList sends the same digits
        // as a string.
        data.put("type", 1048002);
        data.put("isReply", isReply);
        data.put("productCode", noteCode);
        data.put("content", commentInfo);
        // Reply fields are added only for isReply 1; for a comment on the note, the id and user
        // code passed in are not sent.
        if(isReply == 1){
            data.put("replyMessageId", replyMessageId);
            data.put("replyUserCode", replyUserCode);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<String>> call = apiService.saveComment(requestBody);
        addCall(call);

        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null){
                    // This LiveData carries false for a missing body or an unhandled error code
                    // and true on success, while a network failure posts null instead.
                    noteSendCommentResult.setValue(false);
                    if (isFromComment)
                        ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    noteSendCommentResult.setValue(true);
                    if (isFromComment)
                        ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // After a successful comment, page 1 is reloaded so the cache is rebuilt from
                    // the server's first page.
                    resetPage();
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
                    if (isFromComment)
                        ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteSendCommentResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                if (isFromComment)
                    ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteSendCommentResult.postValue(null);
            }
        });
    }

    //笔记点赞-取消点赞
    private void saveProductLike(int mCommendIndex, String type, Long productId, int status){
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("targetId", productId);
        data.put("status", status);//状态:1-赞 0-取消赞
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null){
                    // A missing body clears the result and shows a failure toast; the like state
                    // already changed by requestProductLike stays as it is.
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    // The liked target's id is posted as a string, so id 42 is posted as "42".
                    productLikeResult.postValue(productId + "");
                    // Only a note like, with index -1, is broadcast as NOTE_ITEM_LIKE, carrying
                    // the note id and the new status under fixed bundle keys.
                    if (mCommendIndex == -1) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("event_msg_note_id", productId);
                        bundle.putInt("event_msg_node_like", status);
                        EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                    }
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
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

    //关注笔记用户、取关
    private void followNoteUser(String followedUserCode, int status){
        Map<String, Object> data = new HashMap<>();
        data.put("followedUserCode",  followedUserCode);
        data.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null){
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    // The followed user's code is posted back so the observer can tell which user
                    // changed.
                    userFollowResult.postValue(followedUserCode);
                    // Status 1 gets the follow toast; any other value gets the unfollow toast.
                    if(status == 1){
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    }else{
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    // Each successful follow or unfollow is broadcast as USER_FOLLOW with the user
                    // code and the status that was sent.
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", followedUserCode);
                    bundle.putInt("event_user_follow_status", status);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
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

    //删除笔记
    private void delNote(String noteCode){
        Map<String, Object> data = new HashMap<>();
        // Uses its noteCode parameter, not the stored field, so the code deleted is whatever the
        // caller passes to requestDelNote.
        data.put("noteCode", noteCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<String>> call = apiService.delNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null){
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    // On success the deleted code is posted here and also broadcast as
                    // NOTE_ITEM_DELETE under a fixed bundle key.
                    noteDelResult.postValue(noteCode);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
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

    //删除评论
    private void delComment(ProductMessageVo productMessageVo){
        Map<String, Object> data = new HashMap<>();
        // Only the comment's id goes into the request body.
        data.put("id", productMessageVo.id);
        RequestBody requestBody = HttpHelper.bulidRequestBody(data);
        Call<ResponseInfo<String>> call = apiService.delComment(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null){
                    noteCommentDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }

                if(responseInfo.respCode == 200){
                    // The same object taken from the cache is returned on success; the cache list
                    // is not changed in this method, so removing the row is left to the observer.
                    noteCommentDelResult.setValue(productMessageVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteCommentDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteCommentDelResult.postValue(null);
            }
        });
    }

    //活动详情
    private void getActivityDetail(String activityCode) {
        // Uses remoteDataSource rather than apiService, passing the activity code straight
        // through; the reply is sorted like the others but shows no toast for a missing body.
        Call<ResponseInfo<ActivityDetailsVo>> call = remoteDataSource.getActivityDetails(activityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityDetailsVo>> call, Response<ResponseInfo<ActivityDetailsVo>> response) {
                ResponseInfo<ActivityDetailsVo> responseInfo = response.body();
                if (responseInfo == null) {
                    activityDetailsResult.postValue(null);
                    return;
                }

                if(responseInfo.respCode == 200){
                    activityDetailsResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode == 400003){
                    toLogin();
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    activityDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityDetailsVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                activityDetailsResult.postValue(null);
            }
        });
    }
}
