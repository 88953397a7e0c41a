/*
 * Shows each reward poster URL in item_practice_game_nav_invite_reward_before through the shared
 * IImageLoader. It also plays a fixed animated GIF from app resources in each row.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请奖励
 */

public class PracticeGameNavInviteRewardBeforeQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PracticeGameNavInviteRewardBeforeQuickAdapter() {
        super(R.layout.item_practice_game_nav_invite_reward_before);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, String item) {
        // asGif makes Glide decode the resource as an animation so it plays instead of showing a
        // still frame. The same GIF is loaded for every row regardless of the item.
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.gif_practice_game_nav_invite_reward)
                .into((ImageView) viewHolder.getView(R.id.iv_gif));
        IImageLoader.getInstance().loadImage(getContext(), item, viewHolder.getView(R.id.img_poster), 0);
    }
}
