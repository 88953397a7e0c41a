/*
 * Binds item_investment_class_course_item, rooted at a plain LinearLayout, to nine children: four
 * Jane7DarkTextView texts, a TextView tag, a Jane7DarkRelativeLayout container, two RoundImageView
 * images and a RelativeLayout. inflate builds the tree and passes it to bind, which searches for
 * the children in alphabetical id order and throws at the first one missing. A successful bind
 * yields an instance whose public final fields are all non-null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemInvestmentClassCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView handsLectureSee;

  @NonNull
  public final TextView handsLectureTag;

  @NonNull
  public final Jane7DarkTextView handsLectureTime;

  @NonNull
  public final Jane7DarkTextView handsLectureTitle;

  @NonNull
  public final Jane7DarkRelativeLayout hansLecturesLayout;

  @NonNull
  public final RoundImageView ivLectureCoverImage;

  @NonNull
  public final RoundImageView ivLectureListImage;

  @NonNull
  public final RelativeLayout rlCoverImg;

  @NonNull
  public final Jane7DarkTextView videoDuraion;

  /**
   * Private; reached only through bind, after all nine lookups succeed.
   */
  private ItemInvestmentClassCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView handsLectureSee, @NonNull TextView handsLectureTag,
      @NonNull Jane7DarkTextView handsLectureTime, @NonNull Jane7DarkTextView handsLectureTitle,
      @NonNull Jane7DarkRelativeLayout hansLecturesLayout,
      @NonNull RoundImageView ivLectureCoverImage, @NonNull RoundImageView ivLectureListImage,
      @NonNull RelativeLayout rlCoverImg, @NonNull Jane7DarkTextView videoDuraion) {
    this.rootView = rootView;
    this.handsLectureSee = handsLectureSee;
    this.handsLectureTag = handsLectureTag;
    this.handsLectureTime = handsLectureTime;
    this.handsLectureTitle = handsLectureTitle;
    this.hansLecturesLayout = hansLecturesLayout;
    this.ivLectureCoverImage = ivLectureCoverImage;
    this.ivLectureListImage = ivLectureListImage;
    this.rlCoverImg = rlCoverImg;
    this.videoDuraion = videoDuraion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentClassCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentClassCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; a given parent only supplies layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.item_investment_class_course_item, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentClassCourseItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      // All nine ids here come from the imported R, unlike several other bindings that also read
      // com.brironex.prod.app.R.
      id = R.id.hands_lecture_see;
      Jane7DarkTextView handsLectureSee = rootView.findViewById(id);
      if (handsLectureSee == null) {
        break missingId;
      }

      id = R.id.hands_lecture_tag;
      TextView handsLectureTag = rootView.findViewById(id);
      if (handsLectureTag == null) {
        break missingId;
      }

      id = R.id.hands_lecture_time;
      Jane7DarkTextView handsLectureTime = rootView.findViewById(id);
      if (handsLectureTime == null) {
        break missingId;
      }

      id = R.id.hands_lecture_title;
      Jane7DarkTextView handsLectureTitle = rootView.findViewById(id);
      if (handsLectureTitle == null) {
        break missingId;
      }

      // This container is typed Jane7DarkRelativeLayout; a plain RelativeLayout under this id
      // would fail the assignment's cast.
      id = R.id.hans_lectures_layout;
      Jane7DarkRelativeLayout hansLecturesLayout = rootView.findViewById(id);
      if (hansLecturesLayout == null) {
        break missingId;
      }

      // The two RoundImageView fields differ only by id, so swapping these constants would
      // silently bind each field to the other image.
      id = R.id.iv_lecture_cover_image;
      RoundImageView ivLectureCoverImage = rootView.findViewById(id);
      if (ivLectureCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_lecture_list_image;
      RoundImageView ivLectureListImage = rootView.findViewById(id);
      if (ivLectureListImage == null) {
        break missingId;
      }

      id = R.id.rl_cover_img;
      RelativeLayout rlCoverImg = rootView.findViewById(id);
      if (rlCoverImg == null) {
        break missingId;
      }

      id = R.id.video_duraion;
      Jane7DarkTextView videoDuraion = rootView.findViewById(id);
      if (videoDuraion == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; another root class throws
      // ClassCastException here.
      return new ItemInvestmentClassCourseItemBinding((LinearLayout) rootView, handsLectureSee,
          handsLectureTag, handsLectureTime, handsLectureTitle, hansLecturesLayout,
          ivLectureCoverImage, ivLectureListImage, rlCoverImg, videoDuraion);
    }
    // Example: if hands_lecture_time and rl_cover_img are both absent, bind stops at
    // hands_lecture_time, the third lookup, and reports only that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
