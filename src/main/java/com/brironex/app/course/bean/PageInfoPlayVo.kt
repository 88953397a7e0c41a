/*
 * Holds one page of the play list; defaults describe page 1 as first, with a next page and an
 * empty list.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 播放列表分页信息
 */
class PageInfoPlayVo : BaseBean() {
    /**
     * 是否为第一页
     */
    var isFirst = true

    /**
     * 是否有下一页
     */
    var isNext = true

    /**
     * 当前第几页
     */
    var pageNum = 1
    var playList: List<CoursePlayVo> = ArrayList()
}
