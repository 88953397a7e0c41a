/*
 * Holds one ETF's monthly investment figures as BigDecimal rates that default to zero, and lets
 * callers pick a single rate by an integer mode.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean
import java.math.BigDecimal

class InvestmentMonthlyItemVo : BaseBean() {
    /*
       名称
        */
    var name = ""

    /*
    股票代码(ETF代码)
     */
    var code = ""

    /*
    ETF类型-编码(1041001 规模ETF，1041002 红利ETF)
     */
    var typeName = ""

    /*
    当月回报率
     */
    var currMonthRate: BigDecimal = BigDecimal.ZERO

    /*
    今年以来回报率
     */
    var currYearRate: BigDecimal = BigDecimal.ZERO

    /*
    近半年回报率
     */
    var nearlyHalfYearRate: BigDecimal = BigDecimal.ZERO

    /*
    近一年回报率
     */
    var nearlyYearRate: BigDecimal = BigDecimal.ZERO

    //根据模式值取出对应参数值
    fun getRateValue(oL2Mode: Int): BigDecimal {
        // Modes 1 to 4 map to the month, year-to-date, half-year and one-year rates; e.g. mode 3
        // returns nearlyHalfYearRate. Any other value, such as 0, returns ZERO, which cannot be
        // told apart from a real zero rate.
        return when (oL2Mode) {
            1 -> currMonthRate
            2 -> currYearRate
            3 -> nearlyHalfYearRate
            4 -> nearlyYearRate
            else -> BigDecimal.ZERO
        }
    }
}
