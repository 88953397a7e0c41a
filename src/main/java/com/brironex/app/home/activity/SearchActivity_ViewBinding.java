/*
 * Looks up SearchActivity's views in a root view, stores them in the activity's fields, and routes
 * clicks on three views to the activity's onclick method. The one-argument constructor uses the
 * activity window's decor view as that root. unbind undoes this: it clears the stored fields,
 * removes the click listeners and drops the activity reference, and a second call throws.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private SearchActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same holds for the two
   * fields below.
   */
  private View clearSearchClickView;

  private View cancelClickView;

  private View imgClearClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The layout must already be in the window, because every lookup below is required and fails
    // if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'etQuery'", EditText.class);
    // One lookup serves both the mImgClean field and its click listener, so the view is found once
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'mImgClean' and method 'onclick'");
    target.mImgClean = Utils.castView(view, R.id.iv_clear_search, "field 'mImgClean'", ImageView.class);
    clearSearchClickView = view;
    // A debouncing listener ignores taps that repeat too quickly, and each one forwards the
    // clicked view to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvSearchHot'", RecyclerView.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.rvSearchDefault = Utils.findRequiredViewAsType(source, R.id.rv_search_default, "field 'rvSearchDefault'", RecyclerView.class);
    target.rvSearchTab = Utils.findRequiredViewAsType(source, R.id.rv_search_tab, "field 'rvSearchTab'", RecyclerView.class);
    target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabSearch'", CommonTabLayout.class);
    // This id and tv_cancel are resolved from com.brironex.prod.app.R, not the imported R, so
    // changing that import leaves these two unaffected.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    // The cancel view gets a listener only and is not stored in any activity field.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_cancel, "method 'onclick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Three different views share the same onclick, so that method must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onclick'");
    imgClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.etQuery = null;
    target.mImgClean = null;
    target.rvSearchHot = null;
    target.rvSearchHistory = null;
    target.rvSearchDefault = null;
    target.rvSearchTab = null;
    target.tabSearch = null;
    target.mRefreshLayout = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    clearSearchClickView.setOnClickListener(null);
    clearSearchClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    imgClearClickView.setOnClickListener(null);
    imgClearClickView = null;
  }
}
