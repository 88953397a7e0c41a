/*
 * Connects InvestmentSearchActivity's annotated fields to views found under a root view and sends
 * clicks on the clear icon and cancel views to the activity's onclick. unbind undoes this: it
 * nulls the fields, removes both listeners and drops the stored activity reference.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class InvestmentSearchActivity_ViewBinding implements Unbinder {

    private InvestmentSearchActivity target;

    private View clearSearchView;
    private View cancelView;

    public InvestmentSearchActivity_ViewBinding(InvestmentSearchActivity target) {
        // With no root given, the window's decor view is searched, so every view id must exist
        // somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvestmentSearchActivity_ViewBinding(final InvestmentSearchActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.etQuery = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_query, "field 'etQuery'", EditText.class);

        View view = Utils.findRequiredView(source, com.brironex.app.R.id.iv_clear_search, "field 'mImgClean' and method 'onclick'");
        target.mImgClean = Utils.castView(view, com.brironex.app.R.id.iv_clear_search, "field 'mImgClean'", ImageView.class);
        // Kept so that unbind can remove this listener later.
        clearSearchView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.mRvSecondTabHots = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_investment_hots, "field 'mRvSecondTabHots'", RecyclerView.class);
        target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabMain'", MyCommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerMesure.class);

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        InvestmentSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.etQuery = null;
        target.mImgClean = null;
        target.mRvSecondTabHots = null;
        target.mTabMain = null;
        target.mViewPager = null;

        // Removing the listeners stops both views from holding a reference to the activity after
        // unbinding.
        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
