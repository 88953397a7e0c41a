/*
 * Wraps the app's shared-preferences singleton in static getters and setters. Each pairs a fixed
 * key, or a key built from the caller's arguments, with a value type and a default that is
 * returned when nothing is stored. Most pairs stand alone, but a few keep a saved timestamp beside
 * the value and expire it on read. The chosen sort order reads as "DESC" from hour 4 of the day
 * after it was saved, and product-purchase flags read as false from hour 3. The review prompt uses
 * a counter key and a last-time key: getAppComment drives the private setAppComment to count
 * consecutive days and returns true only on the third.
 */
package com.brironex.app.user.util;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.constant.ArticleFontSizeEnum;
import com.brironex.app.note.bean.NoteSaveVo;

import java.util.Calendar;
import java.util.Date;

/**
 * SharedPreferences 配置信息
 */
public class GlobalUtils {

    /**
     * 设置用户隐私条款
     */
    public static void setPrivacy(int tag) {
        SharedPreferencesUtils.getInstance().putInt("privacy", tag);
    }

    /**
     * 获取用户隐私条款
     */
    public static int getPrivacy() {
        // Returns 0 when nothing has been stored, so an unset value and an explicit 0 look the
        // same to callers.
        return SharedPreferencesUtils.getInstance().getInt("privacy", 0);
    }

    /**
     * 设置用户协议更新
     */
    public static void setLetterVersion(Integer letterVersion) {
        SharedPreferencesUtils.getInstance().putInt("letter", letterVersion);
    }

    /**
     * 获取用户协议更新
     */
    public static Integer getLetterVersion() {
        return SharedPreferencesUtils.getInstance().getInt("letter", 0);
    }

    /**
     * 设置首页开屏弹窗版本号
     */
    public static void setHomeOpenVersion(String openVersion) {
        SharedPreferencesUtils.getInstance().putString("homeOpenVersion", openVersion);
    }

    /**
     * 获取首页开屏弹窗版本号
     */
    public static String getHomeOpenVersion() {
        // Returns null when no version has ever been saved.
        return SharedPreferencesUtils.getInstance().getString("homeOpenVersion", null);
    }

    /**
     * 播放器时 用户同意
     */
    public static void setPlayAgree(Boolean agree) {
        SharedPreferencesUtils.getInstance().putBoolean("agree", agree);
    }

    /**
     * 播放器时 用户同意
     */
    public static Boolean getPlayAgree() {
        // Defaults to false until the flag has been saved once.
        return SharedPreferencesUtils.getInstance().getBoolean("agree", false);
    }

    /**
     * 设置播放缓存
     */
    public static void setPlayCache(Boolean agree) {
        SharedPreferencesUtils.getInstance().putBoolean("playCache", agree);
    }

    /**
     * 获取播放缓存
     */
    public static boolean getPlayCache() {
        // Unlike the other play flag this one defaults to true, so it stays on until it is
        // explicitly set false.
        return SharedPreferencesUtils.getInstance().getBoolean("playCache", true);
    }

    /**
     * string 保存
     */
    public static void set(String key, String v) {
        // Writes into the same store as every fixed key in this class, so a caller-supplied key
        // equal to one of them overwrites it.
        SharedPreferencesUtils.getInstance().putString(key, v);
    }

    /**
     * string获取
     */
    public static String get(String key) {
        // Returns null when the key is absent.
        return SharedPreferencesUtils.getInstance().getString(key, null);
    }

    /**
     * json obj 保存
     */
    public static void setJSONObj(String key, JSONObject v) {
        // The object is stored as a string converted by BeanUtil, and getJSONObj converts it back.
        SharedPreferencesUtils.getInstance().putString(key, BeanUtil.beanToString(v));
    }

    /**
     * jsonobj获取
     */
    public static JSONObject getJSONObj(String key) {
        // Whenever the conversion yields null, a new empty JSONObject is returned instead, so
        // callers never receive null.
        JSONObject jsonObject = BeanUtil.stringToBean(SharedPreferencesUtils.getInstance().getString(key, null), JSONObject.class);
        if(jsonObject == null){
            return new JSONObject();
        }
        return jsonObject;
    }

    /**
     * scroll 保存
     */
    public static void setScrollPosition(String key, int v) {
        SharedPreferencesUtils.getInstance().putInt(key, v);
    }

