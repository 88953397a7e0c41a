package com.brironex.app.note.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds the comment list screen's views. It wires no click handlers, so unbind only clears fields.
 */
public class NoteCommentListActivity_ViewBinding implements Unbinder {
  private NoteCommentListActivity target;

  public NoteCommentListActivity_ViewBinding(NoteCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteCommentListActivity_ViewBinding(NoteCommentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.rv = null;
    target.mTvReply = null;
  }
}
