/*
 * Wraps the act_course_study_reward layout with the same three child IDs the study-data binding
 * uses, but here the root is a plain LinearLayout and the title bar is the library TitleBar.
 * Inflation and lookup follow the same path: inflate creates the tree, bind finds each child or
 * throws naming the first missing ID, and the constructor stores them.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActCourseStudyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStudyReward;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only by bind once all three views are found, so no field can be null.
   */
  private ActCourseStudyRewardBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStudyReward,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvStudyReward = rvStudyReward;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseStudyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseStudyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching afterwards keeps the returned value
    // as the layout's own root, which bind needs to search.
    View root = inflater.inflate(R.layout.act_course_study_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseStudyRewardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Checks run refresh layout, list, then title bar; the first one absent breaks out with id
    // naming it.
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout or a subclass
      // of it.
      return new ActCourseStudyRewardBinding((LinearLayout) rootView, refreshLayout, rvStudyReward,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
