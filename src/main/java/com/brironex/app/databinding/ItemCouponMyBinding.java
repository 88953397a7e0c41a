/*
 * Binds the item_coupon_my layout, whose root is a RelativeLayout, to eleven typed child fields.
 * Callers either inflate, which always routes through bind, or call bind on a view they already
 * have. bind finds each child by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws with the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemCouponMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgUnused;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llAmt;

  @NonNull
  public final RelativeLayout rightContent;

  @NonNull
  public final Jane7DarkConstraintLayout rlCouponBg;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final TextView tvSmallLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eleven children already found and
   * non-null.
   */
  private ItemCouponMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgUnused, @NonNull Guideline lineCenter, @NonNull LinearLayout llAmt,
      @NonNull RelativeLayout rightContent, @NonNull Jane7DarkConstraintLayout rlCouponBg,
      @NonNull Jane7FontTextView tvAmt, @NonNull Jane7DarkTextView tvDesc,
      @NonNull TextView tvSmallLogo, @NonNull TextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgUnused = imgUnused;
    this.lineCenter = lineCenter;
    this.llAmt = llAmt;
    this.rightContent = rightContent;
    this.rlCouponBg = rlCouponBg;
    this.tvAmt = tvAmt;
    this.tvDesc = tvDesc;
    this.tvSmallLogo = tvSmallLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately below so that the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.item_coupon_my, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so on a break it holds the id of the first view
    // not found, and later ids are never looked up.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_unused;
      ImageView imgUnused = rootView.findViewById(id);
      if (imgUnused == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ll_amt;
      LinearLayout llAmt = rootView.findViewById(id);
      if (llAmt == null) {
        break missingId;
      }

      id = R.id.right_content;
      RelativeLayout rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.rl_coupon_bg;
      Jane7DarkConstraintLayout rlCouponBg = rootView.findViewById(id);
      if (rlCouponBg == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_small_logo;
      TextView tvSmallLogo = rootView.findViewById(id);
      if (tvSmallLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind receives a different root type.
      return new ItemCouponMyBinding((RelativeLayout) rootView, imgLogo, imgUnused, lineCenter,
          llAmt, rightContent, rlCouponBg, tvAmt, tvDesc, tvSmallLogo, tvTime, tvTitle);
    }
    // Example: if right_content is missing, rl_coupon_bg and later ids are never checked, and the
    // message names right_content by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
