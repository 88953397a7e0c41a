/*
 * Connects a LoginActivity to its layout. imgAgree is the only view kept as an activity field. Six
 * more views send their clicks through debouncing listeners to the activity's single onClick
 * method, which gets the clicked view and must tell the six apart. The binding keeps those six
 * views privately so unbind can remove the listeners, then nulls imgAgree and the references;
 * unbind works only once.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds LoginActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Private references to the clickable views, needed only by unbind; the activity never sees
   * them.
   */
  private View imgCloseView;
  private View tvWechatView;
  private View tvMobileView;
  private View llAgreeView;
  private View tvAgreeJumpView;
  private View tvPrivacyJumpView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imgAgree = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_agree, "field 'imgAgree'", ImageView.class);
    // img_close is read from the imported R, and the other ids here from com.brironex.app.R.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    // Drops a click that arrives before the previous one has finished its turn on the main thread,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_wechat, "method 'onClick'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_mobile, "method 'onClick'");
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_agree, "method 'onClick'");
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_agree_jump, "method 'onClick'");
    tvAgreeJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_privacy_jump, "method 'onClick'");
    tvPrivacyJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, since the first one set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgree = null;

    // Each listener is removed before its view reference is dropped; the order matters because the
    // private field is the only handle on that view.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    tvAgreeJumpView.setOnClickListener(null);
    tvAgreeJumpView = null;
    tvPrivacyJumpView.setOnClickListener(null);
    tvPrivacyJumpView = null;
  }
}
