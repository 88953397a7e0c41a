/*
 * Links AddressInfoActivity's fields to their views by id. Clicks on the region field go to
 * onclickSelect and clicks on the add button go to onclickAddAddress. The two clickable views are
 * kept so that unbind can remove their listeners after the activity fields are set to null. Ids
 * come from both com.brironex.prod.app.R and com.brironex.app.R, in the same mix the activity's
 * annotations use.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class AddressInfoActivity_ViewBinding implements Unbinder {
  private AddressInfoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View etSelectView;

  /**
   * The add button has no field in the activity, so this reference is the only way to reach it in
   * unbind.
   */
  private View tvAddView;

  public AddressInfoActivity_ViewBinding(AddressInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressInfoActivity_ViewBinding(final AddressInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The message names both the field and the method, so an error for a missing view covers both
    // uses.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.et_select, "field 'etSelect' and method 'onclickSelect'");
    target.etSelect = Utils.castView(view, com.brironex.app.R.id.et_select, "field 'etSelect'", EditText.class);
    etSelectView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the region field
    // calls onclickSelect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickSelect();
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_detail, "field 'etDetail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.switch_default, "field 'switchDefault'", Switch.class);
    // Only the click is bound for tv_add. Debouncing keeps a quick double tap from running
    // onclickAddAddress twice.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_add, "method 'onclickAddAddress'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickAddAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddressInfoActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etSelect = null;
    target.etDetail = null;
    target.etName = null;
    target.etMobile = null;
    target.switchDefault = null;

    // Listeners are removed through the saved views because tv_add has no activity field and the
    // activity fields are already null.
    etSelectView.setOnClickListener(null);
    etSelectView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
