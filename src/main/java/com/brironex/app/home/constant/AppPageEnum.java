/*
 * Maps the page-type codes that come with home-screen items and push payloads to in-app screens,
 * then opens the matching screen. Each constant pairs a code with a label, and ofCode resolves a
 * code to the first constant that has it. The gotoAppPage overloads pack their arguments into a
 * PushBean and all funnel into the PushBean version, which switches on the resolved constant. A
 * code that resolves to nothing falls back to the web page for the URL, or to the main screen when
 * there is no URL. toWebActivity is the shared route for every URL-based target.
 */
package com.brironex.app.home.constant;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleAssessActivity;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.ArticleTopicActivity;
import com.brironex.app.course.activity.CourseAllActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.GoodsListActivity;
import com.brironex.app.course.activity.HandsLectureActivity;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.activity.InvestmentClassroomActivity;
import com.brironex.app.course.activity.InviteVipActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.activity.LiveListActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.course.dialog.AppCommentDialog;
import com.brironex.app.home.activity.LectureCoffActivity;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.NavAllActivity;
import com.brironex.app.home.activity.NovicePoliceV2Activity;
import com.brironex.app.home.activity.NovicePoliteActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.service.bean.PushBean;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.NoteActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.produce.activity.WealthEntryActivity;
import com.brironex.app.user.activity.CouponInfoActivity;
import com.brironex.app.user.activity.FeedbackListActivity;
import com.brironex.app.user.activity.PointsCenterActivity;

/**
 * @Description： 首页跳转的app目标页面
 */
public enum AppPageEnum {

    /**
     * Its subType picks a specific course screen in gotoAppPage; the subType codes checked there
     * are the CourseTypeEnum keys for room, money and practice.
     */
    COURSE_DETAIL("1043001", "课程详情页"),

    COURSE_ITEM_DETAIL("1043002", "课节详情页"),

    ARTICLE_DETAIL("1043003", "图文详情页"),

    LIVE_DETAIL("1043004", "直播详情页"),

    TOPIC_DETAIL("1043005", "组合详情页"),

    GOODS_DETAIL("1043006", "实物商品详情页"),

    MEMBER("1043007", "会员页"),

    TRAIN_LIST("1043008", "训练营列表页"),

    MAIN_PRODUCT("1043009", "首页产品页"),

    TRAIN_EXPERIENCE("1039010", "体验营详情"),

    TRAIN_PRACTICE("1039011", "实操营详情"),

    /**
     * Shares code 1043009 with MAIN_PRODUCT. ofCode returns the first declared match, so that code
     * always resolves to MAIN_PRODUCT and gotoAppPage never reaches this constant by code.
     */
    FINANCE_PRODUCT("1043009", "理财产品页"),

    INSURANCE_PRODUCT("1043010", "保险产品页"),

    FINANCE_WIKI("1043011", "理财百科页"),

    INSURANCE_PLAN("1043012", "1v1保险规划页"),

    COURSE_ITEM_TOPIC("1043013", "课节专题"),

    NEW_USER_WELFARE("1043014", "新手福利"),

    NAV_ALL("1043015", "全部"),

    ARTICLE_LIST("1043016", "图文列表页"),

    LIVE_LIST("1043017", "直播列表页"),

    TOPIC_LIST("1043018", "组合列表"),

    GOODS_LIST("1043019", "好物列表"),

    FIRST("1043020", "首页"),

    HREF_LINK("1043021", "跳转链接"),

    ORDER_DETAIL("1043022", "发货通知-订单页"),

    COMMENT("1043023", "留言回复-定位至用户评论"),

    NEW_MEMBER("1043024", "新用户福利页"),

    COUPON_DETAIL("1043025", "优惠券详情页"),

    NOTE_HOME("1043026", "笔记社区首页"),

    NOTE_DETAIL("1043027", "笔记详情页"),

    NOTE_USER_DETAIL("1043028", "笔记用户详情页"),

