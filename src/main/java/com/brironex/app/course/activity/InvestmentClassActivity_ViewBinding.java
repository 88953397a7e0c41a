/*
 * Binds InvestmentClassActivity's tab bar, hot list, top and search containers, pager and refresh
 * layout. It routes the back and search clicks to the activity's onclick(View). The clickable
 * views are kept in fields so unbind() can clear their listeners after nulling the view fields,
 * and unbind() runs only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

/**
 * Binds InvestmentClassActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class InvestmentClassActivity_ViewBinding implements Unbinder {
  private InvestmentClassActivity target;

  /**
   * Held only so unbind() can remove their click listeners.
   */
  private View llBackView;
  private View llSearchView;

  public InvestmentClassActivity_ViewBinding(InvestmentClassActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public InvestmentClassActivity_ViewBinding(final InvestmentClassActivity target, View source) {
    this.target = target;

    View view;
    target.mTabMain = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tab, "field 'mTabMain'", MyCommonTabLayout.class);
    target.mRvSecondTabHots = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_investment_hots, "field 'mRvSecondTabHots'", RecyclerView.class);
    target.mLlTopView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_top, "field 'mLlTopView'", LinearLayout.class);
    // The pager must be a ViewPagerMesure in the layout, or the type check throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_pager, "field 'mViewPager'", ViewPagerMesure.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mLlSearchBar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_search_bar, "field 'mLlSearchBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "method 'onclick'");
    llBackView = view;
    // Debounced so rapid taps on back or search trigger onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_search, "method 'onclick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvestmentClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMain = null;
    target.mRvSecondTabHots = null;
    target.mLlTopView = null;
    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.mLlSearchBar = null;

    // The listeners are detached after the fields are cleared, and the views are released so the
    // binding no longer holds them.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
