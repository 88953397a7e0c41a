package com.brironex.app.course.bean

class TopicDetail {
    // 封面图片链接
    var coverImage: String? = null

    // 分享描述
    var shareDesc: String = ""

    // 分享图片
    var shareImage: String = ""

    // 分享标题
    var shareTitle: String = ""

    // 专题标题
    var topicTitle: String? = null

    // 是否为会员专享 0否 1是
    var vipExclusive: Int? = 0
    /**
     * Nullable, unlike the share fields, which default to empty strings.
     */
    var topicCode: String? = null
}
