/*
 * Lists popular search terms by putting each SearchBean's words into the row title. The backing
 * list starts empty and is filled through the base adapter.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.home.bean.SearchBean;

import java.util.ArrayList;

public class SearchHotQuickAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public SearchHotQuickAdapter() {
        super(R.layout.item_search_hot, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_title, item.words);
    }
}
