/*
 * Connects UserNoteSearchActivity to its search views. The clear icon, query box, note list and
 * refresh layout become fields, and the clear icon and the cancel text both get debounced
 * listeners that call the same onclick. The clear icon is looked up once and serves both as a
 * field and as a click source. unbind() nulls target first, so a second call throws, then clears
 * the four fields and detaches both listeners.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds UserNoteSearchActivity's view fields and click handlers by id; unbind() clears them
 * again and may run only once.
 */
public class UserNoteSearchActivity_ViewBinding implements Unbinder {
  private UserNoteSearchActivity target;

  /**
   * These two views are kept only so unbind() can detach their listeners.
   */
  private View ivClearSearchView;
  private View tvCancelView;

  public UserNoteSearchActivity_ViewBinding(UserNoteSearchActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UserNoteSearchActivity_ViewBinding(final UserNoteSearchActivity target, View source) {
    this.target = target;

    View view;
    // The clear-search, query and note-list ids come from the R class written out in full, not the
    // imported one used for refreshLayout and tv_cancel; both sets must resolve inside the same
    // source view.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.iv_clear_search, "field 'mImgClean' and method 'onclick'");
    // castView throws if the view found above is not an ImageView; the same View object then
    // receives the click listener.
    target.mImgClean = Utils.castView(view, com.brironex.app.R.id.iv_clear_search, "field 'mImgClean'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etQuery = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_query, "field 'etQuery'", EditText.class);
    target.mRvNoteList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_note, "field 'mRvNoteList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    // Both listeners forward to the same onclick, so the activity must tell the clear icon and
    // cancel apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserNoteSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClean = null;
    target.etQuery = null;
    target.mRvNoteList = null;
    target.mRefreshLayout = null;

    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
