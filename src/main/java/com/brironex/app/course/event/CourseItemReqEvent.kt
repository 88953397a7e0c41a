/*
 * Request event carrying the same paging, sort, category and read-state filters as
 * getCourseItemList.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class CourseItemReqEvent(
    var productCode: String,
    var pageNum: Int,
    var sortProp: String,
    var sortRule: String,
    var categoryName: String, //分类
    var isRead: Int // 已读状态筛选
) : BaseReqEvent()
