/*
 * Request event adding nothing to BaseReqEvent; its constructor only calls super.
 */
package com.brironex.app.home.event

import com.brironex.app.common.event.BaseReqEvent

/**
 * Description : 包名 com.brironex.app.home.event
 *
 */
class NavAllReqEvent :BaseReqEvent {

    constructor() : super() {
    }
}
