/*
 * Wraps the act_course_study_data layout, exposing its refresh layout, list and title bar as typed
 * fields. Both inflate overloads create the tree and delegate to bind, which finds the three
 * children in order. If any is absent, bind throws a NullPointerException naming the first ID it
 * could not find; otherwise the root and the three views are held for the binding's lifetime.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActCourseStudyDataBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStudyReward;

  @NonNull
  public final Jane7DarkTitleBar titleBar;

  /**
   * Reached only from bind, once all three lookups have returned views, so every field is
   * non-null.
   */
  private ActCourseStudyDataBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStudyReward,
      @NonNull Jane7DarkTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvStudyReward = rvStudyReward;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseStudyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens afterwards, so the view
    // handed to bind is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.act_course_study_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseStudyDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A break from any check below skips the constructor call and falls through to the exception,
    // with id still set to the ID just searched.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_study_reward;
      RecyclerView rvStudyReward = rootView.findViewById(id);
      if (rvStudyReward == null) {
        break missingId;
      }

      id = R.id.titleBar;
      Jane7DarkTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a Jane7DarkLinearLayout.
      return new ActCourseStudyDataBinding((Jane7DarkLinearLayout) rootView, refreshLayout,
          rvStudyReward, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
