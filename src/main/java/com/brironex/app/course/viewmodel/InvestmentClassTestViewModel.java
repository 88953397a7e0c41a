/*
 * Backs an investment test screen. One request loads the test data, and a second loads a paged,
 * filterable notes list for the product in mProductCode. The notes request reads pageNum and
 * funcType from view-model state, which resetNoteList, addNoteList and resetNoteListFilterType
 * change before fetching. Each failure, whether a null body, a non-200 respCode or a transport
 * error, posts null to the matching LiveData.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.InvestmentTestVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestmentClassTestViewModel extends BaseCallViewModel {
    public MutableLiveData<InvestmentTestVo> testResult = new MutableLiveData<InvestmentTestVo>();
    public MutableLiveData<PageInfo<NoteVo>> noteListResult = new MutableLiveData<>();

    /**
     * Public and set by the caller before notes are loaded; its value, null included, is sent as
     * relationProductCode.
     */
    public String mProductCode = null;
    /**
     * Starts at 1. Reset and filter changes put it back to 1, and addNoteList advances it.
     */
    private int pageNum = 1;
    /**
     * Sent as funcType; starts at 1 and only resetNoteListFilterType changes it.
     */
    private int funcType = 1;

    public int getPageNum() {
        return pageNum;
    }

    public void resetNoteList() {
        pageNum = 1;
        getNoteList();
    }

    /**
     * Increments before the request, so a failed load still leaves pageNum advanced. Starting from
     * 1, two calls request page 3.
     */
    public void addNoteList() {
        pageNum++;
        getNoteList();
    }

    /**
     * A new filter restarts at page 1 so its results begin from the first page.
     */
    public void resetNoteListFilterType(int type) {
        funcType = type;
        pageNum = 1;
        getNoteList();
    }

    public int getFuncType() {
        return funcType;
    }

    /**
     * Builds the body from the current pageNum, funcType and mProductCode, so callers set these
     * before calling.
     */
    private void getNoteList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("funcType", funcType);
        params.put("relationProductCode", mProductCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = remoteDataSource.noteService.getProductNoteList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> respInfo = response.body();
                if (respInfo == null) {
                    noteListResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    noteListResult.postValue(respInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    noteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteListResult.postValue(null);
            }
        });

    }

    public void getTestVo() {
        Map<String, Object> params = new HashMap<>();
        // The test request sends no parameters; an empty map is still turned into a request body.
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<InvestmentTestVo>> call = remoteDataSource.apiService.getInvestmentTestVo(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentTestVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentTestVo>> call, Response<ResponseInfo<InvestmentTestVo>> response) {
                ResponseInfo<InvestmentTestVo> respInfo = response.body();
                // A null body (including HTTP statuses outside 2xx) posts null without a dialog.
                if (respInfo == null) {
                    testResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    testResult.postValue(respInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    testResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<InvestmentTestVo>> call, Throwable t) {
                // Network or parsing failures show a fixed "request failed" hint and post null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                testResult.postValue(null);
            }
        });
    }
}
