package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 玩转投资测试页面信息
 */
class InvestmentTestVo : BaseBean() {
    // 列表
    var debtList: List<InvestmentTestDebtVo> = ArrayList()

    // 文章编号
    var articleCode: String = ""

    // 文章标题
    var articleTitle: String = ""

    // 测试说明
    var introduction: String = ""

    // 封面图片
    var listImage = ""

    // 描述
    var description = ""

    // 更新时间
    var updateTime: String = ""

}
