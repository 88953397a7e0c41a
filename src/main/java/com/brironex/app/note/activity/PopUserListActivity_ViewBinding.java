/*
 * ButterKnife binding for PopUserListActivity: the constructor looks up five views by id and
 * assigns them to the activity's fields, and unbind sets those fields back to null. The
 * single-argument constructor searches the window's decor view, while the two-argument form
 * searches any given root.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class PopUserListActivity_ViewBinding implements Unbinder {
  private PopUserListActivity target;

  public PopUserListActivity_ViewBinding(PopUserListActivity target) {
    // Binds against the whole window's view tree, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PopUserListActivity_ViewBinding(PopUserListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_query_user, "field 'mEditNote'", AppCompatEditText.class);
    target.mImgClean = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_clear_search, "field 'mImgClean'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_user, "field 'rvUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopUserListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any later unbind call reaches the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mEditNote = null;
    target.mImgClean = null;
    target.refreshLayout = null;
    target.rvUserList = null;
  }
}
