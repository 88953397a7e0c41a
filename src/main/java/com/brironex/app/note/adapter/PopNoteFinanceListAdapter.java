/*
 * Renders rows for a product-picker popup in one of two modes: a suggestion row that shows only
 * the highlighted name, or a full result row that adds return, return type, lock period, minimum
 * amount and an intro. The host pushes the mode and keyword in through setTypeEnum before it hands
 * over new data, and convert reads both for every row it binds. In both modes, the parts of the
 * name that match the keyword are recolored through KeywordsSetColorUtils.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.KeywordsSetColorUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.note.constant.NoteProductSearchTypeEnum;

import java.util.ArrayList;

public class PopNoteFinanceListAdapter extends BaseQuickAdapter<HomeRelation, BaseViewHolder> {

    /**
     * Starts empty and, because setTypeEnum turns blank input into "", it never holds null, so the
     * highlighter always gets a string.
     */
    private String keyWord = "";
    /**
     * Stays null until setTypeEnum is first called; while it is null, convert leaves the row's
     * views as they are.
     */
    private NoteProductSearchTypeEnum typeEnum;

    public PopNoteFinanceListAdapter() {
        super(R.layout.item_pop_note_finance_search, new ArrayList<>());
    }

    /**
     * Call this before setting new data so that rows bound afterwards use the current mode and
     * keyword; rows already on screen change only when they are rebound.
     */
    public void setTypeEnum(NoteProductSearchTypeEnum typeEnum, String keyWord) {
        this.typeEnum = typeEnum;
        this.keyWord = StringUtils.isBlank(keyWord) ? "" : keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRelation item) {
        if (typeEnum == null) {
            return;
        }

        // Both layouts sit in the same item view, and exactly one is shown; the other is set gone
        // so it takes no space.
        if (typeEnum == NoteProductSearchTypeEnum.SEARCH) {
            helper.setVisible(R.id.ll_search_fuzzy, true);
            helper.setGone(R.id.ll_search_result, true);
            setSearchLoadingItem(helper, item);
        } else if (typeEnum == NoteProductSearchTypeEnum.RESULT) {
            helper.setGone(R.id.ll_search_fuzzy, true);
            helper.setVisible(R.id.ll_search_result, true);
            setSearchResultItem(helper, item);
        }
    }

    private void setSearchLoadingItem(BaseViewHolder helper, HomeRelation item) {
        String msg = item.getName();
        // The highlight color is resolved on every bind, and the parts of the name that match
        // keyWord are recolored. For example, the keyword "fund" colors that part of the name
        // "Growth fund A".
        CharSequence content = KeywordsSetColorUtils.matcherSearchText(getContext().getResources().getColor(R.color.color_fe6901), msg, keyWord);
        helper.setText(R.id.tv_product_name, content);
    }

    private void setSearchResultItem(BaseViewHolder helper, HomeRelation item) {
        String msg = item.getName();
        CharSequence content = KeywordsSetColorUtils.matcherSearchText(getContext().getResources().getColor(R.color.color_fe6901), msg, keyWord);
        helper.setText(R.id.tv_produce_title, content);

        //收益
        helper.setText(R.id.tv_produce_return, item.getRateReturn());

        //收益类型
        helper.setText(R.id.tv_produce_return_type, item.getRateReturnTypeStr());

        //锁定期限
        helper.setText(R.id.tv_produce_duration, item.getLimitPeriod());

        //起投金额
        helper.setText(R.id.tv_produce_money, item.getPrice());

        //理财介绍
        helper.setText(R.id.tv_produce_notice, item.getProductIntro());
        // The intro view collapses when the intro is blank, so rows without an intro come out
        // shorter.
        helper.setGone(R.id.tv_produce_notice, StringUtils.isBlank(item.getProductIntro()));
    }
}
