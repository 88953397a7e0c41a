package com.brironex.app.common.respevent

import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.course.bean.InviteUserInfo

/**
 * 邀请详情列表  响应事件
 */
class InviteListRespEvnet(var beans:PageInfo<InviteUserInfo>?) : BaseRespEvent() {
}
