/*
 * Binds item_one_yuan_practice_camp_course_item, a RelativeLayout row with two image views, three
 * LinearLayouts, five text views and two plain views used as top and bottom lines. The inflate
 * overloads inflate the layout and call bind on its root. bind looks up the eleven children in
 * declaration order, stopping at the first one missing and reporting its resource name. Only when
 * all are found does it cast the root and build the binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemOneYuanPracticeCampCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPracticeNext;

  @NonNull
  public final TextView tvPracticeStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class that carries view_line_bottom is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Like viewLineBottom, this accepts a view of any class that carries view_line_top.
   */
  @NonNull
  public final View viewLineTop;

  private ItemOneYuanPracticeCampCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivLock, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llTitle, @NonNull TextView tvAudioTime,
      @NonNull TextView tvIndex, @NonNull TextView tvPracticeNext,
      @NonNull TextView tvPracticeStatus, @NonNull TextView tvTitle, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivLock = ivLock;
    this.llContent = llContent;
    this.llLine = llLine;
    this.llTitle = llTitle;
    this.tvAudioTime = tvAudioTime;
    this.tvIndex = tvIndex;
    this.tvPracticeNext = tvPracticeNext;
    this.tvPracticeStatus = tvPracticeStatus;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneYuanPracticeCampCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneYuanPracticeCampCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the explicit addView below is the only place the row joins
    // the parent.
    View root = inflater.inflate(R.layout.item_one_yuan_practice_camp_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneYuanPracticeCampCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order, starting with iv_audio. When several views are missing, the
      // one earliest in this order is the one reported.
      ImageView ivAudio = rootView.findViewById(R.id.iv_audio);
      if (ivAudio == null) {
        id = R.id.iv_audio;
        break missingId;
      }

      ImageView ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        id = R.id.iv_lock;
        break missingId;
      }

      // ll_content, tv_index and tv_title come from com.brironex.prod.app.R, while the rest come from
      // com.brironex.app.R. Each lookup succeeds only if that id is the one used in this layout.
      LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        id = com.brironex.prod.app.R.id.ll_content;
        break missingId;
      }

      // ll_line and ll_title use com.brironex.app.R, like the image and line views.
      LinearLayout llLine = rootView.findViewById(R.id.ll_line);
      if (llLine == null) {
        id = R.id.ll_line;
        break missingId;
      }

      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }

      TextView tvAudioTime = rootView.findViewById(R.id.tv_audio_time);
      if (tvAudioTime == null) {
        id = R.id.tv_audio_time;
        break missingId;
      }

      TextView tvIndex = rootView.findViewById(com.brironex.prod.app.R.id.tv_index);
      if (tvIndex == null) {
        id = com.brironex.prod.app.R.id.tv_index;
        break missingId;
      }

      // Both practice text ids come from com.brironex.app.R. Only tv_index, tv_title and
      // ll_content use the other R class.
      TextView tvPracticeNext = rootView.findViewById(R.id.tv_practice_next);
      if (tvPracticeNext == null) {
        id = R.id.tv_practice_next;
        break missingId;
      }

      TextView tvPracticeStatus = rootView.findViewById(R.id.tv_practice_status);
      if (tvPracticeStatus == null) {
        id = R.id.tv_practice_status;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        id = com.brironex.prod.app.R.id.tv_title;
        break missingId;
      }

      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        id = R.id.view_line_bottom;
        break missingId;
      }

      // view_line_top is checked last, so its absence is reported only when every other child was
      // found.
      View viewLineTop = rootView.findViewById(R.id.view_line_top);
      if (viewLineTop == null) {
        id = R.id.view_line_top;
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemOneYuanPracticeCampCourseItemBinding((RelativeLayout) rootView, ivAudio, ivLock,
          llContent, llLine, llTitle, tvAudioTime, tvIndex, tvPracticeNext, tvPracticeStatus,
          tvTitle, viewLineBottom, viewLineTop);
    }
    // Example: if both tv_index and tv_title are absent, the break fires at tv_index first.
    // getResourceName then turns that id into the name in the message, and tv_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
