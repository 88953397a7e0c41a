package com.brironex.app.common.respevent

/**
 *    邀请拿礼 是否能分享
 */
class InviteCanShareRespEvent:BaseRespEvent() {
}
