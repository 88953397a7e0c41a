/*
 * Connects Jane7DownloadFinishFragment to its layout. The constructor looks up each bound view in
 * the given root by id, casts it and assigns it to the fragment's fields. It routes clicks on
 * tv_right and ll_left to the fragment's onclick. unbind clears those fields and listeners and can
 * run only once per binding.
 */
package com.brironex.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class Jane7DownloadFinishFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private Jane7DownloadFinishFragment target;

  /**
   * Kept so unbind can detach its click listener after the fragment's fields are nulled.
   */
  private View tvRightView;

  private View llLeftView;

  public Jane7DownloadFinishFragment_ViewBinding(final Jane7DownloadFinishFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type. A layout mismatch surfaces here, not later.
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabMain'", MyCommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
    target.mTvAllCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_all_count, "field 'mTvAllCount'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.mIvSelectCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_select_count, "field 'mIvSelectCount'", ImageView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    View view;
    // tv_right is used twice: it is assigned to mTvSelectDel and it also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvSelectDel' and method 'onclick'");
    target.mTvSelectDel = Utils.castView(view, R.id.tv_right, "field 'mTvSelectDel'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment's onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_left has no field on the fragment. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onclick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7DownloadFinishFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMain = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mTvAllCount = null;
    target.mTvSetting = null;
    target.llBottom = null;
    target.mIvSelectCount = null;
    target.mTvSelectCount = null;
    target.mTvSelectDel = null;

    // Detaching the listeners removes the views' references to the fragment through the click
    // callbacks.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
