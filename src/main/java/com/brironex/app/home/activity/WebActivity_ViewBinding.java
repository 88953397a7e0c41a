/*
 * Binds a WebActivity's title bar, web view and progress bar to views looked up by id under a root
 * view, and clears those fields again on unbind.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.JaneWebView;
import com.brironex.prod.app.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // The decor view is the root, so the lookups search the whole window after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", JaneWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the guard above.
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
