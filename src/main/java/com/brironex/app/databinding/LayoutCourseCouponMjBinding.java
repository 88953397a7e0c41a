/*
 * Wraps layout_course_coupon_mj, whose root view is itself the single bound Jane7DarkTextView.
 * inflate creates the view and passes it to bind, which does no id lookup and stores the root
 * under both fields.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutCourseCouponMjBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkTextView rootView;

  @NonNull
  public final Jane7DarkTextView tvCouponMj;

  private LayoutCourseCouponMjBinding(@NonNull Jane7DarkTextView rootView,
      @NonNull Jane7DarkTextView tvCouponMj) {
    this.rootView = rootView;
    this.tvCouponMj = tvCouponMj;
  }

  @Override
  @NonNull
  public Jane7DarkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCouponMjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCouponMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_coupon_mj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCouponMjBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would reject a null root, so it is checked here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCouponMj and the root are the same object. The cast throws ClassCastException if the
    // layout root is another type.
    Jane7DarkTextView tvCouponMj = (Jane7DarkTextView) rootView;

    return new LayoutCourseCouponMjBinding((Jane7DarkTextView) rootView, tvCouponMj);
  }
}
