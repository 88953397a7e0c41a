/*
 * Groups questions into a subjective and an objective section, each with a heading and a mutable
 * list that starts empty.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class WealthQuestionBean : BaseBean() {

    var subjectiveTitle = ""
    var subjectiveList: MutableList<WealthQuestionItemBean> = mutableListOf()
    var objectiveTitle = ""
    var objectiveList: MutableList<WealthQuestionItemBean> = mutableListOf()
}