    /**
     * scroll获取
     */
    public static int getScrollPosition(String key) {
        // Defaults to 0 for keys never saved.
        return SharedPreferencesUtils.getInstance().getInt(key, 0);
    }

    /**
     * traceTime 保存
     */
    public static void setPlayCurrent(String key, long v) {
        // Stored as a long and read back by getPlayCurrent, whose default is 0.
        SharedPreferencesUtils.getInstance().putLong(key, v);
    }

    public static float getFloat(String key){
        // Returns 0f when the key is absent.
        return SharedPreferencesUtils.getInstance().getFloat(key,0);
    }
    public static void setFloat(String key,float value){
        SharedPreferencesUtils.getInstance().putFloat(key, value);
    }
    /**
     * traceTime获取
     */
    public static long getPlayCurrent(String key) {
        return SharedPreferencesUtils.getInstance().getLong(key, 0);
    }

    public static void setShareGuide(boolean show) {
        SharedPreferencesUtils.getInstance().putBoolean("detail_share_guide", show);
    }

    /**
     * 分享引导
     */
    public static boolean getShareGuide() {
        // The guide flags in this group default to false, except getVipUserGuide.
        return SharedPreferencesUtils.getInstance().getBoolean("detail_share_guide", false);
    }

    public static void setAudioGuide(boolean show) {
        SharedPreferencesUtils.getInstance().putBoolean("detail_audio_guide", show);
    }

    /**
     * 音频引导
     */
    public static boolean getAudioGuide() {
        return SharedPreferencesUtils.getInstance().getBoolean("detail_audio_guide", false);
    }

    public static void setScrollGuide(boolean scrollVer) {
        SharedPreferencesUtils.getInstance().putBoolean("detail_scroll_guide", scrollVer);
    }

    /**
     * 滚动引导
     */
    public static boolean getScrollGuide() {
        return SharedPreferencesUtils.getInstance().getBoolean("detail_scroll_guide", false);
    }

    public static void setVipFreeGuide(boolean scrollVer) {
        SharedPreferencesUtils.getInstance().putBoolean("detail_vip_free", scrollVer);
    }

    /**
     * 会员充值引导
     */
    public static boolean getVipFreeGuide() {
        return SharedPreferencesUtils.getInstance().getBoolean("detail_vip_free", false);
    }

    public static void setMyInvestGuide(boolean myInvestGuide) {
        SharedPreferencesUtils.getInstance().putBoolean("my_invest", myInvestGuide);
    }

    /**
     * 我的试投引导
     */
    public static boolean getMyInvestGuide() {
        return SharedPreferencesUtils.getInstance().getBoolean("my_invest", false);
    }

    public static void setVipUserGuide(boolean myInvestGuide) {
        SharedPreferencesUtils.getInstance().putBoolean("vip_user", myInvestGuide);
    }

    /**
     * 我的会员引导
     */
    public static boolean getVipUserGuide() {
        // Defaults to true, unlike the neighbouring guide flags.
        return SharedPreferencesUtils.getInstance().getBoolean("vip_user", true);
    }

    /***
     * 设置定时任务 数据
     */
    public static void setTimedTask(TimedTaskVo v) {
        SharedPreferencesUtils.getInstance().putObject("timedTask", v);
    }

    public static TimedTaskVo getTimedTask() {
        // Casts whatever getObject returns, so the key must only ever hold a TimedTaskVo or the
        // cast throws ClassCastException.
        return (TimedTaskVo) SharedPreferencesUtils.getInstance().getObject("timedTask");
    }

    /***
     * 定时停播 音频计数
     */
    public static void setTimedAudioCount(int count) {
        SharedPreferencesUtils.getInstance().putInt("timedAudioCount", count);
    }

    public static int getTimedAudioCount() {
        return SharedPreferencesUtils.getInstance().getInt("timedAudioCount", 0);
    }

    /***
     * 免费体验导引次数，未设置时为-1
     */
    public static void setExperienceVipAudioIntroductionCount(int count) {
        SharedPreferencesUtils.getInstance().putInt("experienceVipAudioIntroductionCount", count);
    }

