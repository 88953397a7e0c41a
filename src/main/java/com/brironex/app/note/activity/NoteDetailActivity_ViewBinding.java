package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds the note detail screen's views. It wires no click handlers, so unbind only nulls fields.
 */
public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  /**
   * The decor view is the search root, so setContentView must have run before this binding is
   * created.
   */
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View source) {
    this.target = target;

    // All twelve lookups are required. A missing id or a wrong type throws at bind time, and the
    // quoted name appears in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", TopScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mLlReply = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_reply, "field 'mLlReply'", LinearLayout.class);
    target.mIvReply = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_reply, "field 'mIvReply'", ImageView.class);
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
    target.mLlLike = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvBottomLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_like_count, "field 'mTvBottomLikeCount'", TextView.class);
    target.mLlRelay = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_relay, "field 'mLlRelay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mScrollView = null;
    target.rv = null;
    target.mTvReply = null;
    target.mLlReply = null;
    target.mIvReply = null;
    target.mTvReplyCount = null;
    target.mLlLike = null;
    target.mIvLike = null;
    target.mTvBottomLikeCount = null;
    target.mLlRelay = null;
  }
}
