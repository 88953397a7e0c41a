/*
 * Like request body with a fixed default type and nullable target id.
 */
package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

class NodeLikeReqVo : BaseBean() {
    var type="1050006"
     var targetId:String?=null
    var status=1//点赞 1 取消点赞 0
}
