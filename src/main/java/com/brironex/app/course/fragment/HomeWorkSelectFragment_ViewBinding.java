/*
 * Binds HomeWorkSelectFragment's two view fields from a root view and clears them again on unbind.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.course.view.HomeWorkSelectView;

public class HomeWorkSelectFragment_ViewBinding implements Unbinder {
  private HomeWorkSelectFragment target;

  public HomeWorkSelectFragment_ViewBinding(HomeWorkSelectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.viewHomework1 = Utils.findRequiredViewAsType(source, R.id.view_homework1, "field 'viewHomework1'", HomeWorkSelectView.class);
    target.rvHomework1 = Utils.findRequiredViewAsType(source, R.id.rv_homework1, "field 'rvHomework1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeWorkSelectFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHomework1 = null;
    target.rvHomework1 = null;
  }
}
