/*
 * Holds the names and links for two custom plans and a booking button; the names have preset text
 * and the links start empty.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class WealthPlanOptionsBean : BaseBean() {
    var insurePlanName = "1v1定制家庭保障方案"
    var insurePlanUrl = ""
    var advicePlanName = "1v1定制养老方案"
    var advicePlanUrl = ""
    var buttonPlanName = "预约1v1规划师"
    var buttonPlanUrl = ""
}
