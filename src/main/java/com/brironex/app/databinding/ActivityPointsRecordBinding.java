/*
 * Wraps the points-record layout: a ConstraintLayout root holding a refresh layout, a RecyclerView
 * and a dark title bar. inflate inflates the layout and hands the root to bind. bind resolves the
 * three children in order and returns a binding only if none is missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityPointsRecordBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, so getRoot() returns that type rather than a
   * LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActivityPointsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_points_record, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If refreshLayout and rv resolve but titlebar does not, the
    // break leaves id equal to the titlebar id.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityPointsRecordBinding((ConstraintLayout) rootView, refreshLayout, rv,
          titlebar);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
