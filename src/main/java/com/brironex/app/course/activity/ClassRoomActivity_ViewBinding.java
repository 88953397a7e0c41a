/*
 * Binds the title bar, tab layout and pager of ClassRoomActivity by id when constructed, and nulls
 * those three fields in unbind, which may be called only once.
 */
package com.brironex.app.course.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.prod.app.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  private ClassRoomActivity target;

  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    // When no root is given, the views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomActivity_ViewBinding(ClassRoomActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ClassRoomActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tablayout = null;
    target.mViewPager = null;
  }
}
