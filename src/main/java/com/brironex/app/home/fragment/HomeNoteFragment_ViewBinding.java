/*
 * Binds HomeNoteFragment's views and click handlers to a layout root and releases them again. The
 * constructor looks up the badge, tab bar, pager and send button by id, with Utils failing if a
 * required view is missing. It routes clicks on the send, message and search views to
 * target.onclick through debouncing listeners and keeps those views so unbind can detach the
 * listeners. unbind nulls the fragment's fields and listeners and may be called only once.
 */
package com.brironex.app.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class HomeNoteFragment_ViewBinding implements Unbinder {
  private HomeNoteFragment target;

  private View imgSendView;

  private View homeMessageView;

  private View homeSearchView;

  public HomeNoteFragment_ViewBinding(final HomeNoteFragment target, View source) {
    this.target = target;

    View view;
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMsgCount'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // img_send is both a field and a click target, so it is looked up once as a plain view, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'mImgSendNote' and method 'onclick'");
    target.mImgSendNote = Utils.castView(view, R.id.img_send, "field 'mImgSendNote'", ImageView.class);
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_message, "method 'onclick'");
    homeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.home_search, "method 'onclick'");
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNoteFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsgCount = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mImgSendNote = null;

    imgSendView.setOnClickListener(null);
    imgSendView = null;
    homeMessageView.setOnClickListener(null);
    homeMessageView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
