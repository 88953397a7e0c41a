/*
 * Holds one invited friend's record; reward and day counts default to zero.
 */
package com.brironex.app.course.bean

class InviteUserInfo {
    var createTime: String? = null
    var friendHeadImage: String? = null
    var friendNickName: String? = null
    var inviteeReward = 0
    var inviterReward = 0
    var userCodeDays = 0
}
