/*
 * Binds the layout_vip_expire_one layout, a LinearLayout root with two required TextViews,
 * tvVipEndTime and tvVipRenew. The inflate overloads build the tree and pass its root to bind.
 * bind looks up both views in turn and returns a binding, or throws naming the first id it could
 * not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutVipExpireOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipRenew;

  /**
   * Private, so only bind creates instances. Both TextView parameters share a type, so swapping
   * the arguments would compile but bind each field to the other view.
   */
  private LayoutVipExpireOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVipEndTime, @NonNull TextView tvVipRenew) {
    this.rootView = rootView;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipRenew = tvVipRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipExpireOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipExpireOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, and parent, if given,
    // only supplies layout params. addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_expire_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipExpireOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Both ids in this method come from com.brironex.prod.app.R, not the imported R; each lookup
      // succeeds only if the constant matches the inflated layout.
      id = com.brironex.prod.app.R.id.tv_vip_end_time;
      TextView tvVipEndTime = rootView.findViewById(id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_vip_renew;
      TextView tvVipRenew = rootView.findViewById(id);
      if (tvVipRenew == null) {
        break missingId;
      }

      // The LinearLayout cast assumes that root type and runs only after both lookups succeed.
      return new LayoutVipExpireOneBinding((LinearLayout) rootView, tvVipEndTime, tvVipRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
