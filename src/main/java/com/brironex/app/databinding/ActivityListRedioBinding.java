/*
 * Wraps the activity_list_redio layout so callers reach its title bar and pager as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind; bind can also be called on a root inflated elsewhere, and it returns a full instance or
 * throws.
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

public final class ActivityListRedioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityListRedioBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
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
  public static ActivityListRedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListRedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while attaching stays under this method's control. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_list_redio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListRedioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends the first failed lookup straight to the error path below. Because id
    // is set just before each lookup, the message names the first missing view: with both views
    // absent, it reports titlebar.
    missingId: {
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(com.brironex.prod.app.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityListRedioBinding((LinearLayout) rootView, titlebar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
