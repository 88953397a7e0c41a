package com.brironex.app.course.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.course.bean.CourseVo

/**
 * 课程详情
 */
class CourseInfoRespEvent(var bean: CourseVo?) : BaseRespEvent()
