/*
 * Holds one home-module product relation, with ordering, status and a nested list of product
 * items; all fields default to zero, an empty string or an empty mutable list.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class ProductHomeTypeBean: BaseBean() {
    /**
     * 主键id
     */
    var id: Long = 0
    /**
     * 所属模块id
     */
    var moduleId: Long = 0
    /**
     * 产品id
     */
    var productId: Long = 0
    /**
     * 排序号
     */
    var sortNumber: Int = 0
    /**
     * 状态
     */
    var status: Int = 0
    /**
     * 类型列表
     */
    var financialProductList: MutableList<ProductItemBean> = mutableListOf()

    /**
     * Extra text, empty by default.
     */
    var extraInfo: String = ""
    /**
     * 模块类目
     */
    var moduleCategory: String = ""
    /**
     * 产品名称
     */
    var productName: String = ""
    /**
     * 标题
     */
    var title: String = ""
    /**
     * 产品类型
     */
    var productType: String = ""

    /**
     * Relation type text, empty by default.
     */
    var relationType: String = ""
}
