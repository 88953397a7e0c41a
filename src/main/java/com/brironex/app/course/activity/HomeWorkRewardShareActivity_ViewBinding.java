/*
 * Binds HomeWorkRewardShareActivity's six view fields and wires the back button and three share
 * buttons to its single onclick(View) method. Each button is kept in a field so unbind() can
 * remove its listener. unbind() nulls target first, so it runs only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.CircleImageView;
import com.brironex.prod.app.R;

/**
 * Binds HomeWorkRewardShareActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class HomeWorkRewardShareActivity_ViewBinding implements Unbinder {
  private HomeWorkRewardShareActivity target;

  /**
   * Views that hold click listeners, kept only so unbind() can detach them.
   */
  private View llBackView;
  private View shareWechatView;
  private View sharePyqView;
  private View shareImgView;

  public HomeWorkRewardShareActivity_ViewBinding(HomeWorkRewardShareActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkRewardShareActivity_ViewBinding(final HomeWorkRewardShareActivity target, View source) {
    this.target = target;

    View view;
    // Ids here come from com.brironex.app.R, not the imported R.
    target.mIvCourseImg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_course_img, "field 'mIvCourseImg'", ImageView.class);
    target.mLlRewardModule = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_reward_module, "field 'mLlRewardModule'", LinearLayout.class);
    target.mUserHead = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_user_head, "field 'mUserHead'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvCourseItemTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_title, "field 'mTvCourseItemTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "method 'onclick'");
    llBackView = view;
    // DebouncingOnClickListener drops further clicks until a task it posts to the main thread
    // runs, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler can tell the buttons apart.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_wechat, "method 'onclick'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_pyq, "method 'onclick'");
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.share_img, "method 'onclick'");
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkRewardShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCourseImg = null;
    target.mLlRewardModule = null;
    target.mUserHead = null;
    target.mTvUserName = null;
    target.mIvQrCode = null;
    target.mTvCourseItemTitle = null;

    // Removing the listeners stops the views from holding the anonymous classes, each of which
    // holds the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
  }
}
