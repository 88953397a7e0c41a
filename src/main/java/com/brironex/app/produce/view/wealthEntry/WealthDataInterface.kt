/*
 * Contract for pages that restore and return the user's answers as WealthReportBean.
 */
package com.brironex.app.produce.view.wealthEntry

import com.brironex.app.produce.bean.WealthReportBean

interface WealthDataInterface {

    /**
     * 加载答案
     */
    fun loadAnswer()

    /**
     * 获取答案
     */
    fun getAnswer(): WealthReportBean
}
