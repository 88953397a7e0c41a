/*
 * Binds one invited friend per row: the avatar loaded through IImageLoader, the reward amount, the
 * nickname and the creation time.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.bean.InviteUserInfo

/**
 * 列表
 */
class InviteListAdapter : BaseQuickAdapter<InviteUserInfo, BaseViewHolder>(R.layout.item_invite_list) {

    override fun convert(viewHolder: BaseViewHolder, item: InviteUserInfo) {
        IImageLoader.getInstance().loadImage(context,
                item.friendHeadImage, viewHolder.getView(R.id.user_head), 0)
        // The reward is turned into a string first, so setText treats it as text rather than as a
        // string resource id.
        viewHolder.setText(R.id.vip_days, item.inviterReward.toString())
        viewHolder.setText(R.id.user_name, item.friendNickName)
        viewHolder.setText(R.id.invite_time, item.createTime)
    }

}
