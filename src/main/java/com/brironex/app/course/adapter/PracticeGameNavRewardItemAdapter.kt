/*
 * Binds reward rows either for the guide page or for a level detail view. setFromLevelDetail
 * chooses the mode before binding. Each row loads the poster and picks its title and description
 * by source type. It shows when the reward was received, or that it is not yet received. It also
 * decides whether the action button and the received badge appear.
 */
package com.brironex.app.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.PracticeGameLevelRewardVo

import java.util.ArrayList

/**
 * 训练营详情导览页-奖励
 */
class PracticeGameNavRewardItemAdapter : BaseQuickAdapter<PracticeGameLevelRewardVo, BaseViewHolder>(R.layout.item_practice_game_nav_reward_item, ArrayList()) {
    /**
     * Defaults to guide mode, in which the description is visible.
     */
    private var mIsLevelDetail = false

    fun setFromLevelDetail(isLevelDetail: Boolean) {
        mIsLevelDetail = isLevelDetail
    }

    override fun convert(holder: BaseViewHolder, item: PracticeGameLevelRewardVo) {
        // A null image URL is passed as an empty string.
        IImageLoader.getInstance().loadImage(context, item.rewardImage
                ?: "", holder.getView<ImageView>(R.id.iv_reward_poster), 0)
        // Source type 1087002 replaces the reward title with a fixed purchase-gift label.
        val rewardName: String = if (StringUtils.isNotBlank(item.sourceType) && item.sourceType == "1087002") {
            "购课专属礼品"
        } else {
            item.rewardTitle
        }

        holder.setText(com.brironex.prod.app.R.id.tv_title, rewardName)
        // A levelIndex of 5 is shown as 四, so that row reads "第四天". Every other index goes through
        // numberToChinese.
        val numStr = if (item.levelIndex == 5) "四" else DateUtil.numberToChinese(item.levelIndex)
        var tvDesc = String.format("第%s天 %s %s星奖励", numStr, item.levelTitle, DateUtil.numberToChinese(item.conditionStarNum))
        // The source-type texts below overwrite the default day and star description.
        if (StringUtils.isNotBlank(item.sourceType) && item.sourceType == "1087001") {
            tvDesc = "完成所有任务，获得学霸奖励"
        }

        if (StringUtils.isNotBlank(item.sourceType) && item.sourceType == "1087002") {
            tvDesc = String.format("加入《%s》所获赠品", item.levelTitle)
        }
        holder.setText(com.brironex.prod.app.R.id.tv_desc, tvDesc)
        // In level-detail mode the description is made invisible and keeps its space.
        holder.setVisible(com.brironex.prod.app.R.id.tv_desc, !mIsLevelDetail)
        holder.setText(com.brironex.prod.app.R.id.tv_status, if (item.isReceived == 1) String.format("于%s 获得", DateUtil.formatHour(item.receivedTime)) else "尚未获得")
        // Only a received reward of type 1085001 offers the view action.
        val isSeeLook = item.isReceived == 1 && item.rewardType == "1085001"
        holder.setText(R.id.tv_go_level, if (isSeeLook) "去查看" else "前往获得")
        // Hidden in three cases: in level detail when the reward is not viewable; when a received
        // reward is of another type; and for every purchase-gift row. For example, in guide mode
        // an unreceived 1085001 reward shows 前往获得.
        holder.setGone(R.id.tv_go_level, (mIsLevelDetail && !isSeeLook) || (item.rewardType != "1085001"
                && item.isReceived == 1) || (StringUtils.isNotBlank(item.sourceType) && item.sourceType == "1087002"))
        // The received badge shows only when isReceived is 1.
        holder.setGone(R.id.iv_received, item.isReceived != 1)
    }
}
