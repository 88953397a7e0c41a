/*
 * Turns request events into network calls and reports each result back as a response event on the
 * EventBus. afterEvent picks a handler by the event's class first, and only falls back to the
 * numeric what code when no class matches. Each handler either builds a fresh RetrofitClientImpl
 * with a ReturnInterface listener or enqueues a Retrofit Call from RemoteDataSource. On completion
 * it posts a typed response event, or an EventBusUtil code with a Bundle. Two lookups are served
 * from a GlobalUtils cache before touching the network, and a progress report can chain into a
 * rule check and then a points award. init must run before any what-code handler, because those
 * read remoteDataSource.
 */
package com.brironex.app.common.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.event.BaseReqEvent;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.IntegralAddReqEvent;
import com.brironex.app.common.event.IntegralRuleReqEvent;
import com.brironex.app.common.event.InviteCanShareReqevent;
import com.brironex.app.common.event.InviteDetailReqEvent;
import com.brironex.app.common.event.InviteListReqEvent;
import com.brironex.app.common.event.SaveShareReqEvent;
import com.brironex.app.common.event.TopicDetailReqEvent;
import com.brironex.app.common.event.TopicReqEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.retrofit.bean.ReturnInterface;
import com.brironex.app.common.net.retrofit.commen.Impl.RetrofitClientImpl;
import com.brironex.app.common.net.retrofit.commen.RetrofitClient;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.RemoteDataSource;
import com.brironex.app.common.respevent.InviteCanShareRespEvent;
import com.brironex.app.common.respevent.InviteDetailRespEvent;
import com.brironex.app.common.respevent.InviteListRespEvnet;
import com.brironex.app.common.respevent.TopicDetailRespEvent;
import com.brironex.app.common.respevent.TopicRespEvent;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.InvitationDetail;
import com.brironex.app.course.bean.NovicePoliteBean;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.course.event.NovicePoliteReqEvent;
import com.brironex.app.course.event.NovicePoliteRespEvent;
import com.brironex.app.course.event.ProductProgressReqEvent;
import com.brironex.app.course.event.ReceiveNoviceReqEvent;
import com.brironex.app.course.event.ReceiveNoviceRespEvent;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.home.bean.CheckVersionBean;
import com.brironex.app.home.download.DownloadUtil;
import com.brironex.app.home.download.ProgressDownloader;
import com.brironex.app.home.event.CheckUpdataReqEvent;
import com.brironex.app.home.event.CheckUpdataRespEvent;
import com.brironex.app.home.event.DownProgressEvent;
import com.brironex.app.home.event.DownloadApkReqEvent;
import com.brironex.app.home.event.DownloadAudioReqEvent;
import com.brironex.app.home.event.NavAllReqEvent;
import com.brironex.app.home.event.NavAllRespEvent;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.bean.UserRemindSwitchVo;
import com.brironex.app.user.event.InvitationShareReceiveReqEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide service obtained through getInstance; its work starts in afterEvent, which it
 * overrides from BaseService, and every handler below is private or public only for direct
 * callers.
 */
