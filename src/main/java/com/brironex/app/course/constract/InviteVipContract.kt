/*
 * Pairs a view and presenter for invitation detail and sharing. Detail results carry a nullable
 * bean, and share results carry an integer code.
 */
package com.brironex.app.course.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.bean.InvitationDetail

interface InviteVipContract {
    interface View : BaseView {
        fun onInviteDetailResp(detailBean: InvitationDetail?, sucess: Boolean, errMsg: String)
        fun onInviteShareResp(code: Int, errMsg: String)
    }

    interface Presenter {
        fun getInvitationDetial()
        fun getInvitationShare()
    }
}
