/*
 * Looks up the MyWebView with ID web_desc in source and assigns it to the fragment's myWebView
 * field. unbind clears that field and the held fragment.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public class GoodsIntroduceFragment_ViewBinding implements Unbinder {
  private GoodsIntroduceFragment target;

  public GoodsIntroduceFragment_ViewBinding(GoodsIntroduceFragment target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.web_desc, "field 'myWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    GoodsIntroduceFragment target = this.target;
    // Throws IllegalStateException if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
  }
}
