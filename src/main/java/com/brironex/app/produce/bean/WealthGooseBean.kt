/*
 * One pension entry: type code, type name and amount, all strings.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 *@Description:养老金金额数据
 */
class WealthGooseBean: BaseBean() {
    var gooseType = ""
    var gooseAmount = ""
    var gooseTypeName = ""
}
