package com.brironex.app.common.event

/**
 * Asks HomeService to report a completed points rule: productType is the rule code, and when the
 * rule was not yet completed today an IntegralAddReqEvent with the same values follows.
 */
class IntegralRuleReqEvent(var productType: String?, var productCode: String?, var studyMinutes: Float?) : BaseReqEvent()
