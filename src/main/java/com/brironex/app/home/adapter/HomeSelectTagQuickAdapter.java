/*
 * Shows selectable tags, highlights the one whose productId equals keywordId, and limits the list
 * to four tags unless arrowsTop is set. Both setters rebind every row so the highlight and the
 * visible count update at once.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.home.bean.SelectBean;

import java.util.List;

public class HomeSelectTagQuickAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public void setArrowsTop(boolean arrowsTop) {
        this.arrowsTop = arrowsTop;
        notifyDataSetChanged();
    }

    private boolean arrowsTop;
    private long keywordId;

    public void setKeywordId(long keywordId) {
        this.keywordId = keywordId;
        notifyDataSetChanged();
    }

    public HomeSelectTagQuickAdapter(long keywordId, List<SelectBean> data) {
        super(R.layout.item_home_select_tag, data);
        this.keywordId = keywordId;

    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        helper.setText(R.id.tv_title, item.productName);
        // The matching tag gets orange text on a tinted background. All others get the neutral
        // pair, applied on each bind so a recycled view does not keep the highlight.
        if(keywordId == item.productId){
            helper.setTextColorRes(R.id.tv_title,R.color.color_ff8600);
            helper.setBackgroundColor(R.id.tv_title,getContext().getResources().getColor(R.color.color_ff8600_14));
        }else{
            helper.setTextColorRes(R.id.tv_title,R.color.color_text_50);
            helper.setBackgroundColor(R.id.tv_title,getContext().getResources().getColor(R.color.color_text_05));
        }
    }

    @Override
    public int getItemCount() {
        // With arrowsTop false the count is capped at four: 10 tags show 4, while 2 tags still
        // show 2.
        if(arrowsTop){
            return super.getItemCount();
        }else{
            return Math.min(super.getItemCount(),4);
        }
    }
}
