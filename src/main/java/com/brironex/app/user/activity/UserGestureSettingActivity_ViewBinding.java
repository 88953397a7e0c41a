/*
 * Connects the views of UserGestureSettingActivity to its fields by looking up each id in a source
 * view, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set already. Utils.findRequiredViewAsType throws if an
 * id is missing or has the wrong type, so a layout without one of these views fails at bind time.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.GestureLockViewGroup;
import com.brironex.prod.app.R;

public class UserGestureSettingActivity_ViewBinding implements Unbinder {
  private UserGestureSettingActivity target;

  public UserGestureSettingActivity_ViewBinding(UserGestureSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserGestureSettingActivity_ViewBinding(UserGestureSettingActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvGestureRecord = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_gesture_record, "field 'mRvGestureRecord'", RecyclerView.class);
    target.mViewGesture = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_gesture, "field 'mViewGesture'", GestureLockViewGroup.class);
    target.mTvGestureReset = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_gesture_reset, "field 'mTvGestureReset'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGestureSettingActivity target = this.target;
    // Unbinding works once. The target is dropped before its fields are nulled, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mTvTitle = null;
    target.mRvGestureRecord = null;
    target.mViewGesture = null;
    target.mTvGestureReset = null;
  }
}
