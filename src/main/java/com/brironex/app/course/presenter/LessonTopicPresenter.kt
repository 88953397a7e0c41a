/*
 * Fetches a topic's list and detail and claims the novice reward, each by posting a request event,
 * and maps the three response events to view callbacks. Registration happens at construction and
 * is undone in onDestroy. NovicePolitePresenter also subscribes to ReceiveNoviceRespEvent, so
 * every registered instance of either presenter receives each such response, whichever one posted
 * the request.
 */
package com.brironex.app.course.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.event.TopicDetailReqEvent
import com.brironex.app.common.event.TopicReqEvent
import com.brironex.app.common.respevent.TopicDetailRespEvent
import com.brironex.app.common.respevent.TopicRespEvent
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.course.constract.LessonTopicContract
import com.brironex.app.course.event.ReceiveNoviceReqEvent
import com.brironex.app.course.event.ReceiveNoviceRespEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LessonTopicPresenter : BasePresenter<LessonTopicContract.View>(), LessonTopicContract.Presenter {
    init {
        EventUtli.register(this)
    }

    override fun getTopicList(topicCode: String, sortRule: String) {
        EventBus.getDefault().post(TopicReqEvent(topicCode, sortRule))
    }

    override fun getTopicDetail(topicCode: String) {
        EventBus.getDefault().post(TopicDetailReqEvent(topicCode))
    }

    @Subscribe
    fun onEvent(event: TopicRespEvent) {
        if (event.code == 200) {
            // A 200 with null beans still reports success, with an empty ArrayList.
            mView.onTopicListSucess(event.beans?.toMutableList()?:ArrayList<LessonTopic>())
        } else {
            mView.onTopicListFial(event.message)
        }
    }

    @Subscribe
    fun onEvent(event: TopicDetailRespEvent) {
        if (event.code == 200) {
            mView.onTipicDetail(true, event.bean)
        } else {
            // Failure passes only false and null, so the response message is not forwarded.
            mView.onTipicDetail(false, null)
        }
    }

    override fun receiveNovice() {
        EventBus.getDefault().post(ReceiveNoviceReqEvent());
    }

    @Subscribe
    fun onEvent(event: ReceiveNoviceRespEvent) {
        if (event.code == 200) {
            // The code is passed on both branches, so the view sees 200 on success too.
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
