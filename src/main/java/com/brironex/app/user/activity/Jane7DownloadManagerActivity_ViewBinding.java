/*
 * Connects the activity's view fields and its onclick handler to views under a root view. Each
 * field is looked up by id and cast to its declared type. The chapter title, start button and left
 * row get debouncing listeners that forward to onclick. unbind undoes this once, nulling the
 * fields and detaching the listeners.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class Jane7DownloadManagerActivity_ViewBinding implements Unbinder {
  private Jane7DownloadManagerActivity target;

  private View chapterTitleView;
  private View startLoadingView;
  private View llLeftView;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set.
   */
  public Jane7DownloadManagerActivity_ViewBinding(Jane7DownloadManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Jane7DownloadManagerActivity_ViewBinding(Jane7DownloadManagerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent; the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
    target.mTvAllCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_all_count, "field 'mTvAllCount'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_chapter_title, "field 'mTvCurChapter' and method 'onclick'");
    target.mTvCurChapter = Utils.castView(view, com.brironex.app.R.id.tv_chapter_title, "field 'mTvCurChapter'", TextView.class);
    chapterTitleView = view;
    // The debouncing listener drops a click that follows another straight away, so a double tap
    // runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mIvSelectCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_select_count, "field 'mIvSelectCount'", ImageView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mTvLoadingCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_loading_count, "field 'mTvLoadingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvStartLoading' and method 'onclick'");
    target.mTvStartLoading = Utils.castView(view, R.id.tv_right, "field 'mTvStartLoading'", TextView.class);
    startLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_left has no field; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7DownloadManagerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the activity's handler skips late icon updates.
    target.titlebar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mTvAllCount = null;
    target.mTvCurChapter = null;
    target.mIvSelectCount = null;
    target.mTvSelectCount = null;
    target.mTvLoadingCount = null;
    target.mTvStartLoading = null;

    chapterTitleView.setOnClickListener(null);
    chapterTitleView = null;
    startLoadingView.setOnClickListener(null);
    startLoadingView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
