/*
 * Paging and filter fields for a note list request. Every filter is nullable, and the page
 * defaults to 1.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

class NodeListReqVo : BaseBean() {
     var pageNum=1 //页码
    var userCode:String?=null //用户编码
    var relationActivityTopic:String?=null //话题
    var relationActivityCode:String?=null //笔记活动编码
    var sortPropList:List<String>?=null //排序字段 enum：NO_LIKE/SYNTHESIZE
}
