/*
 * Carries a pie slice's colour and BigDecimal value, with an optional name and two check flags;
 * the secondary constructor sets the name after the primary one has run.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

import java.math.BigDecimal

class WealthPieChartBean(color: Int, value: BigDecimal)  : BaseBean() {

    var name = ""
    var color: Int? = null
    var value: BigDecimal? = null
    var isCheck = false
    var isOpenCheck = false

    constructor(name: String, color: Int, value: BigDecimal) : this(color, value){
        this.name = name
    }

    init {
        this.color = color
        this.value = value
    }
}
