/*
 * Fills each home navigation cell with the icon loaded from navIconUrl and the nav name; it
 * installs no click handling of its own.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.home.bean.NavBean;

import java.util.List;

public class HomeNavQuickAdapter extends BaseQuickAdapter<NavBean, BaseViewHolder> {

    public HomeNavQuickAdapter(List<NavBean> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavBean item) {
        IImageLoader.getInstance().loadImage(getContext(),item.navIconUrl,helper.getView(R.id.img_logo),0);
        helper.setText(R.id.tv_title,item.navName);
    }
}
