/*
 * Drives a product's note feed and the actions on it: paged note listing filtered by product and
 * optionally by the current user, relaying notes, commenting on the product, liking notes or the
 * product, following users, deleting notes, a VIP reminder and progress sync. Each public request
 * method forwards to a private one that builds a parameter map, turns it into a RequestBody with
 * HttpHelper, registers the Retrofit call with addCall, enqueues it and reports through its own
 * MutableLiveData, where null or false marks failure. page, productCode and noteListTypeByUser are
 * set by resetPage, addPage and requestNoteListByUser and read by getGoodsNoteList, which also
 * fills noteListAllResult. A successful save or comment calls resetPage to reload the feed, and
 * like, follow and delete successes also broadcast through EventBusUtil.
 */
package com.brironex.app.course.viewmodel;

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
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductViewModel extends BaseCallViewModel {

    private NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    /**
     * 1-based page of the latest list request; resetPage sets it to 1, addPage raises it before
     * sending, and a failed response for a page above 1 lowers it back only while no other call
     * has changed it.
     */
    private int page = 1;
    /**
     * When true the list request carries the current user's userCode, when false it carries
     * isQuick 0 instead; it is changed only through requestNoteListByUser.
     */
    private boolean noteListTypeByUser = false;
    /**
     * Starts empty, so a getGoodsNoteList before any resetPage sends an empty relationProductCode;
     * resetPage stores the code that addPage and the reloads after saving or commenting reuse.
     */
    private String productCode = "";
    private MutableLiveData<HomeOpenBean> vipOpenResult = new MutableLiveData();
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult = new MutableLiveData();
    private MutableLiveData<String> saveNoteResult = new MutableLiveData();
    /**
     * Plain list rather than LiveData: a page-1 success clears it and every successful page
     * appends its notes, so after pages 1 and 2 of 10 notes each it holds 20. getNoteListAllResult
     * returns this same list object.
     */
    private List<NoteVo> noteListAllResult = new ArrayList<>();
    private MutableLiveData<Boolean> noteSendCommentResult = new MutableLiveData();
    private MutableLiveData<String> productLikeResult = new MutableLiveData();
    private MutableLiveData<String> userFollowResult = new MutableLiveData();
    private MutableLiveData<NoteVo> noteDelResult = new MutableLiveData();

    public ProductViewModel() {
    }

    public MutableLiveData<HomeOpenBean> getVipRemindResult() {
        return vipOpenResult;
    }

    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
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

    public void requestVipRemind() {
        getVipEndDialog();
    }

    /**
     * Starts a fresh listing for the given product; the next page-1 success replaces the
     * accumulated notes.
     */
    public void resetPage(String productCode) {
        this.productCode = productCode;
        page = 1;
        getGoodsNoteList();
    }

    /**
     * page is incremented before the request is sent and is restored if the request fails.
     */
    public void addPage() {
        // Example: with page 2 loaded, addPage asks for 3; if that fails while page is still 3,
        // page drops back to 2, so the next addPage asks for 3 again.
        page++;
        getGoodsNoteList();
    }

    /**
     * Reflects page after any rollback, so it is also true while a page-1 request is still in
     * flight.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    public void requestNoteListByUser(boolean isByUser) {
        // Passing the current mode returns without a request; a change reloads from page 1 for the
        // stored productCode, so notes of the two modes are not mixed in noteListAllResult.
        if (this.noteListTypeByUser == isByUser) {
            return;
        }
        this.noteListTypeByUser = isByUser;
        resetPage(productCode);
    }

    public boolean getNoteListType() {
        return noteListTypeByUser;
    }

    /** 快转发 */
    public void requestFastRelay(NoteVo noteVo) {
        // Example: nickName "Ann" and text "hi" give "转发 //@Ann hi"; noteVo.user and
        // getDescription() are read without null checks, so both must be present. The original
        // description's userList is carried over and isPublic and isQuick are both 1.
        String noteText = "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text;
        requestRelay(noteVo.id, noteText, noteVo.getDescription().userList, 1, 1);
    }

    public void requestRelay(Long id, String noteText, List<NoteTextUserVo> userTopicList, int isPublic, int isQuick) {
        //构建noteText对象
        NoteTextVo noteText1 = new NoteTextVo();
        noteText1.text = noteText;
        noteText1.userList = userTopicList;

        // Always uses note type "1045002", which saveNote turns into a forward request with
        // forwardId set to id and isQuick set from the last argument; the video, topic and picture
        // arguments are null.
        saveNote("1045002", id, noteText1, null, null, isPublic, null, isQuick);
    }

    public void requestSendComment(String productCode, String comment, Long commentId) {
        // A blank comment, as judged by StringUtils.isBlank, returns without a request and without
        // touching the LiveData.
        if (StringUtils.isBlank(comment)) {
            return;
        }
        sendComment(productCode, comment, commentId);
    }

    public void requestNoteLike(NoteVo noteVo) {
        // Sends the note's current isLiked value as status unchanged; type 1050006 makes
        // saveProductLike put the note id under targetId.
        this.saveProductLike(1050006, noteVo.id, null, noteVo.isLiked);
    }

    public void requestProductLike(String productCode, int isLika) {
        // Type 3 makes saveProductLike put productCode into the request; noteId is 0L here, so the
        // like event posted on success carries note id 0.
        this.saveProductLike(3, 0l, productCode, isLika);
    }

    public void requestFollowUser(String userCode, int isFollow) {
        this.followNoteUser(userCode, isFollow);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    private void getVipEndDialog() {
        // When not logged in, returns without posting, so vipOpenResult keeps whatever value it
        // had.
        if (!UserUtils.isLogin()) {
            return;
        }
        Call<ResponseInfo<HomeOpenBean>> call = remoteDataSource.getVipRemind();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeOpenBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeOpenBean>> call, Response<ResponseInfo<HomeOpenBean>> response) {
                ResponseInfo<HomeOpenBean> responseInfo = response.body();
                if (responseInfo == null) {
                    vipOpenResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Login is checked again because it can change while the call is in flight; a
                    // logout by then, or a null data field, posts null instead of the reminder.
                    if (UserUtils.isLogin() && responseInfo.data != null) {
                        vipOpenResult.postValue(responseInfo.data);
                    } else {
                        vipOpenResult.postValue(null);
                    }
                } else {
                    vipOpenResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeOpenBean>> call, Throwable t) {
                vipOpenResult.postValue(null);
            }
        });
    }

    /**
     * Reads page, productCode and noteListTypeByUser as they are at call time, so callers set them
     * first through resetPage, addPage or requestNoteListByUser.
     */
    public void getGoodsNoteList() {
        Map<String, Object> params = new HashMap();
        // Copying page lets the callback know which page this response belongs to even if
        // resetPage or addPage has changed page since it was sent.
        final int requestPage = page;
        params.put("pageNum", requestPage);
        params.put("relationProductCode", productCode);
        if (noteListTypeByUser) {
            params.put("userCode", UserUtils.getUserCode());
        } else {
            params.put("isQuick", 0);
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getProductNoteList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    // Rolls back only when no later call has moved page and it is above 1: a
                    // failed page 3 with page still 3 goes to 2, but if resetPage set page to 1
                    // meanwhile it stays 1.
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // The page is the one recorded when the request was sent. Only
                    // a page-1 response clears the collected notes.
                    if (requestPage == 1) {
                        noteListAllResult.clear();
                    }
                    // On a 200 reply, responseInfo.data and its list are used without null checks.
                    noteListAllResult.addAll(responseInfo.data.list);
                    noteFollowListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    // For respCode 400003 this branch calls toLogin, posts nothing and leaves page
                    // at the value addPage gave it.
                    toLogin();
                } else {
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteFollowListResult.postValue(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                if (page == requestPage && requestPage > 1) {
                    page--;
                }
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteFollowListResult.postValue(null);
            }
        });
    }

    /**
     * @param noteType     动态类型
     * @param forwardId    转发动态ID
     * @param noteText     动态文案
     * @param vedioVo      视频卡片
     * @param topicList    话题卡片
     * @param isPublic     是否公开
     * @param picList      图片数组
     * @param relTranspond 关联是否转发
     */
    private void saveNote(String noteType, Long forwardId, NoteTextVo noteText, String vedioVo, List<NoteTopicVo> topicList,
                          int isPublic, List<String> picList, int relTranspond) {
        Map<String, Object> params = new HashMap();
        // Only the two known type strings build a request; any other noteType shows a hint and
        // returns without calling the server or posting to saveNoteResult.
        if (noteType.equals("1045001")) {
            // The text object goes out as a JSON string made by GsonUtil, not as a nested object
            // in the body.
            params.put("description", GsonUtil.gsonString(noteText));
            params.put("isPublic", isPublic);
            params.put("isQuick", relTranspond);
            params.put("picList", picList);
            params.put("topicList", topicList);
            params.put("type", "1045001");
        } else if (noteType.equals("1045002")) {
            params.put("description", GsonUtil.gsonString(noteText));
            params.put("forwardId", forwardId);
            params.put("isPublic", isPublic);
            params.put("isQuick", relTranspond);
            params.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {

                ResponseInfo<NoteVo> responseInfo = response.body();
                if (responseInfo == null) {
                    saveNoteResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // "success" is a marker string; observers see either it or null.
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    // Reloads page 1 of the current product so the new note shows up, which also
                    // replaces noteListAllResult once that response arrives.
                    resetPage(productCode);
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

    private void sendComment(String productCode, String content, Long replyTargetId) {
        Map<String, Object> params = new HashMap();
        // Every comment request carries type 1048002 and isReply 0 along with the product code and
        // content.
        params.put("type", 1048002);
        params.put("isReply", 0);
        params.put("productCode", productCode);
        params.put("content", content);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> call = apiService.saveComment(requestBody);
        addCall(call);

        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    // This callback uses setValue, posting false for a missing body or server
                    // error and true on success.
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
                    // ProductViewModel.this.productCode names the field, not the parameter of the
                    // same name, so the reload uses the product stored by resetPage.
                    resetPage(ProductViewModel.this.productCode);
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

    private void saveProductLike(int type, Long noteId, String productCode, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("status", status);
        // Only type 1050006 adds targetId and only type 3 adds productCode; any other type sends
        // just type and status.
        if (type == 1050006) {
            params.put("targetId",noteId);

        }else if(type==3)
        {
            params.put("productCode",productCode);
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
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
                    // Posts the type as a string, for example "3" for a product like, so observers
                    // can tell which kind of like succeeded.
                    productLikeResult.postValue(type+"");
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_note_id", noteId);
                    bundle.putInt("event_msg_node_like", status);
                    // The NOTE_ITEM_LIKE event is posted for both types and carries the note id
                    // and the status that was sent.
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                    // Unlike the list and save callbacks, respCode 400003 here also posts null, so
                    // observers of the like result still get a reply.
                    productLikeResult.postValue(null);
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

    private void followNoteUser(String userCode, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("followedUserCode", userCode);
        params.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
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
                    // Posts the userCode on success so observers know which user changed; the hint
                    // text depends on whether status is 1.
                    userFollowResult.postValue(userCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", userCode);
                    bundle.putInt("event_user_follow_status", status);
                    // USER_FOLLOW carries the user code and the sent status to other listeners
                    // through EventBusUtil.
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);

                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                    userFollowResult.postValue(null);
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

    private void delNote(NoteVo noteVo) {
        Map<String, Object> params = new HashMap<>();
        // Only noteCode is sent; the same NoteVo instance is posted back on success and its
        // noteCode goes out in the NOTE_ITEM_DELETE event.
        params.put("noteCode", noteVo.noteCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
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
                    noteDelResult.postValue(noteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", noteVo.noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);

                } else if (responseInfo.respCode == 400003) {
                    // respCode 400003 calls toLogin and posts nothing to noteDelResult.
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

    /**
     * 同步用户产品学习进度
     */
    public void saveProductProgress(String productCode, String productLearnCode, float currentProgress, int activeType, int viewType) {

        // Progress goes through remoteDataSource rather than apiService, and the callbacks are
        // empty, so neither success nor failure updates any LiveData or shows a hint.
        Call<ResponseInfo<String>> call = remoteDataSource.saveProductProgress(productCode, productLearnCode, currentProgress, activeType, viewType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });

    }


}
