/*
 * Binds reward rows into a list and styles each row's action button from its reward status. Until
 * isExpand is true, only the first row is shown. Row 0 is drawn as a header: it gets a different
 * logo, no button, and a dot that follows isDot. Tapping a claimable row (status 1) does one of
 * two things by item type: types 0 and 1 post an API event carrying the row in a Bundle, and type
 * 2 opens ActRewardDialog. isExpand and isDot are read only when the list is counted or bound, so
 * changes show after the adapter is refreshed.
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

class ActivityRewardQuickAdapter(list: MutableList<ActivityTaskRewardVo>) :
    BaseQuickAdapter<ActivityTaskRewardVo, BaseViewHolder>(R.layout.item_activity_reward, list) {

    /**
     * When false, getItemCount collapses the visible list to a single row, while the backing list
     * keeps all items.
     */
    var isExpand:Boolean=false
    /**
     * Read only for the row at position 0.
     */
    var isDot:Boolean=false

    /**
     * 总任务数 如果是没展开
     */
    override fun getItemCount(): Int {
        // Example: with 5 items collapsed the count is 1, with 0 or 1 items it is unchanged, and
        // when expanded it is 5.
        return if (!isExpand && super.getItemCount() > 1) {
            1
        } else super.getItemCount()
    }

    override fun convert(helper: BaseViewHolder, item: ActivityTaskRewardVo) {
        helper.setText(R.id.tv_title,item.taskDayDesc)
        helper.setText(R.id.tv_desc,item.rewardValueDesc)
        helper.setImageResource(R.id.img_logo,R.mipmap.ic_act_reward_logo)
        // Visibility is reset on every bind because holders are recycled, and row 0 hides the
        // button below. Without this reset, a reused holder could stay hidden.
        helper.setVisible(R.id.tv_submit,true)
        helper.setVisible(R.id.img_dot,false)
        // rewardStatus 有三种状态
        // 0，差几天可以领取  1，暂达可领取  2，已领取
        val txt=helper.getView<TextView>(R.id.tv_submit)
        // A status outside 0–2 leaves the text and colors from whatever row the holder last
        // showed.
        when(item.isRewardStatus){
            0->{
                txt.text="差"+item.diffDay+"天"
                txt.setTextColor(context.resources.getColor(R.color.color_ff9500))
                txt.setBackgroundResource(R.drawable.btn_activity_reward_right_lack)
            }
            1->{
                txt.text="领取"
                txt.setTextColor(context.resources.getColor(R.color.white))
                txt.setBackgroundResource(R.drawable.btn_activity_reward_right_received)
            }
            2->{
                txt.text="已领取"
                txt.setTextColor(context.resources.getColor(R.color.color_060a14_30))
                txt.setBackgroundResource(R.drawable.btn_activity_reward_right_unreceived)
            }
        }

        // 第一个是特殊样式  不显示按钮
        if(helper.layoutPosition==0){
            helper.setImageResource(R.id.img_logo,R.mipmap.ic_act_reward_first)
            helper.setVisible(R.id.tv_submit,false)
            helper.setVisible(R.id.img_dot,isDot)
        }

        // The listener is replaced on each bind, so it always captures the current item. Taps on
        // rows whose status is not 1, or whose type is not 0–2, do nothing.
        txt.setOnClickListener {
            if(item.isRewardStatus==1){
                when (item.type) {
                    0, 1 -> {
                        val bundle=Bundle()
                        // The whole row object travels under this key, so ActivityTaskRewardVo
                        // must stay Serializable.
                        bundle.putSerializable("reward_receive_reward_class",item)
                        EventBusUtil.postApiEvent(EventCode.API_REQ_ACT_REWARD_RECEIVE, bundle);
                    }
                    2 -> {
                        ActRewardDialog.createBuilder(context).setData(item).show()
                    }
                }
            }
        }
    }
}
