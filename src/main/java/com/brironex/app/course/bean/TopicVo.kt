/*
 * A bean that adds only a nullable topic title to BaseBean.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 新人专享的专题
 */
class TopicVo : BaseBean() {
    var topicTitle: String? = null
}
