/*
 * Injects the activity's ViewPager field from the view tree and clears it on unbind(); it binds no
 * click handlers.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds OneYuanPracticeCampActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class OneYuanPracticeCampActivity_ViewBinding implements Unbinder {
  private OneYuanPracticeCampActivity target;

  public OneYuanPracticeCampActivity_ViewBinding(OneYuanPracticeCampActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public OneYuanPracticeCampActivity_ViewBinding(OneYuanPracticeCampActivity target, View source) {
    this.target = target;

    // This lookup is required, so a missing view_pager id or a view of another type throws here
    // instead of leaving mViewPager null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OneYuanPracticeCampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on mViewPager is null, and the activity must not touch it.
    target.mViewPager = null;
  }
}
