/*
 * Finds the scroll view, refresh layout and activity list inside the given source view and stores
 * them in NoteActivityFragment's fields; unbind() clears them. Only the two-argument constructor
 * exists, so the caller passes the fragment's inflated root. A second unbind throws because target
 * is nulled first.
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
 * Binds NoteActivityFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class NoteActivityFragment_ViewBinding implements Unbinder {
  private NoteActivityFragment target;

  public NoteActivityFragment_ViewBinding(NoteActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mRvActivityList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvActivityList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mRvActivityList = null;
  }
}
