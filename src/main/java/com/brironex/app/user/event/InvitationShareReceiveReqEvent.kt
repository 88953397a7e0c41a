/*
 * Request event that carries a mutable userCode for its receiver.
 */
package com.brironex.app.user.event

import com.brironex.app.common.event.BaseReqEvent

class InvitationShareReceiveReqEvent(var userCode: String) : BaseReqEvent()
