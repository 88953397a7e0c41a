/*
 * Binds BindPhoneCodeVerifyActivity's three view fields by id and routes clicks on the reset,
 * back, skip and help views to its single onclick, which tells them apart by view id. Every
 * listener drops rapid repeat clicks. unbind clears the fields and listeners and throws if it is
 * called twice.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.user.view.LoginCodeView;

public class BindPhoneCodeVerifyActivity_ViewBinding implements Unbinder {
  private BindPhoneCodeVerifyActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners; of these, the
   * activity holds a field only for the reset button.
   */
  private View tvCodeResetView;

  private View llBackView;

  private View llJumpView;

  private View tvVerityFailureView;

  public BindPhoneCodeVerifyActivity_ViewBinding(BindPhoneCodeVerifyActivity target) {
    // Searches the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneCodeVerifyActivity_ViewBinding(final BindPhoneCodeVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.view_login_code, "field 'mEditVerifyCode'", LoginCodeView.class);
    // One lookup serves both the mTvCodeReset field and the click wiring; castView throws if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.tv_code_reset, "field 'mTvCodeReset' and method 'onclick'");
    target.mTvCodeReset = Utils.castView(view, R.id.tv_code_reset, "field 'mTvCodeReset'", Button.class);
    tvCodeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onclick can switch on its id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onclick'");
    llJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verity_failure, "method 'onclick'");
    tvVerityFailureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneCodeVerifyActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneNumber = null;
    target.mEditVerifyCode = null;
    target.mTvCodeReset = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    tvCodeResetView.setOnClickListener(null);
    tvCodeResetView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llJumpView.setOnClickListener(null);
    llJumpView = null;
    tvVerityFailureView.setOnClickListener(null);
    tvVerityFailureView = null;
  }
}
