/*
 * Binds the item_homework_reward_add_share layout to typed fields. Either inflate overload creates
 * the tree and delegates to bind. bind looks up sixteen required children in order, fails on the
 * first one it cannot find, and otherwise builds the instance through the private constructor.
 * Guideline line_center_2 is neither looked up nor held here, so this layout can omit it without
 * breaking bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

/**
 * Every public field is final and set once in the constructor; the binding does not follow later
 * changes to the view tree.
 */
public final class ItemHomeworkRewardAddShareBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final Jane7DarkImageView ivProduct;

  @NonNull
  public final Guideline lineCenter1;

  @NonNull
  public final LinearLayout llCouponAmt;

  @NonNull
  public final Jane7DarkConstraintLayout llCouponBg;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final Jane7DarkLinearLayout llProduct;

  @NonNull
  public final Jane7FontTextView tvCouponAmt;

  @NonNull
  public final Jane7DarkTextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponSmallLogo;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final Jane7DarkTextView tvCouponTitle;

  @NonNull
  public final TextView tvExperienceTime;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final Jane7DarkTextView tvProductDesc;

  @NonNull
  public final Jane7DarkTextView tvProductTitle;

  private ItemHomeworkRewardAddShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull Jane7DarkImageView ivProduct,
      @NonNull Guideline lineCenter1, @NonNull LinearLayout llCouponAmt,
      @NonNull Jane7DarkConstraintLayout llCouponBg, @NonNull LinearLayout llExperience,
      @NonNull Jane7DarkLinearLayout llProduct, @NonNull Jane7FontTextView tvCouponAmt,
      @NonNull Jane7DarkTextView tvCouponDesc, @NonNull TextView tvCouponSmallLogo,
      @NonNull TextView tvCouponTime, @NonNull Jane7DarkTextView tvCouponTitle,
      @NonNull TextView tvExperienceTime, @NonNull TextView tvExperienceTitle,
      @NonNull Jane7DarkTextView tvProductDesc, @NonNull Jane7DarkTextView tvProductTitle) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.ivProduct = ivProduct;
    this.lineCenter1 = lineCenter1;
    this.llCouponAmt = llCouponAmt;
    this.llCouponBg = llCouponBg;
    this.llExperience = llExperience;
    this.llProduct = llProduct;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponSmallLogo = tvCouponSmallLogo;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExperienceTime = tvExperienceTime;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkRewardAddShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root carries no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkRewardAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the layout params, and
    // attachToParent drives the explicit addView below. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_homework_reward_add_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkRewardAddShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // came back null.
    int id;
    // The labeled block allows one shared error path: any failed lookup jumps past the return to
    // the throw.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = rootView.findViewById(id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      Jane7DarkImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line_center_1;
      Guideline lineCenter1 = rootView.findViewById(id);
      if (lineCenter1 == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amt;
      LinearLayout llCouponAmt = rootView.findViewById(id);
      if (llCouponAmt == null) {
        break missingId;
      }

      id = R.id.ll_coupon_bg;
      Jane7DarkConstraintLayout llCouponBg = rootView.findViewById(id);
      if (llCouponBg == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      // This id comes from com.brironex.prod.app.R, not the imported R. The lookup succeeds only if
      // the layout's view carries that same numeric id.
      id = com.brironex.prod.app.R.id.ll_product;
      Jane7DarkLinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amt;
      Jane7FontTextView tvCouponAmt = rootView.findViewById(id);
      if (tvCouponAmt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      Jane7DarkTextView tvCouponDesc = rootView.findViewById(id);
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
      Jane7DarkTextView tvCouponTitle = rootView.findViewById(id);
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
      Jane7DarkTextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      // This title id also comes from com.brironex.prod.app.R, so the view is found only if the
      // layout uses that numeric id.
      id = com.brironex.prod.app.R.id.tv_product_title;
      Jane7DarkTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ItemHomeworkRewardAddShareBinding((RelativeLayout) rootView, conContent, ivProduct,
          lineCenter1, llCouponAmt, llCouponBg, llExperience, llProduct, tvCouponAmt, tvCouponDesc,
          tvCouponSmallLogo, tvCouponTime, tvCouponTitle, tvExperienceTime, tvExperienceTitle,
          tvProductDesc, tvProductTitle);
    }
    // Resolves the int id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
