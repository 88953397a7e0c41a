/*
 * Describes one home-page module by id, title and type, plus lists of nav entries, cards, carousel
 * items and course tags. Lists start empty, but relationProduct and moduleProduct start null, so
 * readers must null-check them.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.course.bean.LiveVo
import com.brironex.app.produce.bean.ProductHomeTypeBean

class HomeNewBean: BaseBean() {
    var id = 0
    var moduleTitle = ""
    var moduleType = ""

    // 功能入口
    var pageNavList: MutableList<NavBean> = ArrayList()
    var relationProduct: HomeRelationProduct? = null

    // 推荐卡片
    var relationList: MutableList<HomeRelation> = ArrayList()

    // 顶部视频
    var moduleProduct: LiveVo ?= null

    //     轮播信息
    var carouselList: MutableList<HomeBanner> = ArrayList()

    //     自助学习 - 课程
    var tagRelationList: MutableList<ProductHomeTypeBean> = ArrayList()

}
