/*
 * Int codes for the what value of an event. As interface fields they are implicitly public static
 * final compile-time constants, so they can serve as switch case labels. Any of them can be passed
 * as msgWhat to EventBusUtil.postEvent. Codes fall into families that share leading hex digits,
 * and the low digits count upward within a family. None equals zero, which is MessageWhat.DEFAULT.
 * A new code must differ from every existing one, because two equal values can't both be case
 * labels in one switch.
 */
package com.brironex.app.common.event.interfaces;

public interface EventCode {

    //用户状态相关
    int LOGIN_BIND_WECHAT = 0x80200001;//用户微信绑定
    /**
     * Literals from 0x80000000 upward set the sign bit, so 0x80200002 is -2145386494. This block,
     * like the 0x9 wealth, system and audio codes, holds negative ints. Equality checks work, but
     * ordering or range tests place these codes below zero.
     */
    int LOGIN_GESTURE_RESET = 0x80200002;//触发手势密码重新设置
    int LOGIN_JUMP = 0x80100001;//登录页面跳转
    //newnovice
    int SHOW_STUDY_PLAN_DIALOG = 0x80300002;//跳转到学习计划的新手礼包页面
    int JUMP_NEW_NOVICE_POLITE = 0x80300001;//跳转到新手奉献的新手礼包页面
    int NOVICE_POLITE_QUESTION_SUBMIT = 0x80300003;//新手奉献的问题提交成功
    /**
     * Shares the 0x801000 prefix with LOGIN_JUMP rather than the 0x803000 codes just above.
     * Declaration order has no effect on values.
     */
    int USER_UNBIND_PHONE = 0x80100003;//用户解绑手机

    //微财相关
    int WEALTH_BTN_LOGIN = 0x90300005; //微财未登录按钮点击跳登陆
    /**
     * Declared out of order (05, 04, 06). Together with the permission codes below, 0x90300001 to
     * 0x90300006 are each taken once.
     */
    int WEALTH_BTN_SUBSCRIBE_1V1 = 0x90300004;//微财未绑定可约课程点击跳预约1V1
    int WEALTH_BTN_DATA_REFRESH_MERGE = 0x90300006;//微财数据刷新后合并

    int WEALTH_PERMISSION_CITY_PICKER_SEND = 0x90300001;//申请开通页面跳选择地区页面传递数据至权限申请页面
    int WEALTH_PERMISSION_CITY_PICKER_CALLBACK = 0x90300002;//选择地区页面回调地区内容至申请页面
    int WEALTH_PERMISSION_CODE_ENUM_CALLBACK = 0x90300003;//工作和年收入银行枚举条目回调内容至申请页面

    /**
     * 系统相关事件
     */
    int SYSTEM_SCREEN_SHOT = 0x90200001;//截屏相关事件
    int SYSTEM_WINDOW_LIGHTNESS = 0x90200002;//设置window的屏幕亮度

    /**
     * 课程相关事件
     */
    //章节管理编辑页相关
    int COURSE_HOMEWORK_DELETE = 0x20200001; //作业详情页删除功能完成刷新列表

    //课程详情页

    int COURSE_ITEM_REFRESH = 0x60100001;//课程列表页任务点刷新
    int COURSE_ITEM_FINISH = 0x60100002;//课程列表页任务点完成

    //音频相关
    int AUDIO_LOADING_PROGRESS = 0x90100001;//音频缓存进度
    int AUDIO_LOADING_FINISH = 0x90100002;//音频缓存完成
    int AUDIO_REFRESH_INTERRUPT = 0x90100003;//音频缓存中断

    //标准课・微训练相关
    int COURSE_DETAIL_REFRESH = 0x20100005;//课程刷新
    /**
     * The 0x201000 family runs from 01 to 14 across the standard-course, status and chapter-tab
     * codes. 0x20100010 directly follows 0x20100009, so 0x2010000A to 0x2010000F are not assigned
     * here.
     */
    int COURSE_TAB_SELECT = 0x20100006;//课程刷新后跳转至相关tab页面
    int COURSE_DETAIL_EXIT = 0x20100007;//课程详情页内点击退出按钮后刷新上个页面
    int COURSE_DETAIL_ADD_MANAGER = 0x20100009;//添加助教刷新列表
    int COURSE_STUDY_REWARD_RECEIVE = 0x20100001;//学习奖励金点击领取
    int COURSE_STUDY_REWARD_RECEIVE_SUCCESS = 0x20100002;//学习奖励金领取后刷新列表
    int COURSE_DETAIL_COUPON = 0x20100003;//课程详情优惠券
    int COURSE_RECEIVE_COUPON = 0x20100004;//学习奖励金点击领取优惠卷
    int COURSE_DETAIL_SHARE = 0x20100008;//分享
    int COURSE_CERT_REFRESH = 0x20100012;//证书刷新

