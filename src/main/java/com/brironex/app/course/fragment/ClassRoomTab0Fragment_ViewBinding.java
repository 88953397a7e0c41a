/*
 * Injects the fragment's title, tab, list and refresh views from a caller-supplied root view and
 * nulls them again on unbind(). There is no one-argument constructor, so the caller must pass the
 * fragment's inflated view. Every lookup is required, so a layout that lacks an id or holds a
 * different view type makes the constructor throw instead of leaving a field null.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds ClassRoomTab0Fragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class ClassRoomTab0Fragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() knows which fragment's fields to clear. Null afterwards marks the
   * binding as spent.
   */
  private ClassRoomTab0Fragment target;

  /**
   * The fields can be used only after this returns. If a lookup throws partway through, the fields
   * assigned before it stay set.
   */
  public ClassRoomTab0Fragment_ViewBinding(ClassRoomTab0Fragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.rvCourseItem = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_course_item, "field 'rvCourseItem'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tvTab0 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tab0, "field 'tvTab0'", TextView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tab1, "field 'tvTab1'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomTab0Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from referring to a view tree that may be discarded.
    // Code that reads them after unbind() must expect null.
    target.tvTitle = null;
    target.tvMore = null;
    target.rvCourse = null;
    target.rvCourseItem = null;
    target.refreshLayout = null;
    target.tvTab0 = null;
    target.tvTab1 = null;
  }
}
