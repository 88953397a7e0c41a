package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 理财目标品类
 */
class WealthTargetItemBean : BaseBean() {

    /**
     * 目标品类
     */
    var goalType = ""

    /**
     * 目标投资金额
     */
    var investAmount = ""

    /**
     * 目标品类名称
     */
    var goalTypeName = ""

}
