/*
 * Wires Jane7DownloadOngoingFragment to its inflated layout. The constructor looks up each
 * required view in source, failing at once if an id is missing or has the wrong type, stores the
 * views in the fragment's fields, and routes both the pause and clean buttons to the fragment's
 * single onclick handler. The two clickable views are kept here only so unbind can detach their
 * listeners; unbind also nulls the fragment's fields.
 */
package com.brironex.app.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds Jane7DownloadOngoingFragment's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class Jane7DownloadOngoingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private Jane7DownloadOngoingFragment target;

  private View tvPauseView;
  private View tvCleanView;

  public Jane7DownloadOngoingFragment_ViewBinding(final Jane7DownloadOngoingFragment target, View source) {
    this.target = target;

    View view;
    // The description strings go into the exception message when the view is missing, naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_pause, "field 'mTvPauseOrStart' and method 'onclick'");
    target.mTvPauseOrStart = Utils.castView(view, com.brironex.app.R.id.tv_pause, "field 'mTvPauseOrStart'", TextView.class);
    tvPauseView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlTopFunc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_top_tab, "field 'mLlTopFunc'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_clean is bound to no field, only to the handler; onclick receives the clicked view, which
    // is its only clue to which button fired.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_clean, "method 'onclick'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7DownloadOngoingFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of dereferencing views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPauseOrStart = null;
    target.mLlTopFunc = null;
    target.refreshLayout = null;
    target.rv = null;

    // Removing the listeners releases the anonymous listeners, each of which captures the
    // fragment.
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
