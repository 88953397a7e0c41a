/*
 * Holds one insurance item in a plan preview: type, fee and coverage, all strings.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 *@Description:保障规划预览数据
 */
class WealthInsureItemBean: BaseBean() {
    var insureType = ""
    var insureFee = ""
    var coverage = ""
    var insureTypeName = ""
}
