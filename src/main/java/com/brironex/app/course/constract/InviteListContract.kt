/*
 * Pairs a view and presenter for a paged invite list. Results arrive as a list plus a count, and
 * failures as a message.
 */
package com.brironex.app.course.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.bean.InviteUserInfo

interface InviteListContract {

    interface View : BaseView {
        fun onInviteListSucess(beanList: List<InviteUserInfo>, count: Int)
        fun onInviteListFail(errMsg: String)
    }

    interface Presenter {
        fun getInvitatList(pageNum:Int)
    }
}
