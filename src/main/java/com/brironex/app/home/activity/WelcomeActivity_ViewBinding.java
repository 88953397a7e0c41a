/*
 * Binding for WelcomeActivity that binds no views: the constructors only record the activity, and
 * unbind only forgets it.
 */
package com.brironex.app.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, just as it does in bindings that do bind views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
