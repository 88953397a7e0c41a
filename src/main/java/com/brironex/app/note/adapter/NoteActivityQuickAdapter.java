/*
 * Binds home banner entries into activity cards. Values from the activity payload are used only
 * when the target type is 1 and that payload exists. Otherwise the card falls back to an empty
 * count, not applied, time status 3 and apply status 0. These values drive the applied badge, the
 * participant text and the status badge, and the divider is hidden on the final row.
 */
package com.brironex.app.note.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.bean.HomeBanner;

import java.util.ArrayList;

public class NoteActivityQuickAdapter extends BaseQuickAdapter<HomeBanner, BaseViewHolder> {

    public NoteActivityQuickAdapter() {
        super(R.layout.item_activity_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBanner item) {
        String url = item.getCoverImage();
        String title = item.getTitle();
        String applyCount =  item.getTargetType() == 1 && item.getActivityVo() != null ? item.getActivityVo().applyCount : "";
        int isApply = item.getTargetType() == 1 && item.getActivityVo() != null ? item.getActivityVo().isApply : 0;
        int status = item.getTargetType() == 1 && item.getActivityVo() != null ? item.getActivityVo().timeStatus : 3;
        int applyStatus = item.getTargetType() == 1 && item.getActivityVo() != null ? item.getActivityVo().applyStatus : 0;
        IImageLoader.getInstance().loadImage(getContext(), url, helper.getView(com.brironex.prod.app.R.id.img_logo), 0);

        helper.setText(com.brironex.prod.app.R.id.tv_title, title);
        helper.setGone(R.id.iv_apply, isApply==0?true: false);
        // The participant text is always formatted, but its container is shown only for a
        // non-blank count. A fallback empty count therefore leaves that area blank while keeping
        // its space.
        helper.setText(com.brironex.prod.app.R.id.tv_desc, String.format("%s人已参与", applyCount));
        helper.setVisible(R.id.ll_desc, StringUtils.isNotBlank(applyCount));
        // Time status 3 shows the hot badge, 1 the finished badge, and 2 the apply badge only when
        // apply status is also 2. Every other combination clears the badge. A banner without an
        // activity payload falls back to status 3, so it shows the hot badge.
        if(status == 3)
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.ic_activity_hot);
        else if(status == 1)
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.ic_activity_finish);
        else if(status == 2 && applyStatus == 2)
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.ic_activity_apply);
        else
            helper.setBackgroundResource(R.id.iv_status, 0);

        // The adapter position is compared with the last data index with no header offset, so the
        // divider disappears only on the row at position size minus one.
        helper.setGone(R.id.view_line_last, helper.getAdapterPosition()==getData().size()-1 ? false:true);
    }
}
