/*
 * Binds the activity_course_all layout, a LinearLayout root with a Banner, a ConstraintLayout, an
 * ImageView, a MySlidingTabLayout, a TitleBar and a ViewPager, into final fields. Inflation
 * through either overload ends in bind. bind finds each of the six children by id and constructs
 * the binding only if every one exists; otherwise it throws an exception that names the first
 * missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.tab.MySlidingTabLayout;
import com.youth.banner.Banner;

public final class ActivityCourseAllBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so bind's unchecked cast needs the layout's outermost
   * element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consBanner;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseAllBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout consBanner, @NonNull ImageView imgZx, @NonNull MySlidingTabLayout tab,
      @NonNull TitleBar titlebar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.consBanner = consBanner;
    this.imgZx = imgZx;
    this.tab = tab;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at this point, so the returned View is
    // the layout root that bind needs to search.
    View root = inflater.inflate(R.layout.activity_course_all, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Children are checked in the order banner, cons_banner, img_zx, tab, titlebar, view_pager. If
    // both banner and tab are missing, only banner is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.cons_banner;
      ConstraintLayout consBanner = rootView.findViewById(id);
      if (consBanner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_zx;
      ImageView imgZx = rootView.findViewById(id);
      if (imgZx == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MySlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityCourseAllBinding((LinearLayout) rootView, banner, consBanner, imgZx, tab,
          titlebar, viewPager);
    }
    // The last id assigned before the exit is the missing one, and it is turned into its
    // package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
