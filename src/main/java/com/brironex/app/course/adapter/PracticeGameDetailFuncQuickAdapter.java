/*
 * Builds the function menu on a practice game's detail screen. Each nav entry's code maps through
 * PracticeGameNavTypeEnum to an icon, and entries with no icon are hidden. The enrolment flag and
 * game status passed to setIsAddBanBan decide which invite icon appears and whether a hint mark
 * shows on the add entry.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.course.bean.PracticeGameNavBean;
import com.brironex.app.course.constant.PracticeGameNavTypeEnum;

import org.jetbrains.annotations.NotNull;

public class PracticeGameDetailFuncQuickAdapter extends BaseQuickAdapter<PracticeGameNavBean, BaseViewHolder> {

    private int isAddBanBan = 0; // 是否已报名
    private int courseStatus = 0; // 游戏状态

    public PracticeGameDetailFuncQuickAdapter() {
        super(R.layout.item_practice_game_menu);
    }

    /**
     * Only stores the two values and does not notify, so call it before setting data or refresh
     * the list afterwards.
     */
    public void setIsAddBanBan(int isAddBanBan, int courseStatus) {
        this.isAddBanBan = isAddBanBan;
        this.courseStatus = courseStatus;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PracticeGameNavBean item) {
        int menuIcon = getMenuIcon(item);
        holder.setBackgroundResource(R.id.iv_icon, menuIcon);
        // An icon of 0 means the code matched none of the handled types, so the whole cell is
        // removed.
        holder.setGone(R.id.ll_vertical, menuIcon == 0);
        // The hint shows only on the ADD entry, and only while isAddBanBan is not 1. For example,
        // ADD with isAddBanBan 0 shows the hint; after it becomes 1 and the list is refreshed, the
        // hint is hidden.
        holder.setGone(R.id.iv_hint, menuIcon == 0 || isAddBanBan == 1 || PracticeGameNavTypeEnum.getTypeByCode(item.code) != PracticeGameNavTypeEnum.ADD);
    }

    private int getMenuIcon(PracticeGameNavBean navBean) {
        // A null code is replaced by an empty string before the enum lookup.
        String code = navBean.code != null ? navBean.code : "";
        int icon = 0;
        switch (PracticeGameNavTypeEnum.getTypeByCode(code)) {
            case ADD:
                icon = R.mipmap.ic_practice_game_nav_add;
                break;
            case RULE:
                icon = R.mipmap.ic_practice_game_nav_rule;
                break;
            case GUIDE:
                icon = R.mipmap.ic_practice_game_nav_guide;
                break;
            case REWARD:
                icon = R.mipmap.ic_practice_game_nav_rewards;
                break;
            case INVITE:
                // A courseStatus of 4 swaps the invite icon for the team icon; any other status
                // keeps the invite icon.
                icon = this.courseStatus == 4 ? R.mipmap.ic_practice_game_nav_team : R.mipmap.ic_practice_game_nav_invite;
                break;
        }
        return icon;
    }
}
