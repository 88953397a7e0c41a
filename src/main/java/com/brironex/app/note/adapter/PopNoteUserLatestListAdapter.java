/*
 * Lists UserNoticeVo entries as user rows in the item_pop_note_user_latest layout, showing head
 * image, nickname and a fan-count line built from fansNum.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.note.bean.UserNoticeVo;

import java.util.List;

public class PopNoteUserLatestListAdapter extends BaseQuickAdapter<UserNoticeVo, BaseViewHolder> {

    public PopNoteUserLatestListAdapter() {
        super(R.layout.item_pop_note_user_latest);
    }

    /**
     * Starts with the given list as the adapter's data instead of an empty one.
     */
    public PopNoteUserLatestListAdapter(List<UserNoticeVo> list) {
        super(R.layout.item_pop_note_user_latest, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserNoticeVo item) {

        IImageLoader.getInstance().loadImage(getContext(), item.headImage, helper.getView(com.brironex.prod.app.R.id.img_user_head), 0);

        helper.setText(com.brironex.prod.app.R.id.tv_name, item.nickName);

        // The fan count is written into tv_time through a format string. For example, a fansNum of
        // 12 becomes 12 followed by a space and the fans label.
        helper.setText(com.brironex.prod.app.R.id.tv_time, String.format("%s 粉丝", item.fansNum));
    }
}
