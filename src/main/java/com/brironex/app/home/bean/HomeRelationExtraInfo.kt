/*
 * Holds four strings that are empty by default, and it does not extend BaseBean.
 */
package com.brironex.app.home.bean

class HomeRelationExtraInfo {
    var title = ""
    var targetAnchor = ""
    var productCode = ""
    var tag = ""
}
