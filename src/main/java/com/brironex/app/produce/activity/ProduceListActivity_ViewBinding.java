/*
 * Binds ProduceListActivity's title bar, tab layout and pager by id from the given root view,
 * failing at bind time if any view is absent or has the wrong type; unbind nulls those three
 * fields once and throws if called again.
 */
package com.brironex.app.produce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class ProduceListActivity_ViewBinding implements Unbinder {
  private ProduceListActivity target;

  public ProduceListActivity_ViewBinding(ProduceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProduceListActivity_ViewBinding(ProduceListActivity target, View source) {
    this.target = target;

    // titlebar resolves through the imported com.brironex.prod.app.R, while the tab and the pager
    // use com.brironex.app.R.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mTabProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tab_produce, "field 'mTabProduce'", MyCommonTabLayout.class);
    target.mVpProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.vp_produce, "field 'mVpProduce'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ProduceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTabProduce = null;
    target.mVpProduce = null;
  }
}
