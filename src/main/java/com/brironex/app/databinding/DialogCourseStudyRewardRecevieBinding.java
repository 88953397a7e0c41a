/*
 * Binds the dialog_course_study_reward_recevie layout, rooted at a RelativeLayout, to twenty-one
 * child views: containers, a Guideline, two image views and text views grouped under coupon,
 * experience and product ids. inflate creates the tree and hands it to bind. bind looks up the
 * children one by one in a fixed order and returns a binding only when each is present. Callers
 * then reach the views through the public final fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;

public final class DialogCourseStudyRewardRecevieBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is not searched by id; it is the view bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Guideline is a ConstraintLayout helper, but it is still a View, so findViewById and the cast
   * work as for the other children. It must be present for bind to succeed.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ConstraintLayout, not LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponAmt;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * Jane7FontTextView is a project view class. bind casts the tv_coupon_amt view to it, so the
   * layout must declare that class or a subclass rather than a plain TextView.
   */
  @NonNull
  public final Jane7FontTextView tvCouponAmt;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponSmallLogo;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvExperienceTime;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller. The parameters follow field declaration order, which is
   * alphabetical by field name after the root. Many parameters share the TextView type, so
   * swapping two of them would still compile and would bind the wrong views.
   */
  private DialogCourseStudyRewardRecevieBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView imgClose,
      @NonNull ImageView ivProduct, @NonNull Guideline lineCenter, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llCoupon, @NonNull LinearLayout llCouponAmt,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llProduct,
      @NonNull Jane7FontTextView tvCouponAmt, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponSmallLogo, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvExperienceTime,
      @NonNull TextView tvExperienceTitle, @NonNull TextView tvHint,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductTitle, @NonNull TextView tvStudy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.imgClose = imgClose;
    this.ivProduct = ivProduct;
    this.lineCenter = lineCenter;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llCouponAmt = llCouponAmt;
    this.llExperience = llExperience;
    this.llProduct = llProduct;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponSmallLogo = tvCouponSmallLogo;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExperienceTime = tvExperienceTime;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvHint = tvHint;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseStudyRewardRecevieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseStudyRewardRecevieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_course_study_reward_recevie, parent, false);
    // parent is @Nullable, but this branch requires it to be non-null. Calling addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseStudyRewardRecevieBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // The lookups run in field order and the exception reports only the first child not found. For
    // example, with con_content and img_close found but iv_product missing, id holds
    // R.id.iv_product when the break fires and the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = (ConstraintLayout) rootView.findViewById(id);
      if (conContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = (Guideline) rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so how these views are nested in
      // the layout does not affect whether they are found.
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the field type; a view of another class with this id
      // would throw ClassCastException here instead of breaking out.
      id = com.brironex.prod.app.R.id.ll_coupon;
      ConstraintLayout llCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amt;
      LinearLayout llCouponAmt = (LinearLayout) rootView.findViewById(id);
      if (llCouponAmt == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = (LinearLayout) rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product;
      LinearLayout llProduct = (LinearLayout) rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amt;
      Jane7FontTextView tvCouponAmt = (Jane7FontTextView) rootView.findViewById(id);
      if (tvCouponAmt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = (TextView) rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_small_logo;
      TextView tvCouponSmallLogo = (TextView) rootView.findViewById(id);
      if (tvCouponSmallLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = (TextView) rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = (TextView) rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_experience_time;
      TextView tvExperienceTime = (TextView) rootView.findViewById(id);
      if (tvExperienceTime == null) {
        break missingId;
      }

      id = R.id.tv_experience_title;
      TextView tvExperienceTitle = (TextView) rootView.findViewById(id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = (TextView) rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = (TextView) rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twenty-one lookups. A different
      // root type fails with ClassCastException rather than the missing-view message.
      return new DialogCourseStudyRewardRecevieBinding((RelativeLayout) rootView, conContent,
          imgClose, ivProduct, lineCenter, llContent, llCoupon, llCouponAmt, llExperience,
          llProduct, tvCouponAmt, tvCouponDesc, tvCouponSmallLogo, tvCouponTime, tvCouponTitle,
          tvExperienceTime, tvExperienceTitle, tvHint, tvProductDesc, tvProductTitle, tvStudy,
          tvTitle);
    }
    // Reached only through a break. getResourceName resolves the failing id against the root's
    // resources, so the message carries the resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
