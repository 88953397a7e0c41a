/*
 * Shows each question as a numbered row whose answer text collapses or expands when its title is
 * tapped. The expanded state lives in each item's contract field, so it survives scrolling and
 * rebinding. A tap flips that field and asks the adapter to rebind just that row.
 */
package com.brironex.app.produce.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.produce.bean.ProduceQuestionVo;

public class ProduceDetailQuestionAdapter extends BaseQuickAdapter<ProduceQuestionVo, BaseViewHolder> {

    public ProduceDetailQuestionAdapter() {
        super(R.layout.item_product_question_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProduceQuestionVo featureVo) {
        // Positions are zero-based, so the row at position 0 is labelled Q1.
        baseViewHolder.setText(com.brironex.prod.app.R.id.tv_index, String.format("Q%s", baseViewHolder.getAdapterPosition() + 1));
        baseViewHolder.setText(com.brironex.prod.app.R.id.tv_title, featureVo.title);
        baseViewHolder.setText(com.brironex.prod.app.R.id.tv_desc, featureVo.desc);
        // A contract value of 1, the item's default, means collapsed: the arrow icon switches and
        // the answer is hidden. Any other value shows the answer.
        if (featureVo.contract == 1) {
            baseViewHolder.setBackgroundResource(R.id.iv_contract, R.mipmap.ic_bottom_060a14);
            baseViewHolder.setGone(com.brironex.prod.app.R.id.tv_desc, true);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_contract, R.mipmap.ic_top_060a14);
            baseViewHolder.setVisible(com.brironex.prod.app.R.id.tv_desc, true);
        }
        baseViewHolder.getView(R.id.ll_title).setOnClickListener(view -> {
            // Flips 1 to 0 and 0 to 1. Reading the position at click time, rather than capturing
            // it at bind time, keeps the refresh aimed at the row's current place.
            featureVo.contract = 1 - featureVo.contract;
            notifyItemChanged(baseViewHolder.getAdapterPosition());
        });
    }
}
