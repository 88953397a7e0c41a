/*
 * Binds the training pay-result screen's title bar and result text into PayTrainResultActivity.
 * The one-argument constructor searches the whole window's decor view, and unbind nulls both
 * fields.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class PayTrainResultActivity_ViewBinding implements Unbinder {
  private PayTrainResultActivity target;

  public PayTrainResultActivity_ViewBinding(PayTrainResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTrainResultActivity_ViewBinding(PayTrainResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if either id is missing from the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tvResult = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    PayTrainResultActivity target = this.target;
    // Throws on a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvResult = null;
  }
}
