/*
 * Backs a course screen that shows a certificate, study rewards, wealth training plans, a course
 * coupon and a paged note list, and each request posts into its own LiveData. getCourseDetail
 * stores the product code that the note list and coupon requests read, so it goes first. Note
 * paging keeps a page counter and an accumulated list. Each successful page is appended, a
 * successful first page clears the list first, and a failed page rolls the counter back through
 * restorePage. Most callbacks map 200 to data, 400003 to toLogin, and other codes or failures to a
 * hint dialog and null, with the exceptions noted at each method.
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.common.net.service.ArticleApi;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.course.bean.TrainWealthCertVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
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

public class CertificateViewModel extends BaseCallViewModel {
    private NoteApi apiService;
    private ArticleApi apiArticleService;
    private ApiServiceImpl apiHomeService;
    /**
     * Current note page, starting at 1. addPage raises it before requesting, and restorePage
     * lowers it again when that request fails.
     */
    private int page=1;
    /**
     * 笔记列表类型
     */
    private boolean noteListTypeByUser=false;
    /**
     * Product code sent with the note list and coupon requests. Only getCourseDetail assigns it;
     * receiveCertificateInfo takes its own parameter of the same name.
     */
    private String productCode="";
    private MutableLiveData<TrainWealthCertVo> resultWealthList;
    private MutableLiveData<List<TrainStudyRewardVo>> studyRewardResult;
    private MutableLiveData<String> studyRewardReceiveResult;
    private MutableLiveData<TrainWealthPlanVo> resultWealthPlan;//训练营
    //笔记
    private MutableLiveData<PageInfo<NoteVo>> noteFollowListResult;//关注
    /**
     * A plain list, not LiveData, holding every note loaded since the last successful page-1
     * response. getNoteListAllResult returns this same instance, so callers see it change in
     * place.
     */
    private List<NoteVo> noteListAllResult;

    private MutableLiveData<CouponVo> coursePriceResult;//优惠劵
    /**
     * Creates each LiveData and the note list once. None of these fields is reassigned later, so
     * the getters return the same objects.
     */
    public CertificateViewModel(){
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        apiArticleService = HttpManager.getInstance().getApiService(ArticleApi.class);
        apiHomeService= HttpManager.getInstance().getApiService(ApiServiceImpl.class);
        resultWealthList = new MutableLiveData<>();
        studyRewardResult = new MutableLiveData<>();
        studyRewardReceiveResult = new MutableLiveData<>();
        resultWealthPlan = new MutableLiveData<>();
        noteFollowListResult = new MutableLiveData<>();
        noteListAllResult=new ArrayList<>();
        coursePriceResult = new MutableLiveData<>();
    }

    /**
     * 证书详情
     *
     * @return
     */
    public MutableLiveData<TrainWealthCertVo> getResultList() {
        return resultWealthList;
    }

    /**
     * 学习奖励
     * @return
     */
    public MutableLiveData<List<TrainStudyRewardVo>> getStudyRewardResult() {
        return studyRewardResult;
    }

    /**
     * 领奖结果
     * @return
     */
    public MutableLiveData<String> getStudyRewardReceiveResult() {
        return studyRewardReceiveResult;
    }

    /**
     * 训练营
     *
     * @return
     */
    public MutableLiveData<TrainWealthPlanVo> getResultWealthPlan() {
        return resultWealthPlan;
    }

    /**
     * Publishes each note page response for both list types, not only the followed list.
     */
    public MutableLiveData<PageInfo<NoteVo>> getNoteListResult() {
        return noteFollowListResult;
    }
    public List<NoteVo> getNoteListAllResult() {
        return noteListAllResult;
    }

    /**
     * 优惠券
     * @return
     */
    public MutableLiveData<CouponVo> getCoursePriceResult() {
        return coursePriceResult;
    }

    /**
     * 设置课程编码
     * @param productCode
     */
    public void getCourseDetail(String productCode){
        // Only stores the code and makes no request. Call getGoodsNoteList or getCourseCouponPrice
        // afterwards to use it.
        this.productCode=productCode;
    }

    /**
     * 获取奖励课程列表
      */
    public void requestStudyRewardList(Long phaseId){
        getStudyRewardList(phaseId);
    }

    /**
     * 领取奖励课程
     */
    public void requestReceiveStudyReward(Long phaseId,String rewardId){
        getStudyRewardReceive(phaseId,rewardId);
    }

    /**
     * 获取笔记的第一页数据，并清除原数据
     */
    public void resetPage(){
        page=1;
        getGoodsNoteList();
    }
    /**
     *添加笔记  下一页数据
      */
    public void addPage(){
        // The counter moves before the request. getGoodsNoteList moves it back if the load fails.
        page++;
        getGoodsNoteList();
    }

    /**
     * 切换笔记列表类型
     * @param noteListTypeByUser
     */
    public void requestNoteListByUser(boolean noteListTypeByUser){
        // Passing the same type as before returns early, so nothing is refetched. For example,
        // calling with true twice fetches once, and switching from false to true reloads page 1
        // with userCode added.
        if(this.noteListTypeByUser==noteListTypeByUser){
            //和上次类型是相同的
            return ;
        }
        this.noteListTypeByUser=noteListTypeByUser;
        //切换列表重新刷新
        resetPage();
    }

    /**
     *获取列表类型
     * @return
     */
    public boolean getNoteListType(){
        return noteListTypeByUser;
    }
    /**
     * 是否是加载的第一页
     * @return
     */
    public boolean isFirstPage(){
        // True right after resetPage, and also after a failed page-2 load has rolled the counter
        // back to 1.
        return page==1;
    }


    /**
     * 获取优惠券
     */
    public void getCourseCouponPrice(){
        // Uses the product code from the last getCourseDetail call. The result goes to
        // coursePriceResult.
        getCouponPrice();
    }

    /**
     * 奖励课列表
     *
     * @param phaseId
     */
    private void getStudyRewardList(Long phaseId) {
        Map<String, Object> map = new HashMap<>();
        // The phaseId key is left out when it is null or not positive. For example, 0 or -1 send
        // an empty map.
        if (phaseId!=null && phaseId>0) {
            map.put("phaseId", phaseId);
        }
        RequestBody body = HttpHelper.bulidRequestBody(map);

        Call<ResponseInfo<List<TrainStudyRewardVo>>> call = apiArticleService.getStudyRewardList(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<TrainStudyRewardVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<TrainStudyRewardVo>>> call, Response<ResponseInfo<List<TrainStudyRewardVo>>> response) {
                ResponseInfo<List<TrainStudyRewardVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    studyRewardResult.postValue(null);
                    return;
                }
                if (responseInfo.respCode == 200) {
                    studyRewardResult.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    // Other codes post null with no hint dialog, unlike most requests in this
                    // class.
                    studyRewardResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<TrainStudyRewardVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                studyRewardResult.postValue(null);
            }
        });
    }
    /**
     * 领取奖励课程
     *
     * @param phaseId
     */
    public void getStudyRewardReceive(Long phaseId,String rewardId) {
        Map<String, Object> map = new HashMap<>();
        // Same phaseId rule as getStudyRewardList. rewardId is added as given, and type is always
        // the fixed string "1".
        if (phaseId!=null && phaseId>0) {
            map.put("phaseId", phaseId);
        }

        map.put("rewardId", rewardId);
        map.put("type", "1");

        RequestBody body = HttpHelper.bulidRequestBody(map);

        Call<ResponseInfo<Object>> call = apiArticleService.getReceiveStudyReward(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> responseInfo = response.body();
                if (responseInfo == null) {
                    studyRewardReceiveResult.postValue(null);
                    return;
                }

                if (responseInfo.respCode == 200) {
                    // Success posts a fixed confirmation text rather than the response data, then
                    // broadcasts COURSE_STUDY_REWARD_RECEIVE_SUCCESS through EventBusUtil for its
                    // subscribers.
                    studyRewardReceiveResult.postValue("领取成功");
                    //发送奖励领取事件
                    EventBusUtil.postEvent(EventCode.COURSE_STUDY_REWARD_RECEIVE_SUCCESS);
                } else {
                    // There is no 400003 branch here, so an expired login shows respMsg like any
                    // other error. This dialog uses ToastUtil.getInstance without mContext.
                    ToastUtil.getInstance().showHintDialog(responseInfo.respMsg, false);
                    studyRewardReceiveResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                ToastUtil.getInstance().showHintDialog("领取失败", false);
                studyRewardReceiveResult.postValue(null);
            }
        });
    }


    /**
     * 获取我的证书详情
     *
     * @param courseId
     */
    public void getCertificateInfo(String courseId) {
        // Uses remoteDataSource from the base class rather than the services created in the
        // constructor.
        Call<ResponseInfo<TrainWealthCertVo>> call = remoteDataSource.getCertificateInfo(courseId);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<TrainWealthCertVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<TrainWealthCertVo>> call, Response<ResponseInfo<TrainWealthCertVo>> response) {
                ResponseInfo<TrainWealthCertVo> responseInfo = response.body();
                // A missing body returns without posting, so observers are not notified in that
                // case.
                if (responseInfo == null) return;
                if (responseInfo.respCode == 200) {
                    resultWealthList.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    resultWealthList.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<TrainWealthCertVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                resultWealthList.postValue(null);
            }
        });
    }

    /**
     * 获取证书
     * @param productCode
     */
    public void receiveCertificateInfo(String productCode) {
        Call<ResponseInfo<String>> call = remoteDataSource.receiveCertificateInfo(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if (responseInfo == null) return;
                if (responseInfo.respCode == 200) {
                    // Success posts nothing itself. It reloads the certificate details with this
                    // method's productCode parameter, and that request posts into
                    // resultWealthList.
                    getCertificateInfo(productCode);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    // Errors only show a dialog, and this method never posts to any LiveData.
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    /**
     * 获取财富训练营详情
     */
    public void getWealthTrainPlan() {
        // Shares resultWealthPlan with getWealthFundPlan. When both are used, the observer gets
        // whichever response is posted last and can't tell which request it came from.
        Call<ResponseInfo<TrainWealthPlanVo>> call = remoteDataSource.getWealthTrainPlan();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<TrainWealthPlanVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<TrainWealthPlanVo>> call, Response<ResponseInfo<TrainWealthPlanVo>> response) {
                ResponseInfo<TrainWealthPlanVo> responseInfo = response.body();
                if (responseInfo == null) return;
                if (responseInfo.respCode == 200) {
                    resultWealthPlan.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    resultWealthPlan.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<TrainWealthPlanVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                resultWealthPlan.postValue(null);
            }
        });
    }

    /**
     * 搞钱研究院
     */
    public void getWealthFundPlan() {
        Call<ResponseInfo<TrainWealthPlanVo>> call = remoteDataSource.getWealthFundPlan();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<TrainWealthPlanVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<TrainWealthPlanVo>> call, Response<ResponseInfo<TrainWealthPlanVo>> response) {
                ResponseInfo<TrainWealthPlanVo> responseInfo = response.body();
                if (responseInfo == null) return;
                if (responseInfo.respCode == 200) {
                    resultWealthPlan.postValue(responseInfo.data);
                } else if (responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    resultWealthPlan.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<TrainWealthPlanVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                resultWealthPlan.postValue(null);
            }
        });
    }
    /**
     * 课程笔记列表
     *
     */
    public void getGoodsNoteList() {
        Map<String, Object> map = new HashMap<>();
        // Snapshot for the callback, because page may change through addPage or resetPage while
        // this call is in flight.
        final int requestPage = page;
        map.put("pageNum", page);
        map.put("productCode", productCode);
        // userCode is added only in by-user mode. Otherwise the key is absent from the request.
        if (noteListTypeByUser) map.put("userCode", UserUtils.getUserCode());
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<PageInfo<NoteVo>>> call = apiService.getProductNoteListV2(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> responseInfo = response.body();
                if (responseInfo == null) {
                    // An empty body counts as a failure, so the page is rolled back and null is
                    // posted.
                    restorePage(requestPage);
                    noteFollowListResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode== 200){
                    // The page is the one recorded when the request was built. Only a successful
                    // page-1 response clears the list, so a failed reset keeps the old items.
                    if(requestPage==1){
                        noteListAllResult.clear();
                    }
                    // Pages are appended in arrival order. For example, pages 1 then 2 of 10 items
                    // each leave 20 items, and a later page-1 success clears back to 10.
                    noteListAllResult.addAll(responseInfo.data.list);
                    // Observers get only the latest page. The accumulated list is read through
                    // getNoteListAllResult.
                    noteFollowListResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode== 400003){
                    // Login expiry also rolls the page back, but posts nothing.
                    restorePage(requestPage);
                    CertificateViewModel.this.toLogin();
                }else{
                    restorePage(requestPage);
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg,false);
                    noteFollowListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                // Transport failure rolls back the same way as an error code.
                restorePage(requestPage);
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                noteFollowListResult.postValue(null);
            }
        });
    }

    /**
     * Undoes the increment addPage made for a request that failed. It acts only while page still
     * equals that request's page and is above 1. For example, at page 2 addPage moves to 3 and the
     * request fails, so page returns to 2. If resetPage set page to 1 in the meantime, the stale
     * failure for 3 leaves page at 1, and a failed page-1 load never drops below 1.
     */
    private void restorePage(int requestPage) {
        if (page == requestPage && page > 1) {
            page--;
        }
    }

    /**
     * 获取课程优惠券
     */
    private void getCouponPrice() {
        //获取优惠券
        Call<ResponseInfo<CouponVo>> call = apiHomeService.getCourseCouponPrice(productCode);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CouponVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CouponVo>> call, Response<ResponseInfo<CouponVo>> response) {
                ResponseInfo<CouponVo> responseInfo = response.body();
                if (responseInfo == null) {
                    coursePriceResult.postValue(null);
                    return;
                }
                if(responseInfo.respCode== 200){
                    coursePriceResult.postValue(responseInfo.data);
                }else if(responseInfo.respCode== 400003){
                    CertificateViewModel.this.toLogin();
                }else{
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg,false);
                    coursePriceResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CouponVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败",false);
                coursePriceResult.postValue(null);
            }
        });
    }


}
