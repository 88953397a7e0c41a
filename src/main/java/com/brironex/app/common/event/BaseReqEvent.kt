/*
 * Request-event base whose second constructor forwards the code and bundle, swapped, to
 * MessageEvent.
 */
package com.brironex.app.common.event

import android.os.Bundle

/**
 * 请求事件 基类
 */
open class BaseReqEvent : MessageEvent{

   constructor():super()

    constructor(event_code: Int, bundle: Bundle?) : super(bundle, event_code)
}
