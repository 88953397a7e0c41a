/*
 * Connects the five views of a TrainingCampActivity (title bar, refresh layout, scroll view and
 * two lists) to its fields by id and clears them again on unbind. The one-argument constructor
 * looks the views up under the window's decor view, so it must run after the content view is set.
 * Each required lookup throws if a view is missing or has the wrong type.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class TrainingCampActivity_ViewBinding implements Unbinder {
  private TrainingCampActivity target;

  public TrainingCampActivity_ViewBinding(TrainingCampActivity target) {
    // The decor view is the window's root, so every view set in the layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampActivity_ViewBinding(TrainingCampActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", TopScrollView.class);
    target.mRvTrain = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_train, "field 'mRvTrain'", RecyclerView.class);
    target.mRvSelfStudy = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_self_study, "field 'mRvSelfStudy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingCampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the null check and throw.
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mScrollview = null;
    target.mRvTrain = null;
    target.mRvSelfStudy = null;
  }
}
