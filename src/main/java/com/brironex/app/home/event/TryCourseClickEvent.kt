/*
 * Plain holder for one CourseItemVo; it extends no event base class.
 */
package com.brironex.app.home.event

import com.brironex.app.course.bean.CourseItemVo

class TryCourseClickEvent{
    var item:CourseItemVo

    constructor(item: CourseItemVo) {
        this.item = item
    }
}
