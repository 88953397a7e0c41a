/*
 * Shows vote options with a title, an optional progress bar holding the vote percentage, and a
 * selection icon. Selection is tracked as a list of option titles that setCurrentIndex toggles and
 * getSelectTag exposes.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.VoteVo;

import java.util.ArrayList;

public class ArticleModuleViewVoteAdapter extends BaseQuickAdapter<VoteVo, BaseViewHolder> {
    /**
     * Selected options are stored by title, so options with the same title share one selection
     * state.
     */
    private ArrayList<String> mSector = new ArrayList<>();

    public ArticleModuleViewVoteAdapter() {
        super(R.layout.item_article_module_vote, new ArrayList<VoteVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteVo item) {
        if (item == null) {
            return;
        }
        ProgressBar progressBar = helper.getView(R.id.pro_vote);
        // The rate is added to the title and the progress bar only when it is non-blank and passes
        // StringUtils.isNum. For example, title "A" with rate "35" shows "A(35%)" and progress 35.
        if (StringUtils.isNotBlank(item.voteRate) && StringUtils.isNum(item.voteRate)) {
            helper.setText(com.brironex.prod.app.R.id.tv_title, String.format("%s(%s%%)", item.voteTitle, item.voteRate));
            progressBar.setProgress(Integer.valueOf(item.voteRate));
        } else {
            helper.setText(com.brironex.prod.app.R.id.tv_title, item.voteTitle);
        }
        progressBar.setVisibility(StringUtils.isBlank(item.voteRate) ? View.GONE : View.VISIBLE);
        // The select icon is hidden once a rate is present, and it is shown only while the rate is
        // blank.
        helper.setGone(R.id.img_select, StringUtils.isNotBlank(item.voteRate));
        if (mSector.contains(item.voteTitle)) {
            helper.setImageResource(R.id.img_select, R.mipmap.ic_homework_text_checked);
        } else {
            helper.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see later toggles and any
     * change they make affects the icons.
     */
    public ArrayList<String> getSelectTag() {
        return mSector;
    }

    /**
     * Adds the title if it is absent and removes it if it is present. Rows need rebinding before
     * their icons show the change.
     */
    public void setCurrentIndex(String moduleContent) {
        if (mSector.contains(moduleContent)) {
            mSector.remove(moduleContent);
        } else {
            mSector.add(moduleContent);
        }
    }
}
