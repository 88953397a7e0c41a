/*
 * Connects HomeWorkActivity's annotated view fields to views found by id under a root view, and
 * sends taps on the reward panel to the activity's onclick through a debounced listener. unbind
 * reverses this by clearing every bound field and the listener, and it may run only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  private View rlWorkRewardView;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // Missing views or wrong types fail here with ButterKnife's exception, which names the field
    // in its message. The same view also gets the click listener.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_work_reward, "field 'mRlWorkReward' and method 'onclick'");
    target.mRlWorkReward = Utils.castView(view, com.brironex.app.R.id.rl_work_reward, "field 'mRlWorkReward'", RelativeLayout.class);
    rlWorkRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mLlWorkReward = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_work_reward, "field 'mLlWorkReward'", LinearLayout.class);
    target.mIvRewardIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_icon, "field 'mIvRewardIcon'", ImageView.class);
    target.mTvRewardTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reward_title, "field 'mTvRewardTitle'", TextView.class);
    target.mTvRewardDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reward_desc, "field 'mTvRewardDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mRlWorkReward = null;
    target.mLlWorkReward = null;
    target.mIvRewardIcon = null;
    target.mTvRewardTitle = null;
    target.mTvRewardDesc = null;

    // Removing the listener drops the lambda that holds the activity, so the view no longer keeps
    // it reachable.
    rlWorkRewardView.setOnClickListener(null);
    rlWorkRewardView = null;
  }
}
