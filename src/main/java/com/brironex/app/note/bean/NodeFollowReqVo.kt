/*
 * A fresh instance follows; set status to 0 to unfollow.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 关注/取关笔记用户（/user/follow/save 的请求体）
 */
class NodeFollowReqVo : BaseBean() {
    var followedUserCode: String? = null
    var status = 1//关注 1 取关 0
}
