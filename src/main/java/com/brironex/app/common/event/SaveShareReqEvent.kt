/*
 * Request event that copies its constructor's product code, product type and optional module id
 * into mutable fields.
 */
package com.brironex.app.common.event

/**
 * 保存分享学习轨迹请求事件
 */
class SaveShareReqEvent(productCode:String, productType:String, moduleId: Long?) : BaseReqEvent() {

    var productCode =""
    var productType =""
    var moduleId : Long? =null

    init {
        this.productCode = productCode
        this.productType = productType
        this.moduleId = moduleId
    }
}
