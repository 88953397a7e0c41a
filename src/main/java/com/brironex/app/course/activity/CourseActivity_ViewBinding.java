/*
 * Binds fourteen views of CourseActivity to its fields and clears them again. The constructor
 * resolves each id inside source and fails if a view is missing or has another type. unbind nulls
 * the same fields and may run only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.ActivityHeaderCommonView;
import com.brironex.app.course.view.ActivityHeaderIsBuyView;
import com.brironex.app.course.view.CourseBottomView;
import com.brironex.prod.app.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  public CourseActivity_ViewBinding(CourseActivity target) {
    // The decor view is used as the root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    // Ids come from both com.brironex.prod.app.R and com.brironex.app.R; each lookup uses the
    // class named by the import or by the full name.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRewardActTabAl = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.course_details_tab_al, "field 'mRewardActTabAl'", AppBarLayout.class);
    target.mConsHeader = Utils.findRequiredViewAsType(source, R.id.cons_head, "field 'mConsHeader'", ConstraintLayout.class);
    target.mCoorHeader = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.coor_head, "field 'mCoorHeader'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    // viewLoading is bound as a plain View, so unlike the other fields no type is checked for it.
    target.viewLoading = Utils.findRequiredView(source, com.brironex.app.R.id.view_loading, "field 'viewLoading'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
    // The header and bottom views are the module's own classes, and each cast is checked against
    // exactly that type.
    target.mViewHeaderCommon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_activity_common, "field 'mViewHeaderCommon'", ActivityHeaderCommonView.class);
    target.mViewHeaderIsBuy = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_activity_isbuy, "field 'mViewHeaderIsBuy'", ActivityHeaderIsBuyView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    // The layout must declare a ViewPagerMesure under view_pager; a plain ViewPager there would
    // fail the type check.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerMesure.class);
    target.mRlCouponPop = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_coupon, "field 'mRlCouponPop'", RelativeLayout.class);
    target.mTvCouponCash = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_coupon_cash, "field 'mTvCouponCash'", TextView.class);
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", CourseBottomView.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // Checking target before nulling it makes a second unbind fail at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added above must also be nulled
    // below, or the activity keeps that view after unbind.
    target.mTitleBar = null;
    target.mRewardActTabAl = null;
    target.mConsHeader = null;
    target.mCoorHeader = null;
    target.refreshLayout = null;
    target.viewLoading = null;
    target.mScrollView = null;
    target.mViewHeaderCommon = null;
    target.mViewHeaderIsBuy = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mRlCouponPop = null;
    target.mTvCouponCash = null;
    target.viewBottom = null;
  }
}
