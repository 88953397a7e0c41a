/*
 * Groups string keys for dialog and guide display flags, a clock-in draft and cached values. The
 * calendar-hint key ends in a colon so that an activity id can be appended to form a per-activity
 * key.
 */
package com.brironex.app.user.constant;

public interface GlobalConstant {

    // 是否显示新人开通弹窗(true: 显示    false:不显示)
    String DIALOG_NEWER_OPEN = "dialog_newer_open";

    //是否显示新人福利打卡弹窗(true: 显示   false:不显示)
    String DIALOG_NEW_WELFARE_CLOCK_IN = "dialog_new_welfare_clock_in";

    //是否显示首页服务说明引导
    String GUIDE_HOME_SERVICE_MANUAL = "guide_home_service_manual";

    //某个打卡活动下的日期选中状态，唯一id由“ACTIVITY_CLOCK_IN_CALENDAR_HINT + 活动id”组成
    String ACTIVITY_CLOCK_IN_CALENDAR_HINT = "activity_clock_in_calendar_hint:";
    //缓存打卡草稿
    String ACTIVITY_CLOCK_IN_DRAFT = "activity_clock_in_draft";
    //知识码截取缓存
    String CLASS_INVITATION_DETAIL = "class_invitation_detail";
    // 限时营期情况
    String CLASS_NOVICE_POLITE_BEAN = "class_novice_polite_bean";

}
