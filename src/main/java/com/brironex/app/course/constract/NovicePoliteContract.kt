/*
 * Pairs a view and presenter that load a NovicePoliteBean or send a receive request. Both
 * callbacks report success and a nullable message.
 */
package com.brironex.app.course.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.bean.NovicePoliteBean

interface NovicePoliteContract {
    interface View : BaseView {

        fun onNovicePpliteRes(success: Boolean, bean: NovicePoliteBean?, errMsg: String?)

        fun onReceiveNoviceRes(success: Boolean, errMsg: String?, code: Int)
    }

    interface Presenter {
        fun getNovicePolite()
        fun receiveNovice()
    }
}
