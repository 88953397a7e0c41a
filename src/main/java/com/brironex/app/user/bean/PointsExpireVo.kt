/*
 * Expiry reminder whose id and targetValue are readable outside but assignable only inside the
 * class.
 */
package com.brironex.app.user.bean

import com.brironex.app.common.base.bean.BaseBean

class PointsExpireVo : BaseBean() {

    /**
     * id
     */
    var id: Long? = null
        private set

    /**
     * 目标金额
     */
    var targetValue: Int = 0
        private set
}
