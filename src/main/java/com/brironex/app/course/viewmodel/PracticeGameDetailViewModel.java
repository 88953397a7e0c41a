/*
 * Fetches and submits practice-game and one-yuan practice camp data through CourseApi, and hands
 * each outcome to the UI through its own MutableLiveData. Each public request method forwards to a
 * get method. That method builds a JSON body from a small parameter map, or passes an id or code
 * straight to the API, then registers the Call with addCall and enqueues it. The callbacks unpack
 * the ResponseInfo envelope. respCode 200 posts the payload or a marker, 400003 calls toLogin in
 * most flows, and any other code shows respMsg and posts null. Network failures show a fixed hint
 * and post null, so observers must treat null as failure.
 */
package com.brironex.app.course.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.CourseApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CommonProductCodeVo;
import com.brironex.app.course.bean.OneYuanPracticeCampDetailVo;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.course.bean.PracticeGameDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelShareDetailVo;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;
import com.brironex.app.course.bean.PracticeGameNavRewardDetailVo;
import com.brironex.app.course.bean.PracticeGameRewardDetailVo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 陪练详情
 */
public class PracticeGameDetailViewModel extends BaseCallViewModel {

    /**
     * Retrofit service obtained once in the constructor and shared by every request in this class.
     */
    private CourseApi apiService;

    /**
     * Each LiveData from here down is the output channel of the matching get method. A null value
     * means the request failed or was rejected, so observers need a null check before reading it.
     */
    private MutableLiveData<PracticeGameDetailVo> practiceGameDetailResult;
    private MutableLiveData<PracticeGameRewardDetailVo> practiceGameRewardDetailResult;
    private MutableLiveData<PracticeGameLevelDetailVo> practiceGameLevelDetailResult;
    /**
     * Holds the marker string "success" rather than response data. Both the champion claim and the
     * level claim post here, so an observer cannot tell which of the two finished.
     */
    private MutableLiveData<Object> practiceGameLevelRewardReceiverResult;
    /**
     * Filled by both the champion and the level share-detail requests.
     */
    private MutableLiveData<PracticeGameLevelShareDetailVo> practiceGameLevelRewardShareResult;
    /**
     * Like the claim result, this receives "success" or null, never server data.
     */
    private MutableLiveData<Object> practiceGameLevelLiveSubscribeResult;
    // 1元陪跑营
    private MutableLiveData<OneYuanPracticeCampDetailVo> practiceGameNavGuideDetailResult;
    private MutableLiveData<PracticeGameNavRewardDetailVo> practiceGameNavRewardDetailResult;
    private MutableLiveData<OneYuanPracticeCampInviteListVo> practiceGameNavInviteListResult;
    /**
     * Shared by the before and after invite-detail requests. An observer cannot tell which of the
     * two produced a value, and if both are in flight the later response is the one left in place.
     */
    private MutableLiveData<PracticeGameNavInviteDetailVo> practiceGameNavInviteDetailResult;
    /**
     * Receives the nodeStage that was claimed, echoed back from the request, so the observer knows
     * which stage succeeded.
     */
    private MutableLiveData<String> practiceGameNavInviteRewardReceiveResult;
    /**
     * Holds the data string the server returns for a team reward claim.
     */
    private MutableLiveData<String> practiceGameNavInviteTeamRewardReceiveResult;
    /**
     * Holds "success" once an address has been bound to the product.
     */
    private MutableLiveData<String> practiceGameNavAddressConfigResult;
    // 微信关注
    private MutableLiveData<Integer> practiceWxSubscribeJane7Result;
    /**
     * Holds the product code list fetched with no parameters.
     */
    private MutableLiveData<CommonProductCodeVo> commonProductCodeResult;

