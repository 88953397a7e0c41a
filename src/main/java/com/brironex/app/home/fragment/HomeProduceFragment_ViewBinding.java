/*
 * Wires HomeProduceFragment to its layout: the constructor looks up the tab layout and the view
 * pager under source and assigns them directly to the fragment's fields, then sends clicks on the
 * customer image to the fragment's onclick. The clicked view is kept in a field so unbind() can
 * detach its listener later.
 */
package com.brironex.app.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

/**
 * Binds HomeProduceFragment's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class HomeProduceFragment_ViewBinding implements Unbinder {
  private HomeProduceFragment target;

  /**
   * Held only so unbind() can remove the click listener that the constructor installed.
   */
  private View imgUserCustomerView;

  public HomeProduceFragment_ViewBinding(final HomeProduceFragment target, View source) {
    this.target = target;

    View view;
    target.mTabProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tab_produce, "field 'mTabProduce'", MyCommonTabLayout.class);
    target.mVpProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.vp_produce, "field 'mVpProduce'", NoScrollViewPager.class);
    // findRequiredView throws when the id is not found under source, so a layout without this
    // image fails at bind time instead of later.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_user_customer, "method 'onclick'");
    imgUserCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeProduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabProduce = null;
    target.mVpProduce = null;

    imgUserCustomerView.setOnClickListener(null);
    imgUserCustomerView = null;
  }
}
