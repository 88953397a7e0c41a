/*
 * Wraps a coupon item layout whose root is a RelativeLayout and exposes its eight child views as
 * final fields. Callers get an instance from either inflate overload, which inflates the layout
 * and hands its root to bind, or by calling bind on a view inflated elsewhere. bind looks up every
 * child by id and throws if any is absent. The constructor is private and only bind calls it,
 * after each null check, so a built binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemCourseDialogCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvUserGet;

  @NonNull
  public final Jane7DarkTextView tvUserNum;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ItemCourseDialogCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull Jane7FontTextView tvAmt, @NonNull Jane7DarkTextView tvDesc,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull Jane7DarkTextView tvTitle,
      @NonNull TextView tvUserGet, @NonNull Jane7DarkTextView tvUserNum) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvAmt = tvAmt;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserGet = tvUserGet;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the view
    // that was not found. For example, if tv_desc is absent, img_logo and tv_amt are found first,
    // id then holds tv_desc, and the error message names it.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = (Jane7FontTextView) rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_get;
      TextView tvUserGet = (TextView) rootView.findViewById(id);
      if (tvUserGet == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      Jane7DarkTextView tvUserNum = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of any other type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemCourseDialogCouponBinding((RelativeLayout) rootView, imgLogo, tvAmt, tvDesc,
          tvSubmit, tvTime, tvTitle, tvUserGet, tvUserNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
