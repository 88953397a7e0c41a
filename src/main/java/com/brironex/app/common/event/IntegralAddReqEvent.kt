/*
 * Request event carrying product type, product code and study minutes; each constructor fills a
 * leading run of those fields and leaves the rest null.
 */
package com.brironex.app.common.event

class IntegralAddReqEvent : BaseReqEvent {
    var productType: String? =null
    var productCode: String? =null
    var studyMinutes: Float? =null

    constructor() : super()

    /**
     * Delegates implicitly to BaseReqEvent's no-argument constructor, as do the other
     * field-filling constructors.
     */
    constructor(productType: String) {
        this.productType = productType
    }

    constructor(productType: String, productCode: String) {
        this.productType = productType
        this.productCode = productCode
    }

    constructor(productType: String, productCode: String, studyMinutes: Float) {
        this.productType = productType
        this.productCode = productCode
        this.studyMinutes = studyMinutes
    }
}
