package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * Binds the views of NoteTopicInfoActivity by id and clears them again on unbind; the field list
 * in unbind mirrors the assignments made here.
 */
public class NoteTopicInfoActivity_ViewBinding implements Unbinder {
  private NoteTopicInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the activity's
   * whole view tree.
   */
  public NoteTopicInfoActivity_ViewBinding(NoteTopicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent from source or the
   * view is not of the given class, and names the field in the message.
   */
  public NoteTopicInfoActivity_ViewBinding(NoteTopicInfoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mTitleBarTop = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.titlebar_top, "field 'mTitleBarTop'", TitleBar.class);
    target.mImgPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_poster, "field 'mImgPoster'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mConsProduct = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cons_product, "field 'mConsProduct'", ConstraintLayout.class);
    target.mIvProductPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_product_poster, "field 'mIvProductPoster'", ImageView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mWebDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.web_desc, "field 'mWebDesc'", MyWebView.class);
    target.mTopicActDetailsTabAl = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.topic_details_tab_al, "field 'mTopicActDetailsTabAl'", AppBarLayout.class);
    target.mConsHeader = Utils.findRequiredViewAsType(source, R.id.cons_head, "field 'mConsHeader'", ConstraintLayout.class);
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'mTvSelf'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", TopScrollView.class);
    target.mImgSendNote = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'mImgSendNote'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets this.target be cleared before the fields, so a second
    // unbind fails with the exception instead of running again.
    NoteTopicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds its views after unbind.
    target.mTitleBar = null;
    target.mTitleBarTop = null;
    target.mImgPoster = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mConsProduct = null;
    target.mIvProductPoster = null;
    target.mTvProductTitle = null;
    target.mWebDesc = null;
    target.mTopicActDetailsTabAl = null;
    target.mConsHeader = null;
    target.mTvHot = null;
    target.mTvTime = null;
    target.mTvSelf = null;
    target.refreshLayout = null;
    target.rv = null;
    target.mScrollview = null;
    target.mImgSendNote = null;
  }
}
