/*
 * Butter Knife view binder for ProduceFinanceManageListFragment. The constructor looks up each
 * annotated view in the inflated layout by id and assigns it, with its cast, to the fragment's
 * field. findRequiredViewAsType fails when a view is missing, so a layout without one of these ids
 * breaks at bind time. unbind nulls every field and can run only once.
 */
package com.brironex.app.produce.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class ProduceFinanceManageListFragment_ViewBinding implements Unbinder {
    private ProduceFinanceManageListFragment target;

    public ProduceFinanceManageListFragment_ViewBinding(ProduceFinanceManageListFragment target, View source) {
        this.target = target;

        // The ids come from both com.brironex.prod.app.R and com.brironex.app.R, matching the R
        // class named in each field's @BindView annotation.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvModuleTitle'", TextView.class);
        target.mTvModuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvModuleDesc'", TextView.class);
        target.mIvModuleIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_more, "field 'mIvModuleIcon'", ImageView.class);
        target.mSwitchBuy = Utils.findRequiredViewAsType(source, R.id.view_switch, "field 'mSwitchBuy'", DefaultSwitchRound.class);
        target.mTabProductType = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tab_product, "field 'mTabProductType'", CommonTabLayout.class);
        target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvProductList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProduceFinanceManageListFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mIvBg = null;
        target.mTvModuleTitle = null;
        target.mTvModuleDesc = null;
        target.mIvModuleIcon = null;
        target.mSwitchBuy = null;
        target.mTabProductType = null;
        target.mRvProductList = null;
    }
}
