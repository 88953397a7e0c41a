/*
 * Groups a monthly report: an update time, two InvestmentMonthlyItemVo lists for scale and
 * dividend ETFs that start empty rather than null, and the linked article's code, title,
 * introduction, cover and description.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

class InvestmentMonthlyVo : BaseBean() {
    // 修改日期
    var updateTime = ""

    // 代码集合-规模ETF
    var fundList: MutableList<InvestmentMonthlyItemVo> = ArrayList()

    // 代码集合-红利ETF
    var groupList: MutableList<InvestmentMonthlyItemVo> = ArrayList()

    //文章id
    var articleCode = ""

    //文章标题
    var articleTitle = ""

    //文章简介
    var introduction = ""

    //文章封面图片
    var listImage = ""

    //绑定条件的描述
    var description = ""
}
