/*
 * Binds a list of UserInfoBean users to rows that show an avatar, a badge, the name, the fan count
 * and one of three follow buttons. A map from userCode to follow status, set from outside,
 * overrides each user's followStatus when its row is bound, so follow changes show without
 * reloading the list. setUserFollowStatus replaces or clears that map and redraws any rows
 * present.
 */
package com.brironex.app.note.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class NoteFollowUserAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Maps userCode to a follow status (0, 1 or 2 as convert reads them); an entry wins over the
     * bean's own followStatus.
     */
    private Map<String, Integer> userFollowStatus = new HashMap<>();

    public NoteFollowUserAdapter() {
        super(R.layout.item_note_follow_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        IImageLoader.getInstance().loadImage(getContext(), item.headImage, (ImageView) helper.getView(R.id.img_user_head), 0);
        // Official beats VIP: a user with isVip 1 and isOfficial 1 gets the official badge. With
        // neither flag the icon is cleared, so a recycled row does not keep an old badge.
        if (item.isVip == 1 && item.isOfficial == 0) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_vip);
        } else if (item.isOfficial == 1) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_official);
        } else {
            helper.setImageDrawable(R.id.img_user_icon, null);
        }
        helper.setText(R.id.tv_name, item.nickName);
        helper.setText(R.id.tv_time, String.format("%s 粉丝", item.fansNum));
        helper.getView(R.id.ll_user).setOnClickListener(v -> UserNoteActivity.launch(getContext(), item.userCode));
        // The override is written into the bean itself, so it stays even if the map is later
        // cleared.
        if (userFollowStatus != null && userFollowStatus.containsKey(item.userCode) && item.followStatus != userFollowStatus.get(item.userCode)) {
            item.followStatus = userFollowStatus.get(item.userCode);
        }
        // The signed-in user's own row gets -1, which matches none of the three visibility checks
        // below.
        if (item.userCode.equals(UserUtils.getUserCode())) {
            item.followStatus = -1; // 隐藏关注按钮
        }
        // At most one button shows: 0, 1 and 2 each pick one, and any other value hides all three.
        helper.setVisible(R.id.tv_follow, item.followStatus == 0);
        helper.setVisible(R.id.tv_followed, item.followStatus == 1);
        helper.setVisible(R.id.tv_follow_mutual, item.followStatus == 2);
    }

    public void setUserFollowStatus(Map<String, Integer> userFollowStatus) {
        // A null argument empties the current map in place, so convert's later lookups still have
        // a map to read. A non-null map is kept by reference.
        if (userFollowStatus == null) {
            this.userFollowStatus.clear();
        } else {
            this.userFollowStatus = userFollowStatus;
        }
        // The redraw is skipped while the list is empty.
        if (getData().size() > 0) {
            notifyDataSetChanged();
        }
    }
}
