/*
 * Response event whose NovicePoliteBean may be null.
 */
package com.brironex.app.course.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.course.bean.NovicePoliteBean

class NovicePoliteRespEvent(var bean: NovicePoliteBean?) : BaseRespEvent()
