/*
 * Response event wrapping a nullable list of HomeNewBean items, passed in through its only
 * constructor; null is allowed.
 */
package com.brironex.app.home.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.home.bean.HomeNewBean

/**
 * Description : 包名 com.brironex.app.home.event
 *
 */
class NavAllRespEvent : BaseRespEvent {

    var beans: List<HomeNewBean>?

    constructor(beans: List<HomeNewBean>?) : super() {
        this.beans = beans
    }
}
