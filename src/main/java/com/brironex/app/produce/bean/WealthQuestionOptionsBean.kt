/*
 * Represents one answer option; through the picker interface, a picker shows optionName as the
 * text for this option, and optionValue is kept beside it.
 */
package com.brironex.app.produce.bean

import com.contrarywind.interfaces.IPickerViewData
import com.brironex.app.common.base.bean.BaseBean

class WealthQuestionOptionsBean : BaseBean(), IPickerViewData {

    var optionName = ""
    var optionValue = ""

    override fun getPickerViewText(): String {
        return optionName
    }
}
