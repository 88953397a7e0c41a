/*
 * Finds the pager, title bar and counter views of an ImageViewPagerActivity under a root view and
 * assigns them to its fields. unbind nulls them so the activity holds no views after teardown.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.NoScrollViewPager;
import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds ImageViewPagerActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  private ImageViewPagerActivity target;

  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a NoScrollViewPager, naming 'viewPager' in
    // the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageViewPagerActivity target = this.target;
    // Throws on a second call because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleBar = null;
    target.tvCount = null;
  }
}
