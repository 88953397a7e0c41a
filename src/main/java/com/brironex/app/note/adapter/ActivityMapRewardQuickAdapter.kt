/*
 * Lists an activity's rewards with a status for each. An isRewardStatus of 0 shows how many days
 * are still missing, 1 a receive button, 2 a received label, and any other value shows none of the
 * three. Tapping receive posts an API event carrying the reward for types 0 and 1, or opens
 * ActRewardDialog for type 2.
 */
package com.brironex.app.note.adapter

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.note.bean.ActivityTaskRewardVo
import com.brironex.app.note.dialog.ActRewardDialog
import java.io.Serializable

class ActivityMapRewardQuickAdapter : BaseQuickAdapter<ActivityTaskRewardVo, BaseViewHolder>(R.layout.item_act_map_reward, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ActivityTaskRewardVo) {
        //标题
        helper.setText(R.id.tv_title, item.taskDayDesc)
        //简介
        helper.setText(R.id.tv_desc, item.rewardValueDesc)
        //奖励状态隐藏或者显示
        helper.setGone(R.id.tv_status_diff, item.isRewardStatus != 0)
        helper.setGone(R.id.tv_status_receive, item.isRewardStatus != 1)
        helper.setGone(R.id.tv_status_received, item.isRewardStatus != 2)
        //未达成奖励
        helper.setText(R.id.tv_status_diff, "差" + item.diffDay + "天")
        //点击领取奖励
        helper.getView<TextView>(R.id.tv_status_receive).setOnClickListener {
            when (item.type) {
                // Types 0 and 1 send the reward as a Serializable under
                // "reward_receive_reward_class" with API_REQ_ACT_REWARD_RECEIVE. Any type other
                // than 0, 1 or 2 does nothing.
                0, 1 -> {
                    val b = Bundle()
                    b.putSerializable("reward_receive_reward_class", item as Serializable)
                    //领取奖励
                    EventBusUtil.postApiEvent(EventCode.API_REQ_ACT_REWARD_RECEIVE, b)
                }
                2 -> {
                    ActRewardDialog.createBuilder(context).setData(item).show()
                }
            }
        }
    }
}
