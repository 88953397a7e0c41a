/*
 * Posts request events for invitation details and for the share check, then relays their responses
 * to the view while registered, from construction until onDestroy.
 */
package com.brironex.app.course.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.event.InviteCanShareReqevent
import com.brironex.app.common.event.InviteDetailReqEvent
import com.brironex.app.common.respevent.InviteCanShareRespEvent
import com.brironex.app.common.respevent.InviteDetailRespEvent
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.course.constract.InviteVipContract

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InviteVipPresenter : BasePresenter<InviteVipContract.View>(), InviteVipContract.Presenter {
    init {
        EventUtli.register(this)
    }

    override fun getInvitationDetial() {
        EventBus.getDefault().post(InviteDetailReqEvent())
    }

    override fun getInvitationShare() {
        EventBus.getDefault().post(InviteCanShareReqevent())
    }

    @Subscribe
    fun onEvent(event: InviteCanShareRespEvent) {
        // The share response is forwarded unchanged, with no branch on the code, so the view must
        // interpret it.
        mView.onInviteShareResp(event.code, event.message)
    }

    @Subscribe
    fun onEvent(event: InviteDetailRespEvent) {
        if (event.code == 200) {
            // On success the message slot gets an empty string rather than the response message;
            // on failure the detail is null.
            mView.onInviteDetailResp(event.inviteDetail, true, "")
        } else {
            mView.onInviteDetailResp(null, false, event.message)
        }
    }
    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }
}
