/*
 * Shows each reward poster, given as an image URL string, in
 * item_practice_game_nav_invite_reward_after. It loads one image per entry through the shared
 * IImageLoader.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请奖励
 */

public class PracticeGameNavInviteRewardAfterQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PracticeGameNavInviteRewardAfterQuickAdapter() {
        super(R.layout.item_practice_game_nav_invite_reward_after);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, String item) {
        IImageLoader.getInstance().loadImage(getContext(), item, viewHolder.getView(R.id.img_poster), 0);
    }
}
