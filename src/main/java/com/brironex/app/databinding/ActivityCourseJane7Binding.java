/*
 * Binds the activity_course_jane7 layout. inflate builds the tree, bind finds its tab strip, title
 * bar and view pager by id, and the private constructor stores them with the root. A missing view
 * stops binding with an exception naming it, so all three fields are set on every instance.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityCourseJane7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final ViewPager vp;

  private ActivityCourseJane7Binding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.titlebar = titlebar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseJane7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseJane7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked, happens on the next
    // line, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_course_jane7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseJane7Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error names the first missing view.
    int id;
    // Lookups run in the order tab, titlebar, vp; if both tab and vp are missing, only tab is
    // named because the block exits at the first null.
    missingId: {
      id = com.brironex.prod.app.R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCourseJane7Binding((LinearLayout) rootView, tab, titlebar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
