package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.bean.NavBean

/**
 *@Description:推荐理财产品Bean
 */
class ProduceHomeBean: BaseBean() {
    /**
     * id
     */
    var id = 0
    /**
     * 模块标题
     */
    var moduleTitle: String = ""
    /**
     * 模块代码
     */
    var moduleType: String = ""
    /**
     * 首页轮播图
     */
    var carouselList: List<HomeBanner> = mutableListOf()
    /**
     * 首页导航
     */
    var pageNavList: List<NavBean> = mutableListOf()
    /**
     * 现金理财池
     */
    var  cashPoolList: List<ProductItemBean> = mutableListOf()
    /**
     * 目标理财池
     */
    var goalPoolList: List<ProductItemBean> = mutableListOf()
    /**
     * 黄金定投理财池
     */
    var goldPoolList: List<ProductItemBean> = mutableListOf()
    /**
     * 保险池
     */
    var insurePoolList: List<ProductItemBean> = mutableListOf()
    /**
     * 热销产品
     */
    var tagRelationList: List<ProductHomeTypeBean> = mutableListOf()

}
