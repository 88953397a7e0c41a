package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

/**
 * Binds NoteActivity's views and routes clicks on the send button, message entry and search bar to
 * its onclick.
 */
public class NoteActivity_ViewBinding implements Unbinder {
  private NoteActivity target;

  private View imgSendClickView;
  private View messageView;
  private View searchView;

  public NoteActivity_ViewBinding(NoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    View view;
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_message, "field 'mTvMsgCount'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // img_send is both a field and a click source. home_message and search_view only take clicks
    // and are not stored on the activity.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.img_send, "field 'mImgSendNote' and method 'onclick'");
    target.mImgSendNote = Utils.castView(view, com.brironex.prod.app.R.id.img_send, "field 'mImgSendNote'", ImageView.class);
    imgSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.home_message, "method 'onclick'");
    // Kept only so unbind can detach the listener.
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.search_view, "method 'onclick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTop = null;
    target.mTab = null;
    target.mTvMsgCount = null;
    target.mViewPager = null;
    target.mImgSendNote = null;

    // Detaching each listener drops its hold on the activity.
    imgSendClickView.setOnClickListener(null);
    imgSendClickView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
