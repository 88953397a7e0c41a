package com.brironex.app.common.event

/**
 * 话题详情请求事件
 */
class TopicDetailReqEvent(var topicCode:String) : BaseReqEvent() {

}
