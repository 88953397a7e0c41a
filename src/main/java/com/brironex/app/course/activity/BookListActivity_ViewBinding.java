/*
 * Binds the title bar, refresh layout and recycler list of a BookListActivity to its fields by id,
 * and clears them again. The constructor fills the fields through ButterKnife lookups, and unbind
 * must be called at most once afterwards, because a second call throws.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rvCourseItem = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_course_item, "field 'rvCourseItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.rvCourseItem = null;
  }
}
