/*
 * Finds the list with id rv inside the given source view, which must be the fragment's inflated
 * root, and stores it in PopGoodsFragment's rv field.
 */
package com.brironex.app.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

/**
 * Binds PopGoodsFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class PopGoodsFragment_ViewBinding implements Unbinder {
  private PopGoodsFragment target;

  public PopGoodsFragment_ViewBinding(PopGoodsFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw.
    PopGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
