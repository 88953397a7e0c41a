package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

/**
 * 理财目标
 */
class WealthTargetBean : BaseBean() {

    /**
     * 目标名称
     */
     var goalTitle = ""

    /**
     * 目标当前金额
     */
     var amount = ""

    /**
     * 目标完成时间
     */
     var finishTime = ""

    /**
     * 实际目标收益率
     */
     var targetProfitRate = 0f

    /**
     * 目标财富完成进度
     */
     var targetProgress = 0f

    /**
     * 目标品类列表
     */
     var goalItemList : MutableList<WealthTargetItemBean> = ArrayList()

}
