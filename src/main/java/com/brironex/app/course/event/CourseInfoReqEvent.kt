/*
 * Request event carrying a course code for a course info lookup.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class CourseInfoReqEvent(courseCode:String) : BaseReqEvent() {
    var courseCode: String = courseCode
}
