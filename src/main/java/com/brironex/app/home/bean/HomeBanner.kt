/*
 * Holds one carousel entry for a home module, as HomeNewBean's carouselList shows. Strings default
 * to empty and numbers to zero.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.user.bean.ActivityItemVo

class HomeBanner : BaseBean() {
    var title: String = ""
    var targetType = 0
    var productType: String = ""
    var coverImage: String = ""
    var targetCode: String = ""
    var subType: String = ""

    // 跳转锚点
    var targetAnchor: String = ""
    var targetUrl: String = ""

    // '排序值'
    var sortNumber = 0

    /**
     * Stays null unless the data supplies an activity.
     */
    var activityVo: ActivityItemVo? = null
}
