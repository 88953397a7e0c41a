/*
 * Binds the pay-result screen's title bar, two text views, content container, empty-state poster
 * and empty-state title into fields of PayResultActivity, and clears them again on unbind. The
 * constructor looks up each view once by id, and unbind nulls the same fields, so the activity
 * holds no view references afterwards.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tvBind = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tobind_wechat, "field 'tvBind'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_result, "field 'tvResult'", TextView.class);
    target.mConsContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cons_content, "field 'mConsContent'", ConstraintLayout.class);
    target.mIvEmptyPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_empty_poster, "field 'mIvEmptyPoster'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_empty_title, "field 'mTvEmptyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBind = null;
    target.tvResult = null;
    target.mConsContent = null;
    target.mIvEmptyPoster = null;
    target.mTvEmptyTitle = null;
  }
}
