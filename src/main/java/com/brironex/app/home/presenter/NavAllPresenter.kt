/*
 * Fetches the full navigation list by posting NavAllReqEvent and passes the NavAllRespEvent answer
 * to the view. It registers on the event bus in init and unregisters in onDestroy. A code of 200
 * delivers the beans with no message; any other code delivers null beans and the event's message.
 */
package com.brironex.app.home.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.home.constract.NavAllContract
import com.brironex.app.home.event.NavAllReqEvent
import com.brironex.app.home.event.NavAllRespEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @ClassName NavAllPresenter
 */
class NavAllPresenter : BasePresenter<NavAllContract.View>(), NavAllContract.Presenter {
    init {
        EventUtli.register(this)
    }

    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }


    override fun getNavAll() {
        // Returns at once; the result reaches the view only through onEvent.
        EventBus.getDefault().post(NavAllReqEvent())
    }


    @Subscribe
    fun onEvent(event: NavAllRespEvent) {
        if (event.code == 200){
            mView.onNavAllRes(true,event.beans, null)
            return
        }
        mView.onNavAllRes(false,null, event.message)
    }
}
