/*
 * Connects a Jane7CacheActivity to its layout. A title bar and two size text views become fields,
 * and three views route clicks to the activity's one onclick method, which must branch on the
 * clicked view. The listener views are kept in private fields because unbind has to clear their
 * listeners; the plain fields live on the activity.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds Jane7CacheActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class Jane7CacheActivity_ViewBinding implements Unbinder {
  private Jane7CacheActivity target;

  private View rlJaneLoadView;
  private View rlJaneCacheView;
  private View tvCleanView;

  public Jane7CacheActivity_ViewBinding(Jane7CacheActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it, and each listener keeps the
   * activity reachable until unbind removes it.
   */
  public Jane7CacheActivity_ViewBinding(final Jane7CacheActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mTvLoadSize = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_load_size, "field 'mTvLoadSize'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    // findRequiredView throws when the id is missing, and the message names the 'onclick' method
    // binding.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_load, "method 'onclick'");
    rlJaneLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_jane_cache, "method 'onclick'");
    rlJaneCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_clean, "method 'onclick'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jane7CacheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mTvLoadSize = null;
    target.mTvCacheSize = null;

    // Listeners are removed before the references are dropped, because once a field is nulled
    // there is no handle left on that view.
    rlJaneLoadView.setOnClickListener(null);
    rlJaneLoadView = null;
    rlJaneCacheView.setOnClickListener(null);
    rlJaneCacheView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
