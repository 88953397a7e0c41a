/*
 * Loads live-session data for the UI and publishes each result through its own LiveData, which
 * screens observe. Each request method builds a Retrofit call from remoteDataSource, registers it
 * with addCall, and enqueues it; the callback turns the response into a posted value, a hint
 * dialog, or a toLogin() redirect. The three LiveData fields are separate streams, one per request
 * type, so the VIP reminder, the paged list and the single live detail never overwrite each other.
 * saveUserApply posts nothing and only reports problems.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.user.util.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveViewModel extends BaseCallViewModel {
    /**
     * Holds the VIP reminder payload. Every path except a logged-in 200 response with non-null
     * data posts null, so observers can treat null as "show no reminder".
     */
    private MutableLiveData<HomeOpenBean> vipOpenResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<LiveVo>> resultList = new MutableLiveData<>();
    private MutableLiveData<LiveVo> resultInfo = new MutableLiveData<>();

    public MutableLiveData<HomeOpenBean> getVipRemindResult() {
        return vipOpenResult;
    }

    public MutableLiveData<PageInfo<LiveVo>> getResultList() {
        return resultList;
    }

    public MutableLiveData<LiveVo> getResultInfo() {
        return resultInfo;
    }

    /**
     * Public entry point that only delegates to getVipEndDialog.
     */
    public void requestVipRemind() {
        this.getVipEndDialog();
    }

    //获取vip结束弹框
    private void getVipEndDialog() {
        // A logged-out user sends no request and nothing is posted, so observers keep whatever
        // value they last saw.
        if (!UserUtils.isLogin()) {
            return;
        }

        Call<ResponseInfo<HomeOpenBean>> call = remoteDataSource.getVipRemind();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeOpenBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeOpenBean>> call, Response<ResponseInfo<HomeOpenBean>> response) {
                ResponseInfo<HomeOpenBean> info = response.body();
                if (info == null) {
                    vipOpenResult.postValue(null);
                    return;
                }

                if (info.respCode == 200) {
                    // Login is checked again inside the callback: if the user logged out while the
                    // request was in flight, null is posted instead of the returned data.
                    if (UserUtils.isLogin()) {
                        if (info.data != null) {
                            vipOpenResult.postValue(info.data);
                        } else {
                            vipOpenResult.postValue(null);
                        }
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
     * liveStatus and pageNum go to the server unchanged; paging is driven by the caller, and each
     * response replaces the value in resultList rather than appending to it.
     */
    public void getLiveList(String liveStatus, int pageNum) {
        Call<ResponseInfo<PageInfo<LiveVo>>> call = remoteDataSource.getLiveList(liveStatus, pageNum);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<LiveVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<LiveVo>>> call, Response<ResponseInfo<PageInfo<LiveVo>>> response) {
                ResponseInfo<PageInfo<LiveVo>> info = response.body();
                // A response without a body returns here without posting or showing a dialog.
                if (info == null) {
                    return;
                }

                if (info.respCode == 200) {
                    resultList.postValue(info.data);
                } else if (info.respCode == 400003) {
                    // For respCode 400003 the base class's toLogin() is called and nothing is
                    // posted.
                    toLogin();
                } else {
                    // Any other code shows the server's respMsg and posts null so the observer can
                    // stop waiting.
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    resultList.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<LiveVo>>> call, Throwable t) {
                // Transport failures show a fixed dialog and post null, the same result as a
                // rejected request.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                resultList.postValue(null);
            }
        });
    }

    /**
     * Same response handling as getLiveList, but for a single item identified by liveCode,
     * published to resultInfo.
     */
    public void getLiveInfo(String liveCode) {
        Call<ResponseInfo<LiveVo>> call = remoteDataSource.getLiveInfo(liveCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<LiveVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<LiveVo>> call, Response<ResponseInfo<LiveVo>> response) {
                ResponseInfo<LiveVo> info = response.body();
                if (info == null) {
                    return;
                }

                if (info.respCode == 200) {
                    resultInfo.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    resultInfo.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<LiveVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                resultInfo.postValue(null);
            }
        });
    }


    /**
     * Sends an apply request for liveCode. Success is silent and publishes no value; only a 400003
     * code, other error codes and transport failures produce visible effects.
     */
    public void saveUserApply(String liveCode) {
        Call<ResponseInfo<String>> call = remoteDataSource.saveUserApply(liveCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> info = response.body();
                if (info == null) {
                    return;
                }

                if (info.respCode != 200) {
                    if (info.respCode == 400003) {
                        toLogin();
                    } else {
                        ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });

    }
}
