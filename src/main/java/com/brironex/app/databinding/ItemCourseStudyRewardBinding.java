/*
 * Wraps the item_course_study_reward layout, a RelativeLayout root with twenty-four required
 * descendants covering coupon, experience, product and receive sections, a title row, two divider
 * views and a Guideline. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each descendant by id, in the same order as the fields, and hands them to the private
 * constructor. If any lookup returns null, construction stops and an exception names the first
 * missing id. The instance keeps only references; callers set text, images and visibility through
 * the public fields. That means every section exists in the layout even when an item shows only
 * one of them.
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

/**
 * 奖励
 */
public final class ItemCourseStudyRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReceive;

  /**
   * A ConstraintLayout Guideline is still a View with an id, so bind requires it like any other
   * child. If it is removed from the layout, binding fails even though it draws nothing.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llCouponAmt;

  /**
   * Typed as ConstraintLayout despite its name, so the view under ll_coupon_bg must be a
   * ConstraintLayout or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCouponBg;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The only field of the custom Jane7FontTextView class here. Replacing that view in the layout
   * with a plain TextView makes bind fail with ClassCastException.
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
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReceiveStudy;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLineBottom and viewLineTop are typed as plain View, so any view class under those ids is
   * accepted; only their presence is checked.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemCourseStudyRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView ivProduct,
      @NonNull ImageView ivReceive, @NonNull Guideline lineCenter,
      @NonNull LinearLayout llCouponAmt, @NonNull ConstraintLayout llCouponBg,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llReceive, @NonNull LinearLayout llTitle,
      @NonNull Jane7FontTextView tvCouponAmt, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponSmallLogo, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvExperienceTime,
      @NonNull TextView tvExperienceTitle, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductTitle, @NonNull TextView tvReceiveStudy,
      @NonNull TextView tvReceiveTitle, @NonNull TextView tvTitle, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivProduct = ivProduct;
    this.ivReceive = ivReceive;
    this.lineCenter = lineCenter;
    this.llCouponAmt = llCouponAmt;
    this.llCouponBg = llCouponBg;
    this.llExperience = llExperience;
    this.llProduct = llProduct;
    this.llReceive = llReceive;
    this.llTitle = llTitle;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponSmallLogo = tvCouponSmallLogo;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExperienceTime = tvExperienceTime;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvReceiveStudy = tvReceiveStudy;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand on the next lines, and the parent, when given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_course_study_reward, parent, false);
    if (attachToParent) {
      // Only this branch dereferences parent, so a null parent is valid only when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids one after another and breaks out of the labeled block at the first null result.
   * findViewById searches rootView and all its descendants, so the views may sit at any depth. A
   * view with the right id but an incompatible class throws ClassCastException instead of taking
   * the missing-view path.
   */
  @NonNull
  public static ItemCourseStudyRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = rootView.findViewById(id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amt;
      LinearLayout llCouponAmt = rootView.findViewById(id);
      if (llCouponAmt == null) {
        break missingId;
      }

      id = R.id.ll_coupon_bg;
      ConstraintLayout llCouponBg = rootView.findViewById(id);
      if (llCouponBg == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      // ll_product, tv_product_title and tv_title are resolved through com.brironex.prod.app.R, not
      // the imported R class.
      id = com.brironex.prod.app.R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amt;
      Jane7FontTextView tvCouponAmt = rootView.findViewById(id);
      if (tvCouponAmt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_small_logo;
      TextView tvCouponSmallLogo = rootView.findViewById(id);
      if (tvCouponSmallLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_experience_time;
      TextView tvExperienceTime = rootView.findViewById(id);
      if (tvExperienceTime == null) {
        break missingId;
      }

      id = R.id.tv_experience_title;
      TextView tvExperienceTitle = rootView.findViewById(id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_study;
      TextView tvReceiveStudy = rootView.findViewById(id);
      if (tvReceiveStudy == null) {
        break missingId;
      }

      id = R.id.tv_receive_title;
      TextView tvReceiveTitle = rootView.findViewById(id);
      if (tvReceiveTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ItemCourseStudyRewardBinding((RelativeLayout) rootView, conContent, ivProduct,
          ivReceive, lineCenter, llCouponAmt, llCouponBg, llExperience, llProduct, llReceive,
          llTitle, tvCouponAmt, tvCouponDesc, tvCouponSmallLogo, tvCouponTime, tvCouponTitle,
          tvExperienceTime, tvExperienceTitle, tvProductDesc, tvProductTitle, tvReceiveStudy,
          tvReceiveTitle, tvTitle, viewLineBottom, viewLineTop);
    }
    // id is left at the value tried last, so the exception always names the first missing view in
    // lookup order. For example, if con_content and view_line_top are both absent, only
    // con_content is reported. getResourceName turns the integer into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
