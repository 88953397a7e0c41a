/*
 * Backs a product detail screen with four Retrofit requests: the product's details, its jump link,
 * a paged list of notes tied to the product, and publishing a new note. Each request is passed to
 * addCall and enqueued. Its callback posts the unwrapped data to that request's LiveData on
 * success, or posts null on an empty body, an error code or a failed call. Code 400003 calls
 * toLogin instead and posts nothing. getProduceDetail must run before notes are loaded, because it
 * stores the product code that getProductNoteList sends. Loaded note pages also collect in a plain
 * list that the screen can read alongside the per-page LiveData.
 */
package com.brironex.app.produce.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.net.service.ProduceApi;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.produce.bean.ProduceDetailVo;
import com.brironex.app.user.util.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProduceDetailViewModel extends BaseCallViewModel {

    private NoteApi apiNoteService;
    private ProduceApi apiService;
    /**
     * Sent as pageNum. It starts at 1 and is changed only by resetPage and addPage, and each of
     * them reloads the note list straight away.
     */
    private int page = 1;
    /**
     * When true, the note request also carries the current user's userCode from UserUtils.
     */
    private boolean noteListTypeByUser = false;
    /**
     * Sent as relationProductCode in every note-list request. It stays empty until
     * getProduceDetail has stored a code.
     */
    private String productCode = "";

    private MutableLiveData<ProduceDetailVo> produceDetailResult = new MutableLiveData<>();
    private MutableLiveData<String> produceLinkResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult = new MutableLiveData<>();
    /**
     * Holds every note page loaded since the last page-1 success: a page-1 response clears it, and
     * later pages append to it. It is returned by reference, so readers see it grow after each
     * successful page.
     */
    private List<NoteVo> noteListAllResult = new ArrayList<>();
    private MutableLiveData<String> saveNoteResult = new MutableLiveData<>();

    public ProduceDetailViewModel() {
        this.apiNoteService = HttpManager.getInstance().getApiService(NoteApi.class);
        this.apiService = HttpManager.getInstance().getApiService(ProduceApi.class);
    }

    public MutableLiveData<ProduceDetailVo> getProduceDetailResult() {
        return produceDetailResult;
    }

    public MutableLiveData<String> getProduceLinkResult() {
        return produceLinkResult;
    }

    /**
     * Posts one PageInfo per successful page, not the accumulated list.
     */
    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }

    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    public MutableLiveData<String> getSaveNoteResult() {
        return saveNoteResult;
    }

    /**
     * 重置page
     */
    public void resetPage() {
        // Back on page 1, the next successful response clears noteListAllResult before adding, so
        // the list starts over.
        this.page = 1;
        getProductNoteList();
    }

    public void addPage() {
        // Example: with pages 1 and 2 loaded, this requests page 3, and its notes are appended
        // after the first two pages.
        this.page++;
        getProductNoteList();
    }

    /**
     * Reflects the page most recently requested, which is ahead of the last loaded page while
     * addPage's request is in flight.
     */
    public boolean isFirstPage() {
        return (page == 1);
    }


    /**
     * 获取产品详情
     */
    public void getProduceDetail(String productCode) {
        // Stored before the request, so a later resetPage or addPage queries notes for this
        // product even while the detail call is still running.
        this.productCode = productCode;
        getProduceDetails(productCode);
    }

    /**
     * 获取跳转链接
     */
    public void getProducLink(String productCode) {
        getProduceLink(productCode);
    }

    /**
     * 保存笔记
     */
    public void requestSaveNote(String text, List<NoteTextUserVo> userList, int isPublic, List<NoteTopicVo> topicList, String productCode, List<String> picList) {
        // Only the text and the mentioned users go into the NoteTextVo; saveNote turns it into a
        // JSON string for the description field.
        NoteTextVo vo = new NoteTextVo();
        vo.text = text;
        vo.userList = userList;
        saveNote(vo, isPublic, topicList, productCode, picList);
    }


    private void getProduceDetails(String productCode) {
        Call<ResponseInfo<ProduceDetailVo>> call = apiService.getProduceDetail(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<ProduceDetailVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ProduceDetailVo>> call, Response<ResponseInfo<ProduceDetailVo>> response) {
                // ResponseInfo is used raw, so each branch casts data to the bean it expects.
                // Retrofit's body() is null for a non-2xx HTTP status, so that case also lands
                // here and posts null with no hint.
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceDetailResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        produceDetailResult.postValue((ProduceDetailVo) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        // Any other code shows the server's respMsg and posts null, the same
                        // signal a network failure gives.
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceDetailResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ProduceDetailVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                produceDetailResult.postValue(null);
            }
        });
    }

    public void getProductNoteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("relationProductCode", productCode);
        // isQuick is always 0, the same value saveNote sends when publishing.
        map.put("isQuick", 0);

        if (noteListTypeByUser) {
            map.put("userCode", UserUtils.getUserCode());
        }

        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiNoteService.getProductNoteList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    noteFollowListResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // Decided by the page value when the response arrives: page 1 clears the
                        // accumulated list first, and any later page only appends.
                        if (page == 1) noteListAllResult.clear();
                        noteListAllResult.addAll(((PageInfo<NoteVo>) informatixResult.data).list);
                        // The PageInfo is still posted after its list has been merged, so
                        // observers get this page's metadata as well as its items.
                        noteFollowListResult.postValue((PageInfo<NoteVo>) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        noteFollowListResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteFollowListResult.postValue(null);
            }
        });
    }

    private void getProduceLink(String productCode) {
        Call<ResponseInfo<String>> call = apiService.getProduceLink(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo informatixResult = response.body();
                if (informatixResult == null) {
                    produceLinkResult.postValue(null);
                } else {
                    if (informatixResult.respCode == 200) {
                        // On success the link string is posted as is, for the screen to act on.
                        produceLinkResult.postValue((String) informatixResult.data);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        produceLinkResult.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // Link failures show their own hint text, different from the one the other
                // requests use.
                ToastUtil.getInstance(mContext).showHintDialog("跳转失败", false);
                produceLinkResult.postValue(null);
            }
        });
    }

    private void saveNote(NoteTextVo noteTextVo, int isPublic, List<NoteTopicVo> topicList, String productCode, List<String> picList) {
        Map<String, Object> map = new HashMap<String, Object>();
        // GsonUtil serializes the NoteTextVo, so the server receives description as a JSON string,
        // while topicList and picList go in as lists.
        map.put("description", GsonUtil.gsonString(noteTextVo));
        map.put("isPublic", isPublic);
        map.put("isQuick", 0);
        map.put("topicList", topicList);
        map.put("picList", picList);
        // Uses the productCode argument, not the field that getProduceDetail sets.
        map.put("relationProductCode", productCode);
        // The type value is fixed for every note published from here.
        map.put("type", "1045001");
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<NoteVo>> call = apiNoteService.saveNote(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo informatixResult = response.body();
                // An empty body both posts null and shows a publish-failure hint, unlike the other
                // requests here, which stay silent on an empty body.
                if (informatixResult == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                } else {
                    if (informatixResult.respCode == 200) {
                        // Success posts a fixed message string rather than the saved note; the
                        // returned NoteVo is passed on only through the event below.
                        saveNoteResult.postValue("发布成功");
                        ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                        // The bundle carries the returned NoteVo, cast to Serializable, plus the
                        // top activity's name, so NOTE_LIST_REFRESH subscribers get the new note
                        // and the screen it was published from.
                        Bundle params = new Bundle();
                        params.putSerializable("event_msg_note_class", (Serializable) informatixResult.data);
                        params.putString("event_msg_class_name", ScreenManager.getScreenManager().getTopActivityName());
                        EventBusUtil.postEvent(EventCode.NOTE_LIST_REFRESH, params);
                    } else if (informatixResult.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(informatixResult.respMsg, false);
                        saveNoteResult.postValue(null);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                // A failed call posts null, which is the same signal as a server error code.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                saveNoteResult.postValue(null);
            }
        });
    }
}
