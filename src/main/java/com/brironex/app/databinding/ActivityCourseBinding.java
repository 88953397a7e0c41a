/*
 * Ties the views of the activity_course layout to typed fields so callers can reach them without
 * repeated lookups. The inflate methods create the view tree from the layout and hand it to bind.
 * bind looks up sixteen child views by id in a fixed order, wraps the loading view in its own
 * binding, and passes everything to the private constructor. Binding either yields an instance
 * with every field set or throws at the first missing view, so no field is ever null. The root
 * view is kept private and exposed only through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.ActivityHeaderCommonView;
import com.brironex.app.course.view.ActivityHeaderIsBuyView;
import com.brironex.app.course.view.CourseBottomView;

public final class ActivityCourseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to this type, so the layout's top
   * element must be a Jane7DarkRelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkConstraintLayout consHead;

  @NonNull
  public final CoordinatorLayout coorHead;

  @NonNull
  public final AppBarLayout courseDetailsTabAl;

  @NonNull
  public final LinearLayout llCouponNum;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponCash;

  @NonNull
  public final ActivityHeaderCommonView viewActivityCommon;

  @NonNull
  public final ActivityHeaderIsBuyView viewActivityIsbuy;

  @NonNull
  public final CourseBottomView viewBottom;

  /**
   * Holds a nested binding for the loading view rather than a plain View, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  @NonNull
  public final ViewPagerMesure viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCourseBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkConstraintLayout consHead, @NonNull CoordinatorLayout coorHead,
      @NonNull AppBarLayout courseDetailsTabAl, @NonNull LinearLayout llCouponNum,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCoupon,
      @NonNull TopScrollView scrollview, @NonNull MyCommonTabLayout tab,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Toolbar toolbar, @NonNull TextView tvCouponCash,
      @NonNull ActivityHeaderCommonView viewActivityCommon,
      @NonNull ActivityHeaderIsBuyView viewActivityIsbuy, @NonNull CourseBottomView viewBottom,
      @NonNull LayoutLoadingBinding viewLoading, @NonNull ViewPagerMesure viewPager) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.coorHead = coorHead;
    this.courseDetailsTabAl = courseDetailsTabAl;
    this.llCouponNum = llCouponNum;
    this.refreshLayout = refreshLayout;
    this.rlCoupon = rlCoupon;
    this.scrollview = scrollview;
    this.tab = tab;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
    this.tvCouponCash = tvCouponCash;
    this.viewActivityCommon = viewActivityCommon;
    this.viewActivityIsbuy = viewActivityIsbuy;
    this.viewBottom = viewBottom;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind; on the inflate path this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that fit the parent
    // while leaving attachment to the next step, so the returned root is the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view can leave the root already
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups use findViewById, which searches the given view and all its descendants, so the views
   * need not be direct children of the root.
   */
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error names the first missing view.
    int id;
    // The labeled block is left with break as soon as one lookup returns null; only a full pass
    // reaches the return at the end of the block.
    missingId: {
      id = com.brironex.prod.app.R.id.cons_head;
      Jane7DarkConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.coor_head;
      CoordinatorLayout coorHead = rootView.findViewById(id);
      if (coorHead == null) {
        break missingId;
      }

      id = R.id.course_details_tab_al;
      AppBarLayout courseDetailsTabAl = rootView.findViewById(id);
      if (courseDetailsTabAl == null) {
        break missingId;
      }

      id = R.id.ll_coupon_num;
      LinearLayout llCouponNum = rootView.findViewById(id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cash;
      TextView tvCouponCash = rootView.findViewById(id);
      if (tvCouponCash == null) {
        break missingId;
      }

      id = R.id.view_activity_common;
      ActivityHeaderCommonView viewActivityCommon = rootView.findViewById(id);
      if (viewActivityCommon == null) {
        break missingId;
      }

      id = R.id.view_activity_isbuy;
      ActivityHeaderIsBuyView viewActivityIsbuy = rootView.findViewById(id);
      if (viewActivityIsbuy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_bottom;
      CourseBottomView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // This view is found as a plain View, and the next line hands it to
      // LayoutLoadingBinding.bind so the field holds a binding for its children.
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPagerMesure viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a Jane7DarkRelativeLayout; any other root type throws a
      // ClassCastException here even after all child lookups succeeded.
      return new ActivityCourseBinding((Jane7DarkRelativeLayout) rootView, consHead, coorHead,
          courseDetailsTabAl, llCouponNum, refreshLayout, rlCoupon, scrollview, tab, titlebar,
          toolbar, tvCouponCash, viewActivityCommon, viewActivityIsbuy, viewBottom,
          binding_viewLoading, viewPager);
    }
    // For example, if cons_head and coor_head are found but course_details_tab_al is not, the
    // block exits there, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
