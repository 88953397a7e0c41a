/*
 * Holds an advertisement's image URL and target fields, all starting empty.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

class AdInfoVo : BaseBean() {
    var subType = ""
    var adImageUrl = ""
    var targetCode=""
    var targetType=""
}
