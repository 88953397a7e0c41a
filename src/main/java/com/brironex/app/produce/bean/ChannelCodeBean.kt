/*
 * Holds one code entry usable as a picker option, whose displayed text is its value field.
 */
package com.brironex.app.produce.bean

import com.contrarywind.interfaces.IPickerViewData
import com.brironex.app.common.base.bean.BaseBean

class ChannelCodeBean: BaseBean(), IPickerViewData {

    var parent = 0
    var type = ""
    var code = ""
    var value = ""

    override fun getPickerViewText(): String {
        return value
    }
}
