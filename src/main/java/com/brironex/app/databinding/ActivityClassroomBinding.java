/*
 * Binds the activity_classroom layout: a Jane7DarkLinearLayout root with a SlidingTabLayout, a
 * Jane7DarkTitleBar and a NoScrollViewPager. Both inflate overloads inflate the layout and then
 * call bind, which finds the three children by id and builds the binding only when none is
 * missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.NoScrollViewPager;

public final class ActivityClassroomBinding implements ViewBinding {
  /**
   * getRoot returns this typed as Jane7DarkLinearLayout, so the layout's outermost element must be
   * that class for bind's unchecked cast to succeed.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityClassroomBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull SlidingTabLayout tablayout, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching happens afterwards, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of lookups is tablayout, titlebar, view_pager, and if more than one is absent only
    // the earliest in that order is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityClassroomBinding((Jane7DarkLinearLayout) rootView, tablayout, titlebar,
          viewPager);
    }
    // The failing id becomes a package:id/entry name for the NullPointerException message, and no
    // binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
