/*
 * Holds draft text and a mutable image string list, both starting empty.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

class DraftVo : BaseBean() {
    var text=""
    var images= mutableListOf<String>()
}
