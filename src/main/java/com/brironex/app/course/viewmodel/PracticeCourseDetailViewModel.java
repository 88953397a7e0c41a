/*
 * Drives the practice-camp detail screen: loading camp details, claiming a homework reward,
 * claiming a graduation certificate, listing invites and claiming an invite reward. The public
 * request* methods delegate to worker methods. Each worker registers its Retrofit call with
 * addCall, enqueues it, and publishes the outcome to its own LiveData. Two service interfaces are
 * used, chosen per request. The handling follows one pattern: 200 posts the data, 400003 calls
 * toLogin() and posts nothing, other codes show respMsg and usually post null. The certificate
 * claim is the one method that posts only on success.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeCourseDetailViewModel extends BaseCallViewModel {
    /**
     * Article service, used for the camp detail, the invite list and the invite-reward claim.
     */
    private ArticleApi apiService = HttpManager.getInstance().getApiService(ArticleApi.class);

    /**
     * Second service, used for the homework reward and the certificate claim.
     */
    private ApiServiceImpl apiHomeService = HttpManager.getInstance().getApiService(ApiServiceImpl.class);

    private MutableLiveData<OneYuanPracticeCampDetailVo> practiceCampResult = new MutableLiveData<>();

    /**
     * Receives the reward result, or null when the claim fails or has no body.
     */
    private MutableLiveData<HomeworkRewardReceiveResultVo> homeWorkRewardReceiveResult = new MutableLiveData<>();

    private MutableLiveData<OneYuanPracticeCampInviteListVo> practiceCampInviteListResult = new MutableLiveData<>();

    /**
     * On success this carries back the indexStage that was claimed, not server data; it is null on
     * failure.
     */
    private MutableLiveData<String> practiceCampInviteRewardReceiveResult = new MutableLiveData<>();

    /**
     * Only ever receives the literal "success"; failed claims post nothing here.
     */
    private MutableLiveData<String> courseCertReceiveResult = new MutableLiveData<>();

    public MutableLiveData<OneYuanPracticeCampDetailVo> getPracticeCampDetailResult() {
        return practiceCampResult;
    }

    public MutableLiveData<HomeworkRewardReceiveResultVo> getHomeWorkRewardReceiveResult() {
        return homeWorkRewardReceiveResult;
    }

    public MutableLiveData<OneYuanPracticeCampInviteListVo> getPracticeCampInviteListResult() {
        return practiceCampInviteListResult;
    }

    public MutableLiveData<String> getPracticeCampInviteRewardReceiveResult() {
        return practiceCampInviteRewardReceiveResult;
    }

    public MutableLiveData<String> getCourseCertReceiveResult() {
        return courseCertReceiveResult;
    }

    /**
     * Thin public wrappers; each forwards its arguments unchanged to the matching worker method.
     */
    public void requestPracticeCampDetail(String code) {
        getPracticeCampDetail(code);
    }

    public void requestHomeWorkRewardReceive(Long courseItemId, Long phaseId) {
        getHomeWorkRewardReceive(courseItemId, phaseId);
    }

    public void requestCourseCertReceive(String itemCode) {
        this.getCourseCertReceive(itemCode);
    }

    /**
     * The value passed here as courseCode is sent under the productCode key by the worker.
     */
    public void requestPracticeCampInviteList(String courseCode) {
        getPracticeCampInviteList(courseCode);
    }

    public void requestPracticeCampInviteReceive(String courseCode, String indexStage) {
        getPracticeCampInviteReceive(courseCode, indexStage);
    }

    /**
     * 获取1元实训营详情
     */
    public void getPracticeCampDetail(String courseCode) {
        // The course code is sent as a JSON-style body built from a one-entry map.
        Map<String, Object> params = new HashMap<>();
        params.put("courseCode", courseCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call = apiService.getOneYuanPracticeCampDetail(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OneYuanPracticeCampDetailVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call, Response<ResponseInfo<OneYuanPracticeCampDetailVo>> response) {
                ResponseInfo<OneYuanPracticeCampDetailVo> info = response.body();
                if (info == null) {
                    practiceCampResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    practiceCampResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    practiceCampResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceCampResult.postValue(null);
            }
        });
    }

    /**
     * 课程奖励
     */
    private void getHomeWorkRewardReceive(Long courseItemId, Long phaseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseItemId", courseItemId);
        // phaseId is optional: it is sent only when it is non-null and positive. For example,
        // phaseId null or 0 sends just courseItemId, while phaseId 5 sends both keys.
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", phaseId);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call = apiHomeService.getCourseRewardSave(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<HomeworkRewardReceiveResultVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call, Response<ResponseInfo<HomeworkRewardReceiveResultVo>> response) {
                ResponseInfo<HomeworkRewardReceiveResultVo> info = response.body();
                // A missing body posts null and shows a retry message.
                if (info == null) {
                    homeWorkRewardReceiveResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("奖励领取失败，请重试～", false);
                    return;
                }
                if (info.respCode == 200) {
                    homeWorkRewardReceiveResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    homeWorkRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeworkRewardReceiveResultVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                homeWorkRewardReceiveResult.postValue(null);
            }
        });
    }

    /**
     * 领取毕业证书
     */
    private void getCourseCertReceive(String itemCode) {
        // Unlike the other calls, the item code is passed straight to the service method rather
        // than wrapped in a request body.
        Call<ResponseInfo<Object>> call = apiHomeService.getCourseCertReceived(itemCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> info = response.body();
                if (info == null) {
                    // A missing body shows a retry message and posts nothing, so observers of
                    // courseCertReceiveResult see no change.
                    ToastUtil.getInstance().showHintDialog("毕业证书领取失败，请重试～", false);
                    return;
                }
                if (info.respCode == 200) {
                    // The response data is ignored; only the fact of success is published.
                    courseCertReceiveResult.postValue("success");
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    // Server-side refusals show respMsg and post nothing.
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                // Transport failure only shows a dialog; no value is posted.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });

    }

    /**
     * 查询1元实训营邀请列表
     */
    private void getPracticeCampInviteList(String productCode) {
        // productCode is the only parameter; the result replaces the previous invite list.
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call = apiService.getOneYuanPracticeCampInviteList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OneYuanPracticeCampInviteListVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call, Response<ResponseInfo<OneYuanPracticeCampInviteListVo>> response) {
                ResponseInfo<OneYuanPracticeCampInviteListVo> info = response.body();
                if (info == null) {
                    practiceCampInviteListResult.postValue(null);
                    return;
                }
                if (info.respCode == 200) {
                    practiceCampInviteListResult.postValue(info.data);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    practiceCampInviteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceCampInviteListResult.postValue(null);
            }
        });

    }

    /**
     * 领取1元实训营邀请奖励
     */
    private void getPracticeCampInviteReceive(String productCode, final String indexStage) {
        // indexStage is declared final so the callback can capture it and echo it back on success.
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("indexStage", indexStage);
        RequestBody requestBody = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<Object>> call = apiService.getOneYuanPracticeCampInviteRewardSave(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> info = response.body();
                if (info == null) {
                    practiceCampInviteRewardReceiveResult.postValue(null);
                    ToastUtil.getInstance().showHintDialog("奖励领取失败，请重试～", false);
                    return;
                }
                if (info.respCode == 200) {
                    // Posting indexStage tells the observer which stage's reward was claimed, so
                    // it can update just that entry.
                    practiceCampInviteRewardReceiveResult.postValue(indexStage);
                } else if (info.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(info.respMsg, false);
                    // Non-200, non-400003 codes show the server message and post null, which
                    // observers can use to re-enable the claim action.
                    practiceCampInviteRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                // Network failure shows a generic dialog and posts null, the same as a rejected
                // claim.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceCampInviteRewardReceiveResult.postValue(null);
            }
        });
    }

}
