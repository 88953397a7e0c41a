/*
 * Holds the relative paths of the H5 pages, plus one absolute feedback link, that the app opens in
 * its web views. A full address is the base `JANE7_H5` joined with one of these paths. Paths
 * ending in `=` expect an identifier, such as an order number or item code, to be appended, so
 * `goods` plus a code gives `/physicalDetail?physicalCode=` followed by that code. Every field is
 * a public mutable static, so any caller can reassign a path at runtime.
 */
package com.brironex.app.common.base;

/**
 * @description 拼接J7页面的url地址
 */
public class Jane7Url {

    /**
     * Copied once, when this class is first loaded. If `UrlConfig.setHost` replaces the H5 host
     * after that point, this field keeps the old host unless it is reassigned.
     */
    public static String JANE7_H5 = UrlConfig.JANE7_H5;              //H5页面地址

    public static String user_agree = "/registration";      //用户协议

    public static String user_privacy = "/privacy";      //用户隐私政策

    public static String about = "/about";                       //关于

    public static String pay_agreement = "/agreement";          //开通会员协议

    public static String order = "/orderList";              //订单列表

    public static String familySecurity = "/insure-allocate?orderNo=";    //家庭保障服务地址

    public static String policyList = "/policy-List";    //保单列表

    public static String remind = "/remind";                   //首页提醒

    public static String vip = "/jane7-vip";                    //VIP详情

    public static String vip_renew = "/vip-renew";//VIP续费

    /**
     * Same page as `vip`, with a fixed channel query already attached, so nothing is appended to
     * it.
     */
    public static String vip_jane7 = "/jane7-vip?ch=VIP_KP_DQTX";//检查到期VIP续费提示

    public static String help = "/help";                       //帮助

    public static String integral = "/points-center"; //积分

    public static String all_categories = "/all-categories"; //分类

    public static String user_nickname = "/changeNickname"; //修改昵称

    public static String user_mobile = "/changeMobile?isBind=1"; //修改手机号

    /**
     * Carries its own topic code; `course_topic` is the same page with the code left open for the
     * caller to fill in.
     */
    public static String year_vip = "/group?topicCode=JP2019071111184986663"; //购买会员

    public static String course_topic = "/group?topicCode="; //购买课程专题

    public static String janeInvestLink = "/select-page?ch=2d6fb9053b12"; //财富地图

    public static String only_one = "/1v1"; //一对一辅导页

    public static String benefits_result = "/benefits-result"; //参加法定节假日页

    public static String financial_reserve_index = "/financial-reserve-index?userToken="; //预约资料发送页

    public static String ARTICLE_URL = "/article";                // 营养文章

    public static String study_progress = "/progress";//领取我的成长资料

    public static String points_rule = "/points-rule";// 积分规则说明

    public static String wealth_index = "/financial-index";// 财富中心主页

    public static String reserve_success = "/reserve-success?itemCode=";// 预约资料成功

    public static String article_topic_list = "/baike-topic-list?topicCode=";// 专题

    public static String course_topic_list = "/lesson-topic?topicCode=";// 视频专题

    public static String article = "/article?articleCode=";// 文章

    public static String courseItem = "/lesson?code=";// 课程

    public static String course = "/course?courseCode="; // 课程专辑

    public static String goods = "/physicalDetail?physicalCode=";// 商品

    public static String live = "/lecture?liveCode="; // 一起学

    public static String note =  "/note?noteCode=";  // 免费笔记

    public static String topic = "/topic?topicCode=";  // 公益专题

    public static String practical =  "/practical?productCode="; // 课程

    public static String activity_apply =  "/apply-activity?activityCode="; // 报名页

    public static String activity_detail =  "/clockin-activity?activityCode="; // 活动详情页

    public static String pool_accounting =  "/account-tools"; // 记账本

    // 储蓄罐

    public static String pool_cash =  "/cash-pool-detail";

    public static String pool_insurance =  "/insurance-pool-detail";

    public static String pool_goal =  "/goal-pool-detail";

    public static String pool_golden =  "/golden-pool-detail";

    // 直播间列表

    public static String live_list =  "/list-living";

    // 帮助与反馈

    public static String feedBackLink = "https://support.qq.com/embed/YOUR_PRODUCT_ID";// 反馈链接
}
