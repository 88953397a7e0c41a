/*
 * Binds layout_course_vip_user, whose root is a Jane7DarkLinearLayout that is also exposed as
 * llVipCoupon. inflate creates the layout and hands the root to bind. bind looks up the two child
 * views by id, reuses the root for the third field, and either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutCourseVipUserBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivVipNext;

  /**
   * The same object as the root view, so changes made through llVipCoupon and getRoot affect one
   * view.
   */
  @NonNull
  public final Jane7DarkLinearLayout llVipCoupon;

  @NonNull
  public final Jane7DarkTextView tvVipCoupon;

  private LayoutCourseVipUserBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView ivVipNext, @NonNull Jane7DarkLinearLayout llVipCoupon,
      @NonNull Jane7DarkTextView tvVipCoupon) {
    this.rootView = rootView;
    this.ivVipNext = ivVipNext;
    this.llVipCoupon = llVipCoupon;
    this.tvVipCoupon = tvVipCoupon;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVipUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVipUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams while
    // keeping inflate's return value the layout root.
    View root = inflater.inflate(R.layout.layout_course_vip_user, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseVipUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two ids are looked up, so the failure message can name only iv_vip_next or
    // tv_vip_coupon.
    missingId: {
      id = R.id.iv_vip_next;
      Jane7DarkImageView ivVipNext = rootView.findViewById(id);
      if (ivVipNext == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this view. The cast fails with ClassCastException
      // if the root is not a Jane7DarkLinearLayout.
      Jane7DarkLinearLayout llVipCoupon = (Jane7DarkLinearLayout) rootView;

      id = R.id.tv_vip_coupon;
      Jane7DarkTextView tvVipCoupon = rootView.findViewById(id);
      if (tvVipCoupon == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llVipCoupon.
      return new LayoutCourseVipUserBinding((Jane7DarkLinearLayout) rootView, ivVipNext,
          llVipCoupon, tvVipCoupon);
    }
    // Uses whichever of the two ids was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
