/*
 * Binds the reward activity's title bar, refresh layout and reward list to its fields, using the
 * window's decor view as root by default, and nulls them in unbind. The refresh layout id comes
 * from the prod R class, while the others come from com.brironex.app.R.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public class CourseStudyRewardActivity_ViewBinding implements Unbinder {
  private CourseStudyRewardActivity target;

  public CourseStudyRewardActivity_ViewBinding(CourseStudyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of the wrong type, makes construction fail instead of leaving the field
   * null.
   */
  public CourseStudyRewardActivity_ViewBinding(CourseStudyRewardActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mRvStudyRewardList = Utils.findRequiredViewAsType(source, R.id.rv_study_reward, "field 'mRvStudyRewardList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseStudyRewardActivity target = this.target;
    // unbind may run only once: this.target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvStudyRewardList = null;
  }
}
