/*
 * Describes one question whose options are stored as a single string and parsed into option beans
 * when read, with the user's chosen option held separately.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.common.utils.BeanUtil

class WealthQuestionItemBean : BaseBean() {

    var id = 0
    var questionPos = 0
    var type = 0
    var questionName = ""
    var questionOptions = ""
    var userOptions: WealthQuestionOptionsBean? = null

    val optionsList: List<WealthQuestionOptionsBean>
        get() {
            // The conversion runs again on every read of optionsList, so changing questionOptions
            // shows up on the next read.
            return BeanUtil.stringToBeans(questionOptions, WealthQuestionOptionsBean::class.java)
        }
}
