/*
 * Holds newcomer-exclusive page data; the three lists start empty and topicVo starts null.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.user.bean.DailyBean

/**
 * 新人专享
 */
class NovicePoliteBean : BaseBean() {
    var beginnerVipDay = 0
    var couponList: List<CouponVo> = ArrayList()
    var dailyList: List<DailyBean> = ArrayList()
    var id = 0

    @JvmField
    var isTodayVip = 0
    var topicRelationVoList: List<TopicRelationVo> = ArrayList()
    var topicVo: TopicVo? = null
}
