/*
 * Binds the fm_course_today_study layout: inflate builds its view tree under a LinearLayout root,
 * and bind looks up eleven child views. These include two ConstraintLayouts, two RecyclerViews and
 * a Guideline. bind either returns a binding holding every one of them or throws a
 * NullPointerException naming the first absent ID. A caller that gets a binding can therefore use
 * each field without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class FmCourseTodayStudyBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so only a view tree whose top is a LinearLayout can
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consHistoryBanbanHint;

  @NonNull
  public final ConstraintLayout consTodayHint;

  @NonNull
  public final ImageView ivTodayFace;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCourseChapterHistory;

  @NonNull
  public final RecyclerView rvCourseChapterToday;

  @NonNull
  public final Jane7DarkTextView tvHistoryBanbanHint;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final Jane7DarkTextView tvTodayDay;

  @NonNull
  public final Jane7DarkTextView tvTodayHint;

  /**
   * Guideline is a View, so it is found and cast like any other child. The lookup fails the same
   * way if the layout has no view_guideline.
   */
  @NonNull
  public final Guideline viewGuideline;

  /**
   * Private. bind calls it once all eleven lookups have produced non-null views, passing them in
   * the same order as the fields.
   */
  private FmCourseTodayStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consHistoryBanbanHint,
      @NonNull ConstraintLayout consTodayHint, @NonNull ImageView ivTodayFace,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvCourseChapterHistory,
      @NonNull RecyclerView rvCourseChapterToday, @NonNull Jane7DarkTextView tvHistoryBanbanHint,
      @NonNull TextView tvShowAll, @NonNull Jane7DarkTextView tvTodayDay,
      @NonNull Jane7DarkTextView tvTodayHint, @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.consHistoryBanbanHint = consHistoryBanbanHint;
    this.consTodayHint = consTodayHint;
    this.ivTodayFace = ivTodayFace;
    this.llEmpty = llEmpty;
    this.rvCourseChapterHistory = rvCourseChapterHistory;
    this.rvCourseChapterToday = rvCourseChapterToday;
    this.tvHistoryBanbanHint = tvHistoryBanbanHint;
    this.tvShowAll = tvShowAll;
    this.tvTodayDay = tvTodayDay;
    this.tvTodayHint = tvTodayHint;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCourseTodayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout parameters declared on the root
    // are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCourseTodayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the LinearLayout root that bind expects.
    // When attachToParent is true, the root is then added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_course_today_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCourseTodayStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
    // even if several are absent.
    missingId: {
      id = R.id.cons_history_banban_hint;
      ConstraintLayout consHistoryBanbanHint = rootView.findViewById(R.id.cons_history_banban_hint);
      if (consHistoryBanbanHint == null) {
        break missingId;
      }

      id = R.id.cons_today_hint;
      ConstraintLayout consTodayHint = rootView.findViewById(R.id.cons_today_hint);
      if (consTodayHint == null) {
        break missingId;
      }

      id = R.id.iv_today_face;
      ImageView ivTodayFace = rootView.findViewById(R.id.iv_today_face);
      if (ivTodayFace == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_course_chapter_history;
      RecyclerView rvCourseChapterHistory = rootView.findViewById(R.id.rv_course_chapter_history);
      if (rvCourseChapterHistory == null) {
        break missingId;
      }

      id = R.id.rv_course_chapter_today;
      RecyclerView rvCourseChapterToday = rootView.findViewById(R.id.rv_course_chapter_today);
      if (rvCourseChapterToday == null) {
        break missingId;
      }

      id = R.id.tv_history_banban_hint;
      Jane7DarkTextView tvHistoryBanbanHint = rootView.findViewById(R.id.tv_history_banban_hint);
      if (tvHistoryBanbanHint == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      // Declared as TextView, while the neighbouring text fields use Jane7DarkTextView. The cast
      // on assignment requires the view under tv_show_all to be a TextView or a subclass.
      TextView tvShowAll = rootView.findViewById(R.id.tv_show_all);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_today_day;
      Jane7DarkTextView tvTodayDay = rootView.findViewById(R.id.tv_today_day);
      if (tvTodayDay == null) {
        break missingId;
      }

      id = R.id.tv_today_hint;
      Jane7DarkTextView tvTodayHint = rootView.findViewById(R.id.tv_today_hint);
      if (tvTodayHint == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = rootView.findViewById(R.id.view_guideline);
      if (viewGuideline == null) {
        break missingId;
      }

      return new FmCourseTodayStudyBinding((LinearLayout) rootView, consHistoryBanbanHint,
          consTodayHint, ivTodayFace, llEmpty, rvCourseChapterHistory, rvCourseChapterToday,
          tvHistoryBanbanHint, tvShowAll, tvTodayDay, tvTodayHint, viewGuideline);
    }
    // For example, if the first nine views resolve but tv_today_hint does not, id is
    // R.id.tv_today_hint here. getResourceName then yields its package:id/tv_today_hint name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
