/*
 * Binds the CouponUseActivity view fields to views found by id and clears them again on unbind.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class CouponUseActivity_ViewBinding implements Unbinder {
  private CouponUseActivity target;

  public CouponUseActivity_ViewBinding(CouponUseActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponUseActivity_ViewBinding(CouponUseActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvUseCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_use_count, "field 'tvUseCount'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_amt, "field 'tvAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponUseActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rv = null;
    target.tvCount = null;
    target.tvUseCount = null;
    target.tvAmt = null;
  }
}
