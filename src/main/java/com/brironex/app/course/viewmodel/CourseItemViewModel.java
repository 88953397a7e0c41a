/*
 * Backs the course detail screen's notes and homework tabs, likes, follows, reposts, study
 * progress, points rules and play lists. Each public request method builds a parameter map or
 * calls remoteDataSource, registers the Retrofit call with addCall, and enqueues it. Each callback
 * publishes the outcome through one LiveData, posting null on failure, and some also post EventBus
 * events so other screens can update. Paging state (page, mTabIndex, noteListTypeByUser and the
 * product context) is shared by resetPage, addPage and the note and homework loaders. The context
 * must be set through resetPage(String, Long, Long) before the no-argument resetPage is useful.
 */
package com.brironex.app.course.viewmodel;

import android.os.Bundle;
import android.util.Log;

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
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.constant.ProductLikeTypeEnum;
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

/**
 * Holds the paging and product state for one course screen and exposes one LiveData per kind of
 * result for the view to observe.
 */
public class CourseItemViewModel extends BaseCallViewModel {
    /**
     * Note, comment, like, follow and delete endpoints go through this service. Course, homework,
     * recommendation and points endpoints go through apiHomeService.
     */
    private NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);
    /**
     * 1-based page number shared by both tabs. resetPage sets it to 1, addPage increments it, and
     * getGoodsNoteList may roll it back when a later page fails.
     */
    private int page = 1;
    /**
     * 0 selects the notes tab. Any other value makes resetPage and addPage load homework data
     * instead.
     */
    private int mTabIndex = 0;
    /**
     * When true the note list is filtered by the logged-in user's code. When false it is filtered
     * with isQuick 0.
     */
    private boolean noteListTypeByUser = false;
    /**
     * Product context sent as relationProductCode in note list requests. requestContentRecommend
     * also overwrites it, so a later no-argument resetPage reuses that value.
     */
    private String productCode = "";
    private Long productId = 0L;
    /**
     * Nullable. It is only sent with homework record requests when it is greater than zero.
     */
    private Long phaseId = null;


    private MutableLiveData<HomeOpenBean> vipOpenResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult = new MutableLiveData<>();
    private MutableLiveData<String> saveNoteResult = new MutableLiveData<>();
    /**
     * A plain list rather than LiveData. It holds every note page loaded since the last page-1
     * response, and it is filled on the callback before the page itself is posted to
     * noteFollowListResult.
     */
    private List<NoteVo> noteListAllResult = new ArrayList<>();
    private MutableLiveData<Boolean> noteSendCommentResult = new MutableLiveData<>();
    private MutableLiveData<String> productLikeResult = new MutableLiveData<>();
    private MutableLiveData<String> userFollowResult = new MutableLiveData<>();
    private MutableLiveData<NoteVo> noteDelResult = new MutableLiveData<>();
    private MutableLiveData<CourseQuestionVo> homeWorkQuestionResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<CourseQuestionRecordVo>> homeWorkQuestionTextResult = new MutableLiveData<>();
    private MutableLiveData<String> homeWorkDelResult = new MutableLiveData<>();
    private MutableLiveData<List<CourseItemVo>> courseRecommendListResult = new MutableLiveData<>();
    private MutableLiveData<String> integralShareCompleted = new MutableLiveData<>();
    private MutableLiveData<String> integralReadCompleted = new MutableLiveData<>();
    private MutableLiveData<List<CourseSectionVo>> mCourseItemList = new MutableLiveData<>();
    private MutableLiveData<String> mStudyFinishResult = new MutableLiveData<>();
    /**
     * Public and written only by getCourseItemListV2. Its value carries the first and next flags
     * that the callback sets.
     */
    public MutableLiveData<PageInfoPlayVo> playListResult = new MutableLiveData<>();

    /**
     * Returns vipOpenResult, which receives a HomeOpenBean only for a logged-in user on a 200
     * response with data, and null in every other outcome.
     */
    public MutableLiveData<HomeOpenBean> getVipRemindResult() {
        return vipOpenResult;
    }

    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }

    /**
     * The returned list is the live accumulated list, not a copy, so callers see later appends and
     * clears.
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

    public MutableLiveData<CourseQuestionVo> getHomeWorkQuestionResult() {
        return homeWorkQuestionResult;
    }

    public MutableLiveData<PageInfo<CourseQuestionRecordVo>> getHomeWorkQuestionTextResult() {
        return homeWorkQuestionTextResult;
    }

    public MutableLiveData<List<CourseItemVo>> getCourseItemRecommendListResult() {
        return courseRecommendListResult;
    }

    public MutableLiveData<String> getIntegralShareCompletedResult() {
        return integralShareCompleted;
    }

    public MutableLiveData<String> getIntegralReadCompletedResult() {
        return integralReadCompleted;
    }

    public MutableLiveData<List<CourseSectionVo>> getCourseItemListResult() {
        return mCourseItemList;
    }

    public MutableLiveData<String> getStudyFinishResult() {
        return mStudyFinishResult;
    }

    public void requestVipRemind() {
        getVipEndDialog();
    }

    /**
     * Reloads from page 1 using the product context already stored, so it only makes sense after
     * the three-argument overload has been called once.
     */
    public void resetPage() {
        resetPage(productCode,productId,phaseId);
    }

    /**
     * Stores the product context, restarts paging at 1, and loads by tab. Tab 0 fetches note page
     * 1. Other tabs fetch the homework question, not the paged records, which come from addPage or
     * requestHomeWorkMsgInfo.
     */
    public void resetPage(String productCode,Long productId,Long phaseId) {
        this.productCode = productCode;
        this.productId = productId;
        this.phaseId = phaseId;
        page = 1;
        if (mTabIndex == 0) {
            getGoodsNoteList();
        } else {
            getCourseQuestionInfo();
        }
    }

    /**
     * Advances the shared page counter before requesting, so the request reads the new value. On
     * tab 0 a failed note page rolls the counter back. The homework record path has no rollback.
     */
    public void addPage() {
        page++;
        if (mTabIndex == 0) {
            getGoodsNoteList();
        } else {
            requestHomeWorkMsgInfo();
        }
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Does nothing when the filter already matches, which avoids reloading. Otherwise it switches
     * the filter and reloads from page 1.
     */
    public void requestNoteListByUser(boolean userCode) {
        if (noteListTypeByUser == userCode) {
            return;
        }
        noteListTypeByUser = userCode;
        resetPage();
    }

    /**
     * Only records the tab and sends no request. The new tab takes effect on the next resetPage or
     * addPage.
     */
    public void setCurTabIndex(int index) {
        if (mTabIndex == index) {
            return;
        }
        mTabIndex = index;
    }

    public boolean getNoteListType() {
        return noteListTypeByUser;
    }

    public void requestFastRelay(NoteVo mNoteVo) {
        requestRelay(mNoteVo.id, "转发 //@" + mNoteVo.user.nickName + " " + mNoteVo.getDescription().text,
                mNoteVo.getDescription().userList,
                1, 1);
    }

    /**
     * Wraps the text and users in a NoteTextVo and saves it as type 1045002, which the code's
     * comments mark as a repost. Topics, job code and pictures are null.
     */
    public void requestRelay(Long forwardId, String desacreiption, List<NoteTextUserVo> userList, int isPublic, int isQuick
    ) {
        NoteTextVo noteTextVo = new NoteTextVo();
        noteTextVo.text = (desacreiption);
        noteTextVo.userList = (userList);
        saveNote("1045002", forwardId, noteTextVo,
                null, null, isPublic, null, isQuick);
    }

    /**
     * Blank or whitespace-only text is dropped before any request, so no comment result is posted.
     */
    public void requestSendComment(String productCode, String trim, Long id) {
        if (StringUtils.isBlank(trim)) return;
        sendComment(productCode, trim, id);
    }

    /**
     * Sends the note's current isLiked value unchanged as the status, and sends the note id as
     * targetId.
     */
    public void requestNoteLike(NoteVo mNoteVo) {
        saveProductLike(1050006, mNoteVo.id, null, mNoteVo.isLiked);
    }

    /**
     * Passes -1 as the target id so saveProductLike sends productCode instead of targetId.
     */
    public void requestProductLike(String productCode, int status) {
        saveProductLike(3, -1L, productCode, status);
    }

    public void requestProductLike(Integer type, Long itemId, int status) {
        saveProductLike(type, itemId, null, status);
    }

    public void requestProductLike(Integer type, String productCode, int status) {
        saveProductLike(type, -1L, productCode, status);
    }

    public void requestFollowUser(String userCode, int status) {
        followNoteUser(userCode, status);
    }

    public void requestDelNote(NoteVo noteVo) {
        delNote(noteVo);
    }

    public void requestHomeWorkMsgInfo() {
        getCourseQuestionMsgInfo();
    }

    public void requestDelHomeWorkInfo(Long id) {
        delHomeWorkInfo(id);
    }

    /**
     * Always sends status 1, so this path only likes and never removes a like.
     */
    public void requestLikeHomeWorkInfo(Long id) {
        saveProductLike(ProductLikeTypeEnum.TEXT.getCode(), id, null, 1);
    }

    public void requestContentRecommend(String productCode) {
        this.productCode = productCode;
        getContentRecommend();
    }

    public void requestIntegralShareCompleted() {
        getIntegralRuleCompleted("share");
    }

    /**
     * true selects the morning_sign rule and false selects night_sign. Both results arrive on
     * integralReadCompleted.
     */
    public void requestIntegralReadCompleted(boolean isOpen) {
        getIntegralRuleCompleted(isOpen ? "morning_sign" : "night_sign");
    }

    /**
     * Returns without posting anything when logged out, so observers keep their previous value.
     */
    private void getVipEndDialog() {
        if (!UserUtils.isLogin()) return;
        Call<ResponseInfo<HomeOpenBean>> teacher = remoteDataSource.getVipRemind();
        addCall(teacher);
        teacher.enqueue(new Callback<ResponseInfo<HomeOpenBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeOpenBean>> call, Response<ResponseInfo<HomeOpenBean>> response) {
                ResponseInfo<HomeOpenBean> responseInfo = response.body();
                if (responseInfo == null) {
                    vipOpenResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Login is checked again because the user may log out while the request is in
                    // flight. A logged-out result is treated like an empty one.
                    if (UserUtils.isLogin() && responseInfo.data != null) {
                        vipOpenResult.postValue(responseInfo.data);
                    } else vipOpenResult.postValue(null);
                } else vipOpenResult.postValue(null);
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeOpenBean>> call, Throwable t) {
                vipOpenResult.postValue(null);
            }
        });
    }


    /**
     * Loads one page of notes for the current product. requestPage captures the page at send time,
     * because page can change before the response arrives.
     */
    public void getGoodsNoteList() {
        Map<String, Object> param = new HashMap<>();
        final int requestPage = page;
        param.put("pageNum", page);
        param.put("relationProductCode", productCode);
        // The two filters are exclusive. A user-filtered request omits isQuick, and the general
        // list omits userCode.
        if (noteListTypeByUser) {
            param.put("userCode", UserUtils.getUserCode());
        } else {
            //type(String, optional) :笔记类型(1045001:笔记, 1045002转发, 1045003问题) ,
            // isQuick(Integer, optional): 是否是快思
            param.put("isQuick", 0);
        }
        Log.i("RetrofitClientImpl", "getGoodsNoteList：pageNum" + page + "  ====》》》》relationProductCode：" + productCode
                + " =====>>>> userCode：" + noteListTypeByUser + "   =====>>>>>userCode：" + UserUtils.getUserCode());
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<PageInfo<NoteVo>>> productNoteList = apiService.getProductNoteList(body);
        addCall(productNoteList);
        productNoteList.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    // Rolls back only if no other call has moved page since this request and it
                    // was not page 1. For example, addPage sets page 3, the request fails, and
                    // page returns to 2 so the next addPage retries 3. If resetPage set page to 1
                    // meanwhile, page no longer equals 3 and stays 1.
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // Page 1 replaces the accumulated list and later pages append to it. The page
                    // is the one recorded when the request was sent.
                    if (requestPage == 1)
                        noteListAllResult.clear();
                    noteListAllResult.addAll(responseInfo.data.list);
                    noteFollowListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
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
     * Only types 1045001 (note) and 1045002 (repost) are accepted. A note sends pictures and
     * topics, a repost sends forwardId instead, and jobCode is never sent. Any other type shows a
     * failure hint without a request and leaves saveNoteResult unchanged.
     */
    private void saveNote(String type, Long forwardId, NoteTextVo noteTextVo, String jobCode,
                          List<NoteTopicVo> topicList, int isPublic, List<String> picList,
                          int isQuick) {
        Map<String, Object> param = new HashMap<>();
        if (type.equals("1045001")) {//发布笔记
            // The description travels as a JSON string of the NoteTextVo, not as a nested object.
            param.put("description", GsonUtil.gsonString(noteTextVo));
            param.put("isPublic", isPublic);
            param.put("isQuick", isQuick);
            param.put("picList", picList);
            param.put("topicList", topicList);
            param.put("type", "1045001");
        } else if (type.equals("1045002")) {//发布转发
            param.put("description", GsonUtil.gsonString(noteTextVo));
            param.put("forwardId", forwardId);
            param.put("isPublic", isPublic);
            param.put("isQuick", isQuick);
            param.put("type", "1045002");
        } else {
            ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
            return;
        }

        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<NoteVo>> call = apiService.saveNote(body);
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
                    saveNoteResult.postValue("success");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                    // A successful save reloads from page 1, so the new note or repost appears in
                    // the list.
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
     * Posts a non-reply comment under productCode. On success it reloads the note list from page 1
     * so the new comment count shows.
     */
    private void sendComment(String productCode, String trim, Long id) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", 1048002);//评论
        param.put("isReply", 0);//评论
        param.put("productCode", productCode);//笔记id
        param.put("content", trim);//评论内容
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiService.saveComment(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    noteSendCommentResult.setValue(false);
                    ToastUtil.getInstance(mContext).showHintDialog("评论失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                    ToastUtil.getInstance(mContext).showHintDialog("评论成功", true);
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
                // The failure path posts null, not false, so observers must treat null as failure
                // as well.
                noteSendCommentResult.postValue(null);
            }
        });
    }

    /**
     * A noteCode of -1 means "no target" and sends productCode instead, and productCode is added
     * only when it is not blank. The comparison and bundle.putLong unbox noteCode, so callers pass
     * -1 rather than null.
     */
    private void saveProductLike(int type, Long noteCode, String productCode, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("status", status);//1 是点赞 0是取消点赞
        if (noteCode != -1) {
            param.put("targetId", noteCode);
        } else if (StringUtils.isNotBlank(productCode)) {
            param.put("productCode", productCode);//课程id
        }
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiService.saveProductLike(body);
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
                    // Publishes the like type as a string so observers can tell which kind of like
                    // succeeded.
                    productLikeResult.postValue(type + "");
                    Bundle bundle = new Bundle();
                    // Broadcasts the target id and new status so other lists can update their like
                    // state. A product like broadcasts -1 as the id.
                    bundle.putLong("event_msg_note_id", noteCode);
                    bundle.putInt("event_msg_node_like", status);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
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

    /**
     * The parameter named productCode carries the followed user's code. Status 1 follows and 0
     * unfollows.
     */
    private void followNoteUser(String productCode, int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("followedUserCode", productCode);//关注用户code
        param.put("status", status);//1 是关注 0是取消关注
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiService.followNoteUser(body);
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
                    // Posts the user code so the observer knows whose follow state changed. The
                    // USER_FOLLOW event carries the same code and status.
                    userFollowResult.postValue(productCode);
                    if (status == 1) {
                        ToastUtil.getInstance(mContext).showHintDialog("关注成功", true);
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog("取关成功", true);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", productCode);
                    bundle.putInt("event_user_follow_status", status);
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

    /**
     * Deletes by noteCode. On success the same NoteVo instance is posted so the view can remove
     * it.
     */
    private void delNote(NoteVo mNoteVo) {
        Map<String, Object> param = new HashMap<>();
        param.put("noteCode", mNoteVo.noteCode);
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiService.delNote(body);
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
                    noteDelResult.postValue(mNoteVo);
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", mNoteVo.noteCode);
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

    /**
     * Always reports the item as completed (isCompleted 1). productName is used only for the
     * analytics call.
     */
    public void saveProductProgress(String productName, String productCode, float studyMinutes, int useMedia) {
        Map<String, Object> param = new HashMap<>();
        param.put("itemCode", productCode);
        param.put("isCompleted", 1);
        param.put("studyMinutes", studyMinutes);
        param.put("useMedia", useMedia);
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiHomeService.saveCourseItemProgress(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    return;
                }
                if (responseInfo.respCode == 200) {
                    String data = responseInfo.data;
                    // A blank or "0" result ends here with no event. Any other value posts success
                    // and COURSE_DETAIL_REFRESH.
                    if (StringUtils.isBlank((data))) return;
                    if (StringUtils.isBlank((data)) || data.equals("0")) return;
                    mStudyFinishResult.postValue("success"); //刷新课程列表
                    EventBusUtil.postEvent(EventCode.COURSE_DETAIL_REFRESH);//刷新下一个学习的课程
                    // Only the value "vip" also triggers the user data refresh, the finish event
                    // and the analytics record, in that order.
                    if (StringUtils.isNotBlank((data)) && data.equals("vip")) {
                        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);//请求vipInfo
                        EventBusUtil.postEvent(EventCode.COURSE_ITEM_FINISH);//弹出学完后的学培卡
                        GIOUtil.clickReceive("新手福利","","限免完读新手福利",true,productName);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
            }
        });
    }

    /**
     * Fire-and-forget overload. The caller chooses isCompeted, and the outcome is ignored on both
     * success and failure.
     */
    public void saveProductProgress(String itemCode, String productCode, float studyMinutes, int useMedia, int isCompeted) {
        Call<ResponseInfo<String>> call = remoteDataSource.saveProductProgress(itemCode, productCode, studyMinutes, useMedia, isCompeted);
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



    /**
     * Loads the homework question for productId. The itemId of the delivered question is later
     * read by getCourseQuestionMsgInfo.
     */
    private void getCourseQuestionInfo() {
        Call<ResponseInfo<CourseQuestionVo>> call = apiHomeService.getCourseQuestionsInfo(productId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseQuestionVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseQuestionVo>> call, Response<ResponseInfo<CourseQuestionVo>> response) {
                ResponseInfo<CourseQuestionVo> responseInfo = response.body();
                if (responseInfo == null) {
                    homeWorkQuestionResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    homeWorkQuestionResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    homeWorkQuestionResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseQuestionVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkQuestionResult.postValue(null);
            }
        });
    }

    /**
     * Requests the current page of homework records. itemId is added only once a question has been
     * delivered to homeWorkQuestionResult. Because postValue delivers later on the main thread, a
     * call made right after the question response may still go without it.
     */
    private void getCourseQuestionMsgInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", page);
        if (homeWorkQuestionResult != null && homeWorkQuestionResult.getValue() != null)
            param.put("itemId", homeWorkQuestionResult.getValue().itemId);
        if (phaseId!=null && phaseId>0L) {
            param.put("phaseId", phaseId);
        }
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> call = apiHomeService.getCourseQuestionsTextInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<CourseQuestionRecordVo>>>() {

            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> call, Response<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> response) {
                ResponseInfo<PageInfo<CourseQuestionRecordVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    homeWorkQuestionTextResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    homeWorkQuestionTextResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    homeWorkQuestionTextResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkQuestionTextResult.postValue(null);
            }
        });
    }

    /**
     * Deletes one homework record. On success it posts the id as a string and broadcasts it as a
     * long under the event_msg_note_code key.
     */
    private void delHomeWorkInfo(Long id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiHomeService.delCourseQuestionsTextInfo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) {
                    homeWorkDelResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("删除失败", false);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    homeWorkDelResult.postValue(id.toString());
                    ToastUtil.getInstance(mContext).showHintDialog("删除成功", true);
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_note_code", id);
                    EventBusUtil.postEvent(EventCode.COURSE_HOMEWORK_DELETE, bundle);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    homeWorkDelResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkDelResult.postValue(null);
            }
        });
    }

    /**
     * Uses the productCode set by requestContentRecommend. Logged-out users get no request and no
     * posted value.
     */
    private void getContentRecommend() {
        if (!UserUtils.isLogin()) return;
        Map<String, Object> param = new HashMap<>();
        param.put("itemCode", productCode);//项目id
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<List<CourseItemVo>>> call = apiHomeService.getCourseItemRecommend(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseItemVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseItemVo>>> call, Response<ResponseInfo<List<CourseItemVo>>> response) {
                ResponseInfo<List<CourseItemVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    courseRecommendListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    courseRecommendListResult.postValue(responseInfo.data);
                } else {
                    courseRecommendListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseItemVo>>> call, Throwable t) {
                courseRecommendListResult.postValue(null);
            }
        });
    }

    /**
     * Reports the rule to the server and routes the result by rule name. "share" goes to
     * integralShareCompleted, and every other rule goes to integralReadCompleted.
     */
    public void getIntegralRuleCompleted(String rule) {
        Map<String, Object> param = new HashMap<>();
        param.put("ruleCode", rule);
        RequestBody body = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<String>> call = apiHomeService.getIntegralRuleCompleted(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null || responseInfo.respCode != 200) {
                    if (rule.equals("share")) {
                        integralShareCompleted.postValue(null);
                    } else {
                        integralReadCompleted.postValue(null);
                    }
                    return;
                }
                if (rule.equals("share")) {
                    integralShareCompleted.postValue(responseInfo.data);
                } else {
                    integralReadCompleted.postValue(responseInfo.data);
                }

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                if (rule.equals("share")) {
                    integralShareCompleted.postValue(null);
                } else {
                    integralReadCompleted.postValue(null);
                }
            }
        });
    }

    /**
     * Loads a course's section list and posts it after formatList normalizes it in place. Network
     * failure posts null without a hint dialog.
     */
    public void getCourseItemList(String itemType, String pitemCode, String phaseCode, Long phaseId) {
        Call<ResponseInfo<List<CourseSectionVo>>> call = remoteDataSource.getCourseItemPlayList(itemType, pitemCode, phaseCode, phaseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CourseSectionVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CourseSectionVo>>> call, Response<ResponseInfo<List<CourseSectionVo>>> response) {
                ResponseInfo<List<CourseSectionVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    mCourseItemList.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    mCourseItemList.postValue(formatList(responseInfo.data));
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    mCourseItemList.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CourseSectionVo>>> call, Throwable t) {
                mCourseItemList.postValue(null);
            }
        });
    }


    /**
     * Makes each section and chapter expose its entries through itemList, and each entry expose
     * its code and title through itemCode and courseItemTitle. It mutates the response objects and
     * returns the same list, and a list that isEmpty reports empty is returned untouched.
     */
    private List<CourseSectionVo> formatList(List<CourseSectionVo> data) {
        if (StringUtils.isEmpty(data)) return data;
        for (int i = 0; i < data.size(); i++) {
            CourseSectionVo vo = data.get(i);
            // A non-empty playList replaces itemList. For example, a section with three play
            // entries and an empty itemList ends up with those three entries as its itemList.
            vo.itemList = StringUtils.isEmpty(vo.playList)?vo.itemList:vo.playList;
            if (!StringUtils.isEmpty(vo.itemList)) {
                for (int j = 0; j < vo.itemList.size(); j++) {
                    CourseItemVo itemListBean = vo.itemList.get(j);
                    // A non-null productCode or productName overrides the item fields, so
                    // play-list entries use the same fields as regular items.
                    itemListBean.itemCode = itemListBean.productCode!=null ? itemListBean.productCode : itemListBean.itemCode;
                    itemListBean.courseItemTitle = itemListBean.productName!=null ? itemListBean.productName : itemListBean.courseItemTitle;
                }
            }
            if (!StringUtils.isEmpty(vo.chapterList)) {
                for (int j = 0; j < vo.chapterList.size(); j++) {
                    CourseChapterVo chapterBean = vo.chapterList.get(j);
                    // Chapters get the same playList substitution as sections, one level deeper.
                    chapterBean.itemList = StringUtils.isEmpty(chapterBean.playList)?chapterBean.itemList:chapterBean.playList;
                    if (!StringUtils.isEmpty(chapterBean.itemList)) {
                        for (int k = 0; k < chapterBean.itemList.size(); k++) {
                            CourseItemVo itemListBean = chapterBean.itemList.get(k);
                            itemListBean.itemCode = itemListBean.productCode!=null ? itemListBean.productCode : itemListBean.itemCode;
                            itemListBean.courseItemTitle = itemListBean.productName!=null ? itemListBean.productName : itemListBean.courseItemTitle;
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Loads the list around a given item. index is null and isNext is true, and itemCode being set
     * marks the result as the first load.
     */
    public void requestPlayListByItemCode(String productCode,String itemCode) {
        getCourseItemListV2(productCode,itemCode,null,true);
    }

    /**
     * Requests the neighbouring position. Index 4 with isNext true asks for 5, and with false asks
     * for 3.
     */
    public void requestPlayList(String productCode,int index ,boolean isNext) {
            getCourseItemListV2(productCode,null,index+(isNext?1:-1),isNext);
    }


    /**
     * Exactly one of itemCode and index is set by the two public callers, and the other is null.
     */
    private void getCourseItemListV2(String productCode,String itemCode,Integer index,boolean isNext) {
        Call<ResponseInfo<PageInfoPlayVo>> call = remoteDataSource.getCourseItemPlayListV2(productCode,itemCode,index);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfoPlayVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfoPlayVo>> call, Response<ResponseInfo<PageInfoPlayVo>> response) {
                ResponseInfo<PageInfoPlayVo> responseInfo = response.body();
                if (responseInfo == null) {
                    playListResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    // An empty 200 response is replaced with a blank object so the flags can still
                    // be set and the observer still gets a value.
                    if(responseInfo.data==null){
                        responseInfo.data = new PageInfoPlayVo();
                    }
                    // The first flag is true only for the item-code load. The next flag tells the
                    // observer which direction the page came from.
                    responseInfo.data.setFirst(itemCode!=null);
                    responseInfo.data.setNext(isNext);
                    playListResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    playListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfoPlayVo>> call, Throwable t) {
                playListResult.postValue(null);
            }
        });
    }

}
