/*
 * Loads one product's notes page by page over NoteApi and publishes each page through LiveData,
 * while also keeping every loaded note in one list. getGoodsDetail only stores the product code.
 * resetPage and addPage set the page counter and then call getGoodsNoteList, which captures the
 * page number so a failed callback can roll the counter back. requestNoteListByUser switches
 * between all notes and only the signed-in user's notes, and reloads from page 1 when the mode
 * changes. Most failures post null to the LiveData.
 */
package com.brironex.app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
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

public class GoodsDetailViewModel extends BaseCallViewModel {
    private NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);
    /**
     * One-based page number sent as pageNum; isFirstPage and the clearing of the list both compare
     * it with 1.
     */
    private int page = 1;
    /**
     * Empty until getGoodsDetail is called, and sent as-is otherwise.
     */
    private String productCode = "";

    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult;
    /**
     * Holds the notes from every page loaded so far; a page-1 success replaces its contents and
     * later pages append.
     */
    private List<NoteVo> noteListAllResult;

    private boolean noteListTypeByUser=false;

    public GoodsDetailViewModel() {
        noteFollowListResult = new MutableLiveData<PageInfo<NoteVo>>();
        noteListAllResult = new ArrayList<>();
    }

    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }

    /**
     * Returns the live list itself, so callers see later appends and clears.
     */
    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    /**
     * Only records the code and sends no request; call it before resetPage so the first load uses
     * the right product.
     */
    public void getGoodsDetail(String productCode) {
        this.productCode = productCode;
    }

    public void resetPage() {
        page = 1;
        getGoodsNoteList();
    }

    public void addPage() {
        // The counter moves forward before the request is sent, and a failed request moves it
        // back.
        page++;
        getGoodsNoteList();
    }


    public void requestNoteListByUser(boolean isNoteListTypeByUser){
        // Returns early when the mode is unchanged, so repeated calls don't reload and reset to
        // page 1.
        if(noteListTypeByUser==isNoteListTypeByUser)return;

        noteListTypeByUser=isNoteListTypeByUser;
        resetPage();
    }

    public boolean getNoteListType(){
        return noteListTypeByUser;
    }

    public boolean isFirstPage(){
        return page==1;
    }

    /**
     * Steps back only if the counter still equals the page this request asked for and is above 1.
     * Example: addPage moves 2 to 3 and the request fails, so 3 equals 3 and the counter returns
     * to 2; if resetPage had set it to 1 in the meantime, 1 differs from 3 and nothing changes.
     */
    private void rollbackPage(int requestedPage) {
        if (page == requestedPage && page > 1) page--;
    }


    /**
     * The request carries pageNum and productCode, and in 我的 mode (noteListTypeByUser) also the
     * signed-in user's userCode.
     */
    public void getGoodsNoteList() {
        // Captured now because page may change before the callback runs, and rollbackPage needs
        // the value this request used.
        final int requestedPage = page;
        Map<String, Object> reqParam = new HashMap<>();
        reqParam.put("pageNum", page);
        reqParam.put("productCode", productCode);
        if (noteListTypeByUser) reqParam.put("userCode", UserUtils.getUserCode());
        RequestBody requestBody = HttpHelper.bulidRequestBody(reqParam);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getProductNoteListV2(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> body = response.body();
                // Retrofit returns a null body for non-2xx HTTP responses, so this covers server
                // errors as well as empty replies.
                if (body == null) {
                    rollbackPage(requestedPage);
                    noteFollowListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    // Reads the field at response time to decide whether this page starts a fresh
                    // list.
                    if (page == 1) {
                        noteListAllResult.clear();
                    }
                    noteListAllResult.addAll(body.data.list);
                    noteFollowListResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    // session expired, login required
                    rollbackPage(requestedPage);
                    toLogin();
                } else {
                    // Shows the server's own message before rolling back and posting null.
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    rollbackPage(requestedPage);
                    noteFollowListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                rollbackPage(requestedPage);
                noteFollowListResult.postValue(null);
            }
        });
    }



}
