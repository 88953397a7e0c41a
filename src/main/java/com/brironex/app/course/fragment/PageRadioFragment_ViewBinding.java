/*
 * The fragment's view must already be inflated when this is constructed, because both lookups read
 * from source. After that the fragment reads refreshLayout and rv until unbind() resets them to
 * null.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds PageRadioFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class PageRadioFragment_ViewBinding implements Unbinder {
  private PageRadioFragment target;

  public PageRadioFragment_ViewBinding(PageRadioFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PageRadioFragment target = this.target;
    // The stored target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
