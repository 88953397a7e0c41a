/*
 * Wires InviteVipActivity's three share buttons so that every tap goes to the activity's single
 * onClick(View), which must tell the buttons apart by the view passed in. The constructor looks up
 * each required view under the source root, keeps it in a field and attaches a debouncing
 * listener. unbind() later uses those fields to detach the listeners, so it relies on the
 * constructor having run in full.
 */
package com.brironex.app.course.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds InviteVipActivity's click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class InviteVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the bindings as cleared, and
   * that is how a second unbind() is detected.
   */
  private InviteVipActivity target;

  /**
   * Kept only so unbind() can remove the listener. findRequiredView throws when the id is missing,
   * so these fields are never null before unbind().
   */
  private View shareWechatView;
  private View sharePyqView;
  private View shareImgView;

  public InviteVipActivity_ViewBinding(InviteVipActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public InviteVipActivity_ViewBinding(final InviteVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_wechat, "method 'onClick'");
    shareWechatView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_pyq, "method 'onClick'");
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_img, "method 'onClick'");
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteVipActivity target = this.target;
    // The check comes before any view access, so a repeated call throws this message instead of
    // calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
  }
}
