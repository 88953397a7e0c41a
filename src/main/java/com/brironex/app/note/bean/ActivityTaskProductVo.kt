/*
 * Holds one task product's fields, defaulting to zero or empty strings.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

class ActivityTaskProductVo : BaseBean() {
    var isComplete = 0
    var mediaType=0
    var previewText=""
    var productCode=""
    var productName=""
    var productType=""
    var filePath=""
    var coverImage=""
    var listImage=""
}
