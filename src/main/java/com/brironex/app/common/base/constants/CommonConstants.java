/*
 * String keys grouped by feature, as the comments on each group say. Each is a static final String
 * set to a literal, so the compiler copies its value into every class that uses it, and those
 * classes must be rebuilt after a value changes. A key is matched only by its text, so changing a
 * value cuts the link with anything already stored or sent under the old text. For most keys the
 * value is the constant's name in lower case, which is a useful pattern for new keys.
 */
package com.brironex.app.common.base.constants;

public class CommonConstants {

    public static final String DRAFTS_AT = "drafts_at";
    public static final String DRAFTS ="drafts";

    //登录模块所用：
    public static final String EVENT_LOGIN_TYPE_DATA = "event_login_type_data";
    public static final String EVENT_LOGIN_TYPE_ENUM = "event_login_type_enum";

    //种草系统所用：
    public static final String EVENT_MSG_NODE_CODE = "event_msg_note_code";//note code
    /**
     * These NODE constants hold values spelled with note rather than node; only the value text is
     * matched, so the spelling in the name has no effect at runtime.
     */
    public static final String EVENT_MSG_NODE_ID = "event_msg_note_id";//node item id
    public static final String EVENT_MSG_NODE_CLASS = "event_msg_note_class";//传递笔记class
    public static final String EVENT_MSG_HOMEWORK_ID = "event_msg_note_code";//homework code
    /**
     * Unlike the entries just above it, this value keeps node in its text, so it must be matched
     * exactly as written.
     */
    public static final String EVENT_MSG_NODE_LIKE = "event_msg_node_like";//种草like
    public static final String EVENT_MSG_NODE_COMMENT_LIKE = "event_msg_node_comment_like";//评论like
    public static final String EVENT_MSG_NODE_COMMENT_ID = "event_msg_node_comment_id";//评论id
    public static final String EVENT_MSG_NODE_COMMENT_COUNT = "event_msg_node_comment_count";//评论count

    public static final String EVENT_NEWER_OPEN_CAROUSEL_CLASS = "event_newer_open_carousel_class";//传递新人轮播class

    public static final String EVENT_USER_CODE = "event_user_code";

    /**
     * 是否关注
     */
    public static final String EVENT_USER_FOLLOW_STATUS = "event_user_follow_status";
    public static final String EVENT_USER_ADDRESS_INFO = "event_user_address_info";


    /**
     * Like every key here, this one only names an entry; what the value holds is decided by the
     * code that sets it.
     */
    public static final String EVENT_CODE_NUMBER = "event_code_number";

    public static final String EVENT_MSG_DOWNLOAD_AUDIO_PROGRESS = "event_msg_download_audio_progress";
    public static final String EVENT_MSG_DOWNLOAD_AUDIO_URL = "event_msg_download_audio_url";
    /**
     * 是否选中
     */
    public static final String EVENT_TYPE_CHECK_SELECTED = "event_type_check_selected";
    /**
     * 系统-屏幕亮度
     */
    public static final String EVENT_SYSTEM_WINDOW_LIGHTNESS = "event_system_window_lightness";
    /**
     * 系统-截屏回调
     */
    public static final String EVENT_SYSTEM_SCREEN_SHOT = "event_system_screen_shot";


    //课程下单的时候
    public static final String EVENT_COURSE_COUPON_CODE = "event_course_coupon_code";


    public static final String EVENT_ORDER_NO = "event_order_no";


    public static final String EVENT_ORDER_PRODUCT_CLASS = "event_order_product_class";
    /**
     * 刷新文章详情状态所用
     */
    public static final String EVENT_MSG_ARTICLE_DETAIL_CODE = "event_msg_article_detail_code";
    /**
     * 刷新文章列表数据所用
     */
    public static final String EVENT_MSG_ARTICLE_DETAIL_REFRESH_CODE = "event_msg_article_detail_refresh_code";


    /**
     * The article-detail keys below share one prefix, so a new key for this screen should follow
     * the same event_article_detail_ naming to stay grouped.
     */
    public static final String EVENT_ARTICLE_DETAIL_DEBT_CODE = "event_article_detail_debt_code";

    public static final String EVENT_ARTICLE_DETAIL_DEBT_STATUS = "event_article_detail_debt_status";

