/*
 * Plain event, not a response event, carrying only an item code.
 */
package com.brironex.app.course.event

import com.brironex.app.common.base.BaseEvent

class CourseItemResEvent(var itemCode: String) : BaseEvent()
