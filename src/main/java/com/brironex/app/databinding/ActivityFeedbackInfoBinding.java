/*
 * Binds the activity_feedback_info layout: a grid list, a scroll view, a title bar and four text
 * views. inflate creates the tree from the layout and passes it to bind. bind finds each view by
 * id in order and builds the binding only when all seven exist; otherwise it throws with the first
 * missing id. The root is a LinearLayout held privately and returned by getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.pic.NineGridRecyclerView;

public final class ActivityFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridRecyclerView rvNineGrid;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ActivityFeedbackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridRecyclerView rvNineGrid, @NonNull ScrollView svContent,
      @NonNull TitleBar titlebar, @NonNull TextView tvDesc, @NonNull TextView tvReplay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvNineGrid = rvNineGrid;
    this.svContent = svContent;
    this.titlebar = titlebar;
    this.tvDesc = tvDesc;
    this.tvReplay = tvReplay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attachment waits for the flag
    // check, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_feedback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error names the first missing view.
    int id;
    // Seven lookups run in field order. A missing tv_status, say, is the one reported even if
    // tv_time is also missing, since the block exits at the first null.
    missingId: {
      id = com.brironex.prod.app.R.id.rv_nine_grid;
      NineGridRecyclerView rvNineGrid = rootView.findViewById(id);
      if (rvNineGrid == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout.
      return new ActivityFeedbackInfoBinding((LinearLayout) rootView, rvNineGrid, svContent,
          titlebar, tvDesc, tvReplay, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, so callers never get a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