public class HomeService extends BaseService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static HomeService instance;
    /**
     * Overwritten by every RetrofitClientImpl-based handler, so it always refers to the most
     * recently started request rather than any particular one; no handler reads it back after
     * issuing its request.
     */
    private RetrofitClient client;
    private Context mContext;
    /**
     * Assigned only in init; the handlers reached through the what switch dereference it, so they
     * throw NullPointerException if init has not been called.
     */
    private RemoteDataSource remoteDataSource;

    /**
     * Lazily builds the instance through createInstance on first use; later calls return the same
     * object, and init is not called here, so callers must call it themselves.
     */
    public static HomeService getInstance() {
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    /**
     * Keeps the context and grabs the RemoteDataSource singleton that the Callback-based handlers
     * enqueue their calls on.
     */
    public void init(Context context) {
        mContext = context;
        remoteDataSource = RemoteDataSource.getInstance();
    }

    /**
     * Only constructs a plain HomeService; the synchronized modifier locks on the class object
     * while doing so.
     */
    private synchronized static HomeService createInstance() {
        HomeService homeService = new HomeService();
        return homeService;
    }

    @Override
    public void afterEvent(BaseReqEvent event) {
        // Logs the event class name, the what code as eight uppercase hex digits and the event
        // serialized by fastjson; for example what 0x1A is printed as 0000001A.
        Trace.i("BaseReqEvent", String.format("%s, %08X, %s", event.getClass().getName(), event.what, JSON.toJSONString(event)));
        // The first matching branch wins, so a subclass of one of these request types must be
        // tested before its superclass; an event handled here never reaches the what switch below.
        if (event instanceof InviteCanShareReqevent) {
            getInviteCanShare();
        } else if (event instanceof InviteDetailReqEvent) {
            getInviteDetail();
        } else if (event instanceof InviteListReqEvent) {
            getInviteList((InviteListReqEvent) event);
        } else if (event instanceof TopicDetailReqEvent) {
            getTopicDetail((TopicDetailReqEvent) event);
        } else if (event instanceof TopicReqEvent) {
            getTopicList((TopicReqEvent) event);
        } else if (event instanceof NovicePoliteReqEvent) {
            getNovicePolite((NovicePoliteReqEvent) event);
        } else if (event instanceof ReceiveNoviceReqEvent) {
            receviceNovicePolite((ReceiveNoviceReqEvent) event);
        } else if (event instanceof SaveShareReqEvent) {
            saveShare((SaveShareReqEvent) event);
        } else if (event instanceof IntegralRuleReqEvent) {
            integralRuleCompleted((IntegralRuleReqEvent) event);
        } else if (event instanceof IntegralAddReqEvent) {
            // The award request goes out only when the current user's isPointsShow is 1; otherwise
            // the event is dropped with no response event.
            if (UserUtils.getUser().isPointsShow == 1) {
                integralShareReward((IntegralAddReqEvent) event);
            }
        } else if (event instanceof NavAllReqEvent) {
            getNavAll();
        } else if (event instanceof CheckUpdataReqEvent) {
            checkUpdate();
        } else if (event instanceof DownloadApkReqEvent) {
            DownloadApkReqEvent req = (DownloadApkReqEvent) event;
            // The download and the version record update run as two independent asynchronous
            // requests; the record is updated whether or not the download later succeeds.
            downloadApk(req.getUrl());
            //更新下载记录
            updateVersionRecord(req.getId());
        }  else if(event instanceof DownloadAudioReqEvent){
            DownloadAudioReqEvent committedEvent = (DownloadAudioReqEvent)event;
            // Only the URL is taken from the event; downloadAudio decides itself whether anything
            // is fetched.
            downloadAudio(committedEvent.getUrl());
        }else if (event instanceof ProductProgressReqEvent) {
            saveProductProgress((ProductProgressReqEvent) event);//课程上报
        } else if (event instanceof InvitationShareReceiveReqEvent) {
            receviceInvitationShare((InvitationShareReceiveReqEvent) event);
        } else
        switch (event.what) {
            case EventCode.API_REQ_USER_INFO:
                queryUserInfo();
                break;
            case EventCode.API_REQ_NEWER_OPEN:
                getHomeNewerOpen();
                break;
            case EventCode.API_REQ_REMIND_SWITCH_FIND:
                // The event's Bundle is passed through unchanged, and each handler reads its own
                // keys from it.
                getRemindInfo(event.getDatas());
                break;
            case EventCode.API_REQ_REMIND_SWITCH_SAVE:
                saveRemindInfo(event.getDatas());
                break;

            //保存笔记点赞状态
            case EventCode.API_REQ_NODE_LIKE:
                saveProductLike(event.getDatas());
                break;
            //关注用户
            case EventCode.API_REQ_NODE_FOLLOW:
                followNoteUser(event.getDatas());
                break;
            case EventCode.API_REQ_NODE_REPLAY:
                saveNote(event.getDatas());
                break;
            case EventCode.API_REQ_NODE_DEL:
                delNoteByNoteCode(event.getDatas());
                break;
            case EventCode.API_REQ_SHARE_DAY_SIGN:
                receivePointsDaySign(event.getDatas());
                break;
            case EventCode.API_REQ_CRASH:
                sendCrashHandler(event.getDatas());
                break;
        }
    }

    //获取新手福利信息
    public void getNovicePolite(final NovicePoliteReqEvent event1) {
        // A cached JSON copy is served instead of a network call; the response then carries code
        // 200 and no message, and because nothing here clears the key, once cached this method
        // never fetches again.
        String content = GlobalUtils.get("class_novice_polite_bean");
        if (content != null) {
            NovicePoliteBean bean = BeanUtil.stringToBean(content, NovicePoliteBean.class);
            NovicePoliteRespEvent event = new NovicePoliteRespEvent(bean);
            event.code = 200;
            EventBus.getDefault().post(event);
            return;
        }

        // Replaces the shared client field; each call builds its own client and listener rather
        // than reusing one.
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // The data is cast directly, so a payload of another type would throw
                // ClassCastException inside the callback; a null payload gives an event with a
                // null bean.
                NovicePoliteBean bean = (NovicePoliteBean) responseInfo.data;
                NovicePoliteRespEvent event = new NovicePoliteRespEvent(bean);
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
                // The bean is cached after the event is posted, so the next call takes the cached
                // branch above.
                GlobalUtils.set("class_novice_polite_bean", BeanUtil.beanToString(bean));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                // Failures post the same event type with a null bean and the throwable's message;
                // the code field keeps its default.
                NovicePoliteRespEvent event = new NovicePoliteRespEvent(null);
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        // The listener is attached and Build called before getCallClass and request, the order
        // every RetrofitClientImpl handler in this class follows.
        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        client.request(homeService.getNovicePolite());
    }

    //领取新手福利
    public void receviceNovicePolite(final ReceiveNoviceReqEvent event1) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // Only the server's code and message are forwarded; any data in the response is
                // not read.
                ReceiveNoviceRespEvent event = new ReceiveNoviceRespEvent();
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                ReceiveNoviceRespEvent event = new ReceiveNoviceRespEvent();
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        client.request(homeService.receiveNovicePolite());
    }

    //专题列表
    private void getTopicList(TopicReqEvent event) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // The payload is cast to a raw List; a null payload yields an event holding null
                // rather than an empty list.
                TopicRespEvent respEvent = new TopicRespEvent((List) responseInfo.data);
                respEvent.code = responseInfo.respCode;
                respEvent.message = responseInfo.respMsg;
                EventBus.getDefault().post(respEvent);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                TopicRespEvent respEvent = new TopicRespEvent(null);
                respEvent.message = e.getMessage();
                EventBus.getDefault().post(respEvent);
            }
        }).Build();

        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        // Topic code and sort rule are taken from the request event and passed straight to the
        // API.
        client.request(homeService.getTopicList(event.getTopicCode(), event.getSortRule()));
    }

    private void getTopicDetail(TopicDetailReqEvent event) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                TopicDetailRespEvent respEvent = new TopicDetailRespEvent(null);
                // The bean is set only when the payload really is a TopicDetail, so an unexpected
                // payload leaves it null while code and message are still forwarded.
                if (responseInfo.data instanceof TopicDetail)
                    respEvent.setBean((TopicDetail) responseInfo.data);
                respEvent.code = responseInfo.respCode;
                respEvent.message = responseInfo.respMsg;
                EventBus.getDefault().post(respEvent);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                TopicDetailRespEvent respEvent = new TopicDetailRespEvent(null);
                respEvent.message = e.getMessage();
                EventBus.getDefault().post(respEvent);
            }
        }).Build();

        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        client.request(homeService.getTopicDetail(event.getTopicCode()));
    }

    private void getInviteList(InviteListReqEvent event1) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                InviteListRespEvnet event = new InviteListRespEvnet(null);
                // The payload is cast to PageInfo and handed to the event whole; a null payload
                // becomes a null page.
                PageInfo pageInfo = (PageInfo) responseInfo.data;
                event.setBeans(pageInfo);
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                InviteListRespEvnet event = new InviteListRespEvnet(null);
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        // The rule code is always the fixed "VIP"; only the page number varies between calls.
        paramMap.put("ruleCode", "VIP");
        paramMap.put("pageNum", event1.getPageNum());
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.getInviteList(body));
    }

    //获取邀请可分享状态
    private void getInviteCanShare() {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // Subscribers learn the share state only from code and message, since the response
                // data is not read.
                InviteCanShareRespEvent event = new InviteCanShareRespEvent();
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                InviteCanShareRespEvent event = new InviteCanShareRespEvent();
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ruleCode", "VIP");
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.getInvitationCanShare(body));
    }

    //邀请活动详情
    private void getInviteDetail() {
        // Same cache-first pattern as getNovicePolite, under its own key; a cached hit reports
        // code 200 without any network call.
        String content = GlobalUtils.get("class_invitation_detail");
        if (content != null) {
            InvitationDetail info = BeanUtil.stringToBean(content, InvitationDetail.class);
            InviteDetailRespEvent event = new InviteDetailRespEvent(info);
            event.code = 200;
            EventBus.getDefault().post(event);
            return;
        }

        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                InvitationDetail bean = (InvitationDetail) responseInfo.data;
                InviteDetailRespEvent event = new InviteDetailRespEvent(bean);
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
                GlobalUtils.set("class_invitation_detail", BeanUtil.beanToString(bean));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                InviteDetailRespEvent event = new InviteDetailRespEvent(null);
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        // The rule code "VIP" is passed as a plain argument here, whereas getInviteList and
        // getInviteCanShare send it in a JSON body.
        client.request(api.getInviteDetail("VIP"));
    }

    //分享信息保存
    private void saveShare(SaveShareReqEvent event) {
        // Fire-and-forget report: both callbacks are empty, so neither success nor failure
        // produces a response event.
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productCode", event.getProductCode());
        paramMap.put("productType", event.getProductType());
        paramMap.put("actionType", "2012002");
        // moduleId is sent only when present, so the request body has either three or four fields.
        if(event.getModuleId()!=null){
            paramMap.put("moduleId",event.getModuleId());
        }
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.saveUserShare(body));
    }

    //完成积分规则
    private void integralRuleCompleted(IntegralRuleReqEvent event) {
        // First step of the points chain: asks whether today's rule for this product type is
        // complete, and on the right answer requests the award.
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                if (responseInfo != null && responseInfo.respCode == 200) {
                    // The payload must be the String "0"; equals on a non-String payload such as
                    // an Integer 0 returns false and nothing is posted.
                    if (responseInfo.data != null && responseInfo.data.equals("0")) {
                        // Re-enters through the EventBus as an IntegralAddReqEvent, which
                        // afterEvent sends to integralShareReward only when isPointsShow is 1;
                        // getStudyMinutes is unboxed with floatValue, so it must be non-null at
                        // this point.
                        EventBus.getDefault().post(new IntegralAddReqEvent(event.getProductType(), event.getProductCode(), event.getStudyMinutes().floatValue()));
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        // The product type doubles as the rule code, and recordDate is today's date formatted
        // yyyy-MM-dd, so the check is per type per day.
        paramMap.put("ruleCode", event.getProductType());
        paramMap.put("recordDate", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd));
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.getIntegralRuleCompleted(body));
    }

    //累计/分享奖励积分
    private void integralShareReward(IntegralAddReqEvent event) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // A reward is broadcast only for a 200 response with a non-null payload, which is
                // cast to Integer.
                if (responseInfo != null && responseInfo.respCode == 200) {
                    if (responseInfo.data != null) {
                        Integer pointValue = (Integer) responseInfo.data;
                        pointValue = pointValue == null ? 0 : pointValue;
                        Bundle data = new Bundle();
                        // The Bundle tells subscribers which product type earned the points and
                        // how many; the values are keyed by fixed strings that listeners must use
                        // as well.
                        data.putString("event_share_reward_integral_by", event.getProductType());
                        data.putInt("event_share_reward_integral_value", pointValue);
                        EventBusUtil.postEvent(EventCode.SHARE_REWARD_INTEGRAL, data);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        // Optional fields are left out instead of sent empty: for example productCode "" and
        // studyMinutes 5 give the body {studyMinutes: 5}, and studyMinutes 0 or null drops that
        // key too.
        if (StringUtils.isNotBlank(event.getProductCode()))
            paramMap.put("productCode", event.getProductCode());
        if (event.getStudyMinutes() != null && event.getStudyMinutes() != 0)
            paramMap.put("studyMinutes", event.getStudyMinutes());
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        // The product type is passed as a separate argument, outside the JSON body.
        client.request(api.getIntegralAdd(event.getProductType(), body));
    }

    //首页接口
    private void getNavAll() {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // The event is built empty and its list set afterwards from a raw List cast of the
                // payload.
                NavAllRespEvent event = new NavAllRespEvent(null);
                event.setBeans((List) responseInfo.data);
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                NavAllRespEvent event = new NavAllRespEvent(null);
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();

        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        final Map<String, Object> paramMap = new HashMap<>();
        // The home navigation request sends an empty JSON body, built from an empty map.
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(homeService.getNavAll(body));
    }

    //检查更新
    private void checkUpdate() {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // The payload is cast to CheckVersionBean; failures post the same event type with
                // a null bean and the error message.
                CheckUpdataRespEvent event = new CheckUpdataRespEvent((CheckVersionBean) responseInfo.data);
                event.code = responseInfo.respCode;
                event.message = responseInfo.respMsg;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
                CheckUpdataRespEvent event = new CheckUpdataRespEvent(null);
                event.message = e.getMessage();
                EventBus.getDefault().post(event);
            }
        }).Build();
        ApiServiceImpl homeService = client.getCallClass(ApiServiceImpl.class);
        client.request(homeService.checkUpdata());
    }

    //下载新版本
    private void downloadApk(String url) {
        DownloadUtil downloadUtil = DownloadUtil.INSTANCE;
        // The current time in milliseconds prefixes a fixed suffix, so every download writes a new
        // file instead of overwriting an earlier one.
        String saveName = System.currentTimeMillis() + "Jane.apk";
        final String savePath = ProgressDownloader.getDefaultFilePath();
        // Makes sure the target directory exists before the File object is handed to the
        // downloader.
        FileUtils.createSDDir(savePath);
        final File file = new File(savePath, saveName);

        FileUtils.createSDDir(savePath);
        downloadUtil.initDownload(file, url, new DownloadUtil.DownloadListener() {
            @Override
            public void setMaxProgress(int max) {

            }

            @Override
            public void onDownloadError() {
                // Progress -1 is the error signal to listeners; 100 marks completion and values in
                // between are forwarded as received.
                EventBus.getDefault().post(new DownProgressEvent(-1, file));
            }

            @Override
            public void onDownloadPause() {

            }

            @Override
            public void onProgress(int paused) {
                // The value passed in, named paused, is forwarded as the progress figure together
                // with the target file.
                EventBus.getDefault().post(new DownProgressEvent(paused, file));
            }

            @Override
            public void downloadSuccess(File file) {
                // Success is reported as progress 100 with the File supplied by the downloader
                // rather than the one built above.
                EventBus.getDefault().post(new DownProgressEvent(100, file));
            }
        });
        downloadUtil.startDownLoad();
    }

    /**
     * 下载音频
     */
    private void downloadAudio(final String fileUrl) {
        final DownloadUtil downloadUtil = DownloadUtil.INSTANCE;
        // Only a non-blank URL containing a dot is downloaded; any other value makes the method
        // return without doing anything or posting an event.
        if (!StringUtils.isBlank(fileUrl) && fileUrl.contains(".")) {
            String savePath = FileUtils.getAudioCachePath();
            // The root and loading directories are created before the existence check and the
            // download need them.
            FileUtils.createSDDir(FileUtils.ROOTPATH);
            FileUtils.createSDDir(FileUtils.getAudioLoadingPath());

            //检查此文件存不存在,如果存在，不重复下载
            if (FileUtils.isFileExist(FileUtils.getAudioLoadingPath(fileUrl))) {
                // Returning here also skips clearing the cache and posting any progress, so
                // callers see no event for an audio file that is already present.
                return;
            }

            //清空缓存目录
            FileUtils.deleteFileOfDir(savePath, true);

            //用url的hash作为文件名
            String saveName = SHA256Encrypt.bin2hex(fileUrl);

            // The target is the loading directory plus the SHA-256 hex name; the existence check
            // above asks FileUtils.getAudioLoadingPath for the path of the same URL.
            downloadUtil.initDownload(new File(FileUtils.getAudioLoadingPath(), saveName), fileUrl, new DownloadUtil.DownloadListener() {
                @Override
                public void setMaxProgress(int max) {
                }

                @Override
                public void onDownloadError() {

                }

                @Override
                public void onDownloadPause() {

                }

                @Override
                public void onProgress(int progress) {
                    // Every progress tick broadcasts the URL with the percentage, so listeners can
                    // match updates to the audio they are showing.
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_download_audio_url", fileUrl);
                    bundle.putInt("event_msg_download_audio_progress", progress);
                    EventBusUtil.postEvent(EventCode.AUDIO_LOADING_PROGRESS, bundle);
                    // Pausing is driven by the database: on each tick the record for this URL is
                    // looked up, and when its pause flag is set the shared downloader is paused.
                    final DaoAudioClassVo vo = MyApplication.getApplication().getDbAudioDao().searchByFilePath(fileUrl);
                    if (vo != null) {
                        if (vo.getPauseType()) {
                            downloadUtil.pause();
                        }
                    }
                }

                @Override
                public void downloadSuccess(File file) {
                    // The finish code is posted before a final progress 100 for the URL, so
                    // listeners receive both a completion signal and a last progress update.
                    EventBusUtil.postEvent(EventCode.AUDIO_LOADING_FINISH);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_download_audio_url", fileUrl);
                    bundle.putInt("event_msg_download_audio_progress", 100);
                    EventBusUtil.postEvent(EventCode.AUDIO_LOADING_PROGRESS, bundle);
                    Trace.i("下载", "下载完成");
                    // The stored record gets the on-disk size and a pause progress of "100"; any
                    // exception from sizing or the update is printed and swallowed, so the
                    // download still counts as finished.
                    final DaoAudioClassVo vo = MyApplication.getApplication().getDbAudioDao().searchByFilePath(fileUrl);
                    if (vo != null) {
                        try {
                            vo.setFileSize(FileUtils.getFileSize(new File(FileUtils.getAudioLoadingPath(fileUrl))));
                            vo.setPausePro(String.format("%d", 100));
                            MyApplication.getApplication().getDbAudioDao().updateClassVo(vo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            downloadUtil.startDownLoad();
        }

    }

    //用户进度上报
    private void saveProductProgress(final ProductProgressReqEvent event) {
        // Progress without a product code is never reported.
        if (StringUtils.isEmpty(event.getProductCode()))
            return;

        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // Follow-up events are sent only for a 200 response whose String payload is
                // non-blank and not "0"; any other answer ends the chain silently.
                if (responseInfo != null && responseInfo.respCode == 200) {
                    if (event == null)
                        return;
                    if (responseInfo.data != null) {
                        String data = (String) responseInfo.data;
                        if (StringUtils.isBlank(data))
                            return;
                        if (data.equals("0"))
                            return;
                        //积分上报
                        if (event.isIntegral() == 1) {
                            if (StringUtils.isNotEmpty(event.getType()))
                                EventBus.getDefault().post(new IntegralRuleReqEvent(event.getType(), event.getProductCode(), event.getStudyMinutes()));
                        }

                        //课程
                        if (event.isCompleted() == 1)
                            EventBusUtil.postEvent(EventCode.PRODUCT_STUDY_COMPLETED);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productCode", event.getProductCode());
        // isCompleted, useMedia and isJumpOut are always sent, while the other fields are added
        // only when they carry a value.
        paramMap.put("isCompleted", event.isCompleted());//是否完成
        paramMap.put("useMedia", event.getUseMedia());
        if (StringUtils.isNotBlank(event.getParentProductCode()))
            paramMap.put("parentProductCode", event.getParentProductCode());//父类id
        // Study minutes go into this body only for non-points reports; for example isIntegral 1
        // with 12 minutes leaves them out here and forwards them in the IntegralRuleReqEvent
        // instead.
        if (event.isIntegral() == 0) {
            if (event.getStudyMinutes() != null && event.getStudyMinutes() != 0)
                paramMap.put("studyMinutes", event.getStudyMinutes());
        }

        paramMap.put("isJumpOut", event.isJumpOut());
        // A jump-out location is sent only together with isJumpOut 1 and only when it is a
        // non-null, non-zero value.
        if (event.isJumpOut() == 1 && event.getJumpOutLocation() != null && event.getJumpOutLocation() != 0)
            paramMap.put("jumpOutLocation", event.getJumpOutLocation());
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.saveProductProgress(body));
    }

    //用户领取邀请分享的vip
    private void receviceInvitationShare(InvitationShareReceiveReqEvent event) {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(new ReturnInterface() {
            // Any success callback, whatever its respCode, triggers a fresh user-info query, and
            // only after that query completes are the two status events posted.
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                //查询用户信息
                UserInfoController.Companion.getUserInfo((bean, userStatusEvent) -> {
                    // The two events are posted in a fixed order: first the general user-status
                    // change, then the VIP-specific one.
                    EventBus.getDefault().post(new UserInfoStatusEvnet()); //用户状态改变后的通知
                    EventBus.getDefault().post(new VipStatusEvent());      //领取vip会员状态消息
                });
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }).Build();

        ApiServiceImpl api = client.getCallClass(ApiServiceImpl.class);
        Map<String, Object> paramMap = new HashMap<>();
        // Only the user code from the event is sent in the request body.
        paramMap.put("userCode", event.getUserCode());
        RequestBody body = HttpHelper.bulidRequestBody(paramMap);
        client.request(api.receviceInvitationShare(body));
    }

    /**
     * 请求新手开屏信息
     */
    private void getHomeNewerOpen() {
        // Uses a plain Retrofit Call from RemoteDataSource, so remoteDataSource must already be
        // set by init.
        remoteDataSource.getHomeNewerOpen().enqueue(new Callback<ResponseInfo<CarouselVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CarouselVo>> call,
                                   Response<ResponseInfo<CarouselVo>> response) {
                ResponseInfo<CarouselVo> body = response.body();
                // A missing body, a non-200 code or a failure all end without any event, so
                // listeners get nothing on failure.
                if (body == null)
                    return;
                if (body.respCode == 200) {
                    Bundle bundle = new Bundle();
                    // The CarouselVo is placed in the Bundle as a Serializable, so it must
                    // implement Serializable or the cast throws.
                    bundle.putSerializable("event_newer_open_carousel_class", (Serializable) body.data);
                    EventBusUtil.postEvent(EventCode.API_RES_NEWER_OPEN, bundle);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CarouselVo>> call, Throwable t) {
            }
        });
    }

    /**
     * 获取提醒信息
     */
    public void getRemindInfo(Bundle data) {
        // The remind type is read from the caller's Bundle; it is null if the key is absent.
        String remindType = data.getString("remindType");
        remoteDataSource.getRemindInfo(remindType).enqueue(new Callback<ResponseInfo<UserRemindSwitchVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserRemindSwitchVo>> call, Response<ResponseInfo<UserRemindSwitchVo>> response) {
                ResponseInfo<UserRemindSwitchVo> respInfo = response.body();
                if (respInfo == null)
                    return;
                // On 200 the response's data is dereferenced directly, so a 200 response without
                // data would throw here.
                if (respInfo.respCode == 200) {
                    Bundle datas = new Bundle();
                    datas.putString("remindType", respInfo.data.remindType);
                    datas.putInt("status", respInfo.data.status);
                    EventBusUtil.postEvent(EventCode.API_RES_REMIND_SWITCH_FIND, datas);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserRemindSwitchVo>> call, Throwable t) {

            }
        });
    }

    /**
     * 保存提醒
     */
    public void saveRemindInfo(Bundle data) {
        // status defaults to 0 when the Bundle has no such key, since Bundle.getInt returns 0 for
        // a missing mapping.
        String remindType = data.getString("remindType");
        int status = data.getInt("status");
        remoteDataSource.saveRemindInfo(remindType, status).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> respInfo = response.body();
                Bundle bundle = new Bundle();
                bundle.putString("remindType", remindType);
                // A null body or non-200 code reports the opposite of the requested status (1
                // becomes 0, anything else becomes 1), so a listener can roll its switch back;
                // success echoes the requested status.
                if (respInfo == null || respInfo.respCode != 200) {
                    bundle.putInt("status", (status == 1) ? 0 : 1);
                } else {
                    bundle.putInt("status", status);
                }
                // Results go out through postApiEvent rather than postEvent, unlike the earlier
                // remind lookup.
                EventBusUtil.postApiEvent(EventCode.API_RES_REMIND_SWITCH_SAVE, bundle);
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                Bundle bundle = new Bundle();
                bundle.putString("remindType", remindType);
                // A transport failure reports the opposite of the requested status in the same way
                // as a non-200 answer.
                bundle.putInt("status", (status == 1) ? 0 : 1);
                EventBusUtil.postApiEvent(EventCode.API_RES_REMIND_SWITCH_SAVE, bundle);
            }
        });
    }


    /**
     * 查询用户信息
     */
    private void queryUserInfo() {
        // Exactly one API_RES_USER_INFO event is posted per call, for success, error or failure
        // alike.
        remoteDataSource.getUserInfo().enqueue(new Callback<ResponseInfo<UserInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserInfoBean>> call, Response<ResponseInfo<UserInfoBean>> response) {
                ResponseInfo<UserInfoBean> respInfo = response.body();
                Bundle data = new Bundle();
                if (respInfo != null) {
                    // The cached user is replaced only on 200; otherwise the Bundle stays empty,
                    // so subscribers must check for the key rather than assume it is there.
                    if (respInfo.respCode == 200) {
                        UserUtils.setUser(respInfo.data);
                        data.putSerializable("event_user_info_class", (Serializable) respInfo.data);
                    }
                }
                EventBusUtil.postApiEvent(EventCode.API_RES_USER_INFO, data);
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserInfoBean>> call, Throwable t) {
                // Transport failures post an empty Bundle, so failure looks the same as a non-200
                // answer.
                EventBusUtil.postApiEvent(EventCode.API_RES_USER_INFO, new Bundle());
            }
        });
    }

    /**
     * 更新下载记录
     *
     * @param id 版本 id
     */
    private void updateVersionRecord(Long id) {
        // Fire-and-forget: both callbacks are empty, so the result of the record update is never
        // seen.
        remoteDataSource.updateVersionRecord(id).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {

            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });

    }

    /**
     * 喜欢
     */
    private void saveProductLike(Bundle data) {
        // Bundle.getLong and getInt return 0 for missing keys, so an absent productId or status is
        // sent as 0.
        Long productId = data.getLong("productId");
        int like = data.getInt("status");
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1050006");
        map.put("status", like);
        map.put("targetId", productId);
        // The like request uses HttpHelper.buildRequestBody, not the bulidRequestBody used by the
        // RetrofitClientImpl handlers above.
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        remoteDataSource.noteService.saveProductLike(requestBody).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                // The like change is broadcast only after a 200 answer, carrying the id and status
                // captured from the request rather than any values from the response.
                if (body != null && body.respCode == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_msg_note_id", productId);
                    bundle.putInt("event_msg_node_like", like);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_LIKE, bundle);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 关注
     */
    private void followNoteUser(Bundle data) {
        // The followed user's code and the desired status come from the caller's Bundle; status
        // defaults to 0 when absent.
        String user_code = data.getString("userCode");
        int status = data.getInt("status");
        Map<String, Object> map = new HashMap<>();
        map.put("followedUserCode", user_code);
        map.put("status", status);
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        remoteDataSource.noteService.followNoteUser(requestBody).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                // As with likes, the follow change is broadcast only for a 200 answer and echoes
                // the requested values; failures produce no event.
                if (body != null && body.respCode == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("event_user_code", user_code);
                    bundle.putInt("event_user_follow_status", status);
                    EventBusUtil.postEvent(EventCode.USER_FOLLOW, bundle);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 发布笔记
     */
    private void saveNote(Bundle data) {
        // The request object travels in the Bundle as a Serializable under "NoteSaveReqVo" and
        // becomes the JSON body directly.
        NoteSaveReqVo noteSaveReqVo = (NoteSaveReqVo) data.getSerializable("NoteSaveReqVo");
        RequestBody requestBody = HttpHelper.buildRequestBody(noteSaveReqVo);
        remoteDataSource.noteService.saveActivityNote(requestBody).enqueue(new Callback<ResponseInfo<ActivityNoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ActivityNoteVo>> call, Response<ResponseInfo<ActivityNoteVo>> response) {
                ResponseInfo<ActivityNoteVo> body = response.body();
                if (body != null && body.respCode == 200) {
                    // The original request is attached to the returned note so subscribers get
                    // both what was sent and what the server created.
                    body.data.noteSaveReqVo = noteSaveReqVo;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("saveNote", (Serializable) body.data);
                    EventBusUtil.postEvent(EventCode.API_RES_NODE_REPLAY, bundle);
                } else {
                    // Success and error share one event code; subscribers tell them apart by
                    // whether the Bundle has "saveNote" or "message", the server's message being
                    // preferred over the fixed fallback.
                    String msg;
                    if (body != null && body.respMsg != null) {
                        msg = body.respMsg;
                    } else {
                        msg = "发布失败";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("message", msg);
                    EventBusUtil.postEvent(EventCode.API_RES_NODE_REPLAY, bundle);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ActivityNoteVo>> call, Throwable t) {
                Bundle bundle = new Bundle();
                // A transport failure always carries the fixed fallback message.
                bundle.putString("message", "发布失败");
                EventBusUtil.postEvent(EventCode.API_RES_NODE_REPLAY, bundle);
            }
        });
    }

    /**
     * 删除笔记
     */
    private void delNoteByNoteCode(Bundle data) {
        // Only the note code is sent, and the same code is echoed back to subscribers on a 200
        // answer so they can drop the matching item.
        String noteCode = data.getString("noteCode");
        Map<String, Object> map = new HashMap<>();
        map.put("noteCode", noteCode);
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        remoteDataSource.noteService.delNote(requestBody).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body != null && body.respCode == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("event_msg_note_code", noteCode);
                    EventBusUtil.postEvent(EventCode.NOTE_ITEM_DELETE, bundle);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 执行签到
     */
    private void receivePointsDaySign(Bundle data) {
        // No request fields are taken from the Bundle; the sign-in call has no parameters.
        remoteDataSource.receivePointsDaySign().enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                // Only a 200 answer posts the sign result; other answers and failures stay silent.
                if (body != null && body.respCode == 200) {
                    EventBusUtil.postEvent(EventCode.API_RES_SHARE_DAY_SIGN);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }

    /**
     * 发送异常上报信息
     */
    private void sendCrashHandler(Bundle data) {
        String crashInfo = data.getString("crashInfo");
        // Null or empty crash text is not sent.
        if (StringUtils.isEmpty(crashInfo))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("content", crashInfo);
        RequestBody requestBody = HttpHelper.buildRequestBody(map);
        remoteDataSource.apiService.sendCrashHandler(requestBody).enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                // On a 200 answer it posts API_RES_SHARE_DAY_SIGN; non-200 answers and transport
                // failures produce no event.
                if (body != null && body.respCode == 200) {
                    EventBusUtil.postEvent(EventCode.API_RES_SHARE_DAY_SIGN);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {

            }
        });
    }
}
