/*
 * Binds one day of an activity's task cycle into a cell, and the cells share the available width
 * equally. Each cell shows its day number, a selected mark, a signed-in mark with its background,
 * and a reward icon. selectTaskDay is set from outside and marks the cell whose taskDay equals it,
 * while -1 marks none.
 */
package com.brironex.app.note.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.note.bean.ActivityTaskDetailsVo

//任务列表
class ActivityLevelQuickAdapter(list: MutableList<ActivityTaskDetailsVo>) : BaseQuickAdapter<ActivityTaskDetailsVo, BaseViewHolder>(R.layout.item_activity_level, list) {

    var selectTaskDay = -1

    override fun convert(helper: BaseViewHolder, item: ActivityTaskDetailsVo) {
        //  布局宽度 = （ 屏幕宽度 - 两边间距 ）除以 展示的周期
        val itemWidth = DensityUtils.getWindowWidth(this.context) - DensityUtils.dip2px(this.context, 30f)
        // Integer division of the width by the item count. For example, 1080 px minus 30 dp (90 px
        // at density 3) over 7 days gives 990 / 7 = 141 px per cell.
        helper.itemView.layoutParams.width = itemWidth / this.data.size
        helper.setText(R.id.tv_name, StringUtils.ofEmpty(item.taskDay))
        //是否选择
        helper.setVisible(R.id.img_select, selectTaskDay == item.taskDay)
        //是否打卡完成
        helper.setVisible(R.id.img_success, 1 == item.isSign)
        //展示背景色区分 已打卡和未打卡
        helper.setBackgroundResource(
            R.id.tv_name,
            if (1 == item.isSign) R.drawable.shape_oval_ffe4a9
            else R.drawable.shape_oval_ee
        )
        //是否打卡完成 如果有打卡奖励，是否领取  没有则跟随是否打卡完成
        if (1 == item.isHasBox && 1 == item.boxStatus) {
            // A signed day whose reward box has boxStatus 1 shows the box icon instead of the
            // check mark.
            helper.setVisible(R.id.img_success, false)
        }
        //是否有打卡奖励
        helper.setVisible(R.id.img_logo, 1 == item.isHasBox)
        //信封ICON 暗色打开
        helper.setBackgroundResource(
            R.id.img_logo, when (item.boxStatus) {
                // boxStatus 0 gives the dark envelope and 1 the light one. Any other value passes
                // resource 0, which leaves no background image.
                0 -> R.mipmap.ic_act_level_reward_dark
                1 -> R.mipmap.ic_act_level_reward_light
                else -> 0
            }
        )
    }
}
