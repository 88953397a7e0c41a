/*
 * Binds UserInfoBean users into item_pop_note_user rows: head image, a badge chosen from the VIP
 * and official flags, nickname and fan count.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

public class PopNoteUserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public PopNoteUserListAdapter() {
        super(R.layout.item_pop_note_user);
    }

    public PopNoteUserListAdapter(List<UserInfoBean> list) {
        super(R.layout.item_pop_note_user, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {

        IImageLoader.getInstance().loadImage(getContext(), item.headImage, helper.getView(com.brironex.prod.app.R.id.img_user_head), 0);

        // Official status wins over VIP. isOfficial 1 shows the official badge whatever isVip is,
        // while the VIP badge needs isVip 1 with isOfficial exactly 0.
        if (item.isVip == 1 && item.isOfficial == 0) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_vip);
        } else if (item.isOfficial == 1) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_official);
        } else {
            // Clearing the drawable matters because holders are recycled; without it a badge from
            // a previous user would stay on screen.
            helper.setImageDrawable(R.id.img_user_icon, null);
        }

        helper.setText(com.brironex.prod.app.R.id.tv_name, item.nickName);

        helper.setText(com.brironex.prod.app.R.id.tv_time, String.format("%s 粉丝", item.fansNum));
    }
}
