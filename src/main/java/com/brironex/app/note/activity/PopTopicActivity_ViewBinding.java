/*
 * Wires PopTopicActivity to its views. The constructor finds the refresh layout and list by id and
 * stores them in refreshLayout and rv. It also gives the back view a debounced listener that calls
 * the activity's onclick. unbind() nulls target first, so a second call throws, then clears both
 * fields and detaches the listener.
 */
package com.brironex.app.note.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds PopTopicActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class PopTopicActivity_ViewBinding implements Unbinder {
  private PopTopicActivity target;

  /**
   * Held only so unbind() can detach the listener; the back view is not stored on the activity.
   */
  private View tvBackView;

  public PopTopicActivity_ViewBinding(PopTopicActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PopTopicActivity_ViewBinding(final PopTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view has another type, so a
    // layout mismatch fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
