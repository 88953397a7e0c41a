/*
 * Binds the title bar and non-scrolling view pager of a RadioListActivity to views found under a
 * given root, and sets both fields back to null on unbind, which may be called only once.
 */
package com.brironex.app.course.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.prod.app.R;

public class RadioListActivity_ViewBinding implements Unbinder {
  private RadioListActivity target;

  public RadioListActivity_ViewBinding(RadioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RadioListActivity_ViewBinding(RadioListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RadioListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mViewPager = null;
  }
}
