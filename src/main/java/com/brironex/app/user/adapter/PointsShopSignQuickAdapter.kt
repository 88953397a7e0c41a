/*
 * Lays out sign-in days as equal-width cells across one row, each showing its day, its point
 * reward and a gold or grey style by sign state.
 */
package com.brironex.app.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.user.bean.PointsSignRecordVo

class PointsShopSignQuickAdapter: BaseQuickAdapter<PointsSignRecordVo,BaseViewHolder>(R.layout.item_points_shop_sign, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: PointsSignRecordVo) {

        val width=DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 58f)

        // Cell width is the window width less 58dp, split by item count with integer division:
        // 1080px minus 174px at density 3, over 7 items, gives 129px each.
        helper.itemView.layoutParams.width=(width/data.size)


        // Only isSign equal to 1 counts as signed; any other value gets the grey colour, icon and
        // background.
        val isCheck=item.isSign==1

        helper.setText(R.id.tv_title,"${item.signDay}天")
        helper.setText(R.id.tv_desc,"+"+item.pointsValue)

        helper.setTextColorRes(R.id.tv_desc,if (isCheck) R.color.color_ff8400 else R.color.color_aaa)

        helper.setImageResource(R.id.img_logo,if (isCheck) R.mipmap.ic_point_gold else R.mipmap.ic_point_gold_gray)
        helper.setBackgroundResource(R.id.ll_layout,if (isCheck) R.drawable.points_sign_bg_light else R.drawable.points_sign_bg_gray)
    }
}
