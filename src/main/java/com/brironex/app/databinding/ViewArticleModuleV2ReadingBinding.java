/*
 * Wraps the view_article_module_v2_reading layout, whose root is a Jane7DarkLinearLayout, with
 * typed fields for two ConstraintLayouts, a RecyclerView and a title view. inflate builds the tree
 * and calls bind, which requires all four ids to be present before constructing the binding. Here
 * the private rootView field is the layout's root itself, and no child with id root_view is looked
 * up.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ViewArticleModuleV2ReadingBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ConstraintLayout consVipCourseV2;

  @NonNull
  public final ConstraintLayout consWechatFollowV2;

  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  private ViewArticleModuleV2ReadingBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ConstraintLayout consVipCourseV2, @NonNull ConstraintLayout consWechatFollowV2,
      @NonNull RecyclerView rvModuleList, @NonNull Jane7DarkTextView tvModuleTitle) {
    this.rootView = rootView;
    this.consVipCourseV2 = consVipCourseV2;
    this.consWechatFollowV2 = consWechatFollowV2;
    this.rvModuleList = rvModuleList;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleModuleV2ReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleModuleV2ReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_article_module_v2_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleV2ReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in this order and stop at the first null, so the exception names the earliest
    // missing id in this sequence.
    missingId: {
      id = R.id.cons_vip_course_v2;
      ConstraintLayout consVipCourseV2 = rootView.findViewById(id);
      if (consVipCourseV2 == null) {
        break missingId;
      }

      id = R.id.cons_wechat_follow_v2;
      ConstraintLayout consWechatFollowV2 = rootView.findViewById(id);
      if (consWechatFollowV2 == null) {
        break missingId;
      }

      id = R.id.rv_module_list;
      RecyclerView rvModuleList = rootView.findViewById(id);
      if (rvModuleList == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      Jane7DarkTextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // The cast runs after the four lookups succeed; any other root type gives
      // ClassCastException.
      return new ViewArticleModuleV2ReadingBinding((Jane7DarkLinearLayout) rootView,
          consVipCourseV2, consWechatFollowV2, rvModuleList, tvModuleTitle);
    }
    // id is left at the lookup that failed and is turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
