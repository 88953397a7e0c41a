/*
 * Connects a MySettingActivity to its layout. A title bar, two text views and a DefaultSwitchRound
 * become activity fields, and twelve rows and text views forward clicks to the activity's one
 * onclick method. Every click handler is the same debouncing wrapper, so the activity gets only
 * the clicked view and has to branch on it, for example on its id. The twelve views are kept here
 * privately because unbind must detach their listeners. unbind then nulls the four activity fields
 * and those references, and a second call throws.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.DefaultSwitchRound;
import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds MySettingActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * One private reference per click-bound view; none is visible to the activity, and unbind is the
   * only reader.
   */
  private View tvPrivacyView;
  private View tvAupView;
  private View tvBeianView;
  private View rlUserInfoView;
  private View rlUserAccountView;
  private View rlCleanSaveView;
  private View rlAddressView;
  private View rlFeedbackView;
  private View rlVersionView;
  private View rlAboutView;
  private View tvLogoutView;
  private View rlPushView;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in the order written and stops at the first missing id with an exception, leaving
   * the earlier fields already set on the activity.
   */
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // titlebar's id comes from the imported R, while the rest use com.brironex.app.R.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mTvSaveSize = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_save_size, "field 'mTvSaveSize'", TextView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    // The cast type is DefaultSwitchRound, so the view in the layout must be that class or a
    // subclass, or binding throws.
    target.mSwitchPlayCache = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.switch_play_cache, "field 'mSwitchPlayCache'", DefaultSwitchRound.class);
    // Click views are found with findRequiredView, which checks only presence, not type, since
    // only setOnClickListener is needed.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_privacy, "method 'onclick'");
    tvPrivacyView = view;
    // The anonymous listener captures the final target parameter and keeps the activity reachable
    // through the view until unbind sets the view's listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_aup, "method 'onclick'");
    tvAupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_beian, "method 'onclick'");
    tvBeianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_user_info, "method 'onclick'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_user_account, "method 'onclick'");
    rlUserAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_cleanSave, "method 'onclick'");
    rlCleanSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_address, "method 'onclick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_feedback, "method 'onclick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_version, "method 'onclick'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_about, "method 'onclick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Adding a click view takes a new private field, a block like this one, and a matching removal
    // in unbind; without the removal, unbind leaves its listener attached.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_logout, "method 'onclick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_push, "method 'onclick'");
    rlPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above makes unbind single-use; the local copy
    // serves the field resets.
    this.target = null;

    target.titlebar = null;
    target.mTvSaveSize = null;
    target.mTvVersionCode = null;
    target.mSwitchPlayCache = null;

    // Removing each listener first drops the captured activity reference held by the view; the
    // field is then nulled so the binding holds no views.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvAupView.setOnClickListener(null);
    tvAupView = null;
    tvBeianView.setOnClickListener(null);
    tvBeianView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlUserAccountView.setOnClickListener(null);
    rlUserAccountView = null;
    rlCleanSaveView.setOnClickListener(null);
    rlCleanSaveView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlPushView.setOnClickListener(null);
    rlPushView = null;
  }
}