    public PracticeGameDetailViewModel() {
        // The API service and every LiveData are created here, before any request can run.
        // Observers may therefore attach before the first request, and no field is ever null.
        apiService = HttpManager.getInstance().getApiService(CourseApi.class);
        practiceGameDetailResult = new MutableLiveData<>();
        practiceGameRewardDetailResult = new MutableLiveData<>();
        practiceGameLevelDetailResult = new MutableLiveData<>();
        practiceGameLevelRewardReceiverResult = new MutableLiveData<>();
        practiceGameLevelRewardShareResult = new MutableLiveData<>();
        practiceGameLevelLiveSubscribeResult = new MutableLiveData<>();
        // 1元陪跑营
        practiceGameNavGuideDetailResult = new MutableLiveData<>();
        practiceGameNavRewardDetailResult = new MutableLiveData<>();
        practiceGameNavInviteListResult = new MutableLiveData<>();
        practiceGameNavInviteDetailResult = new MutableLiveData<>();
        practiceGameNavInviteRewardReceiveResult = new MutableLiveData<>();
        practiceGameNavInviteTeamRewardReceiveResult = new MutableLiveData<>();
        practiceGameNavAddressConfigResult = new MutableLiveData<>();
        // 微信关注
        practiceWxSubscribeJane7Result = new MutableLiveData<>();
        commonProductCodeResult = new MutableLiveData<>();
    }

    /**
     * The getters hand out the mutable instance itself, not a read-only LiveData view, so any
     * caller holding one can also set values on it.
     */
    public MutableLiveData<PracticeGameDetailVo> getPracticeGameDetailResult() {
        return practiceGameDetailResult;
    }

    public MutableLiveData<PracticeGameRewardDetailVo> getPracticeGameRewardDetailResult() {
        return practiceGameRewardDetailResult;
    }

    public MutableLiveData<PracticeGameLevelDetailVo> getPracticeGameLevelDetailResult() {
        return practiceGameLevelDetailResult;
    }

    public MutableLiveData<Object> getPracticeGameLevelRewardReceiverResult() {
        return practiceGameLevelRewardReceiverResult;
    }

    public MutableLiveData<PracticeGameLevelShareDetailVo> getPracticeGameLevelRewardShareResult() {
        return practiceGameLevelRewardShareResult;
    }

    public MutableLiveData<Object> getPracticeGameLevelLiveSubscribeResult() {
        return practiceGameLevelLiveSubscribeResult;
    }

    // 1元陪跑营
    public MutableLiveData<OneYuanPracticeCampDetailVo> getPracticeGameNavGuideDetailResult() {
        return practiceGameNavGuideDetailResult;
    }

    public MutableLiveData<PracticeGameNavRewardDetailVo> getPracticeGameNavRewardDetailResult() {
        return practiceGameNavRewardDetailResult;
    }

    public MutableLiveData<OneYuanPracticeCampInviteListVo> getPracticeGameNavInviteListResult() {
        return practiceGameNavInviteListResult;
    }

    public MutableLiveData<PracticeGameNavInviteDetailVo> getPracticeGameNavInviteDetailResult() {
        return practiceGameNavInviteDetailResult;
    }

    public MutableLiveData<String> getPracticeGameNavInviteRewardReceiveResult() {
        return practiceGameNavInviteRewardReceiveResult;
    }

    public MutableLiveData<String> getPracticeGameNavInviteTeamRewardReceiveResult() {
        return practiceGameNavInviteTeamRewardReceiveResult;
    }

    public MutableLiveData<String> getPracticeGameNavAddressConfigResult() {
        return practiceGameNavAddressConfigResult;
    }

    // 微信关注
    public MutableLiveData<Integer> getWxSubscribeJane7Result() {
        return practiceWxSubscribeJane7Result;
    }

    public MutableLiveData<CommonProductCodeVo> getCommonProductCodeResult() {
        return commonProductCodeResult;
    }


    /**
     * The request methods are thin entry points. Several of their targets are private, so these
     * are the only way in for those flows.
     */
    public void requestPracticeGameDetail(String productCode) {
        getPracticeGameDetail(productCode);
    }

    public void requestPracticeGameRewardDetail(String productCode) {
        getPracticeGameRewardDetail(productCode);
    }

