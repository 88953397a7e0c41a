/*
 * Finds the list, the send image and the refresh layout by id and stores them in
 * UserNoteActivity's fields; unbind() sets them back to null. There are no click bindings, so
 * unbinding only clears fields, and a second unbind throws because target is already null.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds UserNoteActivity's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class UserNoteActivity_ViewBinding implements Unbinder {
  private UserNoteActivity target;

  public UserNoteActivity_ViewBinding(UserNoteActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UserNoteActivity_ViewBinding(UserNoteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so all three views
    // must exist in the activity's layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mImgSendNote = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'mImgSendNote'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mImgSendNote = null;
    target.refreshLayout = null;
  }
}
