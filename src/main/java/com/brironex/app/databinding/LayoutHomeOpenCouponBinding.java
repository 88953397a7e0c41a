/*
 * Binds the layout_home_open_coupon layout: a ConstraintLayout root with an ImageView, a
 * RelativeLayout and three text views. Either inflate overload ends in bind, which resolves the
 * five children by id. bind stops at the first missing child and throws with its resource name;
 * otherwise it passes all five to the private constructor. Callers read the children through the
 * public final fields and the root through getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;

public final class LayoutHomeOpenCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same id is read as a LinearLayout in LayoutHomeOpenCouponListBinding. Each binding's field
   * type matches only the view found in its own layout; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHomeopenConpon;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  private LayoutHomeOpenCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlHomeopenConpon,
      @NonNull Jane7FontTextView tvAmt, @NonNull TextView tvCount, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlHomeopenConpon = rlHomeopenConpon;
    this.tvAmt = tvAmt;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOpenCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOpenCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to a parent that must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_home_open_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOpenCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Checked in order img_close, rl_homeopen_conpon, tv_amt, tv_count, tv_desc; the first
      // absent one ends the block.
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_homeopen_conpon;
      RelativeLayout rlHomeopenConpon = rootView.findViewById(id);
      if (rlHomeopenConpon == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; every child passed here has already passed its
      // null check.
      return new LayoutHomeOpenCouponBinding((ConstraintLayout) rootView, imgClose, rlHomeopenConpon,
          tvAmt, tvCount, tvDesc);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
