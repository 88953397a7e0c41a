/*
 * Inflates item_search_default for each SearchInfoDTO. convert binds nothing, so each row shows
 * only the layout's static content.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.home.dto.SearchInfoDTO;

import java.util.ArrayList;

public class SearchDefaultQuickAdapter extends BaseQuickAdapter<SearchInfoDTO, BaseViewHolder> {
    public SearchDefaultQuickAdapter() {
        super(R.layout.item_search_default, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoDTO item) {
    }
}
