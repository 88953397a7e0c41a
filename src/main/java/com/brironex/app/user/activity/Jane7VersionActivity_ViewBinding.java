/*
 * Connects Jane7VersionActivity to its layout. The constructor looks up each view in the given
 * root, stores the four bound fields on the activity, and wires six rows to its onclick through
 * debouncing listeners, keeping each row for later. unbind may run only once: it clears target
 * first, throws on a second call, then nulls the fields and removes the listeners so the views no
 * longer reach the activity.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class Jane7VersionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as cleared.
   */
  private Jane7VersionActivity target;

  /**
   * Clickable rows are held only so unbind can remove their listeners.
   */
  private View view2131297583;

  private View view2131297582;

  private View view2131297341;

  private View view2131297586;

  private View view2131297584;

  private View view2131297597;

  public Jane7VersionActivity_ViewBinding(Jane7VersionActivity target) {
    // Searches the window's decor view, so the layout must already be set; a required view that is
    // missing makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public Jane7VersionActivity_ViewBinding(final Jane7VersionActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    // rl_jane_grade is both a field and a click target, so one lookup serves both: castView types
    // it for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_grade, "field 'mRlGrade' and method 'onclick'");
    target.mRlGrade = Utils.castView(view, com.brironex.app.R.id.rl_jane_grade, "field 'mRlGrade'", RelativeLayout.class);
    view2131297583 = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_func, "method 'onclick'");
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_version_update, "method 'onclick'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_server, "method 'onclick'");
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_hint, "method 'onclick'");
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_pay_agreement, "method 'onclick'");
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7VersionActivity target = this.target;
    // A second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mTvVersion = null;
    target.mTvNewVersion = null;
    target.mRlGrade = null;

    // Removing the listeners stops the views from calling back into an activity that has been
    // unbound.
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
  }
}
