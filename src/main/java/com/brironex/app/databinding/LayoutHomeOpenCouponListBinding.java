/*
 * Gives typed access to the layout_home_open_coupon_list layout: a RelativeLayout root with an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. bind is the only path to an instance.
 * inflate creates the view tree without attaching it to the parent and then calls bind. A missing
 * child leads to a NullPointerException whose message carries that child's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutHomeOpenCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClock;

  /**
   * The view under rl_homeopen_conpon is read as a LinearLayout here. If the layout held another
   * type, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHomeopenConpon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvSubmit;

  private LayoutHomeOpenCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClock, @NonNull LinearLayout rlHomeopenConpon,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.rlHomeopenConpon = rlHomeopenConpon;
    this.rvCoupon = rvCoupon;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOpenCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOpenCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflated root is returned. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_home_open_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOpenCouponListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Lookups go iv_clock, rl_homeopen_conpon, rv_coupon, tv_submit. With rv_coupon and
      // tv_submit both absent, only rv_coupon is named.
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.rl_homeopen_conpon;
      LinearLayout rlHomeopenConpon = rootView.findViewById(id);
      if (rlHomeopenConpon == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new LayoutHomeOpenCouponListBinding((RelativeLayout) rootView, ivClock,
          rlHomeopenConpon, rvCoupon, tvSubmit);
    }
    // id is the last value assigned before the break, which is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
