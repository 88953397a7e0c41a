/*
 * Binds the activity_goods layout to seventeen public fields: sixteen views, and viewLoading, a
 * LayoutLoadingBinding built from the view found under view_loading. Both inflate overloads route
 * through bind, which checks every child in field order and returns an instance only when all are
 * present. The first absent one stops construction with a NullPointerException naming its id. The
 * root itself must be a Jane7DarkRelativeLayout, since bind casts it to that type.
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
import com.brironex.app.common.view.HomeScrollView;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.CourseActivityView;

public final class ActivityGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the layout's outer view type, so callers need no cast.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final Jane7DarkLinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final HomeScrollView scrollview;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7FontTextView tvAmtOld;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final CourseActivityView viewCourseActivity;

  /**
   * Holds a binding object, not a view, so the children under view_loading are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  @NonNull
  public final ViewPagerMesure viewPager;

  /**
   * Private, so only bind constructs an instance, and only after every argument has passed its
   * null check.
   */
  private ActivityGoodsBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull Jane7DarkLinearLayout llCoupon,
      @NonNull LinearLayout llPrice, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlBottom, @NonNull RecyclerView rvCoupon,
      @NonNull HomeScrollView scrollview, @NonNull MyCommonTabLayout tab,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7FontTextView tvAmt,
      @NonNull Jane7FontTextView tvAmtOld, @NonNull TextView tvBuy,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTitle,
      @NonNull CourseActivityView viewCourseActivity, @NonNull LayoutLoadingBinding viewLoading,
      @NonNull ViewPagerMesure viewPager) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llCoupon = llCoupon;
    this.llPrice = llPrice;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvCoupon = rvCoupon;
    this.scrollview = scrollview;
    this.tab = tab;
    this.titlebar = titlebar;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewCourseActivity = viewCourseActivity;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching while the parent still shapes the root's layout params.
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. With ll_price missing, the message names ll_price even though img_logo and
    // ll_coupon were found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_coupon;
      Jane7DarkLinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      Jane7DarkRelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      HomeScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.view_loading;
      // Fetched as a plain View and checked for null before LayoutLoadingBinding.bind wraps it, so
      // an absent view_loading is reported here under its own id.
      View viewloading = rootView.findViewById(id);
      if (viewloading == null) {
        break missingId;
      }
      // The nested binding is built before view_pager is checked, so a missing pager still
      // discards it along with everything else.
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewloading);

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPagerMesure viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to Jane7DarkRelativeLayout throws ClassCastException if bind is given a root of
      // another type, even when every child was found.
      return new ActivityGoodsBinding((Jane7DarkRelativeLayout) rootView, imgLogo, llCoupon,
          llPrice, refreshLayout, rlBottom, rvCoupon, scrollview, tab, titlebar, tvAmt, tvAmtOld,
          tvBuy, tvDesc, tvTitle, viewCourseActivity, binding_viewLoading, viewPager);
    }
    // Reached only through a break, where getResourceName turns id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
