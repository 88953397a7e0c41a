/*
 * Fills a list of invite slots: a null item is a slot not yet taken, and a non-null item is an
 * invited user.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo

class OneYuanPracticeCampInviteListAdapter :
    BaseQuickAdapter<OneYuanPracticeCampInviteListVo.InvitedUserInfo?, BaseViewHolder>(
        R.layout.item_one_yuan_practice_camp_invite,
        mutableListOf()
    ) {

    override fun convert(holder: BaseViewHolder, userInfo: OneYuanPracticeCampInviteListVo.InvitedUserInfo?) {
        // For an empty slot the code sets the placeholder text, the muted colour, a hidden tag and
        // the default header, then return@convert ends the bind. Because this block always
        // returns, userInfo is non-null below it.
        userInfo ?: let {
            holder.setText(R.id.tv_invite_name, "待邀请")
            holder.setTextColorRes(R.id.tv_invite_name, R.color.color_text_50)
            holder.setGone(R.id.iv_invite_tag, true)
            IImageLoader.getInstance().loadImage(
                context,
                R.mipmap.ic_hearder_practice_invite, holder.getView(R.id.iv_invite_header), 0
            )
            return@convert
        }
        // A user whose name and head image are both blank gets an empty name and the default
        // header, but the tag is still shown.
        if (StringUtils.isBlank(userInfo.nickName) && StringUtils.isBlank(userInfo.headImage)) {
            holder.setText(R.id.tv_invite_name, "")
            holder.setVisible(R.id.iv_invite_tag, true)
            IImageLoader.getInstance().loadImage(
                context,
                R.mipmap.ic_hearder_practice_invite, holder.getView(R.id.iv_invite_header), 0
            )
            return
        }
        // The text colour is reset here because a recycled view may still carry the muted
        // placeholder colour.
        holder.setText(R.id.tv_invite_name, userInfo.nickName)
        holder.setTextColorRes(R.id.tv_invite_name, R.color.color_text)
        holder.setVisible(R.id.iv_invite_tag, true)
        IImageLoader.getInstance().loadImage(
            context,
            userInfo.headImage, holder.getView(R.id.iv_invite_header), 0
        )

    }


}
