/*
 * Declares the client-side HTTP endpoints of the app's backend as a Retrofit service interface.
 * Each method maps one request through its annotations: the verb and relative path, any path
 * segments, query values, form fields or a prebuilt okhttp RequestBody. Each reply is typed as a
 * ResponseInfo wrapper around a bean, page or list. Many endpoints come in two forms. An RxJava 2
 * Observable form needs an RxJava call adapter on the Retrofit instance and sends the request on
 * subscription. A Call form is run by the caller through execute or enqueue. Every path starts
 * with a slash, so Retrofit resolves it against the host root and drops any path part of the base
 * URL.
 */
package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.CouponScopeVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseCategoryRelationVo;
import com.brironex.app.course.bean.CourseCategoryVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseTodayStudyVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.HomeworkStudyShareVo;
import com.brironex.app.course.bean.InvestmentMonthlyVo;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.InvestmentTestVo;
import com.brironex.app.course.bean.InvitationDetail;
import com.brironex.app.course.bean.InviteUserInfo;
import com.brironex.app.course.bean.LessonTopic;
import com.brironex.app.course.bean.LiveListVo;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.course.bean.NovicePoliteBean;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.course.bean.TrainWealthCertVo;
import com.brironex.app.course.bean.TrainWealthPlanVo;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.course.bean.WxShareVipRewardVo;
import com.brironex.app.home.bean.AliConfigBean;
import com.brironex.app.home.bean.CheckVersionBean;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.bean.MyStudyDataVo;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.bean.StudyTodayDataVo;
import com.brironex.app.home.bean.VipGuideHandBookBean;
import com.brironex.app.home.bean.VipReportBean;
import com.brironex.app.home.dto.SearchDTO;
import com.brironex.app.note.bean.ActivityDetailsVo;
import com.brironex.app.note.bean.ActivityRewardVo;
import com.brironex.app.note.bean.ActivityTaskDetailsVo;
import com.brironex.app.produce.bean.ChannelCodeBean;
import com.brironex.app.produce.bean.WealthQuestionBean;
import com.brironex.app.produce.bean.WealthReportBean;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.CascaderVo;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.bean.FamilySecurityVo;
import com.brironex.app.user.bean.FeedBackTypeBean;
import com.brironex.app.user.bean.FeedBackVo;
import com.brironex.app.user.bean.HelpCenterCategoryVo;
import com.brironex.app.user.bean.IntegralOrderResult;
import com.brironex.app.user.bean.MyActivityListVo;
import com.brironex.app.user.bean.MyStudyRecordVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.PageInfoPointsRecordVo;
import com.brironex.app.user.bean.PageInfoPointsShopVo;
import com.brironex.app.user.bean.PointsDaySignVo;
import com.brironex.app.user.bean.PointsRemainVo;
import com.brironex.app.user.bean.PointsRuleVo;
import com.brironex.app.user.bean.PointsShopProductVo;
import com.brironex.app.user.bean.PointsSignRecordVo;
import com.brironex.app.user.bean.PointsSignToDayVo;
import com.brironex.app.user.bean.UserAccountCloseInfoVo;
import com.brironex.app.user.bean.UserCollectVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.bean.UserRemindSwitchVo;
import com.brironex.app.user.bean.WxOrderResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServiceImpl {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/sms/{mobile}/captcha")
    Observable<ResponseInfo<String>> getPhoneVerifyCode(@Path("mobile") String mobile, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/login/mobiles/{mobile}")
    Observable<ResponseInfo<String>> login(@Path("mobile") String md5, @FieldMap Map<String, String> params);

    /**
     * 微信登录换取token
     */
    @GET("/login/wx/{appId}/swap-token")
    Observable<ResponseInfo<String>> loginWechat(@Path("appId") String appId, @Query("code") String code);

    /**
     * 查询我的积分余额
     */
    @POST("/points/record/remain/sum")
    Call<ResponseInfo<PointsRemainVo>> getPointsRemainSum(@Body RequestBody params);


    /**
     * 积分明细
     */
    @POST("/points/record/list")
    Call<ResponseInfo<PageInfoPointsRecordVo>> getPointsRecordList(@Body RequestBody params);

    /**
     * 用户当日签到信息
     */
    @POST("/points/day/sign/list")
    Call<ResponseInfo<PageInfo<PointsDaySignVo>>> getPointsDaySignList(@Body RequestBody params);

    /**
     * 领取当日签到积分
     */
    @POST("/points/day/sign/share/points")
    Call<ResponseInfo<String>> receivePointsDaySign(@Body RequestBody params);

    /**
     * 分享积分、游客提示积分
     *
     * @param params type
     */
    @POST("/points/rule/completed")
    Call<ResponseInfo<String>> getIntegralRuleCompleted(@Body RequestBody params);

    /**
     * 增加积分
     */
    @POST("/points/add/{type}")
    Call<ResponseInfo<Integer>> getIntegralAdd(@Path("type") String type, @Body RequestBody params);

    /**
     * 今日积分任务
     */
    @POST("/points/rule/list")
    Call<ResponseInfo<List<PointsRuleVo>>> getPointsRuleList(@Body RequestBody params);

    /**
     * 设置用户引导
     */
    @GET("/user/remind-layer?key=vipGuide")
    Call<ResponseInfo<String>> setUserVipGuide();

    /**
     * 绑定微信登录
     */
    @GET("/login/wx/{appId}/union/update")
    Call<ResponseInfo<String>> getWeChatBind(@Path("appId") String appId, @Query("code") String code);


    //创建订单
    @POST("/orders/v3/{productType}")
    Call<ResponseInfo<OrderVo>> createOrderCall(@Path("productType") String productType, @Query("ch") String ch, @Body RequestBody requestBody);

    //创建积分商品兑换记录
    @POST("/orders/v3/points/create")
    Call<ResponseInfo<String>> createPointOrderV2(@Body RequestBody params);

    //设置手势密码
    @POST("/user/psw/gesture")
    Call<ResponseInfo<Object>> setUserGestureSetting(@Body RequestBody params);

    //重置手势密码
    @POST("/user/psw/reset-gesture")
    Call<ResponseInfo<Object>> setUserGestureReset(@Body RequestBody params);


    /**
     * 绑定手机号验证码
     *
     * @param phone
     * @return
     */
    @GET("/sms/bind/{mobile}")
    Call<ResponseInfo<String>> getVerifyCode(@Path("mobile") String phone);


    /**
     * 注销账号校验和申请
     *
     * @param params
     * @return
     */
    @POST("/user/cancellation")
    Call<ResponseInfo<Object>> getAccountClose(@Body RequestBody params);


    /**
     * 主题详情
     *
     * @param
     * @return
     */
    @GET("/topic/detail/{topicCode}")
    Call<ResponseInfo<TopicDetail>> getTopicDetail(@Path("topicCode") String topicCode);

    /**
     * 注销账号申请撤回
     *
     * @param params
     * @return
     */
    @POST("/user/cancellation/recall")
    Call<ResponseInfo<Object>> getAccountCloseCancel(@Body RequestBody params);


    /**
     * 获取账号注销的相关信息
     *
     * @return
     */
    @POST("/user/cancellation/current")
    Call<ResponseInfo<UserAccountCloseInfoVo>> getAccountCloseInfo(@Body RequestBody params);


    /**
     * 主题列表
     *
     * @param sortRule
     * @return
     */
    @GET("/topic/content-item/list/{topicCode}")
    Call<ResponseInfo<List<LessonTopic>>> getTopicList(@Path("topicCode") String topicCode, @Query("sortRule") String sortRule);

    /**
     * Targets the same URL and parameters as getTopicList but parses each list element as
     * CourseItemVo instead of LessonTopic, so the two must be kept in step with the one server
     * response. A null sortRule makes Retrofit leave that query parameter out, while a null
     * topicCode throws because path values must not be null.
     */
    @GET("/topic/content-item/list/{topicCode}")
    Call<ResponseInfo<List<CourseItemVo>>> getTopicLists(@Path("topicCode") String topicCode, @Query("sortRule") String sortRule);

    /**
     * 权益与规则
     */
    @POST("/points/rule/detail")
    Call<ResponseInfo<PointsRuleVo>> getPointsRuleVo(@Body RequestBody params);

    /**
     * 积分商城
     */
    @POST("/points/shop/list")
    Call<ResponseInfo<PageInfoPointsShopVo>> getPointsShopList(@Body RequestBody pageParams);

    /**
     * 签到记录
     */
    @POST("/points/sign/record/list")
    Call<ResponseInfo<List<PointsSignRecordVo>>> getPointsSignRecordList();

    //交易查询接口
    @GET("/orders/v3/{orderNo}/detail")
    Observable<ResponseInfo<OrderVo>> getOrderByOrderNo(@Path("orderNo") String orderNo);

    //交易查询接口
    @GET("/orders/v3/{orderNo}/detail")
    Call<ResponseInfo<OrderVo>> getOrderByOrderNoCall(@Path("orderNo") String orderNo);

    //查询积分兑换缺省地址接口
    @GET("/user/address/list")
    Call<ResponseInfo<List<AddressVo>>> getAddressList();

    //保存/更新积分收货地址
    @POST("/user/address/save")
    Call<ResponseInfo<AddressVo>> updateAddress(@Body RequestBody params);

    //查询积分兑换城市列表
    @GET("/address/cascader/list")
    Call<ResponseInfo<List<CascaderVo>>> getAddressCascaderList();

    //删除用户地址
    @POST("/user/address/del/{addressId}")
    Call<ResponseInfo<String>> delAddress(@Path("addressId") Long addressId);

    //积分商品详情
    @POST("/points/shop/detail")
    Call<ResponseInfo<PointsShopProductVo>> getPointsDetail(@Body RequestBody params);

    //创建积分商品兑换记录
    @POST("/orders/v3/points/create")
    Observable<ResponseInfo<String>> createPointOrder(@Body RequestBody params);

    /**
     * 上报平台访问
     */
    @POST("/user/platform/visit")
    Call<ResponseInfo<String>> visitHome(@Body RequestBody params);

    /**
     * 获取课程分类列表
     */
    @POST("/course/category/list")
    Call<ResponseInfo<List<CourseCategoryVo>>> getCourseAllTabList(@Body RequestBody params);

    /**
     * 品类课程
     */
    @POST("/course/category/relation/list")
    Call<ResponseInfo<PageInfo<CourseCategoryRelationVo>>> getCourseAllItemList(@Body RequestBody pageParams);

    /**
     * 内容分类列表
     *
     * @return
     */
    @POST("/product/type/category/list")
    Call<ResponseInfo<List<ProductCategoryVo>>> getArticleCategoryTabList(@Body RequestBody pageParams);

    /**
     * 首页列表订阅栏目接口
     */
    @POST("/product/{productCode}/{subscribeText}")
    Observable<ResponseInfo<String>> subscribeTap(@Path("productCode") String productCode, @Path("subscribeText") String subscribeText);

    //我的预约V2
    @POST("/course/reservation/save")
    Observable<ResponseInfo<String>> reservation(@Body RequestBody params);

    //启动获取弹窗
    @POST("/home/open")
    Observable<ResponseInfo<HomeOpenBean>> getHomeOpen();

    //新人弹窗
    @POST("/newer/open")
    Call<ResponseInfo<CarouselVo>> getHomeNewerOpen(@Body RequestBody params);


    //微信支付下单返回结果
    @POST("/orders/v3/{orderNo}/wx/pay?payChannel=WX_APP")
    Observable<ResponseInfo<WxOrderResult>> wxPayOrder(@Path("orderNo") String orderNo, @Body RequestBody params);

    //微信支付下单返回结果
    @POST("/orders/v3/{orderNo}/wx/pay?payChannel=WX_APP")
    Call<ResponseInfo<WxOrderResult>> wxPayOrderCall(@Path("orderNo") String orderNo, @Body RequestBody params);

    //微信支付下单返回结果
    @POST("/orders/v3/{orderNo}/wx/pay?payChannel=WX_APP")
    Call<ResponseInfo<WxOrderResult>> wxPayOrderV2(@Path("orderNo") String orderNo, @Body RequestBody params);

    //支付宝支付下单返回结果
    @POST("/orders/v3/{orderNo}/ali/pay")
    Observable<ResponseInfo<AliOrderResult>> aliPayOrder(@Path("orderNo") String orderNo, @Body RequestBody params);

    //支付宝支付下单返回结果
    @POST("/orders/v3/{orderNo}/ali/pay")
    Call<ResponseInfo<AliOrderResult>> aliPayOrderCall(@Path("orderNo") String orderNo, @Body RequestBody params);

    //积分支付下单返回结果
    @POST("/orders/v3/{orderNo}/points/pay")
    Call<ResponseInfo<IntegralOrderResult>> integralPayOrderCall(@Path("orderNo") String orderNo, @Body RequestBody params);

    //广场列表
    @POST("/product/message/selected/list")
    Observable<ResponseInfo<PageInfo<ProductMessageVo>>> getMessageList(@Body RequestBody params);

    //保存文章留言
    @POST("/product/message/save")
    Observable<ResponseInfo<String>> saveProductMessage(@Body RequestBody params);

    //商品列表
    @POST("/goods/list")
    Observable<ResponseInfo<PageInfo<GoodsVo>>> getGoodsList(@Body RequestBody params);

    //商品详情
    @GET("/goods/detail/{goodsCode}")
    Observable<ResponseInfo<GoodsVo>> getGoodsInfo(@Path("goodsCode") String goodsCode);

    //商品详情v2
    @GET("/goods/detail/{goodsCode}")
    Call<ResponseInfo<GoodsVo>> getGoodsInfoV2(@Path("goodsCode") String goodsCode);


    //更换商品地址
    @POST("/orders/v3/{orderNo}/supplement/address")
    Observable<ResponseInfo<ResponseInfo<OrderVo>>> updateOrderAddress(@Path("orderNo") String orderNo, @Body RequestBody params);

    //修改订单数量
    @POST("/orders/v3/{orderNo}/quantity/{quantity}")
    Observable<ResponseInfo<OrderVo>> updateOrderCount(@Path("orderNo") String orderNo, @Path("quantity") Integer quantity);

    //更新订单优惠券
    @POST("/orders/v3/{orderNo}/coupon/{couponCode}")
    Observable<ResponseInfo<OrderVo>> updateOrderCoupon(@Path("orderNo") String orderNo, @Path("couponCode") String couponCode);

    //获取会员页模块数据
    @POST("/page/module/member/list")
    Observable<ResponseInfo<List<HomeBean>>> getVipContent(@Body RequestBody params);

    //文章列表
    @POST("/article/v2/list")
    Observable<ResponseInfo<PageInfo<ArticleVo>>> getArticleList(@Body RequestBody params);

    /**
     * 优惠券
     */
    @POST("/coupon/user/relation/list")
    Observable<ResponseInfo<List<CouponUserRelationVo>>> getCouponList(@Body RequestBody params);

    /**
     * 领取优惠券
     */
    @POST("/coupon/receive")
    Observable<ResponseInfo<String>> receiveCoupon(@Body RequestBody params);


    /**
     * 产品详情-显示优惠券
     */
    @POST("/coupon/product/show/{productCode}")
    Observable<ResponseInfo<List<CouponVo>>> getCourseCouponList(@Path("productCode") String code);

    /**
     * 产品当前可用优惠券
     */
    @GET("/coupon/user/current")
    Call<ResponseInfo<CouponVo>> getCourseCouponPrice(@Query("productCode") String productCode);


    /**
     * 点赞
     */
    @POST("/product/like/save")
    Observable<ResponseInfo<String>> saveProductLike(@Body RequestBody params);

    /**
     * 点赞
     */
    @POST("/product/like/save")
    Call<ResponseInfo<String>> saveProductLikeV2(@Body RequestBody params);

    /**
     * 收藏
     */
    @POST("/user/collection/save")
    Observable<ResponseInfo<String>> saveProductCollect(@Body RequestBody params);

    /**
     * 收藏-商品V2
     */
    @POST("/user/collection/save")
    Call<ResponseInfo<String>> saveProductCollectV2(@Body RequestBody params);

    /**
     * 收藏
     */
    @POST("/user/collect/{typeName}/list")
    Observable<ResponseInfo<PageInfo<UserCollectVo>>> getCollectList(@Path("typeName") String typeName, @Body RequestBody params);

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST("/carousel/{productLine}/{type}/list")
    Call<ResponseInfo<List<CarouselVo>>> getBanner(@Path("productLine") String productLine, @Path("type") String type, @FieldMap Map<String, String> params);


    /**
     * 首页课程列表
     */
    @POST("/course/v2/list")
    Observable<ResponseInfo<PageInfo<CourseVo>>> getCourseList(@Body RequestBody params);

    /**
     * 首页课程列表
     */
    @POST("/course/v2/list")
    Call<ResponseInfo<PageInfo<CourseVo>>> getCourseListV2(@Body RequestBody params);

    /**
     * 文章列表
     */
    @POST("/article/v2/list")
    Call<ResponseInfo<PageInfo<ArticleVo>>> getArticleListV2(@Body RequestBody params);

    /**
     * 可用优惠券列表
     */
    @POST("/coupon/user/relation/valid/list")
    Observable<ResponseInfo<List<CouponUserRelationVo>>> getOrderCouponList(@Body RequestBody params);

    /**
     * 课程详情
     */
    @POST("/course/detail")
    Observable<ResponseInfo<CourseVo>> getCourseInfo(@Body RequestBody params);

    /**
     * 优惠券详情
     */
    @GET("/coupon/detail/{couponCode}")
    Observable<ResponseInfo<CouponVo>> getCouponInfo(@Path("couponCode") String couponCode);

    /**
     * 优惠券适用范围列表v3
     */
    @POST("/coupon/scope/list/all")
    Observable<ResponseInfo<List<CouponScopeVo>>> getCouponScope(@Body RequestBody params);

    //查询当前课程章节列表
    @POST("/course/section/list")
    Observable<ResponseInfo<List<CourseSectionVo>>> getCourseChapterListNew(@Body RequestBody params);

    /**
     * 查询课程下所有节
     */
    @POST("/course/item/list/all")
    Observable<ResponseInfo<List<CourseItemVo>>> getCourseItemListNew(@Body RequestBody params);


    /**
     * 分页查询课程下所有节
     */
    @POST("/course/item/v2/list")
    Observable<ResponseInfo<PageInfo<CourseItemVo>>> getCourseItemListPage(@Body RequestBody params);

    /**
     * 会员最新课节列表
     */
    @POST("/course/item/vip-latest/list")
    Observable<ResponseInfo<PageInfo<CourseItemVo>>> getNewestList(@Body RequestBody params);

    /**
     * 今日学习课节列表
     */
    @POST("/course/study/today/list")
    Observable<ResponseInfo<CourseTodayStudyVo>> getCourseTodayItemList(@Body RequestBody params);


    // 登录
    @FormUrlEncoded
    @POST("/non-password/login")
    Observable<ResponseInfo<String>> loginOneKey2(@Field("accessToken") String accessToken, @Field("ch") String ch);


    // 登录
    @FormUrlEncoded
    @POST("/non-password/login")
    Call<ResponseInfo<String>> loginOneKey(@Field("accessToken") String accessToken, @Field("ch") String ch);


    /**
     * 获取课节提问信息
     */
    @GET("/course/item/question/{courseItemId}")
    Observable<ResponseInfo<CourseQuestionVo>> getCourseQuestionInfo(@Path("courseItemId") Long courseItemId);


    /**
     * 获取课节提问信息
     */
    @GET("/course/item/question/{courseItemId}")
    Call<ResponseInfo<CourseQuestionVo>> getCourseQuestionsInfo(@Path("courseItemId") Long courseItemId);

    /**
     * 查询我的提问
     */
    @POST("/course/item/question/text/list")
    Observable<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> getCourseQuestionTextInfo(@Body RequestBody params);

    /**
     * 查询我的提问
     */
    @POST("/course/item/question/text/list")
    Call<ResponseInfo<PageInfo<CourseQuestionRecordVo>>> getCourseQuestionsTextInfo(@Body RequestBody params);

    /**
     * 删除提问
     */
    @POST("/course/item/question/record/del")
    Observable<ResponseInfo<String>> delCourseQuestionTextInfo(@Body RequestBody params);

    /**
     * 删除提问
     */
    @POST("/course/item/question/record/del")
    Call<ResponseInfo<String>> delCourseQuestionsTextInfo(@Body RequestBody params);


    /**
     * 提交提问
     */
    @FormUrlEncoded
    @POST("/course/item/question/record/save")
    Observable<ResponseInfo<CourseItemVo>> saveCourseQuestionInfo(@FieldMap Map<String, String> params);

    /**
     * 将免费课程记入我的课程表（免费的就记录）
     */
    @POST("/course/free/record/save")
    Observable<ResponseInfo<String>> saveCourse(@Body RequestBody params);

    /**
     * 上报课节进度状态
     */
    @POST("/course/progress/save")
    Call<ResponseInfo<String>> saveCourseItemProgress(@Body RequestBody params);

    //我的课程
    @POST("/user/study/list")
    Observable<ResponseInfo<CourseStudyPackVo>> getStudyCenter();

    //上报产品学习日志接口
    @POST("/product-progress/log/save")
    Call<ResponseInfo<String>> saveProductProgress(@Body RequestBody params);

    /**
     * 获取版本
     */
    @POST("/app-version-info/find/valid")
    Call<ResponseInfo<CheckVersionBean>> checkUpdata();


    /**
     * 更新用户通知
     */
    @POST("/user/notice/update")
    Call<ResponseInfo<String>> updateUserNotice(@Body RequestBody params);

    /**
     * 新建用户反馈信息
     */
    @POST("/user/feedback/save")
    Call<ResponseInfo<String>> saveFeedBack(@Body RequestBody params);

    /**
     * 用户反馈列表
     */
    @POST("/user/feedback/list")
    Call<ResponseInfo<PageInfo<FeedBackVo>>> getFeedBackList(@Body RequestBody params);

    /**
     * 获取反馈类型
     */
    @GET("/code/feedback/type")
    Call<ResponseInfo<List<FeedBackTypeBean>>> getFeedBackType();

    /**
     * 帮助中心分类
     */
    @FormUrlEncoded
    @POST("/help/document/categories")
    Call<ResponseInfo<List<HelpCenterCategoryVo>>> getHelpCenterCategory(@FieldMap Map<String, String> params);

    /**
     * 帮助中心分类下的文档
     */
    @GET("/help/document/categories/{categoryId}/documents")
    Call<ResponseInfo<List<HelpCenterCategoryVo>>> getHelpCenterList(@Path("categoryId") Long categoryId);

    /**
     * 帮助中心已解决计数
     */
    @POST("/help/document/resolved/count/update")
    Call<ResponseInfo<String>> submitHelpCenter(@Body RequestBody params);

    /**
     * 全局搜索
     */
    @POST("/search/global")
    Call<ResponseInfo<List<SearchDTO>>> getSearchGlobalV2(@Body RequestBody requestBody);

    /**
     * 搜索热门
     */
    @GET("/search/hot-words")
    Call<ResponseInfo<List<SearchBean>>> getSearchHotList(@Query("type") String type);


    /**
     * 搜索热门
     */
    @GET("/search/hot-words")
    Call<ResponseInfo<List<SearchBean>>> getSearchHotV2();

    /**
     * 搜索记录
     */
    @GET("/search/user/words")
    Call<ResponseInfo<List<SearchBean>>> getSearchHistoryV2();

    /**
     * 搜索删除
     */
    @POST("/search/user/clear-words")
    Call<ResponseInfo<String>> getSearchClearV2();

    /**
     * 配置
     */
    @GET("/redis/get?key=JQ:WEB:CONSTANTS:ANDROID:FINANCE")
    Call<ResponseInfo<Integer>> getFinanceVersionCode();

    /**
     * 开关
     */
    @GET("/redis/get?key=JQ:WEB:CONSTANTS:ANDDROID:FINANCE:1.0")
    Call<ResponseInfo<String>> getTabProductStatus();

    /**
     * 保存直播预约
     */
    @POST("/live/reservation/save")
    Call<ResponseInfo<String>> saveUserApply(@Body RequestBody params);

    /**
     * 公告列表
     */
    @POST("/article/notice/list")
    Call<ResponseInfo<List<ArticleVo>>> getAppNoticeList(@Body RequestBody params);

    /**
     * 文章详情
     */
    @GET("/article/detail/{articleCode}")
    Observable<ResponseInfo<ArticleVo>> getArticleInfo(@Path("articleCode") String articleCode);

    /**
     * 直播详情
     */
    @GET("/live/detail/{liveCode}")
    Call<ResponseInfo<LiveVo>> getLiveInfo(@Path("liveCode") String liveCode);

    /**
     * 直播列表
     */
    @POST("/live/v2/list")
    Call<ResponseInfo<PageInfo<LiveVo>>> getLiveList(@Body RequestBody pageParams);

    /**
     * 获取品类直播list
     */
    @POST("/live/category/relation/list")
    Call<ResponseInfo<PageInfo<LiveListVo>>> getLiveRelationList(@Body RequestBody params);

    /**
     * 获取直播品类列表
     */
    @POST("/live/category/list")
    Call<ResponseInfo<List<ProductCategoryVo>>> getLiveCategoryList(@Body RequestBody params);

    /**
     * 获取解绑手机号验证码
     */
    @POST("/sms/unbind/mobile")
    Call<ResponseInfo<Object>> getUnBindPhoneVerifyCode();

    /**
     * 解绑手机号
     */
    @POST("/user/unbind-phone")
    Call<ResponseInfo<String>> getUnBindPhone(@Body RequestBody params);

    /**
     * 绑定手机号
     */
    @POST("/user/bind-phone")
    Call<ResponseInfo<String>> getBindPhone(@Body RequestBody params);

    /**
     * 邀请助力列表
     */
    @POST("/invitation/help/list")
    Call<ResponseInfo<PageInfo<InviteUserInfo>>> getInviteList(@Body RequestBody params);

    /**
     * 邀请助力规则详情
     */
    @GET("/invitation/help/rule/{ruleCode}/detail")
    Call<ResponseInfo<InvitationDetail>> getInviteDetail(@Path("ruleCode") String ruleCode);

    /**
     * 确认是否可以分享
     */
    @POST("/invitation/help/can-share")
    Call<ResponseInfo<String>> getInvitationCanShare(@Body RequestBody params);

    /**
     * 领取邀请分享奖励
     */
    @POST("/invitation/help/share/receive")
    Call<ResponseInfo<String>> receviceInvitationShare(@Body RequestBody params);

    /**
     * 课节列表
     */
    @POST("/course/item/list/new")
    Call<ResponseInfo<PageInfo<CourseItemVo>>> getItemListNew(@Body RequestBody params);

    /**
     * 课节列表v3
     */
    @POST("/course/item/list/v3")
    Call<ResponseInfo<List<CourseSectionVo>>> getCourseItemList(@Body RequestBody params);

    /**
     * 获取首页模块
     */
    @POST("/page/module/home/list")
    Call<ResponseInfo<List<HomeNewBean>>> getHomeContents(@Body RequestBody params);

    /**
     * 获取导航内容
     */
    @POST("/page/module/nav/list")
    Call<ResponseInfo<List<HomeNewBean>>> getNavAll(@Body RequestBody params);

    /**
     * 我的课程-拉取课程视频
     */
    @POST("/course/item/play/list")
    Call<ResponseInfo<List<CourseSectionVo>>> getCourseItemPlayList(@Body RequestBody params);

    /**
     * 我的课程-拉取课程视频v2
     */
    @POST("/course/item/play/list/v2")
    Call<ResponseInfo<PageInfoPlayVo>> getCourseItemPlayListV2(@Body RequestBody params);


    /**
     * 课程详情
     */
    @POST("/course/detail")
    Call<ResponseInfo<CourseVo>> getCourseVoInfo(@Body RequestBody params);

    /**
     * 课节详情
     */
    @POST("/course/item/detail")
    Observable<ResponseInfo<CourseItemVo>> getCourseItemInfo(@Body RequestBody params);

    /**
     * 收藏列表
     */
    @POST("/user/collection/list")
    Call<ResponseInfo<PageInfo<UserCollectVo>>> getCollectTypeList(@Body RequestBody params);

    /**
     * 内容分类栏目
     */
    @POST("/user/collection/list")
    Call<ResponseInfo<List<UserCollectVo>>> getCollectVIPTabList(@Body RequestBody params);

    /**
     * 推荐课节列表
     */
    @POST("/course/item/recomd/list")
    Call<ResponseInfo<List<CourseItemVo>>> getCourseItemRecommend(@Body RequestBody params);

    /**
     * 会员收藏子类型列表
     */
    @POST("/user/collection/vip/sub-type/list")
    Call<ResponseInfo<PageInfo<UserCollectVo>>> getCollectVIPTypeList(@Body RequestBody params);

    /**
     * 取消收藏
     */
    @POST("/user/collection/cancel")
    Call<ResponseInfo<String>> delCollectNewList(@Body RequestBody params);

    /**
     * 家庭保障
     */
    @GET("/insurance/plan/current")
    Call<ResponseInfo<FamilySecurityVo>> getFamilySecurityStatus();

    /**
     * 课节列表
     */
    @POST("/course/item/list/new")
    Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> getHandsLectureListInfo(@Body RequestBody params);

    /**
     * 手把手讲投课程详情
     */
    @GET("/course/info/type/{courseCode}")
    Call<ResponseInfo<CourseVo>> getHandsLectureDetailInfo(@Path("courseCode") String courseCode);

    /**
     * 品线文章
     */
    @POST("/article/debt/list")
    Call<ResponseInfo<InvestmentTestVo>> getInvestmentTestVo(@Body RequestBody params);

    /**
     * 品线文章
     */
    @POST("/article/monthly/list")
    Call<ResponseInfo<InvestmentMonthlyVo>> getInvestmentMonthlyVo(@Body RequestBody params);


    /**
     * 品线文章
     */
    @POST("/article/v2/list")
    Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> getArticleListInfo(@Body RequestBody params);

    /**
     * 上报崩溃日志
     */
    @POST("/support/android/error")
    Call<ResponseInfo<String>> sendCrashHandler(@Body RequestBody params);

    /**
     * 交易查询接口
     */
    @GET("/orders/v3/prepay-id/{prepayId}/detail")
    Observable<ResponseInfo<OrderVo>> getOrderByPrepayId(@Path("prepayId") String prepayId);


    //我的活动列表接口
    @POST("/activity/user/list")
    Call<ResponseInfo<MyActivityListVo>> getMyActivityList(@Body RequestBody params);

    /**
     * 更新版本记录
     */
    @POST("/app-version-info/update")
    Call<ResponseInfo<String>> updateVersionRecord(@Body RequestBody params);

    /**
     * 创建活动订单
     */
    @POST("/orders/v3/activity")
    Call<ResponseInfo<OrderVo>> createActivityOrder(@Body RequestBody params);

    /**
     * 创建订单
     */
    @POST("/orders/v3/{productType}")
    Observable<ResponseInfo<OrderVo>> createOrder(@Path("productType") String type, @Body RequestBody params);

    /**
     * 获取页面导航模块
     */
    @POST("/page/module/menu/list")
    Call<ResponseInfo<List<HomeNewBean>>> getMainTabContents(@Body RequestBody params);

    /**
     * 查询编码列表
     */
    @GET("/code/query/{codeType}")
    Call<ResponseInfo<List<ChannelCodeBean>>> getCodeQuery(@Path("codeType") String type);

    /**
     * 新手必修拉取数据
     */
    @POST("/beginner-guide/find")
    Call<ResponseInfo<NovicePoliteBean>> getNovicePolite();

    /**
     * 新手必修改变状态
     */
    @POST("/beginner-guide/receive")
    Call<ResponseInfo<Object>> receiveNovicePolite();

    /**
     * 获取用户活动详细
     */
    @POST("/activity/task/detail")
    Call<ResponseInfo<ActivityTaskDetailsVo>> getActivityTaskDetails(@Body RequestBody params);

    /**
     * 领取活动奖励
     */
    @POST("/activity/reward/receive")
    Call<ResponseInfo<String>> receiveActivityReward(@Body RequestBody params);

    /**
     * 活动模块列表
     */
    @POST("/page/module/activity/list")
    Call<ResponseInfo<List<HomeNewBean>>> getActivityList(@Body RequestBody params);

    /**
     * 活动详情
     */
    @GET("/activity/detail/{activityCode}")
    Call<ResponseInfo<ActivityDetailsVo>> getActivityDetails(@Path("activityCode") String activityCode);

    /**
     * 活动报名
     */
    @POST("/activity/apply/save")
    Call<ResponseInfo<ActivityRewardVo>> getActivityApply(@Body RequestBody params);

    /**
     * 领取作业奖励
     */
    @POST("/course-item/homework/reward/save")
    Call<ResponseInfo<HomeworkRewardReceiveResultVo>> getCourseRewardSave(@Body RequestBody params);

    /**
     * 会员提醒
     */
    @POST("/carousel/vip/remind")
    Call<ResponseInfo<HomeOpenBean>> getVipRemind(@Body RequestBody params);


    /**
     * 签到汇总
     */
    @POST("/points/day/sign/aggregate")
    Call<ResponseInfo<PointsSignToDayVo>> getPointsToDay(@Body RequestBody params);

    /**
     * 基金财富计划
     */
    @GET("/fund/wealth/plan")
    Call<ResponseInfo<TrainWealthPlanVo>> getWealthFundPlan();

    /**
     * 训练营财富计划
     */
    @GET("/train/wealth/plan")
    Call<ResponseInfo<TrainWealthPlanVo>> getWealthTrainPlan();

    /**
     * 会员续费提醒
     */
    @POST("/carousel/vip/remind")
    Call<ResponseInfo<ResponseInfo<VipRenewAudioVo>>> getVipRenewAudio(@Body RequestBody params);

    /**
     * 会员音频列表
     */
    @POST("/carousel/options/audio")
    Call<ResponseInfo<List<VipRenewAudioVo>>> getVipAudioList(@Body RequestBody params);

    /**
     * 领取课程证书
     */
    @GET("/course-phase-practical/receive-cert")
    Call<ResponseInfo<Object>> getCourseCertReceived(@Query("courseCode") String courseCode);

    /**
     * 会员年度报告
     */
    @POST("/vip/year/book/current")
    Call<ResponseInfo<VipReportBean>> getVipUserReport();

    /**
     * 获取文件上传配置
     */
    @GET("/file/upload/config")
    Call<ResponseInfo<AliConfigBean>> getAliConfig();

    /**
     * VIP建议
     */
    @POST("/beginner-guide/advice/detail")
    Call<ResponseInfo<VipGuideHandBookBean>> getVipGuideToday(@Body RequestBody params);

    /**
     * VIP建议
     */
    @POST("/beginner-guide/advice/today")
    Call<ResponseInfo<VipGuideHandBookBean>> getVipGuideToday();

    /**
     * 保存用户分享
     */
    @POST("/user/share/save")
    Call<ResponseInfo<WxShareVipRewardVo>> saveUserShare(@Body RequestBody params);


    /**
     * 查看证书
     */
    @GET("/train/wealth/cert/current")
    Call<ResponseInfo<TrainWealthCertVo>> getCertificateInfo(@Query("code") String code);

    /**
     * 领取证书
     */
    @GET("/train/wealth/receive-cert")
    Call<ResponseInfo<String>> receiveCertificateInfo(@Query("code") String code);

    /**
     * 财务报告问题列表
     */
    @POST("/financial/report/question/list")
    Call<ResponseInfo<WealthQuestionBean>> getWealthQuestionList(@Body RequestBody params);

    /**
     * 财务报告保存
     */
    @POST("/financial/report/summary/save")
    Call<ResponseInfo<String>> saveWealthReportVo(@Body RequestBody params);

    /**
     * 财务报告内容拉取
     */
    @POST("/financial/report/summary/detail/new")
    Call<ResponseInfo<WealthReportBean>> getWealthReportVo(@Body RequestBody params);

    /**
     * 财务报告合并
     */
    @POST("/financial/report/summary/merge")
    Call<ResponseInfo<String>> getWealthMerge(@Body RequestBody params);


    /**
     * 学习计划
     */
    @POST("/study-plan/detail")
    Call<ResponseInfo<MyStudyDataVo>> getStudyData(@Body RequestBody params);

    /**
     * 学习计划
     */
    @POST("/study-plan/today/list")
    Call<ResponseInfo<List<StudyTodayDataVo>>> getStudyTodayList(@Body RequestBody params);

    /**
     * 學習計劃
     */
    @POST("/study-plan/recommend/list")
    Call<ResponseInfo<List<StudyTodayDataVo>>> getStudyRecommendList(@Body RequestBody params);

    /**
     * 學習記錄
     */
    @POST("/user/study/record/list")
    Call<ResponseInfo<PageInfo<MyStudyRecordVo>>> getUserStudyRecord(@Body RequestBody params);

    /**
     * 學習分享
     */
    @POST("/course-phase-practical/medal/info")
    Call<ResponseInfo<HomeworkStudyShareVo>> getCourseStudyShare(@Body RequestBody params);

    /**
     * 领取課程勳章
     */
    @POST("/course-phase-practical/medal/update")
    Call<ResponseInfo<Object>> getCourseStudyMedalReceived(@Body RequestBody params);

    //设置配置项
    @GET("/redis/set")
    Call<ResponseInfo<String>> setHuaWeiVersion(@Query("key") String key, @Query("value") String value);

    //获取个人信息
    @GET("/user/info")
    Call<ResponseInfo<UserInfoBean>> getUserInfo();

    //保存提醒开关
    @POST("/user/remind/switch")
    Call<ResponseInfo<String>> saveRemindInfo(@Body RequestBody params);

    //获取提醒开关
    @POST("/user/remind/switch/find")
    Call<ResponseInfo<UserRemindSwitchVo>> getRemindInfo(@Body RequestBody params);

    //更新个人信息
    @POST("/user/update")
    Call<ResponseInfo<String>> updateUser(@Body RequestBody params);

    /**
     * 学习中心
     */
    @POST("/user/study/list")
    Call<ResponseInfo<CourseStudyPackVo>> getStudyCourse(@Body RequestBody params);
}
