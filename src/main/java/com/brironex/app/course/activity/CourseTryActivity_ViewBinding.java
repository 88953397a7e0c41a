/*
 * Finds CourseTryActivity's title bar, logo, texts, progress bar and list under a root view and
 * stores them in the activity's fields. unbind() nulls all six and then refuses to run again.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds CourseTryActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class CourseTryActivity_ViewBinding implements Unbinder {
  private CourseTryActivity target;

  public CourseTryActivity_ViewBinding(CourseTryActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CourseTryActivity_ViewBinding(CourseTryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The last two ids come from com.brironex.app.R, the others from the imported R. All must be
    // found under source.
    target.progressbar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rvTry = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_try, "field 'rvTry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseTryActivity target = this.target;
    // target is cleared before the fields, so it marks whether bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgLogo = null;
    target.tvTitle = null;
    target.tvProgress = null;
    target.progressbar = null;
    target.rvTry = null;
  }
}