    public void requestPracticeGameLevelDetail(Long practiceLevelId) {
        getPracticeGameLevelDetail(practiceLevelId);
    }

    public void requestPracticeGameRewardRewardReceiver(String productCode) {
        // Champion claim. Passing -1 for both ids makes the receiver leave levelId and rewardId
        // out of the body, giving {type: champion, productCode}.
        getPracticeGameLevelRewardReceiver("champion", -1L, -1L, productCode);
    }

    public void requestPracticeGameLevelRewardReceiver(Long practiceLevelId, Long practiceRewardId) {
        // Level claim. The empty product code fails isNotBlank and is dropped, giving {type:
        // level, levelId, rewardId}. A real id equal to -1 would also be dropped.
        getPracticeGameLevelRewardReceiver("level", practiceLevelId, practiceRewardId, "");
    }

    public void requestPracticeGameRewardShareDetail(String productCode) {
        // Champion share detail: -1 drops levelId, so the body is {type: champion, productCode}.
        getPracticeGameLevelShareDetail("champion", -1L, productCode);
    }

    public void requestPracticeGameLevelShareDetail(Long practiceLevelId, String productCode) {
        // Level share detail keeps both the level id and the product code, as long as the code is
        // not blank.
        getPracticeGameLevelShareDetail("level", practiceLevelId, productCode);
    }

    public void requestPracticeGameLevelLiveSubscribe(String productCode) {
        // The product code is forwarded as the live code. A blank value posts null at once,
        // without a network call.
        getPracticeGameLevelLiveSubscribe(productCode);
    }

    // 1元陪跑营
    public void requestPracticeGameNavGuideDetail(String productCode) {
        getPracticeGameNavGuideDetail(productCode);
    }

    public void requestPracticeGameNavRewardDetail(String productCode) {
        getPracticeGameNavRewardDetail(productCode);
    }

    public void requestPracticeGameNavInviteList(String productCode) {
        getPracticeGameNavInviteList(productCode);
    }

    public void requestPracticeGameNavInviteBefore(Long phaseId) {
        // Reads invite detail for one phase. This and the after variant differ only in the API
        // method called and post to the same LiveData.
        getPracticeGameNavInviteDetailBefore(phaseId);
    }

    public void requestPracticeGameNavInviteAfter(Long phaseId) {
        getPracticeGameNavInviteDetailAfter(phaseId);
    }

    public void requestPracticeGameNavInviteReceive(String productCode, String nodeStage) {
        // nodeStage identifies the reward stage being claimed, and on success it is posted back
        // unchanged.
        getPracticeGameNavInviteReceive(productCode, nodeStage);
    }

    public void requestPracticeGameNavInviteTeamReceive(Long phaseId, int isTeamHeader) {
        // isTeamHeader is sent as given. Its accepted values are not checked on the client.
        getPracticeGameNavInviteTeamReceive(phaseId, isTeamHeader);
    }

    /**
     * Binds an address id to the product code. Neither value is validated before sending.
     */
    public void requestPracticeGameNavAddressConfig(Long addressId, String productCode) {
        getPracticeGameNavAddressConfig(addressId, productCode);
    }

    // 微信关注
    public void requestPracticeGameWXSubscribe() {
        // Takes no argument because the account value sent is fixed inside the target method.
        getPracticeGameWxSubscribeStatus();
    }

    public void requestCommonProductCodeList() {
        getCommonProductCodeList();
    }

