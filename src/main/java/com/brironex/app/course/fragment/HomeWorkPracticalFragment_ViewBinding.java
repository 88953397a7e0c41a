/*
 * Injects HomeWorkPracticalFragment's submit button, demo image, reminder text, homework layouts
 * and list from its root view, and sends submit taps to the fragment's onclick(View). The submit
 * view is kept in its own field so that unbind() can detach the listener after the fragment's
 * fields are nulled. After unbind() the fragment must not touch any of these views.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds HomeWorkPracticalFragment's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class HomeWorkPracticalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). A null value makes a repeated unbind() throw
   * instead of failing on tvSubmitView.
   */
  private HomeWorkPracticalFragment target;

  /**
   * This is the same view as target.mTvSubmit, kept because the fragment's field is nulled before
   * the listener is removed.
   */
  private View tvSubmitView;

  public HomeWorkPracticalFragment_ViewBinding(final HomeWorkPracticalFragment target, View source) {
    this.target = target;

    View view;
    // The view is found first and then cast to TextView, so the field and the click binding share
    // one lookup. castView throws on any other view type.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a second tap made before the first has been processed, so a
    // double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views are plain field bindings with no click handling, and each lookup throws
    // if its id is missing.
    target.mIvPracticalImg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_demo, "field 'mIvPracticalImg'", ImageView.class);
    target.mTvPracticalRemind = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_homework_remind, "field 'mTvPracticalRemind'", TextView.class);
    target.llMyHomework = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_my_work, "field 'llMyHomework'", LinearLayout.class);
    target.llMyHomeworkTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_title, "field 'llMyHomeworkTitle'", LinearLayout.class);
    target.rvHomework2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_homework, "field 'rvHomework2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeWorkPracticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mIvPracticalImg = null;
    target.mTvPracticalRemind = null;
    target.llMyHomework = null;
    target.llMyHomeworkTitle = null;
    target.rvHomework2 = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
