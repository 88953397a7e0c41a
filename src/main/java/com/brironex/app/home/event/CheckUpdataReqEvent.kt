/*
 * Request event type that adds nothing to BaseReqEvent.
 */
package com.brironex.app.home.event

import com.brironex.app.common.event.BaseReqEvent

class CheckUpdataReqEvent : BaseReqEvent()
