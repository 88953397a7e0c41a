package com.brironex.app.course.event

import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.course.bean.CourseItemVo

/**
 * 课程 item列表
 */
class CourseItemRespEvent(var bean: PageInfo<CourseItemVo>?) : BaseRespEvent()
