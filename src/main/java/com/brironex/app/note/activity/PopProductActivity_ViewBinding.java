/*
 * Wires PopProductActivity to its views. The constructor finds the tab layout and view pager by id
 * and stores them in mTab and mViewPager. It also gives the back view a debounced listener that
 * calls the activity's onclick. unbind() nulls target first, so a second call throws, then clears
 * both fields and detaches the listener.
 */
package com.brironex.app.note.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

/**
 * Binds PopProductActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class PopProductActivity_ViewBinding implements Unbinder {
  private PopProductActivity target;

  /**
   * Held only so unbind() can detach the listener; the back view is not stored on the activity.
   */
  private View tvBackView;

  public PopProductActivity_ViewBinding(PopProductActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PopProductActivity_ViewBinding(final PopProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a layout mismatch fails at bind time.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