    NOTE_TOPIC_DETAIL("1043029", "笔记话题详情页"),

    USER_INVITE_VIP("1043030", "邀请有礼页"),

    COURSE_INVESTMENT_CLASS("1043033","投资百宝箱"),

    USER_ACTIVITY_DETAIL("1043034","活动详情页"),

    USER_APP_COMMENT("1043036","去应用市场评分"),

    NOVICE_POLICE_NEW("1043037","新手福利-理财第一课"),

    COURSE_ALL("1043038","全部课程"),

    POINTS_CENTER("1043039","积分商城页"),

    WEALTH_ENTRY("1043040","财务报告页"),

    LIVE_LIST_V2("1043041","直播列表"),

    FEED_BACK_LIST("1043042","反馈列表")
    ;

    /**
     * ofCode matches this without regard to case; the code does not require it to be unique across
     * constants.
     */
    private String code;

    private String desc;

    AppPageEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order. A null or unknown code matches nothing and yields
     * null, which gotoAppPage turns into the URL or home-screen fallback.
     */
    public static AppPageEnum ofCode(String code) {
        for (AppPageEnum ape : AppPageEnum.values()) {
            if (ape.getCode().equalsIgnoreCase(code)) {
                return ape;
            }
        }
        return null;
    }

    /*-------------------------------------跳转start---------------------------------------------*/
    public static void toWebActivity(Context context, String targetUrl, String title){
        // An empty URL opens nothing. A value with no "http" anywhere in it is treated as a path
        // and prefixed with Jane7Url.JANE7_H5, so "/vip" becomes JANE7_H5 + "/vip". Any value
        // containing "http" goes to WebActivity unchanged.
        if(StringUtils.isEmpty(targetUrl)){
            return;
        }
        WebActivity.launch(context,!targetUrl.contains("http")? Jane7Url.JANE7_H5+targetUrl:targetUrl,title);
    }

    /**
     * Convenience overloads: each fills the next missing argument with an empty string (the last
     * fills title with null) and delegates, ending in the PushBean version.
     */
    public static void gotoAppPage(Context context, String targetType, String targetCode, String targetUrl) {
        gotoAppPage(context, targetType, targetCode, targetUrl, "");
    }

    public static void gotoAppPage(Context context, String targetType, String targetCode, String targetUrl, String targetAnchor) {
        gotoAppPage(context, targetType, targetCode, targetUrl, targetAnchor, "");
    }

    public static void gotoAppPage(Context context, String targetType, String targetCode, String targetUrl, String targetAnchor, String subType) {
        gotoAppPage(context, targetType, targetCode, targetUrl, targetAnchor, subType, null);
    }

    /**
     * Packs the loose arguments into a new PushBean so every entry point shares one dispatch path.
     */
    public static void gotoAppPage(Context context, String targetType, String targetCode, String targetUrl, String targetAnchor, String subType, String title) {
        PushBean bean = new PushBean();
        bean.setTargetType(targetType);
        bean.setTargetCode(targetCode);
        bean.setTargetUrl(targetUrl);
        bean.setTargetAnchor(targetAnchor);
        bean.setSubType(subType);
        bean.setTitle(title);
        gotoAppPage(context, bean);
    }

