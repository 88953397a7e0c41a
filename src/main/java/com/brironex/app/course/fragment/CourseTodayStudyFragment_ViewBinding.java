/*
 * Binds the views of a CourseTodayStudyFragment to its fields and later releases them. The
 * constructor looks up each of the ten views in source by ID and assigns it to the matching field.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and the quoted
 * field name labels that failure. unbind nulls those fields and drops the held fragment, and it
 * works only once per instance.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;

public class CourseTodayStudyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value doubles as the already-unbound marker.
   */
  private CourseTodayStudyFragment target;

  public CourseTodayStudyFragment_ViewBinding(CourseTodayStudyFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments does not matter, but all ten
    // must succeed for the constructor to finish.
    target.mConsChapterTodayHint = Utils.findRequiredViewAsType(source, R.id.cons_today_hint, "field 'mConsChapterTodayHint'", ConstraintLayout.class);
    target.mTvChapterTodayDay = Utils.findRequiredViewAsType(source, R.id.tv_today_day, "field 'mTvChapterTodayDay'", TextView.class);
    target.mTvChapterTodayHint = Utils.findRequiredViewAsType(source, R.id.tv_today_hint, "field 'mTvChapterTodayHint'", TextView.class);
    target.mIvChapterTodayFace = Utils.findRequiredViewAsType(source, R.id.iv_today_face, "field 'mIvChapterTodayFace'", ImageView.class);
    target.mConsChapterHistoryHint = Utils.findRequiredViewAsType(source, R.id.cons_history_banban_hint, "field 'mConsChapterHistoryHint'", ConstraintLayout.class);
    target.mTvChapterHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_banban_hint, "field 'mTvChapterHistoryHint'", TextView.class);
    target.mRvCourseChapterToday = Utils.findRequiredViewAsType(source, R.id.rv_course_chapter_today, "field 'mRvCourseChapterToday'", RecyclerView.class);
    target.mRvCourseChapterHistory = Utils.findRequiredViewAsType(source, R.id.rv_course_chapter_history, "field 'mRvCourseChapterHistory'", RecyclerView.class);
    target.mLlViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlViewEmpty'", LinearLayout.class);
    target.mTvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseTodayStudyFragment target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer references the fragment after
    // unbinding.
    this.target = null;

    target.mConsChapterTodayHint = null;
    target.mTvChapterTodayDay = null;
    target.mTvChapterTodayHint = null;
    target.mIvChapterTodayFace = null;
    target.mConsChapterHistoryHint = null;
    target.mTvChapterHistoryHint = null;
    target.mRvCourseChapterToday = null;
    target.mRvCourseChapterHistory = null;
    target.mLlViewEmpty = null;
    target.mTvShowAll = null;
  }
}
