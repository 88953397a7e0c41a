/*
 * Connects a Jane7AccountCloseActivity to its layout. Two views become fields, and the tv_finish
 * and tv_apply views forward clicks to the activity's single onclick method, which receives the
 * clicked view and must tell them apart itself. The clickable views are kept here only so unbind
 * can detach their listeners.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds Jane7AccountCloseActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class Jane7AccountCloseActivity_ViewBinding implements Unbinder {
  private Jane7AccountCloseActivity target;

  /**
   * Used only by unbind; the activity gets no field for these views.
   */
  private View tvFinishView;
  private View tvApplyView;

  public Jane7AccountCloseActivity_ViewBinding(Jane7AccountCloseActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Jane7AccountCloseActivity_ViewBinding(final Jane7AccountCloseActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The field mTvNickname is bound to the id tv_phone_number.
    target.mTvNickname = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_phone_number, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_finish, "method 'onclick'");
    tvFinishView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_apply, "method 'onclick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7AccountCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mTvNickname = null;

    // Removing the listeners breaks the reference from each view to the activity that the
    // anonymous listeners hold through target.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
