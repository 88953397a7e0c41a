/*
 * Looks up nine views of a CouponInfoActivity under a root view and stores them in the activity's
 * fields, and unbind later drops them. The string passed with each lookup names the field in the
 * error thrown when a required id is absent or has another type. A layout change therefore fails
 * at bind time instead of at first use.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds CouponInfoActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class CouponInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private CouponInfoActivity target;

  public CouponInfoActivity_ViewBinding(CouponInfoActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CouponInfoActivity_ViewBinding(CouponInfoActivity target, View source) {
    this.target = target;

    // tvAmt's id is read from com.brironex.app.R while tvName's comes from the imported R, so each
    // reference must resolve in its own R class.
    target.tvAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tvScope1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_scope1, "field 'tvScope1'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_type, "field 'tvType'", TextView.class);
    target.llScope2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_scope2, "field 'llScope2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call throws instead of running again.
    this.target = null;

    target.tvAmt = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.rv = null;
    target.titlebar = null;
    target.tvScope1 = null;
    target.tvType = null;
    target.llScope2 = null;
  }
}
