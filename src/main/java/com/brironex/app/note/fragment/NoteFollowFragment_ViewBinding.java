/*
 * Finds the list, refresh layout and scroll view inside the given source view and stores them in
 * NoteFollowFragment's fields; unbind() clears them. The caller must pass the fragment's inflated
 * root as source. A second unbind throws because target is nulled first.
 */
package com.brironex.app.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds NoteFollowFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class NoteFollowFragment_ViewBinding implements Unbinder {
  private NoteFollowFragment target;

  public NoteFollowFragment_ViewBinding(NoteFollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
  }

  @Override
  public void unbind() {
    NoteFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.mScrollView = null;
  }
}
