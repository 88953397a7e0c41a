/*
 * Binds the activity_my_address_info layout, exposing four edit fields, a switch, a title bar and
 * an add text view as typed fields over a Jane7DarkRelativeLayout root. The inflate overloads hand
 * the inflated root to bind. bind validates all seven ids in sequence and either returns a
 * complete binding or throws naming the first missing view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkSwitchView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityMyAddressInfoBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkEditText etDetail;

  @NonNull
  public final Jane7DarkEditText etMobile;

  @NonNull
  public final Jane7DarkEditText etName;

  @NonNull
  public final Jane7DarkEditText etSelect;

  @NonNull
  public final Jane7DarkSwitchView switchDefault;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvAdd;

  private ActivityMyAddressInfoBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkEditText etDetail, @NonNull Jane7DarkEditText etMobile,
      @NonNull Jane7DarkEditText etName, @NonNull Jane7DarkEditText etSelect,
      @NonNull Jane7DarkSwitchView switchDefault, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etSelect = etSelect;
    this.switchDefault = switchDefault;
    this.titlebar = titlebar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional addView below attaches the root only when
    // asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_my_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order et_detail, et_mobile, et_name, et_select, switch_default,
    // titlebar, tv_add. et_mobile and titlebar use com.brironex.prod.app.R, and the rest use the
    // app's R.
    missingId: {
      id = R.id.et_detail;
      Jane7DarkEditText etDetail = rootView.findViewById(R.id.et_detail);
      if (etDetail == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_mobile;
      Jane7DarkEditText etMobile = rootView.findViewById(com.brironex.prod.app.R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      Jane7DarkEditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_select;
      Jane7DarkEditText etSelect = rootView.findViewById(R.id.et_select);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The switch is looked up like the text fields and must be present for bind to succeed.
      Jane7DarkSwitchView switchDefault = rootView.findViewById(R.id.switch_default);
      if (switchDefault == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // Every field is non-null at this point, and the root is cast to Jane7DarkRelativeLayout.
      return new ActivityMyAddressInfoBinding((Jane7DarkRelativeLayout) rootView, etDetail,
          etMobile, etName, etSelect, switchDefault, titlebar, tvAdd);
    }
    // id is the last value assigned before the break. If et_name is the first missing view, the
    // message reports et_name's resource name even when views later in the order are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
