/*
 * Construction fills five HomeFragment view fields from source. It also sets debounced click
 * listeners on rl_go_top and tv_search, and both call target.onclick with the clicked view. Both
 * clicked views are kept here, so unbind() can detach their listeners after nulling the fragment's
 * fields; tv_search has no fragment field.
 */
package com.brironex.app.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds HomeFragment's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These two are kept only so unbind() can remove the listeners; the fragment holds rlGoTop but
   * not the search view.
   */
  private View rlGoTopView;
  private View tvSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.llHomeTop = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    target.llHomeMc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_home_mc, "field 'llHomeMc'", LinearLayout.class);
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", TopScrollView.class);
    target.llHomeModule = Utils.findRequiredViewAsType(source, R.id.ll_home_module, "field 'llHomeModule'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_go_top, "field 'rlGoTop' and method 'onclick'");
    target.rlGoTop = view;
    rlGoTopView = view;
    // Butterknife's debouncing listener ignores further clicks until it re-enables itself, so a
    // quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, so clearing this.target alone
        // would not stop it from reaching the fragment.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_search, "method 'onclick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeTop = null;
    target.llHomeMc = null;
    target.svHome = null;
    target.llHomeModule = null;
    target.refreshLayout = null;
    target.rlGoTop = null;

    // Detaching both listeners drops their reference to the fragment, and nulling the kept views
    // releases them from this binding.
    rlGoTopView.setOnClickListener(null);
    rlGoTopView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
