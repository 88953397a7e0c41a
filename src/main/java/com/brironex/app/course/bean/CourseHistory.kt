package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

//课程历史记录
class CourseHistory : BaseBean() {
    //课程录播时是否需要分tab展示playerTab-课程录播tab，liveTab-直播/回放tab
    var mTab = 1
    /**
     * Zero means no saved scroll offset, so the page opens at the top.
     */
    var mScrollY = 0

    //分类得到的 章节课程id
    var courseId = 0

    //该章节是哪种课程类型 0系列 1单节课程
    var sectionType = 0

    //排序方式 当前排序方式 :desc 逆序，asc 正序
    var sortByType = "desc"

    var courseChapterVoid = 0
}
