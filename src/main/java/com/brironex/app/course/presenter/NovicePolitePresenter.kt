/*
 * Loads the novice-reward data and claims the reward by posting NovicePoliteReqEvent and
 * ReceiveNoviceReqEvent, then hands the matching responses to the view. Registration spans
 * construction to onDestroy. LessonTopicPresenter handles ReceiveNoviceRespEvent the same way, and
 * every registered subscriber of either class receives it.
 */
package com.brironex.app.course.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.course.constract.NovicePoliteContract
import com.brironex.app.course.event.NovicePoliteReqEvent
import com.brironex.app.course.event.NovicePoliteRespEvent
import com.brironex.app.course.event.ReceiveNoviceReqEvent
import com.brironex.app.course.event.ReceiveNoviceRespEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NovicePolitePresenter : BasePresenter<NovicePoliteContract.View>(), NovicePoliteContract.Presenter {

    init {
        EventUtli.register(this)
    }

    override fun getNovicePolite() {
        EventBus.getDefault().post(NovicePoliteReqEvent())
    }

    override fun receiveNovice() {
        EventBus.getDefault().post(ReceiveNoviceReqEvent())
    }

    @Subscribe
    fun onEvent(event: NovicePoliteRespEvent) {
        if (event.code == 200) {
            // Code 200 passes the bean with a null message; other codes pass a null bean and the
            // message.
            mView.onNovicePpliteRes(true,event.bean,null)
        }else{
            mView.onNovicePpliteRes(false,null,event.message)
        }
    }

    @Subscribe
    fun onEvent(event: ReceiveNoviceRespEvent) {
        if (event.code == 200) {
            // Success sends a null message and failure sends event.message; both send the raw
            // code.
            mView.onReceiveNoviceRes(true, null, event.code)
        } else {
            mView.onReceiveNoviceRes(false, event.message, event.code)
        }
    }
    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }
}
