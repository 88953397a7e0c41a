/*
 * Binds the activity_nav_all layout: a Jane7DarkLinearLayout root holding an SRecyclerView and a
 * title bar. Both inflate overloads end in bind, which finds the two children by id and throws,
 * naming the first missing one. A returned binding therefore always has both views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;

import incloud.enn.cn.laikang.views.sRecyclerView.SRecyclerView;

public final class ActivityNavAllBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final SRecyclerView recyclerView;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Only reachable from bind, once both views are found.
   */
  private ActivityNavAllBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull SRecyclerView recyclerView, @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavAllBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If recycler_view is missing, the block exits at once with its id, and titlebar is not
    // checked.
    missingId: {
      id = com.brironex.prod.app.R.id.recycler_view;
      SRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityNavAllBinding((Jane7DarkLinearLayout) rootView, recyclerView, titlebar);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
