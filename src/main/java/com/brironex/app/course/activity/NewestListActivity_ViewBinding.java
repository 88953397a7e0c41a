/*
 * Injects NewestListActivity's list, refresh layout and play-status views into its fields, and
 * routes taps on the play-status row to the activity's onClick(View). Every lookup is required and
 * throws when an id is missing, so the constructor must run after the views exist under the source
 * root. The activity's fields can be used only between construction and unbind(). unbind() nulls
 * the injected fields and detaches the one listener whose view it kept.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds NewestListActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class NewestListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value makes a second unbind() throw.
   */
  private NewestListActivity target;

  /**
   * This is the same view as target.mPlayStatusContetn. It is kept here because unbind() nulls the
   * activity's field before it detaches the listener.
   */
  private View playStatusContentView;

  public NewestListActivity_ViewBinding(NewestListActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewestListActivity_ViewBinding(final NewestListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mPlayStatusIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.play_status_icon, "field 'mPlayStatusIcon'", ImageView.class);
    target.mPlayStatusText = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.play_status_text, "field 'mPlayStatusText'", TextView.class);
    // The view is looked up once as a plain View and then cast, so one lookup serves both the
    // field and the click binding. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.play_status_content, "field 'mPlayStatusContetn' and method 'onClick'");
    target.mPlayStatusContetn = Utils.castView(view, R.id.play_status_content, "field 'mPlayStatusContetn'", LinearLayout.class);
    playStatusContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later use of them throws a
    // NullPointerException.
    target.rv = null;
    target.refreshLayout = null;
    target.mPlayStatusIcon = null;
    target.mPlayStatusText = null;
    target.mPlayStatusContetn = null;

    playStatusContentView.setOnClickListener(null);
    playStatusContentView = null;
  }
}
