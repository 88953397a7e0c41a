/*
 * Fills a product card for each pool relation with its name, return rate and type, period, price
 * and intro, then decides whether the intro and the corner tag appear. The intro line is removed
 * when the intro is blank. The corner tag's text, colour and background are chosen by comparing
 * the corner type against two fixed codes.
 */
package com.brironex.app.produce.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.bean.HomeRelation;

public class WealthPoolListAdapter extends BaseQuickAdapter<HomeRelation, BaseViewHolder> {

    public WealthPoolListAdapter() {
        super(R.layout.item_product_wealth_pool_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRelation homeRelation) {
        holder.setText(R.id.tv_produce_title, homeRelation.getName());
        holder.setText(com.brironex.prod.app.R.id.tv_produce_return, homeRelation.getRateReturn());
        holder.setText(com.brironex.prod.app.R.id.tv_produce_return_type, homeRelation.getRateReturnTypeStr());
        holder.setText(R.id.tv_produce_duration, homeRelation.getLimitPeriod());
        holder.setText(com.brironex.prod.app.R.id.tv_produce_money, homeRelation.getPrice());
        holder.setText(R.id.tv_produce_notice, homeRelation.getProductIntro());
        // Visibility is set on every bind, so a recycled row that hid a blank intro shows the next
        // item's intro again.
        holder.setGone(R.id.tv_produce_notice, StringUtils.isBlank(homeRelation.getProductIntro()));
        // Every branch sets the tag's visibility, which recycled rows need. A blank type, or any
        // code other than the two compared, hides the tag. The codes 1075001 and 1075002 each show
        // it with their own text, colour and background.
        if (StringUtils.isBlank(homeRelation.getCornerType())) {
            holder.setGone(R.id.tv_produce_tag, true);
        } else if ("1075001".equals(homeRelation.getCornerType())) {
            holder.setVisible(R.id.tv_produce_tag, true);
            holder.setText(R.id.tv_produce_tag, "推荐");
            holder.setTextColorRes(R.id.tv_produce_tag, R.color.color_ff8200);
            holder.setBackgroundResource(R.id.tv_produce_tag, R.drawable.shape_angles_right_solid_ffe8d4_corner_3dp);
        } else if ("1075002".equals(homeRelation.getCornerType())) {
            holder.setVisible(R.id.tv_produce_tag, true);
            holder.setText(R.id.tv_produce_tag, "上新");
            holder.setTextColorRes(R.id.tv_produce_tag, R.color.color_f24724);
            holder.setBackgroundResource(R.id.tv_produce_tag, R.drawable.shape_angles_right_solid_fcdad3_corner_3dp);
        } else {
            holder.setGone(R.id.tv_produce_tag, true);
        }
    }
}
