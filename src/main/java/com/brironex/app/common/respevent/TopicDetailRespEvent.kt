package com.brironex.app.common.respevent

import com.brironex.app.course.bean.TopicDetail

/**
 *  话题详情列表 相应事件
 */
class TopicDetailRespEvent(var bean: TopicDetail?) : BaseRespEvent() {
}
