/*
 * Holds the single product linked to a home module. Strings start empty and sortNumber starts at
 * zero.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean

class HomeRelationProduct : BaseBean() {
    var sortNumber = 0
    var code = ""
    var name = ""
    var introduction = ""
    var listImage = ""
}
