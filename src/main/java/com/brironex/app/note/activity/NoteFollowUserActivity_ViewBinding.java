/*
 * Wires NoteFollowUserActivity's title bar, refresh layout and list to its fields by looking up
 * each id under a root view. findRequiredViewAsType throws when an id is missing or the view has a
 * different type, so binding fails at once instead of leaving a field null.
 */
package com.brironex.app.note.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds NoteFollowUserActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class NoteFollowUserActivity_ViewBinding implements Unbinder {
  private NoteFollowUserActivity target;

  public NoteFollowUserActivity_ViewBinding(NoteFollowUserActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NoteFollowUserActivity_ViewBinding(NoteFollowUserActivity target, View source) {
    this.target = target;

    // Assigned directly on the activity, so these fields cannot be private.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteFollowUserActivity target = this.target;
    // The local copy lets the field be cleared before the views are released; a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.rv = null;
  }
}
