/*
 * Finds the scroll view, refresh layout and list inside the given source view and stores them in
 * NoteAllFragment's fields; unbind() clears them. The caller must pass the fragment's inflated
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
 * Binds NoteAllFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class NoteAllFragment_ViewBinding implements Unbinder {
  private NoteAllFragment target;

  public NoteAllFragment_ViewBinding(NoteAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.refreshLayout = null;
    target.rv = null;
  }
}
