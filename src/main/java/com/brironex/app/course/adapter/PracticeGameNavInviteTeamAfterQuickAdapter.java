/*
 * Binds one row per invited team member for the after-start layout. Joined members (status 0) show
 * their own nickname and avatar; every other slot shows a placeholder label and a fixed yellow
 * invite image. A tag marks the team leader, or, until the course is flagged finished, any member
 * with fewer than 15 stars. setCourseFinish only stores the flag and does not refresh, so rows
 * already on screen change only after the caller notifies the adapter.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.bean.PracticeGameNavInviteDetailVo;

public class PracticeGameNavInviteTeamAfterQuickAdapter extends BaseQuickAdapter<PracticeGameNavInviteDetailVo.InvitedUserInfo, BaseViewHolder> {

    /**
     * Read by convert only for non-leader rows. It starts false, so the study-reminder tag can
     * show until the caller says otherwise.
     */
    private boolean mCourseIsFinish = false;

    public PracticeGameNavInviteTeamAfterQuickAdapter() {
        super(R.layout.item_practice_game_nav_invite_team_after);
    }

    public void setCourseFinish(boolean isFinish) {
        this.mCourseIsFinish = isFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeGameNavInviteDetailVo.InvitedUserInfo item) {
        if (item.status == 0) { //已经进队的用户数据
            helper.setText(R.id.tv_user_nickname, item.nickName);
            IImageLoader.getInstance().loadImage(getContext(), item.headImage,
                    (ImageView) helper.getView(R.id.img_user_head), 0);
        } else {
            // The label depends on the size of the whole list, not on this row. With three or
            // fewer rows an empty slot reads 待邀请; with four or more, every empty slot reads 多邀多得.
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
            // Example: a non-leader with starCount 12 in an unfinished course gets the reminder
            // tag. At 15 stars or more, or once the course is finished, the tag is hidden, which
            // also clears a tag left on a recycled view.
            if (!mCourseIsFinish && item.starCount < 15) {
                //显示 督促TA学习
                helper.setText(R.id.tv_user_tag, "督促TA学习");
                helper.setBackgroundResource(R.id.tv_user_tag, R.drawable.shape_solid_ffbb28_corner_20px);
                helper.setVisible(R.id.tv_user_tag, true);
            } else {
                helper.setVisible(R.id.tv_user_tag, false);
            }
        }

        // Set on every path, so a recycled holder never keeps another member's count.
        helper.setText(R.id.tv_star_count, String.valueOf(item.starCount));
    }
}
