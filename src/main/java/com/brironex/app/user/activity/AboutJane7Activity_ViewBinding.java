/*
 * Finds AboutJane7Activity's title bar by id and stores it in the activity's titlebar field, and
 * unbind clears that field again. The one-argument constructor searches the activity's decor view.
 */
package com.brironex.app.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class AboutJane7Activity_ViewBinding implements Unbinder {
  private AboutJane7Activity target;

  public AboutJane7Activity_ViewBinding(AboutJane7Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutJane7Activity_ViewBinding(AboutJane7Activity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TitleBar. The string names the field in
    // that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AboutJane7Activity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
