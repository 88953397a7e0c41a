/*
 * Finds the refresh layout, list, top image, scroll view and header view inside the given source
 * view and stores them in NoteFindFragment's fields; unbind() clears all five. The caller must
 * pass the fragment's inflated root as source. A second unbind throws because target is nulled
 * first.
 */
package com.brironex.app.note.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.view.NoteFindHeaderView;
import com.brironex.prod.app.R;

/**
 * Binds NoteFindFragment's view fields by id; unbind() clears them
 * again and may run only once.
 */
public class NoteFindFragment_ViewBinding implements Unbinder {
  private NoteFindFragment target;

  public NoteFindFragment_ViewBinding(NoteFindFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'mImgTop'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
    // The header id comes from the R class written out in full rather than the imported one, yet
    // it must still be found inside the same source view.
    target.mHeaderView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_header, "field 'mHeaderView'", NoteFindHeaderView.class);
  }

  @Override
  public void unbind() {
    NoteFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.mImgTop = null;
    target.mScrollView = null;
    target.mHeaderView = null;
  }
}
