package com.brironex.app.common.event

/**
 * 邀请拿礼 是否能分享
 */
class InviteCanShareReqevent: BaseReqEvent() {
}
