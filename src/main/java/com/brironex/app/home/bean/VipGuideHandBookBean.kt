/*
 * Holds one user-guide record: recommendation texts for several screens and days, a day-of-week
 * value, paging fields and its per-day product entries. Every field starts at zero, an empty
 * string or an empty list.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean

class VipGuideHandBookBean : BaseBean() {

    /**
     * 周几使用
     */
    var adviceDay = 0

    /**
     * id
     */
    var id = 0

    var pageNum = 0

    var pageSize = 0

    /**
     * 首页推荐语
     */
    var homeText = ""

    /**
     * 会员中心推荐语
     */
    var vipText = ""

    /**
     * 周六推荐语
     */
    var saturdayText = ""

    /**
     * 周日推荐语
     */
    var sundayText = ""

    /**
     * 听课推荐语
     */
    var liveText = ""

    /**
     * 用户code
     */
    var userCode = ""

    /**
     * VIP用户指南查询返回
     */
    var relationList: List<VipGuideHandBookDaysBean> = arrayListOf()

}
