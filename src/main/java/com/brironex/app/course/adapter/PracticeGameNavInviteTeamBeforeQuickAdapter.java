/*
 * Binds invited team rows for the before-start layout. Avatar and placeholder handling match the
 * after-start adapter, but the tags differ: the leader gets the 队长 tag, and a row with status 1
 * and a non-blank inviteAmount shows the reward ceiling. It keeps no state of its own and shows no
 * star count.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;

public class PracticeGameNavInviteTeamBeforeQuickAdapter extends BaseQuickAdapter<PracticeGameNavInviteDetailVo.InvitedUserInfo, BaseViewHolder> {

    public PracticeGameNavInviteTeamBeforeQuickAdapter() {
        super(R.layout.item_practice_game_nav_invite_team_before);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeGameNavInviteDetailVo.InvitedUserInfo item) {
        if (item.status == 0) { //已经进队的用户数据
            helper.setText(R.id.tv_user_nickname, item.nickName);
            IImageLoader.getInstance().loadImage(getContext(), item.headImage,
                    (ImageView) helper.getView(R.id.img_user_head), 0);
        } else {
            // Placeholder text follows the total row count: three or fewer rows give 待邀请, more
            // give 多邀多得.
            if (getItemCount() <= 3) {
                helper.setText(R.id.tv_user_nickname, "待邀请");
            } else {
                helper.setText(R.id.tv_user_nickname, "多邀多得");
            }
            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_hearder_practice_invite_yellow,
                    (ImageView) helper.getView(R.id.img_user_head), 0);
        }

        if (item.isTeamHeader == 1) { //队长显示 【队长】标签
            helper.setText(R.id.tv_user_tag, "队长");
            helper.setBackgroundResource(R.id.tv_user_tag, R.drawable.shape_solid_fd6800_corner_lack_bottom_left_15px);
            helper.setVisible(R.id.tv_user_tag, true);
        } else {
            // Only status 1 qualifies. Any other non-zero status still gets the placeholder above
            // but no amount tag. For an inviteAmount of "20" the tag reads 最高20元.
            if (item.status == 1 && StringUtils.isNotBlank(item.inviteAmount)) {
                //显示奖励金额 【最高**元】
                helper.setText(R.id.tv_user_tag, String.format("最高%s元", item.inviteAmount));
                helper.setBackgroundResource(R.id.tv_user_tag, R.drawable.shape_solid_fc4c3f_corner_lack_bottom_left_15px);
                helper.setVisible(R.id.tv_user_tag, true);
            } else {
                // Hidden explicitly because holders are recycled and may still carry a leader or
                // amount tag from an earlier row.
                helper.setVisible(R.id.tv_user_tag, false);
            }
        }
    }
}
