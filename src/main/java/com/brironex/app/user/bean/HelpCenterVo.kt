package com.brironex.app.user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brironex.app.common.base.bean.BaseBean

class HelpCenterVo : BaseBean(), MultiItemEntity {

    //id
    var id: Long? = null

    //文档内容描述
    var description: String = ""

    //文档code
    var docCode: String = ""

    //文档标题
    var docTitle: String = ""

    /**
     * 左侧tab列表 item类型
     * 1：一级
     * 2：二级
     * 3：三级
     */
    /**
     * This returns 2 until itemType is set. Multi-type adapters choose the row layout from
     * this value.
     */
    override var itemType = 2

}
