/*
 * Connects Jane7DownloadActivity to its layout: finds the tab bar and pager by id into the
 * activity's fields and routes ll_back clicks to onclick through a debouncing listener, and unbind
 * undoes all of it.
 */
package com.brironex.app.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class Jane7DownloadActivity_ViewBinding implements Unbinder {
  private Jane7DownloadActivity target;

  private View llBackView;

  public Jane7DownloadActivity_ViewBinding(Jane7DownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and fails with the quoted field or method name if the view is missing
   * or has the wrong type.
   */
  public Jane7DownloadActivity_ViewBinding(final Jane7DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "method 'onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7DownloadActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;

    // Removing the listener drops its reference to the activity, which the click callback
    // captured.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