    /**
     * The 0x203000 codes run from 01 to 08. ITEM_OPEN (04) is declared after WX_SUBSCRIBE (05),
     * which changes nothing because only the values matter.
     */
    int COURSE_PRACTICE_REWARD_RECEIVER = 0x20300001;
    int COURSE_PRACTICE_REWARD_SHARE = 0x20300002;
    int COURSE_PRACTICE_LIVE_SUBSCRIBE = 0x20300003;
    int COURSE_PRACTICE_WX_SUBSCRIBE = 0x20300005;
    int COURSE_PRACTICE_ITEM_OPEN = 0x20300004;
    int COURSE_PRACTICE_TOAST_FINISH = 0x20300006;
    int COURSE_PRACTICE_NAV_GUIDE = 0x20300007;
    int COURSE_PRACTICE_TASK_FINISH = 0x20300008;

    /**
     * A separate 0x203500 family, not a continuation of the 0x203000 run above.
     */
    int COURSE_PRACTICE_NAV_INVITE_REWARD = 0x20350001;
    int COURSE_PRACTICE_NAV_INVITE_TEAM_RECEIVER = 0x20350002;

    //课程相关界面统一刷新
    int COURSE_DETAIL_STATUS = 0x20100013;//练习营，微训练，小课状态更新。（是否报名等各种状态，主要用于点赞等问题）
    //标准课专属
    int COURSE_DETAIL_COURSE_PRO = 0x20100011;//标准课加入专业版
    int COURSE_DETAIL_STUDY_DATA = 0x20100010;//学习数据埋点处理

    int COURSE_CHAPTER_TAB_SELECT = 0x20100014;//章节管理编辑除tab选中
    /**
     * Belongs to the 0x302000 family and takes 04 after the three PRODUCE codes (01 to 03)
     * declared further down.
     */
    int PRODUCT_STUDY_COMPLETED = 0x30200004;//课程学习完毕,刷新列表

    /**
     * USER_FOLLOW and the note codes share the 0x402000 family, which is numbered 01 to 12 in no
     * fixed declaration order.
     */
    int USER_FOLLOW = 0x40200006;
    int NOTE_LIST_ADD_FIRST = 0x40200008;
    int NOTE_COMMENT_COUNT = 0x40200009;

    /**
     * The two names differ by one letter but carry distinct values, 0x40300002 and 0x40300001.
     */
    int NOTE_RELAY_IN_PRODUCE = 0x40300002;
    int NOTE_REPLY_IN_PRODUCE = 0x40300001;


    int NOTE_NOTICE_REFRESH = 0x40100001;
    int NOTE_ITEM_LIKE = 0x40200002;
    int NOTE_ITEM_DELETE = 0x40200003;
    int NOTE_LIST_REFRESH = 0x40200001;

    int NOTE_COMMENT_ITEM_DELETE = 0x40200004;
    int NOTE_COMMENT_ITEM_LIKE = 0x40200005;
    int NOTE_COMMENT_ITEM_REFRESH = 0x40200007;

    int NOTE_ACTIVITY_MAP_REFRESH = 0x40200011;
    int NOTE_ACTIVITY_REFRESH = 0x40200010;

    int NOTE_SCROLL_TOP = 0x40200012;
    /**
     * 签到相关
     */
    int POINTS_SIGN_STATUS = 0x06733702;//签到状态
    /**
     * Shares the 0x067337 prefix with ORDER_PAY_SUCCESS below. The three sign and pay codes take
     * 01 to 03.
     */
    int POINTS_SIGN_SUCCESS = 0x06733703;//签到成功回调刷新


    /**
     * 订单支付
     */
    int ORDER_PAY_SUCCESS = 0x06733701;//支付成功刷新

    /**
     * 首页相关
     */
    int HOME_HOME_DATA_REFRESH = 0x10100001;//首页刷新
    /**
     * The home codes share 0x101000 with the user-center and tourist-login codes further down.
     * Values 01 to 06 are each taken once.
     */
    int HOME_SCROLL_TOP = 0x10100006;//首页滚动到顶部

    /**
     * 搜索相关
     */
    int SEARCH_RESULT_TAB_SWITCH = 0x40400001;//搜索页面tab切换


    /**
     * 商品相关
     */
    int PRODUCE_DETAIL_REFRESH = 0x30200001;//商品项刷新

    int PRODUCE_CANBUY_REFRESH = 0x30200002;
    int PRODUCE_MAIN_SHOW = 0x30200003;

    /**
     * 训练营直播间
     */
    int LIVE_USER_APPLY = 0x10200006;//用户连麦申请
    /**
     * 用户中心
     */
    int USER_DATA_UPDATE = 0x08010002;//资料修改
    /**
     * USER_DATA_UPDATE above is 0x08010002, outside this 0x101000 family.
     */
    int USER_DATA_REFRESH = 0x10100003;//用户中心
    int USER_ADDRESS_CONFIG = 0x10100004;//用户地址枚举回调
    int USER_ACCOUNT_EXIT = 0x10100005;//用户退出登录

