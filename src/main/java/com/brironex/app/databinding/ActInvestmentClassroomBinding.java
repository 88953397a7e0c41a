/*
 * Binds the three views of the act_investment_classroom layout (a sliding tab layout, a title bar
 * and an androidx ViewPager) under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind returns a binding only when it finds all three views, and otherwise throws with the
 * missing view's resource name.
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

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.tab.MySlidingTabLayout;

public final class ActInvestmentClassroomBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  private ActInvestmentClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull MySlidingTabLayout tab, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static ActInvestmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvestmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes only the layout params, because attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.act_investment_classroom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvestmentClassroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // All three ids come from com.brironex.prod.app.R. They must match the ids in the inflated
      // layout, since lookup is by integer value.
      id = com.brironex.prod.app.R.id.tab;
      MySlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActInvestmentClassroomBinding((LinearLayout) rootView, tab, titlebar, viewPager);
    }
    // After a break, id holds the first id that was not found. For example, if titlebar is
    // missing, the message names titlebar, and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
