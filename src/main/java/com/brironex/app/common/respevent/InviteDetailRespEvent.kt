package com.brironex.app.common.respevent

import com.brironex.app.course.bean.InvitationDetail

/**
 * 邀请详情 响应事件
 */

class InviteDetailRespEvent(var inviteDetail: InvitationDetail?):BaseRespEvent() {

}
