/*
 * Response event carrying one nullable CheckVersionBean, set through its only constructor and
 * mutable afterwards.
 */
package com.brironex.app.home.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.home.bean.CheckVersionBean

class CheckUpdataRespEvent : BaseRespEvent {

    var bean: CheckVersionBean?

    constructor(bean: CheckVersionBean?) : super() {
        this.bean = bean
    }
}
