/*
 * Holds one entry of a topic list, filled either directly from server data or, through the
 * companion factory, from a daily item.
 */
package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.user.bean.DailyBean

/**
 * 自定义的列表 内部信息和专区的列表的信息融合
 */
class TopicRelationVo : BaseBean() {
    var courseItemId = 0
    var duration = 0
    var id = 0
    var mediaType = 0
    var visitCount = 0

    /**
     * type=daily时为空
     */
    var filePath: String = ""
    var productCode: String = ""
    var productName: String = ""

    /**
     * 从每日钱策转换过来的
     */
    var targetCode: String = ""

    /**
     * 权益专区自定义内容类  自定义:rightsconsidered
     */
    var type: String = ""

    companion object {
        /**
         * Copies the daily item's article code into targetCode and its title into productName,
         * mapping null to empty; a null bean returns an entry with only default values.
         */
        fun getTopicRelationVo(bean: DailyBean?): TopicRelationVo {
            val topicRelationVo = TopicRelationVo()
            if (bean != null) {
                val articleCode = bean.articleCode
                topicRelationVo.targetCode = articleCode ?: ""
                val articleTitle = bean.articleTitle
                topicRelationVo.productName = articleTitle ?: ""
            }
            return topicRelationVo
        }
    }
}
