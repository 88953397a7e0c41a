/*
 * Binds each assessment entry's title and description into a list row, and hides the row's divider
 * line on the last row only, so the list ends without a trailing separator.
 */
package com.brironex.app.produce.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.produce.bean.ProduceAssessDescVo;

public class ProduceDetailAssessAdapter extends BaseQuickAdapter<ProduceAssessDescVo, BaseViewHolder> {

    public ProduceDetailAssessAdapter() {
        super(R.layout.item_product_assess_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProduceAssessDescVo produceAssessDescVo) {
        holder.setText(R.id.tv_tag_name, produceAssessDescVo.title);
        holder.setText(R.id.tv_tag_desc, produceAssessDescVo.desc);
        // Both branches set the divider state because rows are recycled; a row reused from the
        // last position would otherwise keep its divider hidden.
        if (holder.getAdapterPosition() == (getData().size() - 1)) {
            holder.setGone(com.brironex.prod.app.R.id.view_line, true);
        } else {
            holder.setVisible(com.brironex.prod.app.R.id.view_line, true);
        }
    }
}
