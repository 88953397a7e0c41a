/*
 * Holds today's sign-in state and turns its 0/1 flags and point counts into display text. Every
 * scalar field and both nested objects have private setters, so outside code only reads them,
 * while signRecordList can be changed in place. isSign and getSignTitle both read isCurrDailySign
 * and isCurrFirstSign, and the first-sign flag takes precedence in the title.
 */
package com.brironex.app.user.bean

import com.brironex.app.common.base.bean.BaseBean

class PointsSignToDayVo : BaseBean() {

    /**
     * 连续签到天数
     */
    var continueSignCount: Int = 0
        private set

    /**
     * 当前签到简饼
     */
    var currSignPoints: Int = 0
        private set

    /**
     * 当前首签简饼
     */
    var firstSignPoints: Int = 0
        private set

    /**
     * 是否当前首签(0=否，1=是)
     */
    var isCurrFirstSign: Int = 0
        private set

    /**
     * 是否当前日签(0=否，1=是)
     */
    var isCurrDailySign: Int = 0
        private set

    /**
     * 当日是否签到(缺少1)
     */
    var isDailySign: Int = 0
        private set

    /**
     * 是否首签(0=否，1=是)
     */
    var isFirstSign: Int = 0
        private set

    /**
     * 当日是否首次分享(0=否，1=是)
     */
    var isShareSign: Int = 0
        private set

    /**
     * 剩余简饼
     */
    var points: Int = 0
        private set

    /**
     * 当日分享获得简饼
     */
    var shareSignPoints: Int = 0
        private set

    /**
     * 当日签到获得简饼
     */
    var todaySignPoints: Int = 0
        private set

    /**
     * 今日推广签到
     */
    var pointsDaySign: PointsDaySignVo? = null
        private set

    /**
     * 过期提醒
     */
    var userNoticeVo: PointsExpireVo? = null
        private set

    /**
     * 近7日记录
     */
    val signRecordList: MutableList<PointsSignRecordVo> = mutableListOf()

    //连续签到文案
    fun getDesc(): String {
        // Returns an HTML snippet with a font color tag, so it needs an HTML-aware text view. When
        // isFirstSign is 1 it shows firstSignPoints, so 5 becomes +5; otherwise it shows
        // continueSignCount.
        return if (isFirstSign == 1) {
            "\u9996\u7b7e\u989d\u5916\u7b80\u997c <font color='#ff8400'>+$firstSignPoints</font>"
        } else "\u8fde\u7eed\u7b7e\u5230 <font color='#ff8400'>$continueSignCount</font> \u5929"
    }

    //分享标题
    fun getShareTitle(): String {
        // When isShareSign is 1 a fixed title is returned; any other value appends
        // shareSignPoints, so 10 gives a title ending in +10.
        return if (isShareSign == 1) {
            "\u5206\u4eab\u65e5\u7b7e"
        } else "\u6bcf\u65e5\u9996\u6b21\u5206\u4eab\u65e5\u7b7e \u7b80\u997c+$shareSignPoints"
    }

    /**
     * 今天是否签到
     */
    fun isSign(): Boolean {
        // True when either current-sign flag is 1; any other value, including 2, counts as not
        // signed.
        return isCurrDailySign == 1 || isCurrFirstSign == 1
    }

    //签到成功标题
    fun getSignTitle(): String {
        // When both flags are 1 the first-sign message wins; when neither is 1 the result is an
        // empty string.
        return if (isCurrFirstSign == 1) {
            "\u9996\u6b21\u7b7e\u5230\u6210\u529f"
        } else if (isCurrDailySign == 1) {
            "\u7b7e\u5230\u6210\u529f"
        } else ""
    }

}
