/*
 * Fetches unread notice counts, pages of user and system notices, system notice categories and an
 * integral-sign record from NoteApi, and publishes each result through its own MutableLiveData,
 * which the UI reads through the getters. Every request method builds a parameter map, turns it
 * into a RequestBody, passes the Retrofit call to addCall and enqueues it. Its callback then posts
 * the data, or posts null or false when something goes wrong. The two count requests share
 * mUserNoticeCount and mSystemNoticeCount, so a combined total adds the newest value of one
 * counter to the last stored value of the other. In the count, list and category callbacks,
 * response code 400003 calls toLogin and posts nothing.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.NoticeVo;
import com.brironex.app.note.bean.SystemNoticeTypeVo;
import com.brironex.app.note.bean.SystemNoticeVo;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.note.constant.NoticeTypeEnum;
import com.brironex.app.user.bean.IntegralSignVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeViewModel extends BaseCallViewModel {


    /**
     * Retrofit service used by every request below, taken once per ViewModel from the HttpManager
     * singleton.
     */
    private NoteApi apiService = HttpManager.getInstance().getApiService(NoteApi.class);

    /**
     * Latest unread user-notice count from a successful getUserNoticeCount. It stays 0 until one
     * succeeds and is added to mSystemNoticeCount for combined totals.
     */
    private int mUserNoticeCount = 0;
    /**
     * Latest unread system-notice count, kept between calls so that a user-count reply can add it
     * to its total.
     */
    private int mSystemNoticeCount = 0;
    /**
     * Receives combined totals for a null type or an unmatched type code. It also receives null
     * whenever either count request gets no body, gets a code other than 200 or 400003, or fails.
     */
    private MutableLiveData<NoticeVo> noticeCountResult = new MutableLiveData<>();
    private MutableLiveData<NoticeVo> noticeCommentCountResult = new MutableLiveData<>();
    private MutableLiveData<NoticeVo> noticeEitCountResult = new MutableLiveData<>();
    private MutableLiveData<NoticeVo> noticeLikeCountResult = new MutableLiveData<>();
    private MutableLiveData<NoticeVo> noticeActivityCountResult = new MutableLiveData<>();
    private MutableLiveData<NoticeVo> noticeSystemCountResult = new MutableLiveData<>();
    /**
     * Holds one page of user notices from getUserNoticeList, or null after any failure.
     */
    private MutableLiveData<PageInfo<UserNoticeVo>> noticeListResult = new MutableLiveData<>();
    private MutableLiveData<List<SystemNoticeTypeVo>> systemNoticeResult = new MutableLiveData<>();
    private MutableLiveData<PageInfo<SystemNoticeVo>> systemNoticeListResult = new MutableLiveData<>();
    /**
     * Shared by updateUserNotice and updateSystemNotice, which post true on a 200 reply and false
     * otherwise, so a blank-type updateNotice can post here twice.
     */
    private MutableLiveData<Boolean> noticeReadStatusResult = new MutableLiveData<>();
    private MutableLiveData<IntegralSignVo> janeIntegralSignResult = new MutableLiveData<>();

    public MutableLiveData<NoticeVo> getNoticeCountResult() {
        return noticeCountResult;
    }
    public MutableLiveData<NoticeVo> getNoticeCommentCountResult() {
        return noticeCommentCountResult;
    }
    public MutableLiveData<NoticeVo> getNoticeEitCountResult() {
        return noticeEitCountResult;
    }
    public MutableLiveData<NoticeVo> getNoticeLikeCountResult() {
        return noticeLikeCountResult;
    }
    public MutableLiveData<NoticeVo> getNoticeActivityCountResult() {
        return noticeActivityCountResult;
    }
    public MutableLiveData<NoticeVo> getNoticeSystemCountResult() {
        return noticeSystemCountResult;
    }
    public MutableLiveData<PageInfo<UserNoticeVo>> getUserNoticeListResult() {
        return noticeListResult;
    }
    public MutableLiveData<List<SystemNoticeTypeVo>> getSystemNoticeResult() {
        return systemNoticeResult;
    }
    public MutableLiveData<PageInfo<SystemNoticeVo>> getSystemNoticeListResult() {
        return systemNoticeListResult;
    }
    public MutableLiveData<Boolean> getReadStatusResult() {
        return noticeReadStatusResult;
    }
    public MutableLiveData<IntegralSignVo> getIntegralSignResult() {
        return janeIntegralSignResult;
    }


    /**
     * Dispatches on the type prefix. A null or blank type requests both counts, a type starting
     * with "1047" requests only the user count, and one starting with "2019" requests only the
     * system count. Any other type requests nothing. For example, an empty string starts two
     * requests, while a "1047"-prefixed code starts one.
     */
    public void getNoticeCount(String type) {

        if (StringUtils.isBlank(type) || (!StringUtils.isEmpty(type)&&type.startsWith("1047"))) {
            getUserNoticeCount(type);
        }

        if (StringUtils.isBlank(type) || (!StringUtils.isEmpty(type)&&type.startsWith("2019"))) {
            getSystemNoticeCount(type);
        }

    }

    /**
     * 获取用户消息数量
     * @param type
     */
    private void getUserNoticeCount(final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("isRead", 0);// 未读
        // Only a non-empty type is sent; otherwise the request carries just the isRead filter.
        if (!StringUtils.isEmpty(type)) {
            map.put("type", type);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<Integer>> call = apiService.getUserNoticeCount(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Integer>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Integer>> call, Response<ResponseInfo<Integer>> response) {
                ResponseInfo<Integer> resultVo = response.body();
                // A missing body, as Retrofit returns for a non-2xx HTTP status, is reported as a
                // null total.
                if (resultVo == null) {
                    noticeCountResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {

                    // Stored before posting so that a later system-count reply sums with this
                    // value.
                    mUserNoticeCount = resultVo.data;

                    // Only a null type posts the combined total here. When both requests run, the
                    // first reply sums with the other counter's previous value (0 at first) and
                    // the second reply posts the full sum. For example, user 3 arriving first
                    // posts 3+0=3, then system 5 posts 3+5=8.
                    if (type == null) {
                        noticeCountResult.postValue(new NoticeVo(type, mUserNoticeCount + mSystemNoticeCount));
                    } else {

                        // Matched against NoticeTypeEnum codes. MESSAGE, AT and LIKE each have
                        // their own LiveData carrying only the user count, and a type matching
                        // none of them falls through to the combined total.
                        if (type.equals(NoticeTypeEnum.MESSAGE.getCode())) {
                            noticeCommentCountResult.postValue(new NoticeVo(type, mUserNoticeCount));
                        } else if (type.equals(NoticeTypeEnum.AT.getCode())) {
                            noticeEitCountResult.postValue(new NoticeVo(type, mUserNoticeCount));
                        } else if (type.equals(NoticeTypeEnum.LIKE.getCode())) {
                            noticeLikeCountResult.postValue(new NoticeVo(type, mUserNoticeCount));
                        } else {
                            noticeCountResult.postValue(new NoticeVo(type, mUserNoticeCount + mSystemNoticeCount));
                        }
                    }

                } else if (resultVo.respCode == 400003) {
                    toLogin();
                } else {
                    // Other codes show the server's message in a hint dialog and clear the total
                    // with null.
                    ToastUtil.getInstance(mContext).showHintDialog(resultVo.respMsg, false);
                    noticeCountResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Integer>> call, Throwable t) {
                // Transport or conversion failures post null without a dialog.
                noticeCountResult.postValue(null);
            }
        });
    }

    /**
     * 获取系统消息数量
     * @param type
     */
    private void getSystemNoticeCount(final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("isRead", 0);// 未读
        // System counts send the filter under messageType rather than type.
        if (!StringUtils.isEmpty(type)) {
            map.put("messageType", type);
        }
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<Integer>> call = apiService.getSystemNoticeCount(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Integer>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Integer>> call, Response<ResponseInfo<Integer>> response) {
                ResponseInfo<Integer> resultVo = response.body();
                if (resultVo == null) {
                    noticeCountResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {

                    mSystemNoticeCount = resultVo.data;

                    if (type == null) {
                        noticeCountResult.postValue(new NoticeVo(type, mUserNoticeCount + mSystemNoticeCount));
                    } else {

                        // ACTIVITY has its own LiveData, while SYSTEM and TOOLS both post to
                        // noticeSystemCountResult. Its observer can tell those two apart only by
                        // the type carried in NoticeVo.
                        if (type.equals(NoticeTypeEnum.ACTIVITY.getCode())) {
                            noticeActivityCountResult.postValue(new NoticeVo(type, mSystemNoticeCount));
                        } else if (type.equals(NoticeTypeEnum.SYSTEM.getCode())) {
                            noticeSystemCountResult.postValue(new NoticeVo(type, mSystemNoticeCount));
                        } else if (type.equals(NoticeTypeEnum.TOOLS.getCode())) {
                            noticeSystemCountResult.postValue(new NoticeVo(type, mSystemNoticeCount));
                        } else {
                            // Unmatched types post the combined total, using the user count last
                            // stored by getUserNoticeCount.
                            noticeCountResult.postValue(new NoticeVo(type, mUserNoticeCount + mSystemNoticeCount));
                        }
                    }

                } else if (resultVo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultVo.respMsg, false);
                    noticeCountResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Integer>> call, Throwable t) {
                noticeCountResult.postValue(null);
            }
        });
    }

    //获取用户消息列表
    public void getUserNoticeList(String type, int pageNum) {
        // Unlike the count requests, type is always put into the map, even when it is null or
        // empty.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // pageNum is sent unchanged; this class keeps no paging state of its own.
        map.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<UserNoticeVo>>> call = apiService.getNoticeList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<UserNoticeVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<UserNoticeVo>>> call, Response<ResponseInfo<PageInfo<UserNoticeVo>>> response) {
                ResponseInfo<PageInfo<UserNoticeVo>> resultVo = response.body();
                if (resultVo == null) {
                    noticeListResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {
                    // Posts the page exactly as returned, so a 200 reply with no data also posts
                    // null.
                    noticeListResult.postValue(resultVo.data);
                } else if (resultVo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(resultVo.respMsg, false);
                    noticeListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<UserNoticeVo>>> call, Throwable t) {
                // Unlike the count requests, a transport failure here also shows a "request
                // failed" hint dialog before posting null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noticeListResult.postValue(null);
            }
        });
    }


    /**
     * 更新通知已读状态
     * @param type
     */
    public void updateNotice(String type) {
        // Uses the same prefix dispatch as getNoticeCount. A null or blank type marks both kinds
        // read, a "1047" prefix only user notices, a "2019" prefix only system notices, and any
        // other type sends nothing.
        if (StringUtils.isBlank(type) || (!StringUtils.isEmpty(type)&&type.startsWith("1047"))) {
            updateUserNotice(type);
        }
        if (StringUtils.isBlank(type) || (!StringUtils.isEmpty(type)&&type.startsWith("2019"))) {
            updateSystemNotice(type);
        }
    }

    /**
     * 更新用户通知已读状态
     * @param type
     */
    public void updateUserNotice(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.updateUserNoticeRead(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultVo = response.body();
                if (resultVo == null) {
                    // Every outcome is reported as a boolean, false here and for non-200 codes and
                    // failures. This method has no login redirect and no dialog.
                    noticeReadStatusResult.postValue(false);
                    return;
                }
                if (resultVo.respCode == 200) {
                    noticeReadStatusResult.postValue(true);
                } else {
                    noticeReadStatusResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                noticeReadStatusResult.postValue(false);
            }
        });
    }

    /**
     * 更新系统通知已读状态
     * @param type
     */
    public void updateSystemNotice(String type) {
        Map<String, Object> map = new HashMap<>();
        // The system endpoint takes the filter under messageType, as getSystemNoticeCount does.
        map.put("messageType", type);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = apiService.updateSystemNoticeRead(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> resultVo = response.body();
                if (resultVo == null) {
                    noticeReadStatusResult.postValue(false);
                    return;
                }
                if (resultVo.respCode == 200) {
                    noticeReadStatusResult.postValue(true);
                } else {
                    noticeReadStatusResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                noticeReadStatusResult.postValue(false);
            }
        });
    }


    /**
     * Loads the system notice categories with an empty parameter map. Success posts the list,
     * 400003 redirects to login, and every other outcome posts null without a dialog.
     */
    public void getSystemNotice() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<List<SystemNoticeTypeVo>>> call = apiService.getSystemNotice(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<SystemNoticeTypeVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<SystemNoticeTypeVo>>> call, Response<ResponseInfo<List<SystemNoticeTypeVo>>> response) {
                ResponseInfo<List<SystemNoticeTypeVo>> resultVo = response.body();
                if (resultVo == null) {
                    systemNoticeResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {
                    systemNoticeResult.postValue(resultVo.data);
                } else if (resultVo.respCode == 400003) {
                    toLogin();
                } else {
                    systemNoticeResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<SystemNoticeTypeVo>>> call, Throwable t) {
                systemNoticeResult.postValue(null);
            }
        });
    }



    //获取系统通知列表
    public void getSystemNoticeList(String messageType, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // messageType is sent even when null, and pageNum is passed through unchanged.
        map.put("messageType", messageType);
        map.put("pageNum", pageNum);
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<SystemNoticeVo>>> call = apiService.getSystemNoticeList(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<SystemNoticeVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<SystemNoticeVo>>> call, Response<ResponseInfo<PageInfo<SystemNoticeVo>>> response) {
                ResponseInfo<PageInfo<SystemNoticeVo>> resultVo = response.body();
                if (resultVo == null) {
                    systemNoticeListResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {
                    systemNoticeListResult.postValue(resultVo.data);
                } else if (resultVo.respCode == 400003) {
                    toLogin();
                } else {
                    // Codes other than 200 and 400003 post null without a dialog, unlike
                    // getUserNoticeList, which shows the server message.
                    systemNoticeListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<SystemNoticeVo>>> call, Throwable t) {
                systemNoticeListResult.postValue(null);
            }
        });
    }



    /**
     * Requests the integral-sign record with no parameters, and every outcome posts to
     * janeIntegralSignResult. A missing body, any non-200 code (400003 included, with no login
     * redirect) or a failure posts null.
     */
    public void getIntegralSign() {
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<IntegralSignVo>> call = apiService.getIntegralSign(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<IntegralSignVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<IntegralSignVo>> call, Response<ResponseInfo<IntegralSignVo>> response) {
                ResponseInfo<IntegralSignVo> resultVo = response.body();
                if (resultVo == null) {
                    janeIntegralSignResult.postValue(null);
                    return;
                }
                if (resultVo.respCode == 200) {
                    janeIntegralSignResult.postValue(resultVo.data);
                } else {
                    janeIntegralSignResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<IntegralSignVo>> call, Throwable t) {
                janeIntegralSignResult.postValue(null);
            }
        });
    }
}
