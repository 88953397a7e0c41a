/*
 * Drives an activity-details screen. It loads the activity and one of its tasks, pages the notes
 * linked to the activity, and runs note actions: repost, like, follow, delete, topic filtering,
 * the current user's own notes and reward claiming. Each request builds a Retrofit call, registers
 * it with addCall, enqueues it, and reports the outcome through its own MutableLiveData, which
 * gets null on most failures. The fields mActivityCode, mPage, noteListType and
 * noteListTypeByTopic hold shared query state that callers set before requesting. Successful
 * likes, follows and deletes are also broadcast through EventBusUtil so other screens can update
 * the same item.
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
import com.brironex.app.home.bean.AliConfigBean;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.note.bean.ActTopicScreenVo;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.ActivityTaskDetailsVo;
import com.brironex.app.note.bean.ActivityTaskRewardVo;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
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

public class ActivityDetailsViewModel extends BaseCallViewModel {
    /**
     * Activity code sent by the detail, task, note list and user note requests; it stays null
     * until setmActivityCode is called, so that setter must run first.
     */
    private String mActivityCode;
    /**
     * Note endpoints go through this NoteApi instance; config, activity detail, task detail and
     * reward requests use remoteDataSource from the base class instead.
     */
    private NoteApi apiNoteService = HttpManager.getInstance().getApiService(NoteApi.class);
    /**
     * Sent as pageNum by getActivityNoteList and public so the screen can advance it; a value of 1
     * makes the response replace the accumulated list instead of extending it.
     */
    public int mPage = 1;
    /**
     * Sent as funcType with the note list request; starts at 1.
     */
    private int noteListType = 1;
    /**
     * Sent as relationActivityTopic with the note list request; starts empty until
     * setNoteListTypeByTopic changes it.
     */
    private String noteListTypeByTopic = "";
    private MutableLiveData<ActivityDetailsVo> activityDetailsResult = new MutableLiveData<>();
    private MutableLiveData<ActivityTaskDetailsVo> activityTaskDetailsResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult = new MutableLiveData<>();
    private MutableLiveData<ActivityNoteVo> saveNoteResult = new MutableLiveData<>();
    /**
     * Notes from every page loaded so far, kept outside LiveData; observers of
     * noteFollowListResult read it through getNoteListAllResult, and it is updated before each
     * post so the new page is already included.
     */
    private List<NoteVo> noteListAllResult = new ArrayList<>();
    private MutableLiveData<Boolean> noteSendCommentResult = new MutableLiveData<>();
    private MutableLiveData<String> productLikeResult = new MutableLiveData<>();
    private MutableLiveData<String> userFollowResult = new MutableLiveData<>();
    private MutableLiveData<NoteVo> noteDelResult = new MutableLiveData<>();
    private MutableLiveData<List<ActTopicScreenVo>> actTopicScreenListResult = new MutableLiveData<>();
    private MutableLiveData<List<NoteVo>> userNoteScreenListResult = new MutableLiveData<>();
    private MutableLiveData<ActivityTaskRewardVo> receiveRewardResult = new MutableLiveData<>();

    public MutableLiveData<ActivityDetailsVo> getActivityDetailsResult() {
        return activityDetailsResult;
    }

    public MutableLiveData<ActivityTaskDetailsVo> getActivityTaskDetailsResult() {
        return activityTaskDetailsResult;
    }

    /**
     * Exposes noteFollowListResult, which delivers one page at a time; the running total lives in
     * noteListAllResult.
     */
    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }

    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    public MutableLiveData<ActivityNoteVo> getSaveNoteResult() {
        return saveNoteResult;
    }

    public MutableLiveData<Boolean> getSendCommentResult() {
        return noteSendCommentResult;
    }

    public MutableLiveData<String> getProductLikeResult() {
        return productLikeResult;
    }

    /**
     * Exposes userFollowResult, which carries the affected user's code on success and null on
     * failure.
     */
    public MutableLiveData<String> getProductFollowResult() {
        return userFollowResult;
    }

    public MutableLiveData<NoteVo> getNoteDelResult() {
        return noteDelResult;
    }

    public MutableLiveData<List<ActTopicScreenVo>> getActTopicScreenListResult() {
        return actTopicScreenListResult;
    }

    public MutableLiveData<List<NoteVo>> getUserNoteScreenListResult() {
        return userNoteScreenListResult;
    }

    public MutableLiveData<ActivityTaskRewardVo> getReceiveRewardResult() {
        return receiveRewardResult;
    }

    public void setmActivityCode(String mActivityCode) {
        this.mActivityCode = mActivityCode;
    }

    public void setNoteListTypeByTopic(String noteListTypeByTopic) {
        this.noteListTypeByTopic = noteListTypeByTopic;
    }

    public void setNoteListType(int noteListType) {
        this.noteListType = noteListType;
    }

    public void requestFastRelay(NoteVo noteVo) {
        Long id = noteVo.id;
        String relayText = "转发 //@" + noteVo.user.nickName + " " + noteVo.getDescription().text;
        List<NoteTextUserVo> userList = noteVo.getDescription().userList;
        NoteTextVo relayVo = new NoteTextVo();
        relayVo.text = relayText;
        relayVo.userList = userList;
        // Sent as type "1045002" with the original note id as forwardId and isPublic and isQuick
        // both 1; saveNote ignores the remaining arguments for this type.
        saveNote("1045002", id, relayVo, 1, null, 0, 1, null, null, 1, null);
    }

    public void requestNoteLike(NoteVo noteVo) {
        // Sends the note's current isLiked value as the status, and the success event carries that
        // same status.
        saveProductLike(1050006, noteVo.id, null, noteVo.isLiked);
    }

    public void requestFollowUser(String userCode, int status) {
        followNoteUser(userCode, status);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    //活动话题筛选
    public void getActTopicList(Long activityId) {
        // actTopicList takes a primitive long, so activityId must be non-null or unboxing throws a
        // NullPointerException here.
        actTopicList(activityId);
    }


    //获取阿里云配置信息
    public void getALiyunConfig() {
        // On a 200 response the config initializes OssServiceUtil; any other code, a missing body
        // or a failure is ignored and nothing is posted.
        Call<ResponseInfo<AliConfigBean>> call = remoteDataSource.getAliConfig();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<AliConfigBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<AliConfigBean>> call, Response<ResponseInfo<AliConfigBean>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    return;
                }
                if (info.respCode == 200) {
                    OssServiceUtil.getInstance().init((AliConfigBean) info.data);
                }

            }

            @Override
            public void onFailure(Call<ResponseInfo<AliConfigBean>> call, Throwable t) {

            }
        });
    }


    //获取活动详情
    public void getActivityDetail() {
        // Uses mActivityCode, so setmActivityCode must have run before this request.
        Call<ResponseInfo<ActivityDetailsVo>> call = remoteDataSource.getActivityDetails(mActivityCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityDetailsVo>> call, Response<ResponseInfo<ActivityDetailsVo>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    activityDetailsResult.postValue(null);
                    return;
                }
                // Three outcomes: 200 posts the details, 400003 calls toLogin, and any other code
                // shows the server message and posts null.
                if (info.respCode == 200) {
                    activityDetailsResult.postValue((ActivityDetailsVo) info.data);
                } else if (info.respCode == 400003) {
                    // This branch posts nothing to activityDetailsResult, so observers get no
                    // callback for it.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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

    //获取活动任务详情
    public void getActivityTaskDetail(Integer taskId) {
        // Any non-200 code, missing body or network failure posts null with no dialog, unlike
        // getActivityDetail.
        Call<ResponseInfo<ActivityTaskDetailsVo>> call = remoteDataSource.getActivityTaskDetails(mActivityCode, taskId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityTaskDetailsVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityTaskDetailsVo>> call, Response<ResponseInfo<ActivityTaskDetailsVo>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    activityTaskDetailsResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    activityTaskDetailsResult.postValue((ActivityTaskDetailsVo) info.data);
                } else {
                    activityTaskDetailsResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityTaskDetailsVo>> call, Throwable t) {
                activityTaskDetailsResult.postValue(null);
            }
        });
    }

    //根据话题获取动态列表
    public void getActivityNoteList() {
        // The body combines the paging state with the activity code and the two filter fields, so
        // setters and mPage must be set before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPage);
        params.put("relationActivityCode", mActivityCode);
        params.put("relationActivityTopic", noteListTypeByTopic);
        params.put("funcType", noteListType);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiNoteService.getNoteList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    // Page 1 starts the list over. If page 1 returns 10 notes the list holds 10,
                    // page 2 with 10 more makes 20, and asking for page 1 again drops back to the
                    // new 10.
                    if (mPage == 1) {
                        noteListAllResult.clear();
                    }
                    // Appended before the page is posted so an observer reading
                    // getNoteListAllResult in its callback already sees these notes.
                    noteListAllResult.addAll(((PageInfo<NoteVo>) info.data).list);
                    noteFollowListResult.postValue((PageInfo<NoteVo>) info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    noteFollowListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteFollowListResult.postValue(null);
            }
        });

    }


    //保存或发送动态
    private void saveNote(String type, Long forwardId, NoteTextVo noteText, int isPublic, List<String> picList, int isShare, int isQuick, String relationActivityCode, String relationActivityDate, int relationActivityDays, String relationActivityTopic) {
        NoteSaveReqVo noteSaveReqVo = new NoteSaveReqVo();
        if (type.equals("1045001")) {
            // The note text is serialized to a JSON string with GsonUtil and sent as the
            // description.
            noteSaveReqVo.description = GsonUtil.gsonString(noteText);
            noteSaveReqVo.isPublic = isPublic;
            noteSaveReqVo.isQuick = isQuick;
            noteSaveReqVo.isShare = isShare;
            noteSaveReqVo.picList = picList;
            noteSaveReqVo.relationActivityCode = relationActivityCode;
            noteSaveReqVo.relationActivityDate = relationActivityDate;
            noteSaveReqVo.relationActivityDays = relationActivityDays;
            noteSaveReqVo.relationActivityTopic = relationActivityTopic;
            // The first type carries the full field set: visibility, share and quick flags,
            // pictures and the activity code, date, day count and topic.
            noteSaveReqVo.type = "1045001";
        } else if (type.equals("1045002")) {
            // The repost type sends only description, forwardId, isPublic, isQuick and type; the
            // pictures, share flag and activity fields passed in are dropped.
            noteSaveReqVo.description = GsonUtil.gsonString(noteText);
            noteSaveReqVo.forwardId = forwardId;
            noteSaveReqVo.isPublic = isPublic;
            noteSaveReqVo.isQuick = isQuick;
            noteSaveReqVo.type = "1045002";
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }
        RequestBody body = HttpHelper.buildRequestBody(noteSaveReqVo);
        Call<ResponseInfo<ActivityNoteVo>> call = apiNoteService.saveActivityNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ActivityNoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityNoteVo>> call, Response<ResponseInfo<ActivityNoteVo>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    saveNoteResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    ((ActivityNoteVo) info.data).noteSaveReqVo = noteSaveReqVo;
                    saveNoteResult.postValue((ActivityNoteVo) info.data);
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityNoteVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                saveNoteResult.postValue(null);
            }
        });
    }

    //点赞
    private void saveProductLike(int type, Long productId, String productCode, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("status", status);
        if (type == 1050006) {
            map.put("targetId", productId);
        } else if (type == 3) {
            map.put("productCode", productCode);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiNoteService.saveProductLike(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    productLikeResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("点赞失败", false);
                    return;
                }
                if (info.respCode == 200) {
                    // Posts the like type as a string, e.g. "1050006", so observers can tell which
                    // kind of like succeeded.
                    productLikeResult.postValue(type + "");
                    Bundle bundle = new Bundle();
                    // The event bundle carries the note id and the status that was sent, letting
                    // other lists update the same note's like state.
                    bundle.putLong("event_msg_note_id", productId);
                    bundle.putInt("event_msg_node_like", status);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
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


    //关注/取消关注
    private void followNoteUser(String userCode, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("followedUserCode", userCode);
        map.put("status", status);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiNoteService.followNoteUser(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    userFollowResult.setValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("关注失败", false);
                    return;
                }
                if (info.respCode == 200) {
                    // Posts the user code so the screen can find which author's follow state to
                    // change.
                    userFollowResult.postValue(userCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", userCode);
                    bundle.putInt("event_user_follow_status", status);
                    // Broadcasts the code and status under USER_FOLLOW so other screens showing
                    // the same user can update.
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

    //删除动态
    private void delNote(NoteVo mNoteVo) {
        Map<String, Object> map = new HashMap<>();
        map.put("noteCode", mNoteVo.noteCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiNoteService.delNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    noteDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (info.respCode == 200) {
                    // Posts back the same NoteVo that was deleted so the observer can remove that
                    // item from its list.
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", mNoteVo.noteCode);
                    // The delete event carries only the noteCode, so listeners elsewhere must
                    // match notes by code.
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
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

    //话题筛选列表
    private void actTopicList(long activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<List<ActTopicScreenVo>>> call = apiNoteService.actTopicList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ActTopicScreenVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ActTopicScreenVo>>> call, Response<ResponseInfo<List<ActTopicScreenVo>>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    actTopicScreenListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    actTopicScreenListResult.postValue((List<ActTopicScreenVo>) info.data);
                } else {
                    actTopicScreenListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ActTopicScreenVo>>> call, Throwable t) {
                actTopicScreenListResult.postValue(null);
            }
        });
    }

    //用户动态
    public void getUserScreenNoteList() {
        // Always asks for page 1 for the current user, taken from UserUtils, and the reply is a
        // plain list instead of PageInfo. It does not read or change mPage or noteListAllResult.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("relationActivityCode", mActivityCode);
        params.put("userCode", UserUtils.getUserCode());
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<List<NoteVo>>> call = apiNoteService.getUserActivityNote(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<NoteVo>>> call, Response<ResponseInfo<List<NoteVo>>> response) {
                ResponseInfo info = response.body();
                if (info == null) {
                    userNoteScreenListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    userNoteScreenListResult.postValue((List<NoteVo>) info.data);
                } else {
                    userNoteScreenListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<NoteVo>>> call, Throwable t) {
                userNoteScreenListResult.postValue(null);
            }
        });

    }

    /**
     * 领取活动奖励
     *
     * @param activityTaskRewardReqVo
     */
    public void receiveActivityReward(ActivityTaskRewardVo activityTaskRewardReqVo) {
        // On success the request object itself is posted back, not the server's String payload, so
        // observers get the task and reward they asked for.
        Call<ResponseInfo<String>> call = remoteDataSource.receiveActivityReward(activityTaskRewardReqVo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo responseInfo = response.body();
                if (responseInfo == null){
                    receiveRewardResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    receiveRewardResult.postValue(activityTaskRewardReqVo);
                } else {
                    // The server message is shown only when non-empty, using the ToastUtil
                    // instance that takes no context; null is posted either way.
                    if (StringUtils.isNotEmpty(responseInfo.respMsg)){
                        ToastUtil.getInstance().showHintDialog(responseInfo.respMsg);
                    }
                    receiveRewardResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // Network failures post null without any dialog.
                receiveRewardResult.postValue(null);
            }
        });
    }

}
