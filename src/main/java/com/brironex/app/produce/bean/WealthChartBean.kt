/*
 * Stores a radar-chart label and rate, scaling the rate at construction: 31 becomes 15 + 50 = 65.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 *@Description:风险等级雷达图数据
 */
class WealthChartBean(value: String, rate: Int): BaseBean() {
    var value: String = value
    // 把传入值映射到 50..100 区间
    var rate: Int = rate /2 + 50
}