    /**
     * 每日签到弹框
     */
    int DAY_SIGN_DIALOG_SHOW = 0x10300003;//签到弹框展示

    /**
     * 登录类型回调
     */
    int LOGIN_TOURIST_SUCCESS = 0x10100002;

    /**
     * 消息通知
     */
    int PRODUCE_NOTE_TYPE = 0x50100001;


    /**
     * 学习提醒设置
     */
    int API_REQ_REMIND_SWITCH_FIND = 0x27400003;//学习提醒设置查询
    /**
     * Each request code here is odd, and its API_RES partner is the next number, as 0x27400003 is
     * followed by 0x27400004. API_REQ_ACT_REWARD_RECEIVE (0x27400007) has no result partner.
     */
    int API_RES_REMIND_SWITCH_FIND = 0x27400004;//学习提醒设置查询结果
    int API_REQ_REMIND_SWITCH_SAVE = 0x27400005;//学习提醒设置更新
    int API_RES_REMIND_SWITCH_SAVE = 0x27400006;//学习提醒设置更新结果
    int API_REQ_NEWER_OPEN = 0x27400001;//新手开通查询
    int API_RES_NEWER_OPEN = 0x27400002;//新手开通查询结果
    int API_REQ_ACT_REWARD_RECEIVE = 0x27400007;//奖励领取
    int API_REQ_SHARE_DAY_SIGN = 0x27400023;//享时签到
    int API_RES_SHARE_DAY_SIGN = 0x27400024;//享时签到结果
    int API_REQ_USER_INFO = 0x27400013;//个人信息
    int API_RES_USER_INFO = 0x27400014;//个人信息结果
    int API_REQ_NODE_FOLLOW = 0x27400017;//用户关注
    int API_RES_NODE_FOLLOW = 0x27400018;//用户关注结果

    int API_REQ_NODE_LIKE = 0x27400015;//节点点赞
    int API_RES_NODE_LIKE = 0x27400016;//节点点赞结果
    int API_REQ_NODE_REPLAY = 0x27400019;//节点回复
    int API_RES_NODE_REPLAY = 0x27400020;//节点回复结果

    int API_REQ_NODE_PUBLIC_SAVE = 0x27400009;//公开发布
    int API_RES_NODE_PUBLIC_SAVE = 0x27400010;//公开发布结果
    int API_REQ_NODE_ACTIVITY_SAVE = 0x27400011;//活动回复
    int API_RES_NODE_ACTIVITY_SAVE = 0x27400012;//活动回复结果
    int API_REQ_NODE_DEL = 0x27400021;
    int API_RES_NODE_DEL = 0x27400022;

    /**
     * Uses the separate 0x120000 prefix and has no API_RES partner.
     */
    int API_REQ_CRASH = 0x12000001;

    /**
     * 头条
     */
    int ARTICLE_DETAIL_REFRESH = 0x70100001;
    /**
     * The 0x701000 family counts from 01 to 15. 0x70100010 directly follows 0x70100009, so
     * 0x7010000A to 0x7010000F are not assigned.
     */
    int ARTICLE_DETAIL_LOCATION = 0x70100002;
    int ARTICLE_TODAY_DEBT = 0x70100003;
    int ARTICLE_TODAY_STOCK = 0x70100004;
    int ARTICLE_SUBMIT_VOTE = 0x70100005;
    int ARTICLE_DEBT_REMIND = 0x70100006;
    int ARTICLE_FONT_SIZE = 0x70100007;
    int ARTICLE_MODULE_LIKE = 0x70100008;
    int ARTICLE_VIP_HINT_SHOW = 0x70100009;

    int ARTICLE_PUBLIC_SHARE = 0x70100010;
    int ARTICLE_REWARD_SHARE = 0x70100011;

    int ARTICLE_BTN_LIKE = 0x70100012;
    int ARTICLE_BTN_COLLECT = 0x70100013;
    int ARTICLE_BTN_REPLY_SWITCH = 0x70100014;

    int ARTICLE_SAVE_SCROLL_LOCATION = 0x70100015;


    /**
     * 享学特权
     */
    int SHARE_REWARD_VIP = 0x10300001;
    int SHARE_REWARD_INTEGRAL = 0x10300002;


    //view相关交互
    int WEBVIEW_CLICK_SHARE = 0x10400002;
    int WEBVIEW_CLICK_NOTE = 0x10400003;


    //WEB页面相关
    int WEB_PRACTICE_POSTER = 0x10200001;
    /**
     * The WEB codes use 0x102000 values 01 to 05 and 07. Value 06 is LIVE_USER_APPLY, and
     * WEB_VIP_REPORT_POSTER takes 02 although it is declared last.
     */
    int WEB_TRAIN_POSTER = 0x10200003;
    int WEB_LIVE_URL = 0x10200004;
    int WEB_SHARE_TITLE = 0x10200005;
    int WEB_HELP_CENTER = 0x10200007;
    int WEB_VIP_REPORT_POSTER = 0x10200002;

}