    /**
     * Fetches the detail for one product code and posts the PracticeGameDetailVo, or null on any
     * failure.
     */
    public void getPracticeGameDetail(String practiceCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", practiceCode);
        // The map is serialized into the request body by HttpHelper, and the single key is
        // productCode.
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PracticeGameDetailVo>> call = apiService.getPracticeGameDetail(body);
        // addCall registers the Call with BaseCallViewModel before it is enqueued.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameDetailVo>> response) {
                ResponseInfo<PracticeGameDetailVo> res = response.body();
                // Retrofit leaves body() null for a non-2xx HTTP status. That case posts null
                // without showing a hint.
                if (res == null) {
                    practiceGameDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    // res.data is posted as received. If the server sends 200 with no data,
                    // observers see the same null as a failure.
                    practiceGameDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    // Code 400003 only calls toLogin and posts nothing, so observers get no new
                    // value for this request.
                    toLogin();
                } else {
                    // Any other code shows the server's respMsg in a non-cancelable-flag hint
                    // dialog, then posts null.
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameDetailVo>> call, @NonNull Throwable t) {
                // onFailure covers transport errors and body conversion errors. The hint text is
                // fixed rather than taken from the server.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameDetailResult.postValue(null);
            }
        });
    }

    /**
     * Fetches the reward detail for a product code. Its empty-body handling differs from the other
     * fetches.
     */
    private void getPracticeGameRewardDetail(String practiceCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", practiceCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PracticeGameRewardDetailVo>> call = apiService.getPracticeGameRewardDetail(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameRewardDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameRewardDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameRewardDetailVo>> response) {
                ResponseInfo<PracticeGameRewardDetailVo> res = response.body();
                if (res == null) {
                    // An empty body here dismisses the loading indicator through mContext and
                    // shows a retry hint, but posts nothing. Observers therefore get no value in
                    // this case.
                    mContext.dismssLoading();
                    ToastUtil.getInstance().showHintDialog("获取学霸奖励失败，请重试～", false);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameRewardDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameRewardDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameRewardDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameRewardDetailResult.postValue(null);
            }
        });
    }

    /**
     * The level id goes straight to the API method as an argument, so no JSON body is built.
     */
    public void getPracticeGameLevelDetail(Long practiceLevelId) {
        Call<ResponseInfo<PracticeGameLevelDetailVo>> call = apiService.getPracticeGameLevelDetail(practiceLevelId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameLevelDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameLevelDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameLevelDetailVo>> response) {
                ResponseInfo<PracticeGameLevelDetailVo> res = response.body();
                // An empty body posts null, clearing any earlier level detail for observers.
                if (res == null) {
                    practiceGameLevelDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameLevelDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameLevelDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameLevelDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameLevelDetailResult.postValue(null);
            }
        });
    }

    /**
     * Serves both champion and level claims. The sentinel -1 and a blank product code each leave
     * their key out of the body. Example: type level, ids 12 and 5, empty code gives {type: level,
     * levelId: 12, rewardId: 5}.
     */
    public void getPracticeGameLevelRewardReceiver(String type, Long practiceLevelId, Long practiceRewardId, String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The comparison unboxes the Long, so a null id throws NullPointerException instead of
        // being treated as absent. The same holds for practiceRewardId below.
        if (practiceLevelId != -1) {
            params.put("levelId", practiceLevelId);
        }
        if (practiceRewardId != -1) {
            params.put("rewardId", practiceRewardId);
        }
        // isNotBlank keeps empty or whitespace-only codes out of the body, which the level-claim
        // path relies on.
        if (StringUtils.isNotBlank(productCode)) {
            params.put("productCode", productCode);
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<Object>> call = apiService.getPracticeGameLevelRewardReceiver(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<Object>> call, @NonNull Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> res = response.body();
                if (res == null) {
                    practiceGameLevelRewardReceiverResult.postValue(null);
                    return;
                }
                // No payload is read. The fixed "success" marker is what tells observers the claim
                // went through.
                if (res.respCode == 200) {
                    practiceGameLevelRewardReceiverResult.postValue("success");
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameLevelRewardReceiverResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<Object>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameLevelRewardReceiverResult.postValue(null);
            }
        });
    }

    /**
     * Same key rules as the reward claim but without rewardId. Example: champion with code "A1"
     * gives {type: champion, productCode: A1}.
     */
    public void getPracticeGameLevelShareDetail(String type, Long practiceLevelId, String productCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // Unboxes practiceLevelId, so a null value throws here rather than being skipped.
        if (practiceLevelId != -1) {
            params.put("levelId", practiceLevelId);
        }
        if (StringUtils.isNotBlank(productCode)) {
            params.put("productCode", productCode);
        }
        RequestBody body = HttpHelper.bulidRequestBody(params);
        // The body goes to the getPracticeGameLevelRewardShare endpoint, and the response carries
        // a PracticeGameLevelShareDetailVo.
        Call<ResponseInfo<PracticeGameLevelShareDetailVo>> call = apiService.getPracticeGameLevelRewardShare(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameLevelShareDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameLevelShareDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameLevelShareDetailVo>> response) {
                ResponseInfo<PracticeGameLevelShareDetailVo> res = response.body();
                if (res == null) {
                    practiceGameLevelRewardShareResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameLevelRewardShareResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameLevelRewardShareResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameLevelShareDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameLevelRewardShareResult.postValue(null);
            }
        });
    }

    /**
     * Subscribes to a live session identified by liveCode. The callers pass a product code in that
     * role.
     */
    public void getPracticeGameLevelLiveSubscribe(String liveCode) {
        // A blank or null code posts null immediately, so the observer gets the same failure
        // signal as a rejected request and no Call is made.
        if (StringUtils.isBlank(liveCode)) {
            practiceGameLevelLiveSubscribeResult.postValue(null);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("liveCode", liveCode);
            RequestBody body = HttpHelper.bulidRequestBody(params);
            Call<ResponseInfo<Object>> call = apiService.getPracticeGameLevelLiveSubscribe(body);
            addCall(call);
            call.enqueue(new Callback<ResponseInfo<Object>>() {
                @Override
                public void onResponse(@NonNull Call<ResponseInfo<Object>> call, @NonNull Response<ResponseInfo<Object>> response) {
                    ResponseInfo<Object> res = response.body();
                    if (res == null) {
                        practiceGameLevelLiveSubscribeResult.postValue(null);
                        return;
                    }
                    if (res.respCode == 200) {
                        // Success again posts the "success" marker, because the response body
                        // carries nothing the view model uses.
                        practiceGameLevelLiveSubscribeResult.postValue("success");
                    } else {
                        // There is no 400003 branch here either, so a login rejection is shown as
                        // a plain hint.
                        ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                        practiceGameLevelLiveSubscribeResult.postValue(null);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseInfo<Object>> call, @NonNull Throwable t) {
                    ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                    practiceGameLevelLiveSubscribeResult.postValue(null);
                }
            });
        }
    }

    /**
     * Queries the subscription status of one WeChat official account and posts the Integer the
     * server returns.
     */
    public void getPracticeGameWxSubscribeStatus() {
        Map<String, Object> params = new HashMap<>();
        // The account value is a literal, so every call asks about the same account and callers
        // cannot choose another.
        params.put("wxPublicAccount", "2001004");
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<Integer>> call = apiService.getWxSubscribeStatus(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<Integer>> call, @NonNull Response<ResponseInfo<Integer>> response) {
                ResponseInfo<Integer> res = response.body();
                if (res == null) {
                    practiceWxSubscribeJane7Result.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    // The Integer is posted unchanged. A null data field reaches observers looking
                    // the same as a failed request.
                    practiceWxSubscribeJane7Result.postValue(res.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceWxSubscribeJane7Result.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<Integer>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceWxSubscribeJane7Result.postValue(null);
            }
        });
    }


    /**
     * The practice code is passed directly as an argument to the API method rather than wrapped in
     * a JSON body.
     */
    public void getPracticeGameNavGuideDetail(String practiceCode) {
        Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call = apiService.getPracticeGameNavGuideDetail(practiceCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OneYuanPracticeCampDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call, @NonNull Response<ResponseInfo<OneYuanPracticeCampDetailVo>> response) {
                ResponseInfo<OneYuanPracticeCampDetailVo> res = response.body();
                // An empty body posts null, and nothing is shown to the user for it.
                if (res == null) {
                    practiceGameNavGuideDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavGuideDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavGuideDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<OneYuanPracticeCampDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavGuideDetailResult.postValue(null);
            }
        });
    }

    /**
     * Fetches the reward detail of the one-yuan camp. It follows the same code-to-outcome mapping
     * as getPracticeGameDetail.
     */
    public void getPracticeGameNavRewardDetail(String practiceCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", practiceCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<PracticeGameNavRewardDetailVo>> call = apiService.getPracticeGameNavRewardDetail(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameNavRewardDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameNavRewardDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameNavRewardDetailVo>> response) {
                ResponseInfo<PracticeGameNavRewardDetailVo> res = response.body();
                if (res == null) {
                    practiceGameNavRewardDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavRewardDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavRewardDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameNavRewardDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavRewardDetailResult.postValue(null);
            }
        });
    }

    /**
     * Loads the invite list for a product code. It can only be reached through
     * requestPracticeGameNavInviteList.
     */
    private void getPracticeGameNavInviteList(String practiceCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", practiceCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        // The list comes from getOneYuanPracticeCampInviteList and arrives as a single
        // OneYuanPracticeCampInviteListVo.
        Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call = apiService.getOneYuanPracticeCampInviteList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<OneYuanPracticeCampInviteListVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call, @NonNull Response<ResponseInfo<OneYuanPracticeCampInviteListVo>> response) {
                ResponseInfo<OneYuanPracticeCampInviteListVo> res = response.body();
                if (res == null) {
                    practiceGameNavInviteListResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavInviteListResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavInviteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<OneYuanPracticeCampInviteListVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavInviteListResult.postValue(null);
            }
        });
    }

    /**
     * Before variant of the invite detail lookup. Its output shares a LiveData with the after
     * variant.
     */
    private void getPracticeGameNavInviteDetailBefore(Long itemProductRuleTimeId) {
        // A null phase id shows a hint and returns before any request. No null is posted, so
        // observers are not notified.
        if (itemProductRuleTimeId == null) {
            ToastUtil.getInstance().showHintDialog("营期错误～", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The phase id is sent under the key phaseId. The parameter name differs from the key the
        // server receives.
        params.put("phaseId", itemProductRuleTimeId);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        // Only the API method distinguishes this from the after variant, and the handling below is
        // identical.
        Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call = apiService.getPracticeGameInviteDetailBefore(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameNavInviteDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameNavInviteDetailVo>> response) {
                ResponseInfo<PracticeGameNavInviteDetailVo> res = response.body();
                if (res == null) {
                    practiceGameNavInviteDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavInviteDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavInviteDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavInviteDetailResult.postValue(null);
            }
        });
    }

    /**
     * After variant of the invite detail lookup. It has the same null guard and posts to the same
     * LiveData as the before variant.
     */
    private void getPracticeGameNavInviteDetailAfter(Long itemProductRuleTimeId) {
        if (itemProductRuleTimeId == null) {
            ToastUtil.getInstance().showHintDialog("营期错误～", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phaseId", itemProductRuleTimeId);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        // Only this endpoint differs from the before variant, so a change to the handling needs
        // making in both.
        Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call = apiService.getPracticeGameInviteDetailAfter(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PracticeGameNavInviteDetailVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call, @NonNull Response<ResponseInfo<PracticeGameNavInviteDetailVo>> response) {
                ResponseInfo<PracticeGameNavInviteDetailVo> res = response.body();
                if (res == null) {
                    practiceGameNavInviteDetailResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavInviteDetailResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavInviteDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<PracticeGameNavInviteDetailVo>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavInviteDetailResult.postValue(null);
            }
        });
    }

    /**
     * Claims the invite reward for one stage of a product and reports the claimed stage back.
     */
    private void getPracticeGameNavInviteReceive(String practiceCode, String nodeStage) {
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", practiceCode);
        // nodeStage is sent under the key indexStage.
        params.put("indexStage", nodeStage);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<Object>> call = apiService.getOneYuanPracticeCampInviteRewardSave(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<Object>> call, @NonNull Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> res = response.body();
                if (res == null) {
                    // An empty body dismisses loading and shows a retry hint without posting, so
                    // observers see no value.
                    mContext.dismssLoading();
                    ToastUtil.getInstance().showHintDialog("奖励领取失败，请重试～", false);
                    return;
                }
                if (res.respCode == 200) {
                    // The stage argument, not server data, is posted on success. The observer can
                    // then match the result to the stage it asked to claim.
                    practiceGameNavInviteRewardReceiveResult.postValue(nodeStage);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavInviteRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<Object>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavInviteRewardReceiveResult.postValue(null);
            }
        });
    }

    /**
     * Claims a team reward for a phase. Unlike the invite detail methods, it does not null-check
     * phaseId, so a null value goes into the map unchanged.
     */
    private void getPracticeGameNavInviteTeamReceive(Long itemProductRuleTimeId, int isTeamHeader) {
        Map<String, Object> params = new HashMap<>();
        params.put("phaseId", itemProductRuleTimeId);
        // The int is boxed into the map and sent as a number.
        params.put("isTeamHeader", isTeamHeader);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<String>> call = apiService.getPracticeGameInviteTeamRewardReceiver(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<String>> call, @NonNull Response<ResponseInfo<String>> response) {
                ResponseInfo<String> res = response.body();
                if (res == null) {
                    // An empty body dismisses loading and shows a retry hint, but posts nothing.
                    mContext.dismssLoading();
                    ToastUtil.getInstance().showHintDialog("红包领取失败，请重试～", false);
                    return;
                }
                if (res.respCode == 200) {
                    // The server's data string is posted. If it is null, observers cannot tell it
                    // from a failure.
                    practiceGameNavInviteTeamRewardReceiveResult.postValue(res.data);
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavInviteTeamRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<String>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavInviteTeamRewardReceiveResult.postValue(null);
            }
        });
    }

    /**
     * Binds an address to a product and posts "success" on a 200 response.
     */
    private void getPracticeGameNavAddressConfig(Long addressId, String practiceCode) {
        Map<String, Object> params = new HashMap<>();
        // Both values go into the map without checks, so null keys are sent as whatever HttpHelper
        // makes of a null value.
        params.put("addressId", addressId);
        params.put("productCode", practiceCode);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<Object>> call = apiService.getPracticeGameNavAddressConfig(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<Object>> call, @NonNull Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> res = response.body();
                if (res == null) {
                    // An empty body dismisses loading and shows a retry hint, but posts nothing.
                    mContext.dismssLoading();
                    ToastUtil.getInstance().showHintDialog("地址配置失败，请重试～", false);
                    return;
                }
                if (res.respCode == 200) {
                    practiceGameNavAddressConfigResult.postValue("success");
                } else if (res.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    practiceGameNavAddressConfigResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<Object>> call, @NonNull Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                practiceGameNavAddressConfigResult.postValue(null);
            }
        });
    }

    /**
     * Fetches the product code list. It is reached only through requestCommonProductCodeList.
     */
    private void getCommonProductCodeList() {
        Map<String, Object> params = new HashMap<>();
        // The empty map still goes through bulidRequestBody, so this request carries no
        // parameters.
        RequestBody body = HttpHelper.bulidRequestBody(params);
        Call<ResponseInfo<CommonProductCodeVo>> call = apiService.getCommonProductCodeList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CommonProductCodeVo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseInfo<CommonProductCodeVo>> call, @NonNull Response<ResponseInfo<CommonProductCodeVo>> response) {
                ResponseInfo<CommonProductCodeVo> res = response.body();
                if (res == null) {
                    commonProductCodeResult.postValue(null);
                    return;
                }
                if (res.respCode == 200) {
                    commonProductCodeResult.postValue(res.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(res.respMsg, false);
                    commonProductCodeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseInfo<CommonProductCodeVo>> call, @NonNull Throwable t) {
                // A transport failure also posts null, so observers handle every failure case
                // through the same null check.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                commonProductCodeResult.postValue(null);
            }
        });
    }
}
