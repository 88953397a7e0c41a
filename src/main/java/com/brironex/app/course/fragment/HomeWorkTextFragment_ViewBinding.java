/*
 * Connects HomeWorkTextFragment's annotated fields and its click handler to views under the given
 * root, and disconnects them again. The constructor looks up four required views by id and casts
 * each to its field type. It also routes tv_btn clicks to onclickSend through a
 * DebouncingOnClickListener, and unbind clears all of this.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class HomeWorkTextFragment_ViewBinding implements Unbinder {
  private HomeWorkTextFragment target;

  /**
   * Kept so unbind can remove the click listener from tv_btn.
   */
  private View view7f0906bd;

  @UiThread
  public HomeWorkTextFragment_ViewBinding(final HomeWorkTextFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rvHomework2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_homework2, "field 'rvHomework2'", RecyclerView.class);
    target.rvHomework2Record = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_homework2_record, "field 'rvHomework2Record'", RecyclerView.class);
    target.rvHomework2Text = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_homework2_text, "field 'rvHomework2Text'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_btn, "method 'onclickSend'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkTextFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHomework2 = null;
    target.rvHomework2Record = null;
    target.rvHomework2Text = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
