/*
 * Connects the home view to the event bus. getHomeContent posts a request event, and the reply
 * comes back as a HomeRespEvent that is passed to the view callback. The presenter registers when
 * it is built and unregisters in onDestroy, before the base cleanup runs.
 */
package com.brironex.app.home.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.home.constract.NewHomeContract
import com.brironex.app.home.event.HomeReqEvent
import com.brironex.app.home.event.HomeRespEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewHomePresenter : BasePresenter<NewHomeContract.View>(), NewHomeContract.Presenter {

    init {
        EventUtli.register(this)
    }

    override fun getHomeContent() {
        EventBus.getDefault().post(HomeReqEvent())
    }

    @Subscribe
    fun onEvent(event: HomeRespEvent) {
        if (event.code == 200) {
            // A non-null empty list counts as a failure, while a null list is passed on as success
            // with null beans.
            if (event.beans != null && event.beans!!.size == 0) {
                mView.onHomeContentSucess(false, "获取数据失败", null)
            } else {
                mView.onHomeContentSucess(true, null, event.beans)
            }
        } else {
            mView.onHomeContentSucess(false, event.message, null)
        }
    }

    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }
}