    public static void gotoAppPage(Context context, PushBean bean) {
        // A null bean turns every field into an empty string. ofCode then finds nothing, and with
        // no URL the user lands on the main screen at index 0.
        String targetType = bean == null ? "" : bean.getTargetType();
        String targetCode = bean == null ? "" : bean.getTargetCode();
        // Null and empty URLs both become an empty string, so the fallback and HREF_LINK checks
        // treat them alike.
        String targetUrl = bean == null || StringUtils.isEmpty(bean.getTargetUrl()) ? "" : bean.getTargetUrl();
        String targetAnchor = bean == null ? "" : bean.getTargetAnchor();
        String subType = bean == null ? "" : bean.getSubType();
        String title=bean == null ?"":bean.getTitle();
        // Unknown target types return before the switch, which is also why bean is never null
        // inside it.
        AppPageEnum ape = AppPageEnum.ofCode(targetType);
        if (ape == null) {
            if (TextUtils.isEmpty(targetUrl)) {
                MainActivity.launch(context, 0);
            } else {
                toWebActivity(context, targetUrl,title);
            }
            return;
        }
        switch (ape) {
            //跳转课程详情
            case COURSE_DETAIL: {
                // A null subType opens the generic course page. The overloads pass an empty string
                // instead, which reaches the default branch with the same result.
                if (subType == null) {
                    GotoUtil.gotoCourseActivity(context, targetCode);
                    break;
                }
                // Example: subType "1039011" opens the practice-camp page for targetCode, the same
                // screen TRAIN_PRACTICE opens. Any unlisted value opens the generic course page.
                switch (subType) {
                    case "1039005":
                        HandsLectureActivity.Companion.luanch(context);
                        break;
                    case "1039004":
                        NightListActivity.Companion.launch(context);
                        break;
                    case "1039011":
                        OneYuanPracticeCampActivity.launch(context, targetCode);
                        break;
                    default:
                        GotoUtil.gotoCourseActivity(context, targetCode);
                        break;
                }
                break;
            }
            //跳转课节详情
            case COURSE_ITEM_DETAIL: {
                GotoUtil.gotoCourseItemActivity(context, targetCode);
                break;
            }
            //跳转文章详情
            case ARTICLE_DETAIL: {
                ArticleInfoActivity.launch(context, targetCode,targetAnchor);
                break;
            }

            //训练营列表页
            case TRAIN_LIST: {
                CourseAllActivity.Companion.launch(context);
                break;
            }
            //首页产品页
            case MAIN_PRODUCT: {
                // Opens the main screen at tab index 3, the value IHomeMenu.PRODUCE holds.
                MainActivity.launch(context, 3);
                break;
            }
            //体验营详情
            case TRAIN_EXPERIENCE: {
                GotoUtil.gotoCourseActivity(context,targetCode);
                break;
            }
            //实操营详情
            case TRAIN_PRACTICE: {
                OneYuanPracticeCampActivity.launch(context,targetCode);
                break;
            }
            case COURSE_ITEM_TOPIC:{
                // With no topic id it falls back to the web page; if the URL is empty as well,
                // nothing opens.
                if (!TextUtils.isEmpty(targetCode)) {
                    LessonTopicActivity.Companion.luanch(context,targetCode);
                } else {
                    toWebActivity(context, targetUrl, title);
                }
                break;
            }
            //新手福利 || 会员
            case NEW_MEMBER:
            case NEW_USER_WELFARE: {
                NovicePoliteActivity.Companion.luanch(context,false);
                break;
            }
            case NAV_ALL: {
                NavAllActivity.Companion.luanch(context);
                break;
            }
            case LIVE_DETAIL: {
                LectureInfoActivity.launch(context, targetCode);
                break;
            }
            case TOPIC_DETAIL: {
                ArticleTopicActivity.launch(context, targetCode);
                break;
            }
            case GOODS_DETAIL: {
                GoodsActivity.launch(context, targetCode);
                break;
            }
            case ARTICLE_LIST: {
                // Only the two subTypes below open a page. A null or any other subType leaves the
                // user where they are.
                if (subType == null) {
                    break;
                }
                switch (subType) {
                    case "1041005": {
                        ArticleListActivity.launch(context, "早报", ArticleSubTypeEnum.DAILY.getCode());
                        break;
                    }
                    case "1041004": {
                        ArticleAssessActivity.launch(context, "测评", ArticleSubTypeEnum.TEST.getCode());
                        break;
                    }
                    default:
                        break;
                }


                break;
            }
            case LIVE_LIST: {
                LectureCoffActivity.Companion.luanch(context);
                break;
            }
            case GOODS_LIST:{
                GoodsListActivity.launch(context);
                break;
            }
            //首页
            case FIRST: {
                MainActivity.launch(context, 0);
                break;
            }
            //跳转链接
            case HREF_LINK:
            case ORDER_DETAIL:{
                // When the URL is blank, targetCode is used as the link, and toWebActivity
                // prefixes it with the H5 base if it lacks "http".
                if (StringUtils.isNotBlank(targetUrl)){
                    toWebActivity(context,targetUrl,title);
                }else {
                    toWebActivity(context,targetCode,title);
                }
                break;
            }
            case COMMENT:{
                // Reads both ids from the bean's extra map. If either is missing, the main screen
                // opens instead. Non-numeric ids make Long.valueOf throw NumberFormatException.
                String courseItemId = bean.getExtra().get("courseItemId");
                String phaseId = bean.getExtra().get("phaseId");
                if (courseItemId == null || phaseId == null) {
                    MainActivity.launch(context, 0);
                    break;
                }
                HomeWorkActivity.launch(context, Long.valueOf(courseItemId), Long.valueOf(phaseId));
                break;
            }
            //优惠券详情页
            case COUPON_DETAIL: {
                CouponInfoActivity.launch(context, targetCode);
                break;
            }

            case NOTE_HOME: {
                NoteActivity.launch(context);
                break;
            }

            case NOTE_DETAIL: {
                NoteDetailActivity.launch(context, targetCode);
                break;
            }

            case NOTE_USER_DETAIL: {
                UserNoteActivity.launch(context, targetCode);
                break;
            }

            case NOTE_TOPIC_DETAIL: {
                NoteTopicInfoActivity.launch(context, targetCode);
                break;
            }

            case USER_INVITE_VIP: {
                InviteVipActivity.Companion.launch(context);
                break;
            }

            case COURSE_INVESTMENT_CLASS:{
                // Unlike most cases, this one hands subType rather than targetCode to the screen.
                InvestmentClassroomActivity.Companion.launch(context,subType);
                break;
            }
            case USER_ACTIVITY_DETAIL:{
                ActivityDetailsActivity.launch(context,targetCode);
                break;
            }
            case USER_APP_COMMENT:{
                // Shows a dialog over the current context instead of starting a new screen.
                AppCommentDialog.createBuilder(context)
                        .setNeedPermission(false)
                        .show();
                break;
            }
            case NOVICE_POLICE_NEW:{
                NovicePoliceV2Activity.Companion.launch(context);
                break;
            }
            case COURSE_ALL:{
                CourseAllActivity.Companion.launch(context);
                break;
            }
            case POINTS_CENTER:{
                PointsCenterActivity.Companion.launch(context);
                break;
            }
            case WEALTH_ENTRY:{
                WealthEntryActivity.Companion.launch(context);
                break;
            }
            case LIVE_LIST_V2:{
                LiveListActivity.Companion.launch(context);
                break;
            }
            case FEED_BACK_LIST:{
                FeedbackListActivity.Companion.launch(context);
                break;
            }
            // MEMBER, FINANCE_PRODUCT, INSURANCE_PRODUCT, FINANCE_WIKI, INSURANCE_PLAN and
            // TOPIC_LIST have no case of their own and land here, so they open a page only when a
            // URL is set.
            default:
               toWebActivity(context,targetUrl,title);
                break;
        }
    }

    /**
     * Returns true only when the class resolves to an activity through the package manager and
     * ScreenManager's getTwoActivity() returns a non-blank string. A class that does not resolve
     * skips the ScreenManager check and yields false.
     */
    public static boolean isExistMainActivity(Context context,Class<?> activity) {
         Intent intent = new Intent(context,activity);
         ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
         boolean flag = false;
         if (cmpName != null) { // 说明系统中存在这个activity
             String two = ScreenManager.getScreenManager().getTwoActivity();
             flag = StringUtils.isNotBlank(two);
        }
        return flag;
    }

}
