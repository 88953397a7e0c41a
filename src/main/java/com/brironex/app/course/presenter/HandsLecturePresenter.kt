/*
 * Bridges a course-lecture view to the event bus. getCourseInfo and getCourseItemList post request
 * events, and the two onEvent handlers turn the matching response events into view callbacks.
 * Registration through EventUtli at construction is paired with unRegister in onDestroy. A
 * response carries no link back to its request, so every registered instance receives each
 * CourseInfoRespEvent and CourseItemRespEvent that is posted.
 */
package com.brironex.app.course.presenter

import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.utils.EventUtli
import com.brironex.app.course.constract.HandsLectureContract
import com.brironex.app.course.event.CourseInfoReqEvent
import com.brironex.app.course.event.CourseInfoRespEvent
import com.brironex.app.course.event.CourseItemReqEvent
import com.brironex.app.course.event.CourseItemRespEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HandsLecturePresenter : BasePresenter<HandsLectureContract.View>(), HandsLectureContract.Presenter {
    init {
        EventUtli.register(this)
    }

    override fun onDestroy() {
        EventUtli.unRegister(this)
        super.onDestroy()
    }
    override fun getCourseInfo(courseCode: String) {
        EventBus.getDefault().post(CourseInfoReqEvent(courseCode))
    }

    override fun getCourseItemList(productCode: String, pageNum: Int, sortProp: String, sortRule: String, categoryName: String, isRead: Int) {
        EventBus.getDefault().post(CourseItemReqEvent(productCode, pageNum, sortProp, sortRule, categoryName, isRead))
    }

    @Subscribe
    fun onEvent(event: CourseInfoRespEvent) {
        // Code 200 counts as success and passes the bean with a null message; any other code
        // passes a null bean and the event's message.
        if (event.code == 200) {
            mView.onCourseInfoRes(true, event.bean, null)
        } else {
            mView.onCourseInfoRes(false, null, event.message)
        }
    }
    @Subscribe
    fun onEvent(event: CourseItemRespEvent) {
        if (event.code == 200) {
            mView.onCourseItemListRes(true, event.bean, null)
        } else {
            mView.onCourseItemListRes(false, null, event.message)
        }
    }
}
