/*
 * Lists catalogue entries by title and shows a VIP lock icon on entries a non-VIP user cannot
 * open.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;

public class ArticleModuleViewCatalogueAdapter extends BaseQuickAdapter<ArticleModuleItemVo, BaseViewHolder> {
    private int vipExclusive = 0;
    private boolean isVipItem = false;

    public ArticleModuleViewCatalogueAdapter() {
        super(R.layout.item_article_module_catalogue, new ArrayList<ArticleModuleItemVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModuleItemVo item) {
        isVipItem = false;
        // The lock shows only when the user's isVip is 0 and the adapter-wide flag or the item's
        // own flag is 1. For example, a non-VIP user, adapter flag 0 and item flag 1 gives a
        // locked row.
        if(UserUtils.getUser().isVip == 0 && (vipExclusive == 1 || item.vipExclusive == 1)){
            isVipItem = true;
        }
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.dirTitle);
        helper.setGone(R.id.iv_power_vip, !isVipItem);
    }

    /**
     * 设置是否是专属 vip
     */
    public void setVipExclusive(int vipExclusive){
        // Read during each bind, so rows already bound only change once they are bound again.
        this.vipExclusive = vipExclusive;
    }
}
