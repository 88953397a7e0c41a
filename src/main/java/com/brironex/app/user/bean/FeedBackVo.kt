/*
 * Feedback record that keeps the raw server fields and derives display values from them. The
 * status code picks the label, the text color resource and the default remark. feedImage is parsed
 * into an image list, and createTime is trimmed for display.
 */
package com.brironex.app.user.bean

import com.brironex.app.R
import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.common.utils.BeanUtil

class FeedBackVo : BaseBean() {

    /**
     * 用户code
     */
    var userCode: String? = null

    /**
     * 手机号
     */
    var mobile: String? = null

    /**
     * 平台
     */
    var platform: String? = null

    /**
     * 反馈类型
     */
    var feedbackType: String? = null

    /**
     * 反馈内容
     */
    var feedContent: String = ""

    /**
     * 反馈图片
     */
    var feedImage: String = ""

    /**
     * 是否需要联系 0不需要，1需要
     */
    var isContact = 0

    /**
     * 处理状态[0待处理、1已处理、2已关闭、3处理中]
     */
    var status: Int = 0

    /**
     * 处理备注
     */
    var remark: String = ""

    /**
     * 处理人
     */
    var handler: String? = null

    /**
     * 创建时间
     */
    var createTime: String = ""

    /**
     * Exposes isContact under a get-prefixed JVM name, separate from the isContact() getter Kotlin
     * generates for the property itself.
     */
    fun getIsContact(): Int {
        return isContact
    }

    /**
     * Re-parsed from feedImage through BeanUtil on every access rather than cached.
     */
    val imageList: List<String> get() {
        return BeanUtil.stringToBeans(feedImage, String::class.java)
    }

    /**
     * 意见反馈备注
     */
    val remarkStr: String get() {
        // The placeholder text appears only for a pending record (status 0) with no remark. Once
        // any remark exists or the status changes, remark is returned as is, even when empty.
        return if (remark.isEmpty() && status == 0) {
            "\u5de5\u4f5c\u4eba\u5458\u5c06\u57281-3\u4e2a\u5de5\u4f5c\u65e5\u56de\u590d\uff0c\u8bf7\u7a0d\u7b49\uff5e"
        } else remark
    }

    //获取意见反馈状态
    val statusStr: String get() {
        // Maps status codes 0 to 3 to fixed labels; any other code yields an empty string rather
        // than failing.
        return when (status) {
            0 -> {
                "\u5f85\u5904\u7406"
            }
            1 -> {
                "\u5df2\u5904\u7406"
            }
            2 -> {
                "\u5df2\u5173\u95ed"
            }
            3 -> {
                "\u5904\u7406\u4e2d"
            }
            else -> {
                ""
            }
        }
    }

    //获取意见反馈颜色
    val statusColor: Int get() {
        // Returns a color resource id, not a color value, so callers must resolve it; status 0,
        // status 2 and unknown codes share color_060a14.
        return when (status) {
            0 -> {
                R.color.color_060a14
            }
            1 -> {
                R.color.color_00be07
            }
            2 -> {
                R.color.color_060a14
            }
            3 -> {
                R.color.color_ff5e00
            }
            else -> {
                R.color.color_060a14
            }
        }
    }

    val timeStr: String get() {
        return if (createTime.isNotEmpty()) {
            // Drops the last three characters, so a 19-character timestamp becomes its first 16;
            // an empty createTime gives an empty string.
            createTime.subSequence(0, createTime.length - 3).toString()
        } else ""
    }
}
