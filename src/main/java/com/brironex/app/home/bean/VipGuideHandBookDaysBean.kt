/*
 * Describes one product entry tied to a guide record through adviceId. It carries day, status,
 * paging, sort and product fields, each starting at zero or an empty string.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean

class VipGuideHandBookDaysBean : BaseBean() {
    /**
     * 用户指南ID
     */
    var adviceId = 0

    /**
     * 周几使用
     */
    var adviceDay = 0

    /**
     * id
     */
    var id = 0L

    var pageNum = 0

    var pageSize = 0

    /**
     * 状态
     */
    var status = 0

    var limitStart = ""

    var sortProp = ""

    var sortRule = ""

    var productCode = ""

    var productName = ""

    var productType = ""

    var listImage = ""

    var subType = ""
}
