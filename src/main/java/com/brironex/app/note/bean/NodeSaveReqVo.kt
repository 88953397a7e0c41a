package com.brironex.app.note.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * Every field starts as null, so a caller sets only what a request needs.
 */
class NodeSaveReqVo : BaseBean() {
    var description:String?=null //个性签名
    var relationProductCode:String?=null //笔记产品编码
    var topicList:List<NoteTopicVo>?=null//话题集合
    var isPublic:Int?=null//可见性 0 私密 1 公开
    var picList:List<String>?=null//照片文件编码
    var isQuick:Int?=null//是否一键笔记 0是 1否 0即一键笔记 1是普通笔记
    var type:String?=null //一键笔记评价：1050004-数据 1050005-评价  一键笔记必传
    var forwardId:Int?=null//转发笔记id
}
