/*
 * Exposes the eight child views of the dialog_practice_nav_guide_detail layout as typed final
 * fields, with a LinearLayout as the root. inflate builds the tree from that layout and delegates
 * to bind. bind checks each id in turn and constructs the binding only when all eight are found.
 * Otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeNavGuideDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so binding a tree with a
   * different root type throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewOther;

  @NonNull
  public final ConstraintLayout consCourse;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivCoursePoster;

  @NonNull
  public final RecyclerView rvCourseItem;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  private DialogPracticeNavGuideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bgView, @NonNull View bgViewOther, @NonNull ConstraintLayout consCourse,
      @NonNull ImageView ivContent, @NonNull ImageView ivCoursePoster,
      @NonNull RecyclerView rvCourseItem, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewOther = bgViewOther;
    this.consCourse = consCourse;
    this.ivContent = ivContent;
    this.ivCoursePoster = ivCoursePoster;
    this.rvCourseItem = rvCourseItem;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The root is added to parent on the
    // next lines when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_practice_nav_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight ids come from com.brironex.app.R. The order of the checks decides which id is named
   * when several are missing, starting with bg_view.
   */
  @NonNull
  public static DialogPracticeNavGuideDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_other;
      View bgViewOther = rootView.findViewById(id);
      if (bgViewOther == null) {
        break missingId;
      }

      id = R.id.cons_course;
      ConstraintLayout consCourse = rootView.findViewById(id);
      if (consCourse == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_course_poster;
      ImageView ivCoursePoster = rootView.findViewById(id);
      if (ivCoursePoster == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound. Its adapter and layout manager are not set here and
      // must be attached by whoever uses the binding.
      id = R.id.rv_course_item;
      RecyclerView rvCourseItem = rootView.findViewById(id);
      if (rvCourseItem == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only with every lookup non-null, which is what lets the constructor's parameters
      // and the fields carry @NonNull.
      return new DialogPracticeNavGuideDetailBinding((LinearLayout) rootView, bgView, bgViewOther,
          consCourse, ivContent, ivCoursePoster, rvCourseItem, tvCourseDesc, tvCourseTitle);
    }
    // id still holds the lookup that broke out of the block. For example, if only tv_course_title
    // is missing, every earlier check passes and the message names tv_course_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
