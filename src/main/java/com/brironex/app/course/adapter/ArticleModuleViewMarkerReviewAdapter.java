/*
 * Shows market index rows with the index name, current value, change rate and change value. The
 * text colour, background and sign are chosen from the item's changeType. Null items are skipped.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.MarkerReviewVo;

import java.util.ArrayList;

public class ArticleModuleViewMarkerReviewAdapter extends BaseQuickAdapter<MarkerReviewVo, BaseViewHolder> {
    public ArticleModuleViewMarkerReviewAdapter() {
        super(R.layout.item_article_module_marker_review, new ArrayList<MarkerReviewVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkerReviewVo item) {
        if (item == null) {
            return;
        }
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.indexName);
        helper.setText(R.id.tv_current_value, item.currentIndex);
        String symbol = "";
        // changeType "1" turns the three values red, picks the reddish gradient or the dark
        // drawable based on dark mode, and prefixes "+". "2" does the same in green with "-". Any
        // other value leaves the colours untouched and adds no sign.
        if (StringUtils.isNotBlank(item.changeType) && item.changeType.equals("1")) {
            helper.setTextColorRes(R.id.tv_current_value, R.color.color_ee0c0c);
            helper.setTextColorRes(R.id.tv_change_rate, R.color.color_ee0c0c);
            helper.setTextColorRes(R.id.tv_change_value, R.color.color_ee0c0c);
            helper.setBackgroundResource(com.brironex.prod.app.R.id.ll_content, DarkUtils.isDarkMode(R.drawable.shadow_top_fff5f5_to_ffffff,R.drawable.shape_solid_2b2f38_corner_3dp));
            symbol = "+";
        } else if (StringUtils.isNotBlank(item.changeType) && item.changeType.equals("2")) {
            helper.setTextColorRes(R.id.tv_current_value, R.color.color_239b26);
            helper.setTextColorRes(R.id.tv_change_rate, R.color.color_239b26);
            helper.setTextColorRes(R.id.tv_change_value, R.color.color_239b26);
            helper.setBackgroundResource(com.brironex.prod.app.R.id.ll_content, DarkUtils.isDarkMode(R.drawable.shadow_top_f4faf5_to_ffffff,R.drawable.shape_solid_2b2f38_corner_3dp));
            symbol = "-";
        }
        // The sign is prepended to the raw strings as they are. For example, changeType "2" with
        // changeRate "1.2" shows "-1.2".
        helper.setText(R.id.tv_change_rate, symbol + item.changeRate);
        helper.setText(R.id.tv_change_value, symbol + item.changeValue);
    }
}
