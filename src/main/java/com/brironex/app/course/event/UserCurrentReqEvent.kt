/*
 * Request event carrying a single product code.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class UserCurrentReqEvent(var productCode: String) : BaseReqEvent()
