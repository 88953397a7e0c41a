/*
 * Connects UserNameActivity's fields to the views in its layout and routes taps on btn_submit to
 * onclick through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat taps. The
 * submit view is kept in btnSubmitView so unbind can detach its listener. The one-argument
 * constructor searches the window's decor view and needs the content view to be set first.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  /**
   * Kept only so unbind can remove the click listener that holds a reference to the target.
   */
  private View btnSubmitView;

  public UserNameActivity_ViewBinding(UserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserNameActivity_ViewBinding(UserNameActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_name, "field 'etName'", EditText.class);
    target.mLlCleanName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_clear_name, "field 'mLlCleanName'", LinearLayout.class);
    // One lookup serves both the mBtnSave field and the click handler. The view is found once and
    // then cast to Button.
    View view = Utils.findRequiredView(source, com.brironex.app.R.id.btn_submit, "field 'mBtnSave' and method 'onclick'");
    target.mBtnSave = Utils.castView(view, com.brironex.app.R.id.btn_submit, "field 'mBtnSave'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    UserNameActivity target = this.target;
    // Unbinding works once. A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etName = null;
    target.mLlCleanName = null;
    target.mBtnSave = null;

    // Removing the listener stops the button from calling onclick on an activity whose fields are
    // already null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
