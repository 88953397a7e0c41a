/*
 * Binds the item_coupon_use layout, rooted at a RelativeLayout, to nine typed child fields.
 * Inflating always leads to bind, which finds each child by id in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemCouponUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llAmt;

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
   * Private, so each instance comes from bind with all nine children present.
   */
  private ItemCouponUseBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull Guideline lineCenter,
      @NonNull LinearLayout llAmt, @NonNull Jane7DarkConstraintLayout rlCouponBg,
      @NonNull Jane7FontTextView tvAmt, @NonNull Jane7DarkTextView tvDesc,
      @NonNull TextView tvSmallLogo, @NonNull TextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lineCenter = lineCenter;
    this.llAmt = llAmt;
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
  public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind works on the inflated root; parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_coupon_use, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets a break leave the failing id behind for the message
    // below; lookups after it are skipped.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemCouponUseBinding((RelativeLayout) rootView, imgLogo, lineCenter, llAmt,
          rlCouponBg, tvAmt, tvDesc, tvSmallLogo, tvTime, tvTitle);
    }
    // Example: if tv_small_logo is missing, the six lookups before it pass, tv_time and tv_title
    // are never looked up, and the message names tv_small_logo by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
