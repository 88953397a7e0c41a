/*
 * Groups one family member's identity and age with the list of insurance items planned for them.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 *@Description:保障规划预览数据
 */
class WealthInsureBean: BaseBean() {
    var familyMember = ""
    var familyMemberName = ""
    var familyMemberAge = ""
    var insureItemList: MutableList<WealthInsureItemBean> = mutableListOf()
}
