/*
 * Multi-type adapter for SearchInfoDTO items. It registers no item layouts in the constructor, and
 * its convert binds nothing.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.home.dto.SearchInfoDTO;

import java.util.ArrayList;

public class SearchTabQuickAdapter extends BaseMultiItemQuickAdapter<SearchInfoDTO, BaseViewHolder> {
    public SearchTabQuickAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoDTO item) {
    }
}