    public static int getExperienceVipAudioIntroductionCount() {
        // -1 means never set; UserUtils.setVipRenewAudioListVo seeds it to 3 the first time it
        // sees -1.
        return SharedPreferencesUtils.getInstance().getInt("experienceVipAudioIntroductionCount", -1);
    }

    /***
     * 关注简七 升序/降序
     * setHeedJane7SortType:保存排序方式 DESC/ASC 及保存时间
     * getHeedJane7SortType：保存后第二天凌晨4点后 变成降序
     */
    public static void setHeedJane7SortType(String sort) {
        // The save time is written beside the sort so the getter can expire the choice.
        SharedPreferencesUtils.getInstance().putString("heedJene7SortTime", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        SharedPreferencesUtils.getInstance().putString("heedJene7SortType", sort);
    }

    public static String getHeedJane7SortType() {
        //第一次 默认降序
        String lastTime = SharedPreferencesUtils.getInstance().getString("heedJene7SortTime", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        // The saved full timestamp is read with the yyyy_MM_dd pattern, which anchors the expiry
        // to the saved day.
        Date date = DateUtil.stringToDate(lastTime, DateUtil.DatePattern.yyyy_MM_dd);

        Calendar nextTime = Calendar.getInstance();
        nextTime.setTime(date);
        // Expiry is hour 4 of the following day: a sort saved at 22:15 on day D holds until hour 4
        // of day D+1.
        nextTime.add(Calendar.DATE, 1);
        nextTime.set(Calendar.HOUR_OF_DAY, 4);

        //默认降序
        if (nextTime.before(Calendar.getInstance())) {
            // Past expiry "DESC" is returned without rewriting the stored sort, so this check
            // repeats on every read until the setter runs again.
            return "DESC";
        }
        return SharedPreferencesUtils.getInstance().getString("heedJene7SortType", "DESC");
    }

    /***
     * app 主动升级弹窗
     * */
    public static void setUpdVersionDate(String date) {
        SharedPreferencesUtils.getInstance().putString("updateVersionDate", date);
    }

    public static String getUpdVersionDate() {
        // Returns null when no date has been saved.
        return SharedPreferencesUtils.getInstance().getString("updateVersionDate", null);
    }

    /***
     * 保存 文稿 笔记
     * */
    public static void setNoteSave(String key, String articleCode, String sectionCode, NoteSaveVo v) {
        // The key is "<key>:<sectionCode>:<articleCode>", section before article even though the
        // parameters come article first; getNoteSave builds the same order, and the two must stay
        // in step.
        SharedPreferencesUtils.getInstance().putObject(key + ":" + sectionCode + ":" + articleCode, v);
    }

    public static NoteSaveVo getNoteSave(String key, String articleCode, String sectionCode) {
        // Null when nothing is saved under the composed key; the cast throws if another type is
        // stored there.
        NoteSaveVo noteSaveVo = (NoteSaveVo) SharedPreferencesUtils.getInstance().getObject(key + ":" + sectionCode + ":" + articleCode);
        return noteSaveVo;
    }

    /***
     * App 第一层级消息弹窗
     * */
    public static void setAppNoticeClose(String date) {
        SharedPreferencesUtils.getInstance().putString("app_notice_msg", date);
    }

    public static String getAppNoticeClose() {
        // Returns null when never saved.
        return SharedPreferencesUtils.getInstance().getString("app_notice_msg", null);
    }

    /***
     * 保存当天 产品购买信息
     * */
    public static void setProductFinanceCanbuy(String key, boolean canbuy) {
        // A single timestamp is shared by every product key, so saving any one of them refreshes
        // the expiry for all.
        SharedPreferencesUtils.getInstance().putString("constants_finance_canbuy_time", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));//保存新的 时间
        SharedPreferencesUtils.getInstance().putBoolean(key, canbuy);
    }

    /**
     * 获取当天 产品购买信息，次日凌晨3点后失效
     */
    public static boolean getProductFinanceCanbuy(String productKey) {
        // Defaults to now when no time has been saved, so the check below does not expire
        // anything.
        String lastTime = SharedPreferencesUtils.getInstance().getString("constants_finance_canbuy_time", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        Date date = DateUtil.stringToDate(lastTime, DateUtil.DatePattern.yyyy_MM_dd);//保存的时间

        Calendar nextTime = Calendar.getInstance();
        nextTime.setTime(date);
        nextTime.add(Calendar.DATE, 1);
        // Expiry is hour 3 of the day after the last save: a flag saved at 18:00 on day D reads as
        // stored until hour 3 of D+1.
        nextTime.set(Calendar.HOUR_OF_DAY, 3);

        // On expiry only the "_home" and "_list" flags are reset, yet false is returned for
        // whatever productKey was asked.
        if (nextTime.before(Calendar.getInstance())) {
            SharedPreferencesUtils.getInstance().putBoolean("constants_finance_canbuy_home", false);
            SharedPreferencesUtils.getInstance().putBoolean("constants_finance_canbuy_list", false);
            return false;
        }
        return SharedPreferencesUtils.getInstance().getBoolean(productKey, false);
    }

    /***
     * 1.设置下次弹窗日期
     * 2.弹窗次数计算
     * */

    private static void setAppComment() {
        // A stored -1 stops all counting, and values above 3 also return early.
        int count = SharedPreferencesUtils.getInstance().getInt("app_comment_number", 0);//弹窗次数
        // The fixed past default means the first call is neither the same day nor yesterday, so
        // the count starts at 1.
        String time = SharedPreferencesUtils.getInstance().getString("app_comment_time", "1999-01-01 00:00:00");

        boolean differ;//判断下次是否同一天
        boolean yestoday;//判断下次是否昨天

        // Both tests compare the last saved time with the current time.
        differ = DateUtil.isSameDay(DateUtil.stringToDate(time, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss).getTime(), new Date().getTime());
        yestoday = DateUtil.isLastDay(DateUtil.stringToDate(time, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss).getTime(), new Date().getTime());
        Trace.i("AppComment", "set\uff1a  num >>> " + count + " time >>> " + time + " isLastDay >>> " + yestoday);

        if (count == -1) {//无效
            return;
        }
        if (count > 3) {//不在弹窗
            return;
        }

        //一天 一次
        SharedPreferencesUtils.getInstance().putString("app_comment_time", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
        // This keeps a run of consecutive days: yesterday adds one, a gap of two or more days
        // restarts at 1, and the same day leaves the count as it is.
        if (yestoday) {//昨天 累加
            SharedPreferencesUtils.getInstance().putInt("app_comment_number", ++count);
            Trace.i("AppComment", "set\uff1a \u6628\u5929  num\uff1a" + count);
        } else if (!differ) {//间隔两天以上
            SharedPreferencesUtils.getInstance().putInt("app_comment_number", 1);
            Trace.i("AppComment", "set\uff1a \u5176\u5b83\u5929  num\uff1a" + 1);
        } else {//同一天
            Trace.i("AppComment", "set\uff1a \u4eca\u5929");
        }
    }

    public static boolean getAppComment() {
        // Stored count plus one is the value this call would reach; a stored 2 gives 3, the prompt
        // threshold.
        int count = SharedPreferencesUtils.getInstance().getInt("app_comment_number", 0) + 1;//已保存次数+1
        String time = SharedPreferencesUtils.getInstance().getString("app_comment_time", DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));

        // count above 3 means a stored value of 3 or more, when the prompt has already been
        // reached. Once DateUtil.formatPeriod reports more than 60 since the last saved time, both
        // keys are cleared and a new run can begin.
        if (count < 0 || count > 3) {//无效 次以外 ，定时清空
            if (StringUtils.isNotBlank(time)) {
                int day = DateUtil.formatPeriod(time);
                Trace.i("AppComment", "formatPeriod\uff1a" + day);
                if (day > 60) {
                    cleanAppComment();
                }
            }
            return false;
        }
        // Stored 0 or 1 only advance the run and return false. A stored -1 also lands here, but
        // setAppComment then ignores it.
        if (count < 3) {//逐步累计并设置
            setAppComment();
            return false;
        }
        // A stored 2 returns true only if the last counted call was yesterday. Trace: day 1 stores
        // 1, day 2 stores 2, and day 3 returns true and stores 3, so later calls take the first
        // branch.
        boolean differ = DateUtil.isLastDay(DateUtil.stringToDate(time, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss).getTime(), new Date().getTime());
        Trace.i("AppComment", "set\uff1a   time >>> " + time + " isLastDay >>> " + differ);

        // This must follow the isLastDay check above because setAppComment overwrites the saved
        // time with now.
        setAppComment();//判断后 累加
        return differ;//三次要间隔一天
    }

    public static void cleanAppComment() {
        // Restores the initial state, so the next getAppComment counts a fresh run from 1.
        SharedPreferencesUtils.getInstance().putString("app_comment_time", null);
        SharedPreferencesUtils.getInstance().putInt("app_comment_number", 0);
    }

    /***
     * 闯关练习stp 导引
     * */
    public static void setPracticeGameNewGuideShow(boolean isShow){
        SharedPreferencesUtils.getInstance().putBoolean("practice_game_new_guide", isShow);
    }

    public static boolean getPracticeGameNewGuideShow(){
        // The new-guide flag defaults to true until it is set false.
        return SharedPreferencesUtils.getInstance().getBoolean("practice_game_new_guide", true);
    }

    /***
    * 闯关练习完成弹窗弹框
    * */
    public static void setPracticeGameFinishToastShow(boolean isShow){
        SharedPreferencesUtils.getInstance().putBoolean("practice_game_finish_toast", isShow);
    }

    public static boolean getPracticeGameFinishToastShow(){
        // The finish-toast flag defaults to true.
        return SharedPreferencesUtils.getInstance().getBoolean("practice_game_finish_toast", true);
    }

    public static void setPracticeGameNavBubbleShow(String sTitle, boolean isShow){
        // One flag per title under "practice_game_nav_bubble_<sTitle>"; the getter must pass the
        // same title and reads false by default.
        SharedPreferencesUtils.getInstance().putBoolean(String.format("practice_game_nav_bubble_%s",sTitle), isShow);
    }

    public static boolean getPracticeGameNavBubbleShow(String sTitle){
        return SharedPreferencesUtils.getInstance().getBoolean(String.format("practice_game_nav_bubble_%s",sTitle), false);
    }

    /***
     * 设置文稿默认字体
     * */
    public static void setArticleFontSize(int value){
        SharedPreferencesUtils.getInstance().putInt("article_content_font_size", value);
    }
    public static int getArticleFontSize(){
        // Falls back to the STAND entry's index when no size has been chosen.
        return SharedPreferencesUtils.getInstance().getInt("article_content_font_size", ArticleFontSizeEnum.STAND.getIndex());
    }

    /***
     * 购买后需要绑定微信
     * */
    public static void setPurchaseBindWxChat(boolean isBind){
        SharedPreferencesUtils.getInstance().putBoolean("purchase_bind_wxchat", isBind);
    }

    public static boolean getPurchaseBindWxChat(){
        return SharedPreferencesUtils.getInstance().getBoolean("purchase_bind_wxchat", false);
    }

    /***
     * 暗黑模式
     * */
    public static void setDarkMode(boolean isDark){
        SharedPreferencesUtils.getInstance().putBoolean("app_dark_mode", isDark);
    }

    public static boolean getDarkMode(){
        // Defaults to false until the setting is saved.
        return SharedPreferencesUtils.getInstance().getBoolean("app_dark_mode", false);
    }

    /***
     * 首页底部学习tab新更新引导气泡显示
     * */
    public static void setHomeStudyTabBubbleShow(){
        // Stores "<userCode>-<today>"; when no user code is known, String.format writes "null" in
        // its place.
        SharedPreferencesUtils.getInstance().putString("home_tab_study_new", String.format("%s-%s", UserUtils.getUserCode(), DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd)));
    }

    public static boolean getHomeStudyTabBubbleShow(){
        String value = SharedPreferencesUtils.getInstance().getString("home_tab_study_new", "");
        // True only on the same day and for the same user that called the setter; a new day or
        // another user reads false without any cleanup.
        return StringUtils.isNotBlank(value) && value.equals(String.format("%s-%s", UserUtils.getUserCode(), DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd)));
    }

    /***
     * 系统推荐学习计划
     */
    public static void setStudyPlan(boolean isStudyPlan){
        SharedPreferencesUtils.getInstance().putBoolean("isStudyPlan", isStudyPlan);
    }

    public static boolean getStudyPlan(){
        // Defaults to false when never saved.
        return SharedPreferencesUtils.getInstance().getBoolean("isStudyPlan", false);
    }

}
