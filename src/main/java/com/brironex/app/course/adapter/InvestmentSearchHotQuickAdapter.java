/*
 * Binds hot-search words to text labels in item_investment_search_hot. A fire icon is drawn to the
 * left of the first entry only, marking the top search.
 */
package com.brironex.app.course.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.home.bean.SearchBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 搜索栏热搜适配器
 */
public class InvestmentSearchHotQuickAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public InvestmentSearchHotQuickAdapter() {
        super(R.layout.item_investment_search_hot, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchBean item) {
        TextView textView = holder.getView(com.brironex.prod.app.R.id.tv_title);
        textView.setText(item.words);
        // 设置图标
        Drawable right = getContext().getResources().getDrawable(R.mipmap.ic_search_fire);
        right.setBounds(0, 0,
                (int) getContext().getResources().getDimension(R.dimen.dimen_20px),
                (int) getContext().getResources().getDimension(R.dimen.dimen_26px));
        // Passing null for every position but 0 removes any icon a recycled holder still carries
        // from an earlier first row.
        textView.setCompoundDrawables(holder.getAdapterPosition() == 0 ? right : null, null, null, null);
        textView.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dimen_10px));
    }
}
