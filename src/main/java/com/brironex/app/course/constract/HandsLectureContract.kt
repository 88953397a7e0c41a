/*
 * Pairs a view and presenter for a course screen. The presenter requests course info or a
 * filtered, sorted page of items, and the view receives each result with a success flag.
 */
package com.brironex.app.course.constract

import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CourseVo

interface HandsLectureContract {
    interface View : BaseView {
        fun onCourseInfoRes(success: Boolean, bean: CourseVo?, errMsg: String?)
        fun onCourseItemListRes(success: Boolean, bean: PageInfo<CourseItemVo>?, errMsg: String?)
    }

    interface Presenter {
        fun getCourseInfo(courseCode: String)
        fun getCourseItemList(productCode: String, pageNum: Int, sortProp: String, sortRule: String, categoryName: String, isRead: Int)
    }
}
