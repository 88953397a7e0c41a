/*
 * Wires PopCourseItemActivity to its layout: two lists and two text views are looked up under the
 * root view and assigned to the activity's fields, and a click on the back view is forwarded to
 * the activity's onclick. The back view is stored so that unbind() can remove that listener as
 * well as clear the fields.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds PopCourseItemActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class PopCourseItemActivity_ViewBinding implements Unbinder {
  private PopCourseItemActivity target;

  /**
   * Kept only so the click listener can be detached on unbind.
   */
  private View tvBackView;

  public PopCourseItemActivity_ViewBinding(PopCourseItemActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PopCourseItemActivity_ViewBinding(final PopCourseItemActivity target, View source) {
    this.target = target;

    View view;
    target.rvSection = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_section, "field 'rvSection'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    tvBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopCourseItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSection = null;
    target.tvCount = null;
    target.rvItem = null;
    target.tvSort = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the released activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
