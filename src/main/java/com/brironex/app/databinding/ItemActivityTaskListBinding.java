/*
 * Wraps the item_activity_task_list layout, a ConstraintLayout root with a poster image, a status
 * image and two text views. The inflate overloads create the tree, attach it only when asked, and
 * delegate to bind. bind checks each child in order and builds the binding only when all four
 * exist, throwing with the missing resource name otherwise.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, so each field holds a view bind has already checked for null.
   */
  private ItemActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoster, @NonNull ImageView ivStatus, @NonNull TextView tvCourse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivStatus = ivStatus;
    this.tvCourse = tvCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_task_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTaskListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Checks run iv_poster, iv_status, tv_course, tv_title, so if iv_status and tv_course are both
    // missing, iv_status is named.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      // Only tv_title takes its id from com.brironex.prod.app.R; the three ids before it use the
      // imported R.
      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the view passed to bind to be the ConstraintLayout root itself.
      return new ItemActivityTaskListBinding((ConstraintLayout) rootView, ivPoster, ivStatus,
          tvCourse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
