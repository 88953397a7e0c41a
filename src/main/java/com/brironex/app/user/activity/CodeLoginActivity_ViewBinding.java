/*
 * Binds CodeLoginActivity's views from the decor view and sends clicks on send-code, skip and back
 * to onclick through listeners that drop rapid repeats. Send-code and skip are both fields and
 * click sources, while back is wired only for clicks. unbind clears the four fields and three
 * listeners and throws on a second call.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  /**
   * These three views are kept so unbind can detach their click listeners.
   */
  private View btnSendCodeView;

  private View llJumpView;

  private View llBackView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the imported R, as on the activity's mEditMobile annotation; the others
    // come from com.brironex.app.R.
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEditMobile'", EditText.class);
    target.mImgCleanMobile = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_clear_mobile, "field 'mImgCleanMobile'", ImageView.class);
    // The text watcher enables and disables this button, and it is also a click source, so one
    // lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.btn_send_code, "field 'mBtnSendCode' and method 'onclick'");
    target.mBtnSendCode = Utils.castView(view, com.brironex.app.R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // castView throws if the view is not a LinearLayout; setView toggles this row's visibility.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_jump, "field 'mLlJump' and method 'onclick'");
    target.mLlJump = Utils.castView(view, com.brironex.app.R.id.ll_jump, "field 'mLlJump'", LinearLayout.class);
    llJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "method 'onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMobile = null;
    target.mImgCleanMobile = null;
    target.mBtnSendCode = null;
    target.mLlJump = null;

    // Detaching the listeners stops debounced clicks from reaching a released activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    llJumpView.setOnClickListener(null);
    llJumpView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
