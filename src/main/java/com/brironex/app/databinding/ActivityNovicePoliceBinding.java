/*
 * Holds typed references to the activity_novice_police layout's root, its title bar and its
 * NoScrollViewPager. inflate inflates the layout and passes the root to bind, which checks the
 * title bar first and then the pager. If either is missing, bind throws with the name of the first
 * missing ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;

public final class ActivityNovicePoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityNovicePoliceBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovicePoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovicePoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_novice_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovicePoliceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityNovicePoliceBinding((LinearLayout) rootView, titlebar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by its resource name and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
