/*
 * Response event with no payload beyond what BaseRespEvent holds.
 */
package com.brironex.app.course.event

import com.brironex.app.common.respevent.BaseRespEvent

class ReceiveNoviceRespEvent : BaseRespEvent()
