/*
 * Fallback provider for view type -1. It inflates item_node_empty and binds nothing, so a node of
 * an unmapped class still has a provider and shows as a blank row.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;

import java.util.List;

public class EmptyNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {

    }

    @Override
    public int getItemViewType() {
        // This must equal the -1 that CourseTryNodeAdapter.getItemType returns for unrecognised
        // nodes.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_empty;
    }

}
