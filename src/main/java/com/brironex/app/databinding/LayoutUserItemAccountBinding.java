/*
 * Binds the layout_user_item_account layout, a RelativeLayout with five LinearLayout rows
 * (activity, coupon, order, points, present) and a tv_has_coupon text view. inflate reads the
 * layout and passes the result to bind. bind looks up the six child views in field order, then
 * either builds the binding from them or throws on the first id it cannot find.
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

public final class LayoutUserItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final TextView tvHasCoupon;

  private LayoutUserItemAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llPresent, @NonNull TextView tvHasCoupon) {
    this.rootView = rootView;
    this.llActivity = llActivity;
    this.llCoupon = llCoupon;
    this.llOrder = llOrder;
    this.llPoints = llPoints;
    this.llPresent = llPresent;
    this.tvHasCoupon = tvHasCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root only borrows the parent's layout params. The
    // actual add is the optional addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_user_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups use ids from com.brironex.prod.app.R, while the layout itself comes from
      // com.brironex.app.R, so each find succeeds only if the inflated views carry the same id
      // values.
      LinearLayout llActivity = rootView.findViewById(com.brironex.prod.app.R.id.ll_activity);
      if (llActivity == null) {
        id = com.brironex.prod.app.R.id.ll_activity;
        break missingId;
      }

      LinearLayout llCoupon = rootView.findViewById(com.brironex.prod.app.R.id.ll_coupon);
      if (llCoupon == null) {
        id = com.brironex.prod.app.R.id.ll_coupon;
        break missingId;
      }

      LinearLayout llOrder = rootView.findViewById(com.brironex.prod.app.R.id.ll_order);
      if (llOrder == null) {
        id = com.brironex.prod.app.R.id.ll_order;
        break missingId;
      }

      LinearLayout llPoints = rootView.findViewById(com.brironex.prod.app.R.id.ll_points);
      if (llPoints == null) {
        id = com.brironex.prod.app.R.id.ll_points;
        break missingId;
      }

      LinearLayout llPresent = rootView.findViewById(com.brironex.prod.app.R.id.ll_present);
      if (llPresent == null) {
        id = com.brironex.prod.app.R.id.ll_present;
        break missingId;
      }

      TextView tvHasCoupon = rootView.findViewById(com.brironex.prod.app.R.id.tv_has_coupon);
      if (tvHasCoupon == null) {
        id = com.brironex.prod.app.R.id.tv_has_coupon;
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new LayoutUserItemAccountBinding((RelativeLayout) rootView, llActivity, llCoupon,
          llOrder, llPoints, llPresent, tvHasCoupon);
    }
    // id holds whichever of the six ids failed first. For example, with ll_order and ll_points
    // both absent, only ll_order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
