/*
 * Holds one product item shown in product pools and module lists, carrying product identity,
 * category list, tag, ordering, optional carousel and investment details, plus course file fields.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.home.bean.HomeRelation

class ProductItemBean: BaseBean() {
    /**
     * 主键id
     */
    var id: Long = 0
    /**
     * 所属模块id
     */
    var moduleId: Long = 0
    /**
     * Nullable, and stays null unless a carousel is set.
     */
    var carousel: CarouselVo? = null
    /**
     * 模板类目
     */
    var moduleCategory: String = ""
    /**
     * 产品id
     */
    var productId: Long = 0
    /**
     * 产品类型
     */
    var productType: String = ""

    var relationType: String = ""

    /**
     * 产品名称
     */
    var productName: String = ""
    /**
     * 产品编码
     */
    var productCode: String = ""
    /**
     * 产品分类
     */
    var categoryList: List<ProductCategoryVo> = mutableListOf()
    /**
     * 标签名称
     */
    var itemTag: String = ""
    /**
     * 排序号
     */
    var sortNumber: Int = 0
    /**
     * 状态
     */
    var status: Int = 0

    /**
     * Stored as an Int flag, defaulting to 0.
     */
    var vipExclusive = 0
    /**
     * 定投信息
     */
    var financialProduct: HomeRelation? = null

    /**
     * Course-related fields, all empty strings by default.
     */
    var filePath = ""
    var viewTime = ""
    var courseTitle = ""
    var courseImage = ""
}
