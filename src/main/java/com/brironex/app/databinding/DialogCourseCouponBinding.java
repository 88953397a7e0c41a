/*
 * Exposes the coupon RecyclerView and submit text view of the dialog_course_coupon layout under a
 * Jane7DarkRelativeLayout root. The inflate overloads build the tree and call bind, which looks up
 * rv_dialog_coupon and then tv_dialog_submit. bind throws a NullPointerException naming the first
 * absent one, and otherwise builds the holder through the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;

public final class DialogCourseCouponBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDialogCoupon;

  @NonNull
  public final TextView tvDialogSubmit;

  private DialogCourseCouponBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RecyclerView rvDialogCoupon, @NonNull TextView tvDialogSubmit) {
    this.rootView = rootView;
    this.rvDialogCoupon = rvDialogCoupon;
    this.tvDialogSubmit = tvDialogSubmit;
  }

  /**
   * Returns the narrower Jane7DarkRelativeLayout type, so the layout's root element must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_dialog_coupon;
      RecyclerView rvDialogCoupon = rootView.findViewById(R.id.rv_dialog_coupon);
      if (rvDialogCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = rootView.findViewById(R.id.tv_dialog_submit);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      return new DialogCourseCouponBinding((Jane7DarkRelativeLayout) rootView, rvDialogCoupon,
          tvDialogSubmit);
    }
    // With rv_dialog_coupon present and tv_dialog_submit absent, id holds the tv_dialog_submit
    // constant and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
