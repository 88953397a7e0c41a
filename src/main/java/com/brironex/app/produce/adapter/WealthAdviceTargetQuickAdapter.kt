/*
 * Builds one advice row per investment target: a sentence giving the target's 1-based position,
 * title, progress and required average return, followed by a verdict that is picked from that
 * required return rate and placed in the description view.
 */
package com.brironex.app.produce.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.produce.bean.WealthTargetBean

class WealthAdviceTargetQuickAdapter : BaseQuickAdapter<WealthTargetBean, BaseViewHolder>(R.layout.item_wealth_report_advice_target) {
    override fun convert(helper: BaseViewHolder, item: WealthTargetBean) {

        // Bounds are checked in order, so 7.5 gives the risk warning, 4.0 gives the on-time
        // message, and exactly 7.0 falls through to the middle message.
        val desc2 = when {
            //目标投资的收益率>7%，目标存在不能如期达成的风险
            item.targetProfitRate > 7.0f -> "目标池一般建议投资稳健类产品，该投资收益率比较高，你的投资目标存在不能如期达成的风险。\n如果是刚性目标，建议可以适当增加投资金额，或者延长目标完成时间。"
            //目标投资的收益率<=4%，目标可以如期完成
            item.targetProfitRate <= 4.0f -> "你的目标可以如期完成，棒棒哒！"
            //目标投资的收益率4-7%，目标大概率可以如期完成
            else -> "符合目标池稳健投资的收益率区间，你的目标大概率可以如期完成，记得保持持续关注哦，加油啦!"
        }

        // Numbering uses layoutPosition plus one with no header offset, so the first row reads
        // target 1.
        val desc1 = "目标${(helper.layoutPosition+1)}【${item.goalTitle}】的完成进度是${StringUtils.ofEmpty(item.targetProgress)}%，" +
                "需要达成该目标的平均投资收益为${StringUtils.ofEmpty(item.targetProfitRate)}%。"

        helper.setText(com.brironex.prod.app.R.id.tv_title,desc1)
        helper.setText(com.brironex.prod.app.R.id.tv_desc,desc2)

    }
}
