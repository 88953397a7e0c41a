/*
 * Pairs a view and presenter for lesson topics. The presenter loads a sorted topic list, one
 * topic's detail, or a novice receive request, and each of the three has its own view callback.
 */
package com.brironex.app.course.constract

import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.course.bean.TopicDetail

interface LessonTopicContract {
    interface View : BaseView {
        fun onTopicListSucess(beans: MutableList<LessonTopic>)
        fun onTopicListFial(errMsg: String)
        fun onTipicDetail(sucess: Boolean, bean: TopicDetail?)
        fun onReceiveNoviceRes(success: Boolean, errMsg: String?, code: Int)
    }

    interface Presenter {
        fun getTopicList(topicCode: String, sortRule: String)
        fun getTopicDetail(topicCode: String)
        fun receiveNovice()
    }
}
