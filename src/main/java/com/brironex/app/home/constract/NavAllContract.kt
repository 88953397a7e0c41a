/*
 * Declares the navigation contract: a presenter request for all navigation items, and a view
 * callback with a success flag, a nullable item list and an error message.
 */
package com.brironex.app.home.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.home.bean.HomeNewBean

interface NavAllContract {
    interface View : BaseView {
        fun onNavAllRes(success: Boolean, beans: List<HomeNewBean>?, errMsg: String?)
    }

    interface Presenter {
        /**
         *首页导航
         */
        fun getNavAll()
    }
}
