package com.brironex.app.common.event

/**
 * 话题列表请求事件
 */
class TopicReqEvent(var topicCode:String,var sortRule:String) : BaseReqEvent() {

}
