/*
 * Request event with no fields; its type alone identifies the request.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class NovicePoliteReqEvent : BaseReqEvent()
