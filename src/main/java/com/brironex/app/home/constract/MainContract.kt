/*
 * Declares the main screen's presenter actions and the view callbacks that carry their results
 * back. The callbacks take nullable beans and messages, so an implementation must handle null.
 */
package com.brironex.app.home.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.home.bean.CheckVersionBean
import com.brironex.app.home.bean.HomeOpenBean

interface MainContract {
    interface Presenter {

        /**版本更新检测*/
        fun checkUpdate()

        /**下载*/
        fun downloadApk(url: String, id: Long?)

        /**领取新手特权*/
        fun receiveNovice()

        fun getHomeOpen()
    }

    interface View : BaseView {

        /**下载更新检测结果*/
        fun onNeedUpdate(checkVersionBean: CheckVersionBean?)

        /**
         * 新手音频课领取结果
         * @param code 错误码
         * @param errMsg  错误信息
         */
        fun onReceiveNoviceRes(success: Boolean, errMsg: String?, code: Int)

        fun onHomeOpen(data: HomeOpenBean?)

    }
}
