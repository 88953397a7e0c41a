package com.brironex.app.user.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 每日一句
 */
class DailyBean : BaseBean(){

    /**
     * 查询文章code
     */
    var articleCode: String? = null

    /**
     * 文章标题
     */
    var articleTitle: String? = null

    /**
     * 文章类型
     */
    var articleType: String? = null
}
