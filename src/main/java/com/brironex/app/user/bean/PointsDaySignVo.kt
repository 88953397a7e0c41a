/*
 * Plain holder for a daily sign-in quote card; its strings default to empty and days to 0 rather
 * than null.
 */
package com.brironex.app.user.bean

import com.brironex.app.common.base.bean.BaseBean

class PointsDaySignVo : BaseBean() {

    /**
     * 每日箴言
     */
    var daySignWords: String = ""

    /**
     * 词句出处
     */
    var wordsSource: String = ""

    /**
     * 每日箴言图片
     */
    var imageUrl: String = ""

    /**
     * 历史浏览时间
     */
    var viewTime: String = ""

    /**
     * 微信分享的二维码
     */
    var qrCodeUrl: String = ""

    /**
     * 记录天数
     */
    var days: Int = 0

}
