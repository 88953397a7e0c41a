/*
 * Looks up ArticleListActivity's views by id under a root view and assigns them to the activity's
 * fields. Each lookup throws if the view is missing or of another type, and the message names the
 * field. unbind() nulls those fields and clears its own target, so a second call throws.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds ArticleListActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", Jane7DarkTitleBar.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TopScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    // This id comes from com.brironex.app.R rather than the imported R. The view with that id must
    // still be present under source.
    target.mTvScreen = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_screen, "field 'mTvScreen'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleListActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind() is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.scrollview = null;
    target.rv = null;
    target.refreshLayout = null;
    target.mTvScreen = null;
  }
}
