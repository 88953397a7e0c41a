/*
 * Injects the fragment's scroll view, refresh layout and live list from its root view and clears
 * them on unbind(). Each lookup is required and type-checked, so a missing id or a wrong view type
 * throws during construction.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds ClassRoomTabLectureFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class ClassRoomTabLectureFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() sees this and throws.
   */
  private ClassRoomTabLectureFragment target;

  public ClassRoomTabLectureFragment_ViewBinding(ClassRoomTabLectureFragment target, View source) {
    this.target = target;

    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TopScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_live, "field 'rvLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassRoomTabLectureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on all three fields are null, so any use of them after unbind() must be guarded.
    target.scrollview = null;
    target.refreshLayout = null;
    target.rvLive = null;
  }
}
