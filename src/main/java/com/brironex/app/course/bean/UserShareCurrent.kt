/*
 * Holds two share-receipt counters, both zero until set.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

class UserShareCurrent : BaseBean() {
    var shareReceivedNum = 0
    var singleMaxReceiveNum = 0
}
