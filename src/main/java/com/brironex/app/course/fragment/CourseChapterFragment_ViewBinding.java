/*
 * Injects CourseChapterFragment's lists, labels and download row from its root view, and sends
 * taps on the download row and the iv_type_screen view to its single onClick(View). Both clickable
 * views are also kept here: one has no field on the fragment, and the other's field is nulled
 * first in unbind(). unbind() therefore clears the fragment fields first and then detaches both
 * listeners.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds CourseChapterFragment's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class CourseChapterFragment_ViewBinding implements Unbinder {
  private CourseChapterFragment target;

  /**
   * This is the same view as target.mRlDownload. It is needed to detach the listener after that
   * field has been nulled.
   */
  private View listDownloadView;
  /**
   * The only reference to this view, since the fragment has no field for it. onClick can tell it
   * apart only through the view passed in.
   */
  private View ivTypeScreenView;

  public CourseChapterFragment_ViewBinding(final CourseChapterFragment target, View source) {
    this.target = target;

    View view;
    target.rvSection = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_section, "field 'rvSection'", RecyclerView.class);
    target.rvCourseChapter = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_course_chapter, "field 'rvCourseChapter'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // One lookup serves both the field and the click binding. castView throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.list_download, "field 'mRlDownload' and method 'onClick'");
    target.mRlDownload = Utils.castView(view, R.id.list_download, "field 'mRlDownload'", RelativeLayout.class);
    listDownloadView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a quick double tap cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.iv_type_screen, "method 'onClick'");
    ivTypeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSection = null;
    target.rvCourseChapter = null;
    target.tvTip = null;
    target.tvCount = null;
    target.mRlDownload = null;

    // Removing the listeners drops the views' reference to the fragment held through the anonymous
    // classes.
    listDownloadView.setOnClickListener(null);
    listDownloadView = null;
    ivTypeScreenView.setOnClickListener(null);
    ivTypeScreenView = null;
  }
}
