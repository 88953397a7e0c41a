/*
 * Requests a page of invitations by posting InviteListReqEvent, then turns the InviteListRespEvnet
 * reply into a success or failure callback on the view. Subscription starts at construction and
 * ends in onDestroy.
 */
package com.brironex.app.course.presenter

import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.event.InviteListReqEvent
import com.brironex.app.common.respevent.InviteListRespEvnet
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.course.constract.InviteListContract

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InviteListPresenter : BasePresenter<InviteListContract.View>(),InviteListContract.Presenter {
    init {
        EventUtli.register(this)
    }
    override fun getInvitatList(pageNum: Int) {
        EventBus.getDefault().post(InviteListReqEvent(pageNum))
    }

    @Subscribe
    fun onEvent(event:InviteListRespEvnet){
        // Success needs both code 200 and a non-null beans; a 200 with null beans falls through to
        // the failure branch.
        if(event.code==200&&event.beans!=null){
            // count stays 0 when beans.count is null.
            var count=0
           if(event.beans?.count!=null){
               count=event.beans?.count!!
           }
            mView.onInviteListSucess(event.beans?.list!!,count)

        }else{
            mView.onInviteListFail(event.message)
        }
    }
    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }
}
