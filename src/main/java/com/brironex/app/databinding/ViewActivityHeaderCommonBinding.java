/*
 * Wraps the view_activity_header_common layout and gives typed access to its root and sixteen
 * child views. Callers either use one of the inflate overloads, which inflate the layout and then
 * call bind, or pass an already inflated root straight to bind. bind looks up each child by id in
 * a fixed order. It builds the instance only if every lookup succeeds and throws otherwise, so a
 * constructed binding never holds a null view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.course.view.CourseActivityView;

public final class ViewActivityHeaderCommonBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. It is typed as Jane7DarkLinearLayout because
   * bind casts the view it is given to that type.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final Jane7DarkLinearLayout llBack;

  @NonNull
  public final Jane7DarkLinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCourseModule;

  @NonNull
  public final Jane7DarkLinearLayout llFunc;

  @NonNull
  public final LinearLayout llPhase;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final Jane7DarkLinearLayout llShare;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7FontTextView tvAmtOld;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final CourseActivityView viewCourseActivity;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewActivityHeaderCommonBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull Jane7DarkLinearLayout llBack,
      @NonNull Jane7DarkLinearLayout llCoupon, @NonNull LinearLayout llCourseModule,
      @NonNull Jane7DarkLinearLayout llFunc, @NonNull LinearLayout llPhase,
      @NonNull LinearLayout llPrice, @NonNull Jane7DarkLinearLayout llShare,
      @NonNull LinearLayout llTitlebar, @NonNull RecyclerView rvCoupon,
      @NonNull Jane7FontTextView tvAmt, @NonNull Jane7FontTextView tvAmtOld,
      @NonNull Jane7DarkTextView tvDesc, @NonNull TextView tvStartTime,
      @NonNull Jane7DarkTextView tvTitle, @NonNull CourseActivityView viewCourseActivity) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llBack = llBack;
    this.llCoupon = llCoupon;
    this.llCourseModule = llCourseModule;
    this.llFunc = llFunc;
    this.llPhase = llPhase;
    this.llPrice = llPrice;
    this.llShare = llShare;
    this.llTitlebar = llTitlebar;
    this.rvCoupon = rvCoupon;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvDesc = tvDesc;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewCourseActivity = viewCourseActivity;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to Jane7DarkLinearLayout.
   */
  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static ViewActivityHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static ViewActivityHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attach stays false
    // because LayoutInflater would otherwise return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.view_activity_header_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityHeaderCommonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of the block, id still
    // names the missing view for the error message.
    int id;
    // Labelled block: each null result breaks to the code after the block, which skips the
    // constructor call. Reaching the return means all sixteen views were found.
    missingId: {
      // img_logo, ll_coupon, tv_desc and tv_title come from com.brironex.prod.app.R instead of the
      // imported R. These ids must match the ones in the inflated layout, or the lookup returns
      // null and bind throws.
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      Jane7DarkLinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_coupon;
      Jane7DarkLinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_course_module;
      LinearLayout llCourseModule = rootView.findViewById(id);
      if (llCourseModule == null) {
        break missingId;
      }

      id = R.id.ll_func;
      Jane7DarkLinearLayout llFunc = rootView.findViewById(id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_phase;
      LinearLayout llPhase = rootView.findViewById(id);
      if (llPhase == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_share;
      Jane7DarkLinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      Jane7FontTextView tvAmtOld = rootView.findViewById(id);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_course_activity;
      CourseActivityView viewCourseActivity = rootView.findViewById(id);
      if (viewCourseActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a Jane7DarkLinearLayout, even
      // when every child id was found.
      return new ViewActivityHeaderCommonBinding((Jane7DarkLinearLayout) rootView, imgLogo, llBack,
          llCoupon, llCourseModule, llFunc, llPhase, llPrice, llShare, llTitlebar, rvCoupon, tvAmt,
          tvAmtOld, tvDesc, tvStartTime, tvTitle, viewCourseActivity);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, a missing
    // ll_back is reported with a name ending in id/ll_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