    public static final String EVENT_ARTICLE_DETAIL_VIEW_ID = "event_article_detail_view_id";

    public static final String EVENT_ARTICLE_DETAIL_VIEW_POSITION = "event_article_detail_view_position";

    public static final String EVENT_ARTICLE_DETAIL_MODULE_LIKE = "event_article_detail_module_like";

    public static final String EVENT_ARTICLE_DETAIL_POSITION = "event_article_detail_position";

    public static final String EVENT_ARTICLE_DETAIL_VOTE_TITLE = "event_article_detail_vote_title";

    public static final String EVENT_PUSH_BEAN_CLASS = "event_push_bean_class";

    public static final String EVENT_PRACTICE_REWARD_OBJ = "event_practice_reward_obj";

    public static final String EVENT_PRACTICE_REWARD_ID = "event_practice_reward_id";

    /**
     * The three share-reward keys are separate texts, so each value is stored and read on its own.
     */
    public static final String EVENT_SHARE_REWARD_INTEGRAL_BY = "event_share_reward_integral_by";
    public static final String EVENT_SHARE_REWARD_INTEGRAL_VALUE = "event_share_reward_integral_value";
    public static final String EVENT_SHARE_REWARD_VIP = "event_share_reward_vip";

    public static final String EVENT_WEBVIEW_SELECTOR = "event_webview_selector";


    public static final String EVENT_MSG_COURSE_TAB_INDEX = "event_msg_course_tab_index";

    public static final String EVENT_MSG_COURSE_CHAPTER_TAB_INDEX = "event_msg_course_chapter_tab_index";

    public static final String EVENT_MSG_COURSE_DETAIL_STATUS = "event_msg_course_detail_status";

    public static final String EVENT_MSG_COURSE_CODE = "event_msg_course_code";

    public static final String EVENT_MSG_COURSE_ITEM_CODE = "event_msg_course_item_code";


    public static final String EVENT_ARTICLE_FONT_SIZE = "event_article_font_size";

    /**
     * The web JS keys share the event_web_js_ prefix; each poster type has its own key, so one
     * poster value does not overwrite another.
     */
    public static final String EVENT_WEB_JS_TRAIN_TYPE = "event_web_js_train_type";
    public static final String EVENT_WEB_JS_TRAIN_POSTER = "event_web_js_train_poster";
    public static final String EVENT_WEB_JS_PRACTICE_POSTER = "event_web_js_practice_poster";
    public static final String EVENT_WEB_JS_VIP_REPORT_POSTER = "event_web_js_vip_report_poster";
    public static final String EVENT_WEB_JS_URL = "event_web_js_url";

    public static final String EVENT_WEB_JS_SHARE_TITLE = "event_web_js_share_title";

    public static final String EVENT_MSG_PRODUCE_CLASS = "event_msg_produce_class";
    public static final String EVENT_MSG_PRODUCE_CODE = "event_msg_produce_code";

    public static final String EVENT_MSG_COURSE_ITEM_REFRESH_CODE = "event_msg_course_item_refresh_code";

    public static final String EVENT_USER_INFO_CLASS = "event_user_info_class";
    public static final String EVENT_INTENT_CLASS = "event_intent_class";
    public static final String EVENT_MSG_CLASS_NAME = "event_msg_class_name";


    /**
     * Practice keys for level index, invite reward level and team header are distinct, so all
     * three can sit in one container together.
     */
    public static final String EVENT_PRACTICE_LEVEL_INDEX = "event_practice_level_index";
    public static final String EVENT_PRACTICE_NAV_INVITE_REWARD_LEVEL = "event_practice_nav_invite_reward_level";
    public static final String EVENT_PRACTICE_NAV_INVITE_TEAM_HEADER = "event_practice_nav_invite_team_header";

    /**
     * 签到状态
     */
    public static final String EVENT_POINTS_SIGN_STATUS_CLASS = "event_points_sign_status_class";

    /**
     * 签到
     */
    public static final String  EVENT_POINTS_SIGN_SUCCESS_CLASS = "event_points_sign_success_class";

    /**
     * 刷新笔记详情数据所用
     */
    public static final String EVENT_MSG_NODE_ACTIVITY_CLASS = "event_msg_note_activity_class";
}
