/*
 * Carries one convertible bond row for evaluation. Name, code, rating and underlying stock are
 * strings; price, premium rate, double-low value, conversion price and pre-tax yield are
 * BigDecimal values that default to zero.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean
import java.math.BigDecimal

class InvestmentTestDebtVo : BaseBean() {
    // 名称
    var name = ""

    // 股票代码（债券代码)
    var stockDebtCode = ""

    //  当前价格
    var presentPrice: BigDecimal = BigDecimal.ZERO

    //  溢价率
    var premiumRate: BigDecimal = BigDecimal.ZERO

    //  双底数 即 价格与百元比较
    var lowPrice: BigDecimal = BigDecimal.ZERO

    // 债券评级
    var bondRating = ""

    // 正股名称
    var stockName = ""

    // 转股价格
    var transferPrice: BigDecimal = BigDecimal.ZERO

    // 税前收益(一年)
    var preTaxEarn: BigDecimal = BigDecimal.ZERO
}
