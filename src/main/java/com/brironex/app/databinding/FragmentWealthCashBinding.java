/*
 * Gives typed access to the fragment_wealth_cash layout: a WealthEditText2 input, a bottom
 * LinearLayout and three TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves five children by id and returns an instance only when all are present; otherwise it
 * throws with the name of the first missing id. The root must be a RelativeLayout, because bind
 * casts it to that type.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText2;

public final class FragmentWealthCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * WealthEditText2 is a separate project type from WealthEditText. The view at et_cash_amt must
   * be assignable to it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final WealthEditText2 etCashAmt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private FragmentWealthCashBinding(@NonNull RelativeLayout rootView,
      @NonNull WealthEditText2 etCashAmt, @NonNull LinearLayout llBottom, @NonNull TextView tvDesc,
      @NonNull TextView tvLast, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCashAmt = etCashAmt;
    this.llBottom = llBottom;
    this.tvDesc = tvDesc;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. Attaching, if requested, is then
    // done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_wealth_cash, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthCashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set to that view's id, which skips the constructor
    // call. For example, if tv_desc is absent, et_cash_amt and ll_bottom are found first and the
    // message names tv_desc.
    missingId: {
      id = com.brironex.prod.app.R.id.et_cash_amt;
      WealthEditText2 etCashAmt = rootView.findViewById(id);
      if (etCashAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout, even when every child
      // was found.
      return new FragmentWealthCashBinding((RelativeLayout) rootView, etCashAmt, llBottom, tvDesc,
          tvLast, tvNext);
    }
    // Converts the numeric id into its resource name, so the error identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
