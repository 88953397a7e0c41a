package com.brironex.app.common.respevent

import com.brironex.app.course.bean.LessonTopic

/**
 *    话题列表 相应事件
 */
class TopicRespEvent(var beans: List<LessonTopic>?) : BaseRespEvent() {
}
