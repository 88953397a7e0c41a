package com.brironex.app.common.event

/**
 * 邀请详情列表请求事件
 */
class InviteListReqEvent(var pageNum: Int) : BaseReqEvent() {
}
