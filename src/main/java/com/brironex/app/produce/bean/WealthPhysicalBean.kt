/*
 * Holds a score, two headings and a description, plus a level and score text that callers set
 * after construction.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class WealthPhysicalBean(
        var scope: Int,
        var topTitle: String,
        var title: String,
        var desc: String
        ) : BaseBean() {

    var level = 0
    var scopeStr = ""
}
