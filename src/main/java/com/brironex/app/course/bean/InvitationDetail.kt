/*
 * Holds invitation page data; nullable text and image fields start null, and the nested class
 * groups share title, description, link and image as empty strings.
 */
package com.brironex.app.course.bean

class InvitationDetail {
    var beginnerVipImage: String? = null
    var extraInfo: String? = null
    var inviteLimit: String? = null
    var inviteRule: String? = null
    var inviteeReward: String? = null
    var inviterReward: String? = null
    /**
     * Unlike the other fields, isShow defaults to 1 rather than null or 0.
     */
    var isShow = 1
    var qrCodeImage: String? = null
    var vipDayWord: String? = null
    var invitationRuleShareVo: InvitationRuleShareVo? = null

    class InvitationRuleShareVo {
        var title: String = ""
        var desc: String = ""
        var link: String = ""
        var imgUrl: String = ""
    }
}
