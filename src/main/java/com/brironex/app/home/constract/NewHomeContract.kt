/*
 * Defines the home screen contract: the presenter asks for content, and the view gets a success
 * flag, error text and items.
 */
package com.brironex.app.home.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.home.bean.HomeNewBean

interface NewHomeContract {
    //内容
    interface Presenter {
        fun getHomeContent()
    }

    interface View: BaseView {
        fun onHomeContentSucess(success: Boolean, errMsg: String?, bean: List<HomeNewBean>?)
    }

}
