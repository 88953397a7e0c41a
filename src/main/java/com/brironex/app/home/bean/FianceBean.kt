/*
 * Holds a title and a URL, both empty by default.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean

class FianceBean : BaseBean() {
    var title: String= ""
    var url: String= ""
}
