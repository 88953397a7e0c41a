/*
 * Looks up each of PopProductFragment's four bound views by id in the given root view and assigns
 * it to the matching field. findRequiredViewAsType fails if a view is missing or has the wrong
 * type, and quotes the field name in its message. unbind nulls those fields and drops the target,
 * so calling unbind a second time throws IllegalStateException.
 */
package com.brironex.app.note.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public class PopProductFragment_ViewBinding implements Unbinder {
  private PopProductFragment target;

  public PopProductFragment_ViewBinding(PopProductFragment target, View source) {
    this.target = target;

    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.et_query_product, "field 'mEditNote'", AppCompatEditText.class);
    target.mImgClean = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mImgClean'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProductList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the check above
    // instead of touching the fragment again.
    this.target = null;

    target.mEditNote = null;
    target.mImgClean = null;
    target.mRefreshLayout = null;
    target.mRvProductList = null;
  }
}
