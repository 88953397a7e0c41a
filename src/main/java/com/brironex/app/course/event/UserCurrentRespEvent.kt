/*
 * Response event holding a UserShareCurrent bean that may be null.
 */
package com.brironex.app.course.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.course.bean.UserShareCurrent

class UserCurrentRespEvent(var bean: UserShareCurrent?) : BaseRespEvent()
