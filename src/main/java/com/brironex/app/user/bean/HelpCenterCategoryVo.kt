/*
 * Help center category that also serves as a tab entity. Its tab title is categoryName, both icon
 * ids are 0 and the tab is always shown. documentVos holds the category's documents.
 */
package com.brironex.app.user.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.common.view.tab.MyCustomTabEntity

/**
 * Description: 帮助中心左测 Tab布局实体类
 */
class HelpCenterCategoryVo : BaseBean(), MyCustomTabEntity {

    var id: Long = 0

    var parent: Long = 0

    //分类名称
    var categoryName: String = ""

    //文档详情（List）
    var documentVos: List<HelpCenterVo> = ArrayList()

    override fun getTabTitle(): String {
        return categoryName
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }

    override fun isShow(): Boolean {
        return true
    }
}
