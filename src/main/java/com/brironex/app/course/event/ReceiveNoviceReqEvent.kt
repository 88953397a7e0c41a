/*
 * Request event with no fields; its type alone marks a receive request.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class ReceiveNoviceReqEvent : BaseReqEvent()
