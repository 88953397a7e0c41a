/*
 * Gathers many remote calls behind one lazily created object. The private constructor builds a
 * single Retrofit client on UrlConfig.BASE_URL and asks it for four service proxies, and each
 * method then forwards to one of those proxies. Most methods first copy their arguments into a
 * HashMap under the key names the endpoint expects, turn it into an okhttp RequestBody through
 * HttpHelper, and pass that body on; the rest hand their arguments straight to the proxy method.
 * Each method only builds and returns a Retrofit Call, so nothing goes over the network until the
 * caller runs execute or enqueue on it. Optional arguments are put into the map only when present,
 * so an absent value leaves its key out of the request rather than sending it.
 */
package com.brironex.app.common.net.service;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.retrofit.commen.Impl.RetrofitClientImpl;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.CourseCategoryRelationVo;
import com.brironex.app.course.bean.CourseCategoryVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.LiveListVo;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.bean.TrainWealthCertVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
import com.brironex.app.course.bean.VipAudioParamsVo;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.home.bean.AliConfigBean;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.dto.SearchDTO;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityRewardVo;
import com.brironex.app.note.bean.ActivityTaskDetailsVo;
import com.brironex.app.note.bean.ActivityTaskRewardVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.produce.bean.ChannelCodeBean;
import com.brironex.app.produce.bean.WealthQuestionBean;
import com.brironex.app.produce.bean.WealthReportBean;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.CascaderVo;
import com.brironex.app.user.bean.FeedBackTypeBean;
import com.brironex.app.user.bean.FeedBackVo;
import com.brironex.app.user.bean.HelpCenterCategoryVo;
import com.brironex.app.user.bean.IntegralOrderResult;
import com.brironex.app.user.bean.MyActivityListVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.PageInfoPointsRecordVo;
import com.brironex.app.user.bean.PageInfoPointsShopVo;
import com.brironex.app.user.bean.PointsDaySignVo;
import com.brironex.app.user.bean.PointsRemainVo;
import com.brironex.app.user.bean.PointsRuleVo;
import com.brironex.app.user.bean.PointsShopProductVo;
import com.brironex.app.user.bean.PointsSignRecordVo;
import com.brironex.app.user.bean.PointsSignToDayVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.bean.UserInfoUpdateBean;
import com.brironex.app.user.bean.UserRemindSwitchVo;
import com.brironex.app.user.bean.WxOrderResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class RemoteDataSource {
    /**
     * Holds the one shared instance. It stays null until the first getInstance call and is never
     * reset, so afterwards all callers share the same client and proxies.
     */
    private static RemoteDataSource INSTANCE;
    /**
     * The Retrofit client owned by this object. All four service proxies are obtained from it, so
     * they share its base URL and whatever configuration Build applied.
     */
    private RetrofitClientImpl client;
    /**
     * The proxy most methods below delegate to. Like the other three proxies it is a public field,
     * so callers can also call a service method directly and skip the parameter mapping done here.
     */
    public ApiServiceImpl apiService;
    /**
     * Proxy for note calls; within this class only getProductNoteList goes through it.
     */
    public NoteApi noteService;
    /**
     * The article and course proxies are created together with the others, and callers reach them
     * through these public fields.
     */
    public ArticleApi articleService;
    public CourseApi courseService;

    /**
     * Creates the instance on first use and returns the same object on every later call, so the
     * constructor, and with it the client setup, runs once per process.
     */
    public static RemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Build() is called on the client before any getCallClass request. Each proxy is created once
     * here and reused for every Call this object hands out.
     */
    private RemoteDataSource() {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.Build();
        apiService = client.getCallClass(ApiServiceImpl.class);
        noteService = client.getCallClass(NoteApi.class);
        articleService = client.getCallClass(ArticleApi.class);
        courseService = client.getCallClass(CourseApi.class);
    }

    /**
     * The user token is handed through unchanged; no body is built, unlike the map-based methods
     * further down.
     */
    public Call<ResponseInfo<TrainWealthCertVo>> getCertificateInfo(String userToken) {
        return apiService.getCertificateInfo(userToken);
    }

    public Call<ResponseInfo<String>> receiveCertificateInfo(String userToken) {

        return apiService.receiveCertificateInfo(userToken);
    }

    public Call<ResponseInfo<TrainWealthPlanVo>> getWealthTrainPlan() {
        return apiService.getWealthTrainPlan();
    }

    public Call<ResponseInfo<TrainWealthPlanVo>> getWealthFundPlan() {
        return apiService.getWealthFundPlan();
    }

    public Call<ResponseInfo<OrderVo>> getOrderByOrderNo(String orderNo) {
        return apiService.getOrderByOrderNoCall(orderNo);
    }

    /**
     * The body carries only productCode and a fixed channel of ANDROID. paySource and the coupon
     * go to createOrderCall as separate arguments, not inside the body.
     */
    public Call<ResponseInfo<OrderVo>> createOrder(String paySource, String productCode, String couponCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productCode", productCode);
        params.put("channel", "ANDROID");

        // A null coupon is replaced by an empty string, so createOrderCall always receives a
        // non-null coupon argument; createOrder(src, code, null) passes "" as the coupon.
        if (couponCode == null) {
            couponCode = "";
        }

        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.createOrderCall(paySource, couponCode, body);
    }

    /**
     * The location argument travels under the key remark, and the order number goes to
     * wxPayOrderCall as its own argument. aliPayOrder below builds the same one-key body for a
     * different endpoint.
     */
    public Call<ResponseInfo<WxOrderResult>> wxPayOrder(String orderNo, final String location) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("remark", location);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.wxPayOrderCall(orderNo, body);
    }

    public Call<ResponseInfo<AliOrderResult>> aliPayOrder(String orderNo, final String location) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("remark", location);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.aliPayOrderCall(orderNo, body);
    }

    /**
     * Like the other pay calls it sends location as remark, plus the points shop id, which is
     * boxed to an Integer when stored in the map.
     */
    public Call<ResponseInfo<IntegralOrderResult>> integralPayOrder(String orderNo, int pointsShopId, final String location) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pointsShopId", pointsShopId);
        params.put("remark", location);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.integralPayOrderCall(orderNo, body);
    }

    /**
     * productCode, useMedia and isCompleted are always sent, the two int flags boxed and put
     * unconditionally, while the parent code and minutes are optional.
     */
    public Call<ResponseInfo<String>> saveProductProgress(String productCode, String parentProductCode, Float studyMinutes, int useMedia, int isCompleted) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productCode", productCode);
        // The parent code is included only when StringUtils.isNotBlank accepts it, so a parent
        // that fails that check leaves the key out.
        if (StringUtils.isNotBlank(parentProductCode)){
            params.put("parentProductCode", parentProductCode);
        }
        // studyMinutes is a boxed Float so the caller can pass null to omit it; a value such as
        // 2.5f is put into the map unchanged.
        if (studyMinutes != null) {
            params.put("studyMinutes", studyMinutes);
        }
        params.put("useMedia", useMedia);
        params.put("isCompleted", isCompleted);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.saveProductProgress(body);
    }

    /**
     * The course code is sent under the key productCode, not courseCode.
     */
    public Call<ResponseInfo<CourseVo>> getCourseVoInfo(String courseCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productCode", courseCode);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getCourseVoInfo(body);
    }

    /**
     * courseCode and sortRule are always put, even when null, because a HashMap accepts null
     * values; itemCode and phaseId are conditional.
     */
    public Call<ResponseInfo<List<CourseSectionVo>>> getCourseItemList(String courseCode, String itemCode, String sortRule, Long phaseId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseCode", courseCode);
        params.put("sortRule", sortRule);
        if (StringUtils.isNotBlank(itemCode)) {
            params.put("itemCode", itemCode);
        }
        // phaseId is sent as a string and only when it is non-null and positive: 12L becomes "12",
        // while null, 0L or -1L leave the key out. The null test comes first so the unboxing in
        // phaseId > 0 never runs on null.
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", String.valueOf(phaseId));
        }
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getCourseItemList(body);
    }

    /**
     * Builds exactly the same body as getCourseItemList but sends it to getCourseItemPlayList, so
     * a change to one of the parameter rules has to be made in both methods.
     */
    public Call<ResponseInfo<List<CourseSectionVo>>> getCourseItemPlayList(String courseCode, String itemCode, String sortRule, Long phaseId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseCode", courseCode);
        params.put("sortRule", sortRule);
        if (StringUtils.isNotBlank(itemCode)) {
            params.put("itemCode", itemCode);
        }
        if (phaseId != null && phaseId > 0) {
            params.put("phaseId", String.valueOf(phaseId));
        }
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getCourseItemPlayList(body);
    }

    /**
     * Unlike the two list methods above it fixes sortRule to desc and pages by pageNum instead of
     * filtering by phase. A null pageNum leaves the key out, while 3 is put as the Integer 3.
     */
    public Call<ResponseInfo<PageInfoPlayVo>> getCourseItemPlayListV2(String courseCode, String itemCode, Integer pageNum) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseCode", courseCode);
        params.put("sortRule", "desc");
        if (StringUtils.isNotBlank(itemCode)) {
            params.put("itemCode", itemCode);
        }
        if (null != pageNum) {
            params.put("pageNum", pageNum);
        }
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getCourseItemPlayListV2(body);
    }

    /**
     * Both arguments are always sent; pageNum is boxed to an Integer.
     */
    public Call<ResponseInfo<PageInfo<LiveVo>>> getLiveList(String subType,int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("subType", subType);
        params.put("pageNum", pageNum);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getLiveList(body);
    }

    public Call<ResponseInfo<LiveVo>> getLiveInfo(String liveCode) {
        return apiService.getLiveInfo(liveCode);
    }

    public Call<ResponseInfo<String>> saveUserApply(String liveCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("liveCode", liveCode);

        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.saveUserApply(body);
    }

    /**
     * The body is built from an empty map, so the request still carries a body even though it
     * holds no parameters; getHomeNewerOpen and several points calls below do the same.
     */
    public Call<ResponseInfo<String>> visitHome() {
        Map<String, Object> params = new HashMap<String, Object>();

        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.visitHome(body);
    }

    public Call<ResponseInfo<AliConfigBean>> getAliConfig() {
        return apiService.getAliConfig();
    }

    public Call<ResponseInfo<List<AddressVo>>> getAddressList() {
        return apiService.getAddressList();
    }

    /**
     * bean must not be null, since its fields are read directly. Every address field other than id
     * is copied under its own name, whether null or not.
     */
    public Call<ResponseInfo<AddressVo>> updateAddress(AddressVo bean) {
        Map<String, Object> params = new HashMap<String, Object>();

        // id is added only when set, so an address without an id is sent with no id key at all,
        // while one that has an id carries it.
        if (bean.id != null) {
            params.put("id", bean.id);
        }
        params.put("city", bean.city);
        params.put("detail", bean.detail);
        params.put("district", bean.district);
        params.put("isDefault", bean.isDefault);
        params.put("mobile", bean.mobile);
        params.put("name", bean.name);
        params.put("province", bean.province);

        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.updateAddress(body);
    }

    public Call<ResponseInfo<String>> delAddress(final Long id) {
        return apiService.delAddress(id);
    }

    public Call<ResponseInfo<List<CascaderVo>>> getAddressCascaderList() {
        return apiService.getAddressCascaderList();
    }

    public Call<ResponseInfo<UserInfoBean>> getUserInfo() {
        return apiService.getUserInfo();
    }

    /**
     * The whole bean is passed to HttpHelper.buildRequestBody instead of being copied into a map,
     * so this method picks no keys itself.
     */
    public Call<ResponseInfo<String>> updateUser(UserInfoUpdateBean bean) {
        final RequestBody body = HttpHelper.buildRequestBody(bean);
        return apiService.updateUser(body);
    }

    /**
     * Both parameters are fixed constants, so callers cannot choose them; the declared result
     * nests one ResponseInfo inside another.
     */
    public Call<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> getVipRenewAudio() {
        final Map<String, Object> params = new HashMap<>();
        params.put("subType", 1);
        params.put("type", 1068002);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getVipRenewAudio(body);
    }

    /**
     * Sends a list of two VipAudioParamsVo objects rather than a map, through the list variant
     * bulidRequestBodyList. The pairs are fixed here, so sending another pair means adding another
     * add call.
     */
    public Call<ResponseInfo<List<VipRenewAudioVo>>> getVipRenewAudioList() {
        List<VipAudioParamsVo> paramsVos = new ArrayList<>();
        paramsVos.add(new VipAudioParamsVo(1068002, 1));
        paramsVos.add(new VipAudioParamsVo(1068003, 3));
        RequestBody body = HttpHelper.bulidRequestBodyList(paramsVos);
        return apiService.getVipAudioList(body);
    }

    /**
     * Sends a single fixed type value and no other parameters.
     */
    public Call<ResponseInfo<HomeOpenBean>> getVipRemind() {
        final Map<String, Object> params = new HashMap<>();
        params.put("type", 1068001);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getVipRemind(body);
    }

    public Call<ResponseInfo<CarouselVo>> getHomeNewerOpen() {
        final Map<String, Object> params = new HashMap<>();
        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getHomeNewerOpen(body);
    }

    /**
     * The remind type string is passed through under remindType; saveRemindInfo below pairs the
     * same key with a boxed status.
     */
    public Call<ResponseInfo<UserRemindSwitchVo>> getRemindInfo(String remindType) {
        final Map<String, Object> params = new HashMap<>();
        params.put("remindType", remindType);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getRemindInfo(body);
    }

    public Call<ResponseInfo<String>> saveRemindInfo(String remindType, final int status) {
        final Map<String, Object> params = new HashMap<>();
        params.put("remindType", remindType);
        params.put("status", status);
        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.saveRemindInfo(body);
    }

    /**
     * All three arguments are always put, so a null articleType or sortProp is stored in the map
     * as a null value. The call goes to getArticleListV2.
     */
    public Call<ResponseInfo<PageInfo<ArticleVo>>> getArticleList(int pageNum, String articleType, String sortProp) {
        final Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("articleType", articleType);
        params.put("sortProp", sortProp);

        RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.getArticleListV2(body);
    }

    /**
     * From here on the methods build bodies with HttpHelper.buildRequestBody, a different helper
     * from the bulidRequestBody used by most methods above; receiveActivityReward and the methods
     * after it switch back.
     */
    public Call<ResponseInfo<PageInfoPointsRecordVo>> getPointsRecordList(int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsRecordList(body);
    }

    public Call<ResponseInfo<PageInfoPointsShopVo>> getPointsShopList(String productType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productType", productType);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsShopList(body);
    }

    /**
     * The list is stored as a single map value, so the body carries the whole rule type list under
     * ruleTypeList together with source.
     */
    public Call<ResponseInfo<List<PointsRuleVo>>> getPointsRuleList(List<String> ruleTypeList, String source) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ruleTypeList", ruleTypeList);
        params.put("source", source);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsRuleList(body);
    }

    public Call<ResponseInfo<List<PointsSignRecordVo>>> getPointsSignRecordList() {
        return apiService.getPointsSignRecordList();
    }

    public Call<ResponseInfo<PointsRemainVo>> getPointsRemainSum() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsRemainSum(body);
    }

    /**
     * Delegates to getIntegralRuleCompleted with the rule code and the record date string as
     * given; the date is neither parsed nor checked here.
     */
    public Call<ResponseInfo<String>> getSignStatus(String ruleCode, String recordDate) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ruleCode", ruleCode);
        params.put("recordDate", recordDate);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getIntegralRuleCompleted(body);
    }

    /**
     * The rule code goes to the proxy as its own argument, and the body comes from an empty map,
     * so the body itself carries no parameters.
     */
    public Call<ResponseInfo<Integer>> getIntegralAdd(String ruleCode) {
        Map<String, Object> params = new HashMap<>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getIntegralAdd(ruleCode, body);
    }

    public Call<ResponseInfo<PointsRuleVo>> getPointsRuleVo(String ruleCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ruleCode", ruleCode);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsRuleVo(body);
    }

    public Call<ResponseInfo<PageInfo<PointsDaySignVo>>> getPointsDaySignList(int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsDaySignList(body);
    }

    public Call<ResponseInfo<PointsSignToDayVo>> getPointsToDay() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsToDay(body);
    }

    public Call<ResponseInfo<String>> receivePointsDaySign() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.receivePointsDaySign(body);
    }

    /**
     * No body is built. actionType, value and the caller's map are passed straight to the proxy,
     * so the caller controls every extra key.
     */
    public Call<ResponseInfo<List<CarouselVo>>> getBanner(String actionType, String value, Map<String, String> map) {
        return apiService.getBanner(actionType, value, map);
    }

    public Call<ResponseInfo<PointsShopProductVo>> getPointsDetail(Long id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getPointsDetail(body);
    }

    /**
     * Sends the shop product id alone and targets createPointOrderV2; the result is a plain string
     * response.
     */
    public Call<ResponseInfo<String>> createPointOrder(Long id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.createPointOrderV2(body);
    }

    public Call<ResponseInfo<List<CourseCategoryVo>>> getCourseAllTabList() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getCourseAllTabList(body);
    }

    /**
     * Page size is fixed at 10 and isApp at 1, so the caller picks only the category and the page;
     * for pageNum 2 the body holds courseCategoryId, pageNum 2, pageSize 10 and isApp 1.
     */
    public Call<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> getCourseAllItemList(Long courseCategoryId, int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseCategoryId", courseCategoryId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("isApp", 1);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getCourseAllItemList(body);
    }

    public Call<ResponseInfo<PageInfo<CourseVo>>> getCourseList(String courseType, int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseType", courseType);
        params.put("pageNum", pageNum);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getCourseListV2(body);
    }

    public Call<ResponseInfo<String>> updateVersionRecord(Long id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.updateVersionRecord(body);
    }

    public Call<ResponseInfo<List<SearchBean>>> getSearchHotV2(){
        return apiService.getSearchHotV2();
    }

    public Call<ResponseInfo<List<SearchBean>>> getSearchHistoryV2(){
       return apiService.getSearchHistoryV2();
    }

    public Call<ResponseInfo<String>> getSearchClearV2(){
        return apiService.getSearchClearV2();
    }

    /**
     * isUpgrade is always the string "1", not a number, while pageNum and pageSize go in as boxed
     * ints and realSearch as a Boolean.
     */
    public Call<ResponseInfo<List<SearchDTO>>> getSearchGlobalV2(String words,boolean realSearch,int pageNum,int pageSize,String type){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("words", words);
        params.put("realSearch", realSearch);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("isUpgrade", "1");
      // type is added only when non-null, so passing null searches without a type key; an empty
      // string would still be sent, because only null is tested.
      if (type!=null){
          params.put("type", type);
      }

        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getSearchGlobalV2(body);
    }

    public Call<ResponseInfo<WealthQuestionBean>> getWealthQuestionList() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getWealthQuestionList(body);
    }

    public Call<ResponseInfo<List<ChannelCodeBean>>> getCodeQuery(String code) {
        return apiService.getCodeQuery(code);
    }

    /**
     * The report bean is turned into the body whole, as with updateUser and saveFeedBack;
     * getWealthReportVo below instead sends just a token in a one-key map.
     */
    public Call<ResponseInfo<String>> saveWealthReportVo(WealthReportBean wealthReportBean) {
        final RequestBody body = HttpHelper.buildRequestBody(wealthReportBean);
        return apiService.saveWealthReportVo(body);
    }

    public Call<ResponseInfo<WealthReportBean>> getWealthReportVo(String userToken) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", userToken);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getWealthReportVo(body);
    }

    public Call<ResponseInfo<String>> getWealthMerge(String userToken) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", userToken);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getWealthMerge(body);
    }

    /**
     * Builds the same remark-only body as wxPayOrder, but with buildRequestBody and the
     * wxPayOrderV2 endpoint, so the two pay paths can be changed independently.
     */
    public Call<ResponseInfo<WxOrderResult>> wxPayOrderV2(String orderNo, final String location) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("remark", location);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.wxPayOrderV2(orderNo, body);
    }

    public Call<ResponseInfo<List<ProductCategoryVo>>> getArticleCategoryTabList(String productType,String subType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productType", productType);
        params.put("subType", subType);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getArticleCategoryTabList(body);
    }

    /**
     * The caller supplies the whole parameter map, so key names and values are its responsibility;
     * getHandsLectureListInfo below works the same way.
     */
    public Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> getArticleListInfo(Map<String, Object> params) {
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getArticleListInfo(body);
    }

    public Call<ResponseInfo<CourseVo>> getHandsLectureDetailInfo(String productCode) {
        return apiService.getHandsLectureDetailInfo(productCode);
    }

    public Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> getHandsLectureListInfo(Map<String, Object> params) {
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getHandsLectureListInfo(body);
    }

    /**
     * Both strings go straight to the proxy in the given order, mobile first.
     */
    public Call<ResponseInfo<String>> loginOneKey(String mobile, String phone) {
        return apiService.loginOneKey(mobile, phone);
    }

    public Call<ResponseInfo<List<FeedBackTypeBean>>> getFeedBackType() {
        return apiService.getFeedBackType();
    }

    public Call<ResponseInfo<String>> saveFeedBack(FeedBackVo vo) {
        final RequestBody body = HttpHelper.buildRequestBody(vo);
        return apiService.saveFeedBack(body);
    }

    /**
     * Unlike getCourseAllItemList, the caller chooses the page size here as well as the page.
     */
    public Call<ResponseInfo<PageInfo<FeedBackVo>>> getFeedBackList(int pageNum,int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getFeedBackList(body);
    }

    /**
     * A fresh empty Map of strings is passed instead of a RequestBody, so this call adds no
     * parameters of its own.
     */
    public Call<ResponseInfo<List<HelpCenterCategoryVo>>> getHelpCenterCategory() {
        Map<String, String> params = new HashMap<String, String>();
        return apiService.getHelpCenterCategory(params);
    }

    public Call<ResponseInfo<List<HelpCenterCategoryVo>>> getHelpCenterList(Long pageNum) {
        return apiService.getHelpCenterList(pageNum);
    }

    /**
     * The Long argument is sent under pageNum and status under resolvedStatus, both put
     * unconditionally.
     */
    public Call<ResponseInfo<String>> submitHelpCenter(Long pageNum, int status) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("resolvedStatus", status);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.submitHelpCenter(body);
    }

    public Call<ResponseInfo<List<ProductCategoryVo>>> getLiveCategoryList() {
        Map<String, Object> params = new HashMap<String, Object>();
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getLiveCategoryList(body);
    }

    /**
     * categoryId is a boxed Integer put without a null check, so null reaches the map as a null
     * value; isApp is fixed at 1, as in getCourseAllItemList.
     */
    public Call<ResponseInfo<PageInfo<LiveListVo>>> getLiveRelationList(Integer categoryId,int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("liveCategoryId",categoryId);
        params.put("isApp",1);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getLiveRelationList(body);
    }

    public Call<ResponseInfo<GoodsVo>> getGoodsInfo(String goodsCode) {
        return apiService.getGoodsInfoV2(goodsCode);
    }

    public Call<ResponseInfo<List<HomeNewBean>>> getActivityList(int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getActivityList(body);
    }

    /**
     * Exactly one of two flags is sent, always with the value 1: type 1 adds timeStatus, and any
     * other type, for example 0 or 2, adds timeStatusNot instead.
     */
    public Call<ResponseInfo<MyActivityListVo>> getMyActivityList(int pageNum,int type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        if (type ==1){
            params.put("timeStatus", 1);
        }else {
            params.put("timeStatusNot",1);
        }
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getMyActivityList(body);
    }

    public Call<ResponseInfo<ActivityDetailsVo>> getActivityDetails(String activityCode) {
        return apiService.getActivityDetails(activityCode);
    }

    /**
     * taskDay is optional; null leaves the key out, while 3 is put as the Integer 3.
     */
    public Call<ResponseInfo<ActivityTaskDetailsVo>> getActivityTaskDetails(String activityCode, Integer taskDay) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("activityCode", activityCode);
        if (taskDay != null) {
            params.put("taskDay", taskDay);
        }
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getActivityTaskDetails(body);
    }

    public Call<ResponseInfo<ActivityRewardVo>> getActivityApply(String activityCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("activityCode", activityCode);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.getActivityApply(body);
    }

    /**
     * Unlike createOrder it sends no channel and no coupon, only the product code.
     */
    public Call<ResponseInfo<OrderVo>> createActivityOrder(String productCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productCode", productCode);
        final RequestBody body = HttpHelper.buildRequestBody(params);
        return apiService.createActivityOrder(body);
    }

    /**
     * vo must not be null. Its id field is sent under the key rewardId, and addressId is added
     * only when set, so a reward whose addressId is null omits that key.
     */
    public Call<ResponseInfo<String>> receiveActivityReward(ActivityTaskRewardVo vo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("activityCode", vo.activityCode);
        params.put("rewardId", vo.id);
        if (vo.addressId != null) {
            params.put("addressId", vo.addressId);
        }
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.receiveActivityReward(body);
    }

    public Call<ResponseInfo<String>> updateUserNotice(Long id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.updateUserNotice(body);
    }

    /**
     * The caller's map becomes the body as is and goes to saveProductLikeV2; saveProductCollect
     * below does the same for saveProductCollectV2.
     */
    public Call<ResponseInfo<String>> saveProductLike(Map<String, Object> params) {
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.saveProductLikeV2(body);
    }

    public Call<ResponseInfo<String>> saveProductCollect(Map<String, Object> params) {
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return apiService.saveProductCollectV2(body);
    }

    /**
     * The caller builds the whole map, including any paging keys, since nothing is added here
     * before the body is built.
     */
    public Call<ResponseInfo<PageInfo<NoteVo>>> getProductNoteList(Map<String, Object> params) {
        final RequestBody body = HttpHelper.bulidRequestBody(params);
        return noteService.getProductNoteList(body);
    }
}
