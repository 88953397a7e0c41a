/*
 * Binds the layout_user_item_assets layout, a RelativeLayout with an ll_invest row and a
 * tv_pool_accounting text view, to typed fields. inflate builds it and hands it to bind. bind
 * checks ll_invest first, then tv_pool_accounting, and throws on the first one missing.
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

public final class LayoutUserItemAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInvest;

  @NonNull
  public final TextView tvPoolAccounting;

  private LayoutUserItemAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInvest, @NonNull TextView tvPoolAccounting) {
    this.rootView = rootView;
    this.llInvest = llInvest;
    this.tvPoolAccounting = tvPoolAccounting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_item_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemAssetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids come from com.brironex.prod.app.R, not the R that supplies the layout, so lookups
      // depend on both sharing id values.
      LinearLayout llInvest = rootView.findViewById(com.brironex.prod.app.R.id.ll_invest);
      if (llInvest == null) {
        id = com.brironex.prod.app.R.id.ll_invest;
        break missingId;
      }

      TextView tvPoolAccounting = rootView.findViewById(com.brironex.prod.app.R.id.tv_pool_accounting);
      if (tvPoolAccounting == null) {
        id = com.brironex.prod.app.R.id.tv_pool_accounting;
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutUserItemAssetsBinding((RelativeLayout) rootView, llInvest, tvPoolAccounting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
