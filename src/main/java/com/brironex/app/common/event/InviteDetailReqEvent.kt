package com.brironex.app.common.event

/**
 * 邀请详情请求事件，包含登录状态获取分享图
 */
class InviteDetailReqEvent : BaseReqEvent() {
}
