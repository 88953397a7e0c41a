/*
 * Holds one live-course list entry; counts start at zero and text fields as empty strings, never
 * null.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 直播课列表项
 */
class LiveListVo : BaseBean() {
    var duration = 0
    var visitCount = 0
    var lecturerName: String = ""
    var relationListImage: String = ""
    var postTime: String = ""
    var productCode: String = ""
    var productName: String = ""
    var productType: String = ""
}
