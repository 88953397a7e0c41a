/*
 * Binds the course card layout item_novice_course, whose root is a ConstraintLayout holding a
 * round poster image, a content LinearLayout and four text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks five child ids in a fixed order and stops at
 * the first missing one. The root itself doubles as consContent, so no lookup is needed for it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemNoviceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the root: bind passes the one root view both as rootView and as
   * consContent, so writing to this field's properties also changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final RoundImageView ivCourserPoster;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemNoviceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull RoundImageView ivCourserPoster,
      @NonNull LinearLayout llContent, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivCourserPoster = ivCourserPoster;
    this.llContent = llContent;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching is done by the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_novice_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any child is checked. A root that is not a ConstraintLayout
      // therefore fails at once with ClassCastException, before any missing-view check runs.
      ConstraintLayout consContent = (ConstraintLayout) rootView;

      // Here id is set before each lookup instead of only on failure. When the block is left by
      // break, id still holds the id of the view that came back null, because the next assignment
      // has not run yet.
      id = R.id.iv_courser_poster;
      RoundImageView ivCourserPoster = rootView.findViewById(R.id.iv_courser_poster);
      if (ivCourserPoster == null) {
        break missingId;
      }

      // ll_content and tv_title are taken from com.brironex.prod.app.R, while the other ids come
      // from com.brironex.app.R. Each lookup succeeds only if that id is the one used in the
      // layout.
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(R.id.tv_course_count);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = rootView.findViewById(R.id.tv_course_desc);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the consContent parameters.
      return new ItemNoviceCourseBinding((ConstraintLayout) rootView, consContent, ivCourserPoster,
          llContent, tvCourseCount, tvCourseDesc, tvCourseTitle, tvTitle);
    }
    // Example: if tv_course_desc is absent, id was set to it just before its lookup and the break
    // skips the title lookups. The message then names tv_course_desc, even if tv_course_title is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
