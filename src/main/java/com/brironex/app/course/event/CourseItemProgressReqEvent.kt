/*
 * Request event carrying one course item's code, title and type.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class CourseItemProgressReqEvent (
    var itemCode: String,
    var itemTitle: String,
    var itemType: String
) : BaseReqEvent()
