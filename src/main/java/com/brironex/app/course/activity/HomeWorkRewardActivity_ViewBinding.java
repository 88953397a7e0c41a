/*
 * Butterknife binder for HomeWorkRewardActivity. The constructor looks up the eight annotated
 * views in the source view and assigns them to the activity's fields, using ids from two R classes
 * to match the @BindView annotations. unbind clears the same fields and can run only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public class HomeWorkRewardActivity_ViewBinding implements Unbinder {
  private HomeWorkRewardActivity target;

  public HomeWorkRewardActivity_ViewBinding(HomeWorkRewardActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkRewardActivity_ViewBinding(HomeWorkRewardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRewardActTabAl = Utils.findRequiredViewAsType(source, R.id.reward_details_tab_al, "field 'mRewardActTabAl'", AppBarLayout.class);
    target.mConsHeader = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.cons_head, "field 'mConsHeader'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mLlRewardModule = Utils.findRequiredViewAsType(source, R.id.ll_reward_module, "field 'mLlRewardModule'", LinearLayout.class);
    target.mIvShowReward = Utils.findRequiredViewAsType(source, R.id.iv_show_reward, "field 'mIvShowReward'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkRewardActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so the binder no longer holds the activity after
    // unbinding.
    this.target = null;

    target.mLlBack = null;
    target.mTitleBar = null;
    target.mRewardActTabAl = null;
    target.mConsHeader = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.mLlRewardModule = null;
    target.mIvShowReward = null;
  }
}
